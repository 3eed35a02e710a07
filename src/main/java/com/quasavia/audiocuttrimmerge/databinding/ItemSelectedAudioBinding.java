/*
 * Declares the row binding for the selected-audio layout. It exposes the row's ad view, container,
 * play icon and two text views as final fields, and holds bindable inputs for the item, listener,
 * position, selected stack, playing index and play state. The setters are abstract, so a subclass
 * decides how each value reaches the views, while each getter returns its stored field. The
 * inflate and bind factories produce the binding for R.layout.item_selected_audio.
 */
package com.quasavia.audiocuttrimmerge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.quasavia.audiocuttrimmerge.R;
import com.quasavia.audiocuttrimmerge.adapter.ISelectedAudioListenerListener;
import com.quasavia.audiocuttrimmerge.model.AppAudio;
import com.base.baselibrary.utils.player.AppPlayer;
import com.google.android.gms.ads.AdView;

import java.util.Stack;

public abstract class ItemSelectedAudioBinding extends ViewDataBinding {
    @NonNull
    public final AdView adView;
    @NonNull
    public final ConstraintLayout ctrAudio;
    @NonNull
    public final ImageView ivPlayLibraryAudio;
    @NonNull
    public final TextView tvDuration;
    @NonNull
    public final TextView tvPathAudio;
    /**
     * These fields are protected so the subclass's setters can write them; the public getters only
     * read them.
     */
    @Bindable
    protected AppAudio mItem;
    @Bindable
    protected ISelectedAudioListenerListener mListener;
    @Bindable
    protected Integer mItemPosition;
    @Bindable
    protected Stack<AppAudio> mListSelected;
    @Bindable
    protected LiveData<Integer> mCurrentPlayingIndex;
    @Bindable
    protected LiveData<AppPlayer.State> mStatePlay;
    /**
     * _localFieldCount tells the base class how many observable slots to reserve, and each view
     * argument is a view the subclass found in the inflated layout.
     */
    protected ItemSelectedAudioBinding(Object _bindingComponent, View _root, int _localFieldCount, AdView adView,
        ConstraintLayout ctrAudio, ImageView ivPlayLibraryAudio, TextView tvDuration,
        TextView tvPathAudio) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.ctrAudio = ctrAudio;
        this.ivPlayLibraryAudio = ivPlayLibraryAudio;
        this.tvDuration = tvDuration;
        this.tvPathAudio = tvPathAudio;
    }
    public abstract void setItem(@Nullable AppAudio Item);
    @Nullable
    public AppAudio getItem() {
        return mItem;
    }
    public abstract void setListener(@Nullable ISelectedAudioListenerListener Listener);
    @Nullable
    public ISelectedAudioListenerListener getListener() {
        return mListener;
    }
    public abstract void setItemPosition(@Nullable Integer ItemPosition);
    @Nullable
    public Integer getItemPosition() {
        return mItemPosition;
    }
    public abstract void setListSelected(@Nullable Stack<AppAudio> ListSelected);
    @Nullable
    public Stack<AppAudio> getListSelected() {
        return mListSelected;
    }
    public abstract void setCurrentPlayingIndex(@Nullable LiveData<Integer> CurrentPlayingIndex);
    @Nullable
    public LiveData<Integer> getCurrentPlayingIndex() {
        return mCurrentPlayingIndex;
    }
    public abstract void setStatePlay(@Nullable LiveData<AppPlayer.State> StatePlay);
    @Nullable
    public LiveData<AppPlayer.State> getStatePlay() {
        return mStatePlay;
    }
    @NonNull
    public static ItemSelectedAudioBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default DataBindingComponent set through DataBindingUtil, if one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSelectedAudioBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // inflateInternal inflates item_selected_audio and returns its binding; with attachToRoot
        // false the row is not added to root, which then serves only for layout parameters.
        return ViewDataBinding.<ItemSelectedAudioBinding>inflateInternal(inflater, R.layout.item_selected_audio, root, attachToRoot, component);
    }
    @NonNull
    public static ItemSelectedAudioBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the row gets no parent-derived layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSelectedAudioBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same as the three-argument form with a null parent and no attaching.
        return ViewDataBinding.<ItemSelectedAudioBinding>inflateInternal(inflater, R.layout.item_selected_audio, null, false, component);
    }
    @NonNull
    public static ItemSelectedAudioBinding bind(@NonNull View view) {
        // Wraps an already inflated view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSelectedAudioBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding class is built for the view, and the result is cast
        // to this type.
        return (ItemSelectedAudioBinding)bind(component, view, R.layout.item_selected_audio);
    }
}
