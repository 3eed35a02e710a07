/*
 * Gives callers a typed binding for the share/delete dialog layout. Each static inflate or bind
 * entry point settles on a binding component, using DataBindingUtil's default when none is given,
 * and passes the dialog_share_delete layout id to ViewDataBinding, which returns the generated
 * binding for it. The shorter overloads only add that default component and delegate to the
 * deprecated ones that take it.
 */
package com.quasavia.audiocuttrimmerge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quasavia.audiocuttrimmerge.R;

/**
 * Binding for R.layout.dialog_share_delete. The layout has no bindable variables and no views
 * with ids, so the binding exposes only its root.
 */
public abstract class DialogShareDeleteBinding extends ViewDataBinding {
  /**
   * _localFieldCount is passed on so the base class can size its tracking of observed fields.
   */
  protected DialogShareDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogShareDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. Otherwise root is only used for
    // the layout params of the new view.
    return ViewDataBinding.<DialogShareDeleteBinding>inflateInternal(inflater, R.layout.dialog_share_delete, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShareDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root stays detached and gets no layout params from a
    // container.
    return ViewDataBinding.<DialogShareDeleteBinding>inflateInternal(inflater, R.layout.dialog_share_delete, null, false, component);
  }

  /**
   * The view must be the root of an inflated dialog_share_delete layout.
   */
  public static DialogShareDeleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShareDeleteBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks the binding up by the layout id, so the cast holds only when the view came from
    // dialog_share_delete.
    return (DialogShareDeleteBinding)bind(component, view, R.layout.dialog_share_delete);
  }
}
