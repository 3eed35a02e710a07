/*
 * Wraps the dialog_delete layout: a root ConstraintLayout and the cancel and delete TextViews,
 * stored once as final fields. DialogDeleteBindingImpl fills slot 0 with the root and slots 1 and
 * 2 by id, then passes them to the constructor in that same order. Its executeBindings only clears
 * the dirty flag, since nothing is bound. All inflate and bind overloads resolve
 * R.layout.dialog_delete through ViewDataBinding.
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
 * Binding for R.layout.dialog_delete. It has no bindable variables; DialogDelete looks its views
 * up by id itself.
 */
public abstract class DialogDeleteBinding extends ViewDataBinding {
  @NonNull
  public final TextView btCancel;

  /**
   * Slot 2, looked up by R.id.btDelete; btCancel is slot 1 and ctrDelete is the root in slot 0.
   */
  @NonNull
  public final TextView btDelete;

  @NonNull
  public final ConstraintLayout ctrDelete;

  /**
   * Parameter order matches slot order here (bindings[1], bindings[2], then bindings[0] for the
   * root), unlike the clear-recorder binding; keep the subclass casts in step with any change.
   */
  protected DialogDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView
      btCancel, TextView btDelete, ConstraintLayout ctrDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btDelete = btDelete;
    this.ctrDelete = ctrDelete;
  }

  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the overloads that take a component are deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDeleteBinding>inflateInternal(inflater, R.layout.dialog_delete, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root is not attached to any parent; the caller adds it.
    return ViewDataBinding.<DialogDeleteBinding>inflateInternal(inflater, R.layout.dialog_delete, null, false, component);
  }

  /**
   * The view must be the root of an inflated dialog_delete layout.
   */
  public static DialogDeleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDeleteBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogDeleteBinding)bind(component, view, R.layout.dialog_delete);
  }
}
