/*
 * Holds typed references to the sixteen views of the fragment_edit layout, including the app bar,
 * audio wave, playback and edit buttons, seek bar and two duration texts. It also holds three
 * bindable variables: a click listener, an EditViewModel and an Integer action. The static inflate
 * overloads build the layout from a LayoutInflater, and the bind overloads wrap an existing view.
 * Overloads without a component use DataBindingUtil's default component. The setters are abstract,
 * so a concrete subclass decides how a variable change reaches the views, while the getters only
 * return the stored fields.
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

import com.quasavia.audiocuttrimmerge.R;
import com.quasavia.audiocuttrimmerge.ui.view.FloatDurationSeekBar;
import com.quasavia.audiocuttrimmerge.viewmodel.EditViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.lhd.audiowave.AudioWaveView;
import com.lhd.views.cornercard.FlexibleCornerCardView;

public abstract class FragmentEditBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout appBar;

  @NonNull
  public final AudioWaveView audioView;

  @NonNull
  public final AppBarLayout bottomAppbar;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnCut;

  @NonNull
  public final ImageView btnDeleteEdit;

  @NonNull
  public final FlexibleCornerCardView btnPlay;

  @NonNull
  public final ImageView btnRename;

  @NonNull
  public final ImageView btnRingtone;

  @NonNull
  public final ImageView btnShareEdit;

  @NonNull
  public final ImageView btnSkipBack;

  @NonNull
  public final ImageView btnSkipForward;

  @NonNull
  public final ImageView btnTrim;

  @NonNull
  public final FloatDurationSeekBar sbPlay;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvDurationEdit;

  /**
   * These three fields are protected so that a subclass setter can store into them; the getters
   * below only read them back.
   */
  @Bindable
  protected View.OnClickListener mViewListener;

  @Bindable
  protected EditViewModel mViewModel;

  @Bindable
  protected Integer mAction;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve. Each view
   * reference is assigned exactly once here and is final afterwards.
   */
  protected FragmentEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout appBar, AudioWaveView audioView, AppBarLayout bottomAppbar,
      ImageView btnBack, ImageView btnCut, ImageView btnDeleteEdit,
      FlexibleCornerCardView btnPlay, ImageView btnRename, ImageView btnRingtone,
      ImageView btnShareEdit, ImageView btnSkipBack, ImageView btnSkipForward, ImageView btnTrim,
      FloatDurationSeekBar sbPlay, TextView tvDuration, TextView tvDurationEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.audioView = audioView;
    this.bottomAppbar = bottomAppbar;
    this.btnBack = btnBack;
    this.btnCut = btnCut;
    this.btnDeleteEdit = btnDeleteEdit;
    this.btnPlay = btnPlay;
    this.btnRename = btnRename;
    this.btnRingtone = btnRingtone;
    this.btnShareEdit = btnShareEdit;
    this.btnSkipBack = btnSkipBack;
    this.btnSkipForward = btnSkipForward;
    this.btnTrim = btnTrim;
    this.sbPlay = sbPlay;
    this.tvDuration = tvDuration;
    this.tvDurationEdit = tvDurationEdit;
  }

  public abstract void setViewListener(@Nullable View.OnClickListener viewListener);

  @Nullable
  public View.OnClickListener getViewListener() {
    // A null result means no listener has been set yet.
    return mViewListener;
  }

  public abstract void setViewModel(@Nullable EditViewModel viewModel);

  @Nullable
  public EditViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setAction(@Nullable Integer action);

  @Nullable
  public Integer getAction() {
    return mAction;
  }

  @NonNull
  public static FragmentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This form fills in DataBindingUtil's default component and otherwise behaves like the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater meanings: root may be null, and attaching
    // happens only when it is given and attachToRoot is true.
    return ViewDataBinding.<FragmentEditBinding>inflateInternal(inflater, R.layout.fragment_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflation uses a null parent and no attaching, so layout parameters that depend on a parent
    // are not applied to the root view.
    return ViewDataBinding.<FragmentEditBinding>inflateInternal(inflater, R.layout.fragment_edit, null, false, component);
  }

  public static FragmentEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this view belongs to the fragment_edit layout.
    return (FragmentEditBinding)bind(component, view, R.layout.fragment_edit);
  }
}
