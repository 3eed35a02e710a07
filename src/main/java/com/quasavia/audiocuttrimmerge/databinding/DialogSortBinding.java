/*
 * Declares the typed binding for the sort dialog. Subclasses receive the views, already looked up,
 * through the constructor, which stores them in final fields. The view model is kept in a
 * protected bindable field that getViewModel reads and the subclass's setViewModel writes. The
 * inflate overloads and bind settle on a binding component, using DataBindingUtil's default when
 * none is given, and pass the dialog_sort layout id to ViewDataBinding, which creates the concrete
 * binding.
 */
package com.quasavia.audiocuttrimmerge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quasavia.audiocuttrimmerge.R;
import com.quasavia.audiocuttrimmerge.viewmodel.LibraryViewModel;

/**
 * Binding for R.layout.dialog_sort. It exposes the four sort buttons and the root, and holds the
 * LibraryViewModel as its only bindable variable.
 */
public abstract class DialogSortBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSortAToZ;

  @NonNull
  public final TextView btnSortNewToOld;

  @NonNull
  public final TextView btnSortOldToNew;

  @NonNull
  public final TextView btnSortZToA;

  @NonNull
  public final RelativeLayout rootDialog;

  @Bindable
  protected LibraryViewModel mViewModel;

  /**
   * The subclass must pass the views in this order. Each parameter fills the field of the same
   * name, so swapping two TextViews would wire the wrong buttons.
   */
  protected DialogSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSortAToZ, TextView btnSortNewToOld, TextView btnSortOldToNew,
      TextView btnSortZToA, RelativeLayout rootDialog) {
    // _localFieldCount tells the base class how many observable fields it must track.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSortAToZ = btnSortAToZ;
    this.btnSortNewToOld = btnSortNewToOld;
    this.btnSortOldToNew = btnSortOldToNew;
    this.btnSortZToA = btnSortZToA;
    this.rootDialog = rootDialog;
  }

  /**
   * Implemented by the subclass. getViewModel returns the last value stored in mViewModel and is
   * null until one is set.
   */
  public abstract void setViewModel(@Nullable LibraryViewModel viewModel);

  @Nullable
  public LibraryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root. Otherwise root only supplies layout params.
    return ViewDataBinding.<DialogSortBinding>inflateInternal(inflater, R.layout.dialog_sort, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is left detached and has no container layout
    // params.
    return ViewDataBinding.<DialogSortBinding>inflateInternal(inflater, R.layout.dialog_sort, null, false, component);
  }

  /**
   * The view must be the root of an inflated dialog_sort layout.
   */
  public static DialogSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSortBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is found by the dialog_sort layout id, so the cast only holds for a view
    // inflated from that layout.
    return (DialogSortBinding)bind(component, view, R.layout.dialog_sort);
  }
}
