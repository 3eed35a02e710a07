/*
 * Declares the bindable views and variables of the fragment_merge_loading layout: a close button
 * and a floating progress bar, bound to a MergedAudioViewModel and a click listener. The static
 * inflate and bind methods all route to ViewDataBinding with that layout id, while subclasses
 * supply the setters that are abstract here.
 */
package com.quasavia.audiocuttrimmerge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quasavia.audiocuttrimmerge.R;
import com.quasavia.audiocuttrimmerge.viewmodel.MergedAudioViewModel;
import com.chim.floatpb.FloatingProgressBar;

public abstract class FragmentMergeLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final FloatingProgressBar fpbLoading;

  @Bindable
  protected View.OnClickListener mViewListener;

  @Bindable
  protected MergedAudioViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass registers; the two views come
   * from the slots the subclass mapped.
   */
  protected FragmentMergeLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, FloatingProgressBar fpbLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.fpbLoading = fpbLoading;
  }

  /**
   * getViewListener below returns mViewListener, which stays null until a subclass assigns it.
   */
  public abstract void setViewListener(@Nullable View.OnClickListener viewListener);

  @Nullable
  public View.OnClickListener getViewListener() {
    return mViewListener;
  }

  public abstract void setViewModel(@Nullable MergedAudioViewModel viewModel);

  @Nullable
  public MergedAudioViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * These forms use DataBindingUtil's default component; the deprecated overloads take an explicit
   * component instead.
   */
  @NonNull
  public static FragmentMergeLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMergeLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMergeLoadingBinding>inflateInternal(inflater, R.layout.fragment_merge_loading, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMergeLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMergeLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching to one.
    return ViewDataBinding.<FragmentMergeLoadingBinding>inflateInternal(inflater, R.layout.fragment_merge_loading, null, false, component);
  }

  @NonNull
  public static FragmentMergeLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMergeLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view; the cast expects that view to come from
    // fragment_merge_loading.
    return (FragmentMergeLoadingBinding)bind(component, view, R.layout.fragment_merge_loading);
  }
}
