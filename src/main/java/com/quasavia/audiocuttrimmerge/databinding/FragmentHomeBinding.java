/*
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.fragment_home, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The result is cast to this abstract type, so callers work
 * with the seventeen view fields and the two variables. The listener and the view model are stored
 * by setters that the concrete binding supplies, while the getters here only read the protected
 * fields.
 */
package com.quasavia.audiocuttrimmerge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quasavia.audiocuttrimmerge.R;
import com.quasavia.audiocuttrimmerge.viewmodel.HomeViewModel;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.lhd.views.cornercard.FlexibleCornerCardView;
import com.quasavia.baserecord.views.WaveRecordView;

/**
 * Base binding for R.layout.fragment_home, the recorder screen. It holds non-null references to the
 * layout's views and two bindable variables, whose setters the concrete binding implements.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final BottomAppBar appBar;

  @NonNull
  public final FlexibleCornerCardView btnRecord;

  @NonNull
  public final ConstraintLayout ctrLibrary;

  @NonNull
  public final ConstraintLayout ctrMerge;

  @NonNull
  public final ImageView icVip;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivLibrary;

  @NonNull
  public final ImageView ivMerge;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final RelativeLayout nativeHome;

  @NonNull
  public final TextView tvAudio;

  @NonNull
  public final TextView tvLibrary;

  @NonNull
  public final TextView tvMerge;

  @NonNull
  public final TextView tvNameAudio;

  @NonNull
  public final TextView tvRecorder;

  /**
   * The view with id tv_timer.
   */
  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final WaveRecordView waveRecordView;

  @Bindable
  protected View.OnClickListener mViewListener;

  /**
   * Null until setHomeViewModel assigns it; getHomeViewModel returns whatever is stored here
   * without any check.
   */
  @Bindable
  protected HomeViewModel mHomeViewModel;

  /**
   * The views come in the alphabetical order of their field names, as the concrete binding passes
   * them.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomAppBar appBar, FlexibleCornerCardView btnRecord, ConstraintLayout ctrLibrary,
      ConstraintLayout ctrMerge, ImageView icVip, ImageView ivClear, ImageView ivLibrary,
      ImageView ivMerge, ImageView ivSave, RelativeLayout nativeHome, TextView tvAudio,
      TextView tvLibrary, TextView tvMerge, TextView tvNameAudio, TextView tvRecorder,
      TextView tvTimer, WaveRecordView waveRecordView) {
    // The base constructor must run before the view fields are set; _localFieldCount tells it how
    // many observable fields the concrete binding will watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnRecord = btnRecord;
    this.ctrLibrary = ctrLibrary;
    this.ctrMerge = ctrMerge;
    this.icVip = icVip;
    this.ivClear = ivClear;
    this.ivLibrary = ivLibrary;
    this.ivMerge = ivMerge;
    this.ivSave = ivSave;
    this.nativeHome = nativeHome;
    this.tvAudio = tvAudio;
    this.tvLibrary = tvLibrary;
    this.tvMerge = tvMerge;
    this.tvNameAudio = tvNameAudio;
    this.tvRecorder = tvRecorder;
    this.tvTimer = tvTimer;
    this.waveRecordView = waveRecordView;
  }

  /**
   * getViewListener only returns mViewListener, so an implementation that does not assign the
   * field leaves the getter returning null.
   */
  public abstract void setViewListener(@Nullable View.OnClickListener viewListener);

  @Nullable
  public View.OnClickListener getViewListener() {
    return mViewListener;
  }

  public abstract void setHomeViewModel(@Nullable HomeViewModel homeViewModel);

  @Nullable
  public HomeViewModel getHomeViewModel() {
    return mHomeViewModel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout params, and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so no parent layout params are applied to
    // the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * Delegates with the default component to the deprecated overload, which casts the result of
   * ViewDataBinding.bind to this type.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_home layout.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
