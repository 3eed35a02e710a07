/*
 * Base type for the share-app row layout: it holds the row's icon and name views as public fields
 * and three bindable variables (position, ShareApp item and listener), leaving the setters to the
 * concrete subclass. The static inflate and bind methods all work on R.layout.item_share, either
 * creating the views from a LayoutInflater or attaching to a view that already exists. The
 * overloads that take no component pass DataBindingUtil's default component.
 */
package com.quasavia.audiocuttrimmerge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quasavia.audiocuttrimmerge.R;
import com.quasavia.audiocuttrimmerge.adapter.IShareAudioListenerListener;
import com.quasavia.audiocuttrimmerge.model.ShareApp;

public abstract class ItemShareBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected Integer mItemPosition;
    @Bindable
    protected ShareApp mItem;
    @Bindable
    protected IShareAudioListenerListener mListener;

    @NonNull
    public final android.widget.ImageView ivShare;
    @NonNull
    public final android.widget.TextView tvShare;

    protected ItemShareBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivShare
        , android.widget.TextView tvShare
        ) {
        // _localFieldCount is the number of observable slots the subclass uses for LiveData or
        // observable variables.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivShare = ivShare;
        this.tvShare = tvShare;
    }
    public abstract void setItemPosition(@Nullable java.lang.Integer ItemPosition);
    @Nullable
    public java.lang.Integer getItemPosition() {
        return mItemPosition;
    }
    public abstract void setItem(@Nullable com.quasavia.audiocuttrimmerge.model.ShareApp Item);
    @Nullable
    public com.quasavia.audiocuttrimmerge.model.ShareApp getItem() {
        return mItem;
    }
    public abstract void setListener(@Nullable com.quasavia.audiocuttrimmerge.adapter.IShareAudioListenerListener Listener);
    @Nullable
    public com.quasavia.audiocuttrimmerge.adapter.IShareAudioListenerListener getListener() {
        return mListener;
    }

    @NonNull
    public static ItemShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated row is added to root; with false, root only supplies
        // layout parameters and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemShareBinding>inflateInternal(inflater, R.layout.item_share, root, attachToRoot, component);
    }

    @NonNull
    public static ItemShareBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller decides where the row goes.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemShareBinding>inflateInternal(inflater, R.layout.item_share, null, false, component);
    }

    public static ItemShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemShareBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in must be the root of an item_share layout for the cast to hold.
        return (ItemShareBinding)bind(component, view, R.layout.item_share);
    }
}
