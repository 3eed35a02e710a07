/*
 * Holds the dialog_clear_recorder layout's root ConstraintLayout and two TextView buttons as final
 * fields set once in the constructor. DialogClearRecorderBindingImpl maps the views into slots,
 * with the root at 0 and the buttons found by id at 1 and 2, and passes them up; having no
 * variables, it binds nothing further. The static inflate and bind methods reach it through
 * ViewDataBinding using R.layout.dialog_clear_recorder.
 */
package com.quasavia.audiocuttrimmerge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quasavia.audiocuttrimmerge.R;

/**
 * Binding for R.layout.dialog_clear_recorder. It has no bindable variables; DialogClear looks its
 * views up by id itself.
 */
public abstract class DialogClearRecorderBinding extends ViewDataBinding {
  /**
   * Slot 2 in DialogClearRecorderBindingImpl, looked up by R.id.btAccept.
   */
  @NonNull
  public final TextView btAccept;

  /**
   * Slot 1, looked up by R.id.btCancel.
   */
  @NonNull
  public final TextView btCancel;

  @NonNull
  public final ConstraintLayout dialogClear;

  /**
   * Parameters run btAccept, btCancel, root, and the subclass matches that by passing bindings[2],
   * bindings[1], bindings[0]; reordering them here means changing those casts too.
   */
  protected DialogClearRecorderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btAccept, TextView btCancel, ConstraintLayout dialogClear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAccept = btAccept;
    this.btCancel = btCancel;
    this.dialogClear = dialogClear;
  }

  @NonNull
  public static DialogClearRecorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the overloads that take a component are deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogClearRecorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogClearRecorderBinding>inflateInternal(inflater, R.layout.dialog_clear_recorder, root, attachToRoot, component);
  }

  @NonNull
  public static DialogClearRecorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogClearRecorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached for the caller to
    // place.
    return ViewDataBinding.<DialogClearRecorderBinding>inflateInternal(inflater, R.layout.dialog_clear_recorder, null, false, component);
  }

  /**
   * The view must be the root of an inflated dialog_clear_recorder layout.
   */
  public static DialogClearRecorderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * ViewDataBinding.bind chooses the concrete binding from the layout id, and the cast narrows it
   * to this type.
   */
  @Deprecated
  public static DialogClearRecorderBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogClearRecorderBinding)bind(component, view, R.layout.dialog_clear_recorder);
  }
}
