/*
 * Gives typed access to the activity_main layout and its single bindable Boolean. Every static
 * inflate and bind overload ends in ViewDataBinding with R.layout.activity_main, and the
 * non-deprecated ones just fill in DataBindingUtil's default component. The value is held in
 * mPreventViewClick here, while ActivityMainBindingImpl writes it, marks it dirty and later turns
 * it into the overlay's visibility.
 */
package com.quasavia.audiocuttrimmerge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quasavia.audiocuttrimmerge.R;

/**
 * Base binding for R.layout.activity_main, the host of the navigation screens. Its one variable,
 * preventViewClick, drives the overlay that blocks touches; the concrete binding implements the
 * setter.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Null until setPreventViewClick runs; executeBindings in ActivityMainBindingImpl unboxes null
   * as false, giving GONE.
   */
  @Bindable
  protected Boolean mPreventViewClick;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * In ActivityMainBindingImpl the setter stores the value, sets dirty bit 0x1, notifies BR id 13
   * and requests a rebind, so the view changes only when bindings execute, not inside this call.
   */
  public abstract void setPreventViewClick(@Nullable Boolean preventViewClick);

  @Nullable
  public Boolean getPreventViewClick() {
    return mPreventViewClick;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root to a view tree itself.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_main layout.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
