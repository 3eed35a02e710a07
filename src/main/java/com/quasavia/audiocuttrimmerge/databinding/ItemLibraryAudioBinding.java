/*
 * Declares the views and bindable inputs of one library-audio list row, with the static ways to
 * inflate or bind item_library_audio. The row's inputs are its AppAudio item and position, a
 * listener, the Stack of selected audios, and two LiveData values for the playing index and the
 * selection mode. Subclasses implement the setters, and the getters return the protected fields
 * those setters store. Overloads without a component use DataBindingUtil's default component, and
 * all of them end in inflateInternal or bind keyed by the layout id.
 */
package com.quasavia.audiocuttrimmerge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemLibraryAudioBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.gms.ads.AdView adView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout ctrAudio;
    @NonNull
    public final android.widget.ImageView ivCheck;
    @NonNull
    public final android.widget.ImageView ivMore;
    @NonNull
    public final android.widget.ImageView ivPlayLibraryAudio;
    @NonNull
    public final android.widget.TextView tvDuration;
    @NonNull
    public final android.widget.TextView tvPathAudio;
    /**
     * The bindable fields change only through the subclass setters, which flag them for rebind.
     * Writing a field directly leaves the row's views stale.
     */
    @Bindable
    protected com.quasavia.audiocuttrimmerge.model.AppAudio mItem;
    /**
     * This is held as a LiveData object rather than a plain value, so a subclass can observe it
     * once a lifecycle owner is set.
     */
    @Bindable
    protected androidx.lifecycle.LiveData<java.lang.Integer> mCurrentPlayingIndex;
    @Bindable
    protected com.quasavia.audiocuttrimmerge.adapter.ILibraryAudioListenerListener mListener;
    /**
     * This is a boxed Integer, so a missing position is null rather than 0.
     */
    @Bindable
    protected java.lang.Integer mItemPosition;
    /**
     * Holds the selected audios as a Stack, the same type the merged-audio list in the view model
     * uses.
     */
    @Bindable
    protected java.util.Stack<com.quasavia.audiocuttrimmerge.model.AppAudio> mListSelected;
    @Bindable
    protected androidx.lifecycle.LiveData<java.lang.Boolean> mModeSelected;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register.
     */
    protected ItemLibraryAudioBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.gms.ads.AdView adView
        , androidx.constraintlayout.widget.ConstraintLayout ctrAudio
        , android.widget.ImageView ivCheck
        , android.widget.ImageView ivMore
        , android.widget.ImageView ivPlayLibraryAudio
        , android.widget.TextView tvDuration
        , android.widget.TextView tvPathAudio
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.ctrAudio = ctrAudio;
        this.ivCheck = ivCheck;
        this.ivMore = ivMore;
        this.ivPlayLibraryAudio = ivPlayLibraryAudio;
        this.tvDuration = tvDuration;
        this.tvPathAudio = tvPathAudio;
    }
    public abstract void setItem(@Nullable com.quasavia.audiocuttrimmerge.model.AppAudio Item);
    @Nullable
    public com.quasavia.audiocuttrimmerge.model.AppAudio getItem() {
        return mItem;
    }
    public abstract void setCurrentPlayingIndex(@Nullable androidx.lifecycle.LiveData<java.lang.Integer> CurrentPlayingIndex);
    @Nullable
    public androidx.lifecycle.LiveData<java.lang.Integer> getCurrentPlayingIndex() {
        return mCurrentPlayingIndex;
    }
    public abstract void setListener(@Nullable com.quasavia.audiocuttrimmerge.adapter.ILibraryAudioListenerListener Listener);
    @Nullable
    public com.quasavia.audiocuttrimmerge.adapter.ILibraryAudioListenerListener getListener() {
        return mListener;
    }
    public abstract void setItemPosition(@Nullable java.lang.Integer ItemPosition);
    @Nullable
    public java.lang.Integer getItemPosition() {
        return mItemPosition;
    }
    public abstract void setListSelected(@Nullable java.util.Stack<com.quasavia.audiocuttrimmerge.model.AppAudio> ListSelected);
    @Nullable
    public java.util.Stack<com.quasavia.audiocuttrimmerge.model.AppAudio> getListSelected() {
        return mListSelected;
    }
    public abstract void setModeSelected(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> ModeSelected);
    @Nullable
    public androidx.lifecycle.LiveData<java.lang.Boolean> getModeSelected() {
        return mModeSelected;
    }
    @NonNull
    public static ItemLibraryAudioBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses the app-wide default component, which may be null.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLibraryAudioBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // root supplies layout params; when attachToRoot is false, the inflated row is not added
        // to root, which suits adapter view holders.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLibraryAudioBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id passed here decides which concrete binding class inflateInternal creates.
        return ViewDataBinding.<ItemLibraryAudioBinding>inflateInternal(inflater, com.quasavia.audiocuttrimmerge.R.layout.item_library_audio, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ItemLibraryAudioBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemLibraryAudioBinding>inflateInternal(inflater, com.quasavia.audiocuttrimmerge.R.layout.item_library_audio, null, false, component);
    }
    @NonNull
    public static ItemLibraryAudioBinding bind(@NonNull android.view.View view) {
        // view must be the root of an already inflated item_library_audio layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLibraryAudioBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast holds only when that layout id maps to a binding of this type.
        return (ItemLibraryAudioBinding)bind(component, view, com.quasavia.audiocuttrimmerge.R.layout.item_library_audio);
    }
}
