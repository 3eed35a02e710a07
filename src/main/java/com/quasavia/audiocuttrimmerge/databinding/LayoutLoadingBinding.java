/*
 * Base type for the loading layout. It carries one bindable variable, a MutableLiveData of Event,
 * whose setter is left to the subclass. The static inflate and bind overloads all target
 * R.layout.layout_loading; those without a component pass DataBindingUtil's default component. The
 * layout exposes no named views, so callers drive it only through the event variable.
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
import androidx.lifecycle.MutableLiveData;

import com.quasavia.audiocuttrimmerge.R;
import com.base.baselibrary.viewmodel.Event;

public abstract class LayoutLoadingBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected MutableLiveData<Event> mEventLoading;

    protected LayoutLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        // No view parameters, since the layout has no views exposed as fields.
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setEventLoading(@Nullable androidx.lifecycle.MutableLiveData<com.base.baselibrary.viewmodel.Event> EventLoading);
    @Nullable
    public androidx.lifecycle.MutableLiveData<com.base.baselibrary.viewmodel.Event> getEventLoading() {
        return mEventLoading;
    }

    @NonNull
    public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated panel is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutLoadingBinding>inflateInternal(inflater, R.layout.layout_loading, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutLoadingBinding>inflateInternal(inflater, R.layout.layout_loading, null, false, component);
    }

    public static LayoutLoadingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutLoadingBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in must be the root of a layout_loading layout for the cast to hold.
        return (LayoutLoadingBinding)bind(component, view, R.layout.layout_loading);
    }
}
