/*
 * Gives typed, non-null access to the fourteen views of the dialog_ringtone layout and carries one
 * bindable click listener for them. The views are three dialog controls (accept, cancel, close),
 * four row containers (btnAddress, btnAlarm, btnSms, btnSelectAll) each paired by name with a
 * CheckBox, the llCheck group, the ivRingtone image and the tvTitle label. The static inflate
 * overloads end in ViewDataBinding.inflateInternal with R.layout.dialog_ringtone, and the bind
 * overloads wrap an already inflated view. Those without a component use
 * DataBindingUtil.getDefaultComponent(). This class only stores and returns the listener; setting
 * it is left to setViewListener in a concrete subclass.
 */
package com.quasavia.audiocuttrimmerge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quasavia.audiocuttrimmerge.R;

public abstract class DialogRingtoneBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnAddress;

  @NonNull
  public final LinearLayout btnAlarm;

  @NonNull
  public final TextView btnDialogRingtoneAccept;

  @NonNull
  public final TextView btnDialogRingtoneCancel;

  @NonNull
  public final ImageView btnDialogRingtoneClose;

  @NonNull
  public final LinearLayout btnSelectAll;

  @NonNull
  public final LinearLayout btnSms;

  @NonNull
  public final CheckBox cbAddress;

  @NonNull
  public final CheckBox cbAlarm;

  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final CheckBox cbSms;

  @NonNull
  public final ImageView ivRingtone;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected View.OnClickListener mViewListener;

  /**
   * Parameters come in alphabetical order of field names, and the subclass must pass views in
   * exactly this order. Several parameters share a type, so a swapped pair would still type-check.
   */
  protected DialogRingtoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnAddress, LinearLayout btnAlarm, TextView btnDialogRingtoneAccept,
      TextView btnDialogRingtoneCancel, ImageView btnDialogRingtoneClose,
      LinearLayout btnSelectAll, LinearLayout btnSms, CheckBox cbAddress, CheckBox cbAlarm,
      CheckBox cbSelectAll, CheckBox cbSms, ImageView ivRingtone, LinearLayout llCheck,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddress = btnAddress;
    this.btnAlarm = btnAlarm;
    this.btnDialogRingtoneAccept = btnDialogRingtoneAccept;
    this.btnDialogRingtoneCancel = btnDialogRingtoneCancel;
    this.btnDialogRingtoneClose = btnDialogRingtoneClose;
    this.btnSelectAll = btnSelectAll;
    this.btnSms = btnSms;
    this.cbAddress = cbAddress;
    this.cbAlarm = cbAlarm;
    this.cbSelectAll = cbSelectAll;
    this.cbSms = cbSms;
    this.ivRingtone = ivRingtone;
    this.llCheck = llCheck;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract so the implementing binding can store the listener and also request a rebind; callers
   * should use it rather than writing the protected field.
   */
  public abstract void setViewListener(@Nullable View.OnClickListener viewListener);

  @Nullable
  public View.OnClickListener getViewListener() {
    return mViewListener;
  }

  @NonNull
  public static DialogRingtoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRingtoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRingtoneBinding>inflateInternal(inflater, R.layout.dialog_ringtone, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRingtoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRingtoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRingtoneBinding>inflateInternal(inflater, R.layout.dialog_ringtone, null, false, component);
  }

  /**
   * Uses the default component and returns the binding for a view already inflated from
   * dialog_ringtone.
   */
  public static DialogRingtoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRingtoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRingtoneBinding)bind(component, view, R.layout.dialog_ringtone);
  }
}
