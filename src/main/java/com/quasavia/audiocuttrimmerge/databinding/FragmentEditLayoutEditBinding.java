/*
 * Declares the binding type for the included edit-controls layout: two CardView buttons and a
 * click-listener variable whose setter the concrete binding implements. The inflate and bind
 * overloads without a component pass DataBindingUtil's default component to their deprecated
 * counterparts, which load R.layout.fragment_edit_layout_edit.
 */
package com.quasavia.audiocuttrimmerge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quasavia.audiocuttrimmerge.R;

public abstract class FragmentEditLayoutEditBinding extends ViewDataBinding {
  @NonNull
  public final CardView btnAcceptModeEdit;

  @NonNull
  public final CardView btnCancelModeEdit;

  @Bindable
  protected View.OnClickListener mViewListener;

  protected FragmentEditLayoutEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView btnAcceptModeEdit, CardView btnCancelModeEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAcceptModeEdit = btnAcceptModeEdit;
    this.btnCancelModeEdit = btnCancelModeEdit;
  }

  /**
   * The parent binding calls this from its rebind pass with its raw listener, which may be null.
   */
  public abstract void setViewListener(@Nullable View.OnClickListener viewListener);

  @Nullable
  public View.OnClickListener getViewListener() {
    return mViewListener;
  }

  @NonNull
  public static FragmentEditLayoutEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditLayoutEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditLayoutEditBinding>inflateInternal(inflater, R.layout.fragment_edit_layout_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditLayoutEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditLayoutEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent group, the layout's root is inflated detached.
    return ViewDataBinding.<FragmentEditLayoutEditBinding>inflateInternal(inflater, R.layout.fragment_edit_layout_edit, null, false, component);
  }

  public static FragmentEditLayoutEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditLayoutEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view; the cast relies on that view having been inflated from
    // fragment_edit_layout_edit.
    return (FragmentEditLayoutEditBinding)bind(component, view, R.layout.fragment_edit_layout_edit);
  }
}
