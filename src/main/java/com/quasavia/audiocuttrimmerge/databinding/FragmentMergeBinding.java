/*
 * Declares the merge screen's binding contract: public references to its views, and four bindable
 * inputs (a click listener, two adapters and a MergedAudioViewModel) with getters and abstract
 * setters. The static inflate and bind factories pass the fragment_merge layout to the
 * data-binding runtime and cast the result to this type.
 */
package com.quasavia.audiocuttrimmerge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMergeBinding extends ViewDataBinding {

    /**
     * Protected so an implementing subclass can store values in them. The getters below return
     * these fields exactly as stored.
     */
    @Bindable
    protected View.OnClickListener mViewListener;
    @Bindable
    protected com.quasavia.audiocuttrimmerge.adapter.AdapterMergedAudio mAdapterMerge;
    @Bindable
    protected com.quasavia.audiocuttrimmerge.adapter.AdapterSelectedAudio mAdapterSelect;
    @Bindable
    protected com.quasavia.audiocuttrimmerge.viewmodel.MergedAudioViewModel mViewModel;
    public final com.google.android.material.bottomappbar.BottomAppBar appBar;
    @NonNull
    public final android.widget.ImageView btnBack;
    @NonNull
    public final android.widget.ImageView btnCloseSelect;
    @NonNull
    public final android.widget.TextView btnNext;
    @NonNull
    public final com.lhd.views.cornercard.FlexibleCornerCardView btnRecord;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvAudioMerged;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvAudioSelected;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout topAppBar;
    @NonNull
    public final android.widget.TextView tvFileAudioMerge;

    /**
     * _localFieldCount tells the runtime how many observable slots to reserve. The views arrive
     * already resolved and are only stored here.
     */
    protected FragmentMergeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.bottomappbar.BottomAppBar appBar, android.widget.ImageView btnBack,
        android.widget.ImageView btnCloseSelect, android.widget.TextView btnNext,
        com.lhd.views.cornercard.FlexibleCornerCardView btnRecord,
        androidx.recyclerview.widget.RecyclerView rvAudioMerged,
        androidx.recyclerview.widget.RecyclerView rvAudioSelected,
        androidx.constraintlayout.widget.ConstraintLayout topAppBar,
        android.widget.TextView tvFileAudioMerge) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.btnBack = btnBack;
        this.btnCloseSelect = btnCloseSelect;
        this.btnNext = btnNext;
        this.btnRecord = btnRecord;
        this.rvAudioMerged = rvAudioMerged;
        this.rvAudioSelected = rvAudioSelected;
        this.topAppBar = topAppBar;
        this.tvFileAudioMerge = tvFileAudioMerge;
    }
    /**
     * Abstract, so an implementation decides how a new listener reaches the views; getViewListener
     * returns the field as stored.
     */
    public abstract void setViewListener(@Nullable android.view.View.OnClickListener ViewListener);
    @Nullable
    public android.view.View.OnClickListener getViewListener() {
        return mViewListener;
    }
    public abstract void setAdapterMerge(@Nullable com.quasavia.audiocuttrimmerge.adapter.AdapterMergedAudio AdapterMerge);
    @Nullable
    public com.quasavia.audiocuttrimmerge.adapter.AdapterMergedAudio getAdapterMerge() {
        return mAdapterMerge;
    }
    public abstract void setAdapterSelect(@Nullable com.quasavia.audiocuttrimmerge.adapter.AdapterSelectedAudio AdapterSelect);
    @Nullable
    public com.quasavia.audiocuttrimmerge.adapter.AdapterSelectedAudio getAdapterSelect() {
        return mAdapterSelect;
    }
    public abstract void setViewModel(@Nullable com.quasavia.audiocuttrimmerge.viewmodel.MergedAudioViewModel ViewModel);
    @Nullable
    public com.quasavia.audiocuttrimmerge.viewmodel.MergedAudioViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Uses the default binding component, so callers need not supply one.
     */
    @NonNull
    public static FragmentMergeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates fragment_merge under root, attaching it only when attachToRoot is true. The cast
     * succeeds because the runtime builds the binding class registered for that layout.
     */
    @NonNull
    @Deprecated
    public static FragmentMergeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentMergeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.quasavia.audiocuttrimmerge.R.layout.fragment_merge, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static FragmentMergeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMergeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the returned root has no parent until the caller adds
        // it.
        return (FragmentMergeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.quasavia.audiocuttrimmerge.R.layout.fragment_merge, null, false, bindingComponent);
    }
    /**
     * Binds an already inflated view rather than inflating a new one.
     */
    @NonNull
    public static FragmentMergeBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMergeBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The view must be the root of a fragment_merge layout for the cast to this type to hold.
        return (FragmentMergeBinding)bind(bindingComponent, view, com.quasavia.audiocuttrimmerge.R.layout.fragment_merge);
    }
}
