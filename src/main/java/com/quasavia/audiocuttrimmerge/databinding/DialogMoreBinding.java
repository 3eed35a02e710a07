/*
 * Declares the typed view fields of the more-options dialog and the static entry points that
 * inflate or attach the dialog_more layout. Every inflate overload ends in inflateInternal with
 * R.layout.dialog_more, and every bind overload ends in the base bind with the same id, so both
 * paths are tied to that one layout. The overloads without a component use DataBindingUtil's
 * default component.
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
 * Binding for R.layout.dialog_more. It exposes the root and the four option rows and holds the
 * LibraryViewModel as its only bindable variable.
 */
public abstract class DialogMoreBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootDialog;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvRename;

  @NonNull
  public final TextView tvRingtone;

  @NonNull
  public final TextView tvShare;

  @Bindable
  protected LibraryViewModel mViewModel;

  /**
   * Called by the subclass once it has mapped the layout's views; each view field is final and
   * assigned only here.
   */
  protected DialogMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootDialog, TextView tvDelete, TextView tvRename, TextView tvRingtone,
      TextView tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootDialog = rootDialog;
    this.tvDelete = tvDelete;
    this.tvRename = tvRename;
    this.tvRingtone = tvRingtone;
    this.tvShare = tvShare;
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

  /**
   * root supplies layout parameters and, when attachToRoot is true, also becomes the parent, as
   * with LayoutInflater.inflate.
   */
  @NonNull
  public static DialogMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMoreBinding>inflateInternal(inflater, R.layout.dialog_more, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<DialogMoreBinding>inflateInternal(inflater, R.layout.dialog_more, null, false, component);
  }

  /**
   * The view must be the root of an inflated dialog_more layout.
   */
  public static DialogMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base bind with R.layout.dialog_more and casts the result to this type.
    return (DialogMoreBinding)bind(component, view, R.layout.dialog_more);
  }
}
