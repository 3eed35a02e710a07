/*
 * Declares the view fields and bindable variables of the fragment_ready_merged layout, together
 * with the static ways to inflate or bind it. Subclasses supply the setters, and the getters
 * return the protected fields those setters store. The overloads without a component fall back to
 * DataBindingUtil's default component. All of them end in inflateInternal or bind keyed by
 * R.layout.fragment_ready_merged, which selects the concrete binding for that layout.
 */
package com.quasavia.audiocuttrimmerge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentReadyMergedBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.gms.ads.AdView adView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout appBar;
    @NonNull
    public final com.lhd.views.cornercard.FlexibleCornerCardView btnAddMore;
    @NonNull
    public final android.widget.ImageView btnBack;
    @NonNull
    public final android.widget.TextView btnMerged;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvAudioMerged;
    /**
     * The bindable fields change only through the subclass setters, which also mark them dirty.
     * Writing a field directly would skip the rebind and leave the views stale.
     */
    @Bindable
    protected com.quasavia.audiocuttrimmerge.adapter.AdapterMergedAudio mAdapterMerge;
    @Bindable
    protected android.view.View.OnClickListener mViewListener;
    @Bindable
    protected com.quasavia.audiocuttrimmerge.viewmodel.MergedAudioViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register.
     * The views arrive already located in the inflated tree.
     */
    protected FragmentReadyMergedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.gms.ads.AdView adView
        , androidx.constraintlayout.widget.ConstraintLayout appBar
        , com.lhd.views.cornercard.FlexibleCornerCardView btnAddMore
        , android.widget.ImageView btnBack
        , android.widget.TextView btnMerged
        , androidx.recyclerview.widget.RecyclerView rvAudioMerged
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.appBar = appBar;
        this.btnAddMore = btnAddMore;
        this.btnBack = btnBack;
        this.btnMerged = btnMerged;
        this.rvAudioMerged = rvAudioMerged;
    }
    public abstract void setAdapterMerge(@Nullable com.quasavia.audiocuttrimmerge.adapter.AdapterMergedAudio AdapterMerge);
    @Nullable
    public com.quasavia.audiocuttrimmerge.adapter.AdapterMergedAudio getAdapterMerge() {
        return mAdapterMerge;
    }
    public abstract void setViewListener(@Nullable android.view.View.OnClickListener ViewListener);
    @Nullable
    public android.view.View.OnClickListener getViewListener() {
        return mViewListener;
    }
    public abstract void setViewModel(@Nullable com.quasavia.audiocuttrimmerge.viewmodel.MergedAudioViewModel ViewModel);
    @Nullable
    public com.quasavia.audiocuttrimmerge.viewmodel.MergedAudioViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentReadyMergedBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses the app-wide default component, which may be null.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentReadyMergedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentReadyMergedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id decides which concrete binding class inflateInternal builds.
        return ViewDataBinding.<FragmentReadyMergedBinding>inflateInternal(inflater, com.quasavia.audiocuttrimmerge.R.layout.fragment_ready_merged, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentReadyMergedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentReadyMergedBinding>inflateInternal(inflater, com.quasavia.audiocuttrimmerge.R.layout.fragment_ready_merged, null, false, component);
    }
    @NonNull
    public static FragmentReadyMergedBinding bind(@NonNull android.view.View view) {
        // view must be the root of a fragment_ready_merged layout that has already been inflated.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentReadyMergedBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast holds only when the layout id maps to a binding of this type.
        return (FragmentReadyMergedBinding)bind(component, view, com.quasavia.audiocuttrimmerge.R.layout.fragment_ready_merged);
    }
}
