/*
 * Holds the single button view of the dialog_open_setting layout and a bindable click listener,
 * and provides the factory methods that create the concrete binding. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with R.layout.dialog_open_setting, and both bind overloads
 * cast the result of the base bind for that layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The listener is stored here but set through
 * setViewListener, which the subclass implements so it can also mark the binding dirty.
 */
package com.quasavia.audiocuttrimmerge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quasavia.audiocuttrimmerge.R;

public abstract class DialogOpenSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnOpenAppSettings;

  @Bindable
  protected View.OnClickListener mViewListener;

  protected DialogOpenSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnOpenAppSettings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOpenAppSettings = btnOpenAppSettings;
  }

  public abstract void setViewListener(@Nullable View.OnClickListener viewListener);

  @Nullable
  public View.OnClickListener getViewListener() {
    return mViewListener;
  }

  @NonNull
  public static DialogOpenSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOpenSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded as given. The two-argument forms below pass a null parent and
    // false, so the view is returned unattached.
    return ViewDataBinding.<DialogOpenSettingBinding>inflateInternal(inflater, R.layout.dialog_open_setting, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOpenSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOpenSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogOpenSettingBinding>inflateInternal(inflater, R.layout.dialog_open_setting, null, false, component);
  }

  public static DialogOpenSettingBinding bind(@NonNull View view) {
    // Wraps an already inflated root view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOpenSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogOpenSettingBinding)bind(component, view, R.layout.dialog_open_setting);
  }
}
