/*
 * Declares the typed view fields of the share dialog, its two bindable variables and the static
 * entry points that inflate or attach the dialog_share layout. The subclass setters write mAdapter
 * and mViewListener and request a rebind. The getters here only read the fields back and return
 * null until a setter has run. Inflate and bind overloads without a component fall back to
 * DataBindingUtil's default component.
 */
package com.quasavia.audiocuttrimmerge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quasavia.audiocuttrimmerge.R;
import com.quasavia.audiocuttrimmerge.adapter.AdapterShareApp;

/**
 * Binding for R.layout.dialog_share. It exposes the close button and the list of share targets,
 * and holds the list adapter and a click listener as bindable variables.
 */
public abstract class DialogShareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCancelShare;

  @NonNull
  public final RecyclerView rvShareApp;

  @Bindable
  protected AdapterShareApp mAdapter;

  @Bindable
  protected View.OnClickListener mViewListener;

  /**
   * Both view fields are final and set only here, from views the subclass has already found in the
   * layout.
   */
  protected DialogShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCancelShare, RecyclerView rvShareApp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCancelShare = ivCancelShare;
    this.rvShareApp = rvShareApp;
  }

  public abstract void setAdapter(@Nullable AdapterShareApp adapter);

  @Nullable
  public AdapterShareApp getAdapter() {
    return mAdapter;
  }

  public abstract void setViewListener(@Nullable View.OnClickListener viewListener);

  @Nullable
  public View.OnClickListener getViewListener() {
    return mViewListener;
  }

  /**
   * root supplies layout parameters and, when attachToRoot is true, also becomes the parent.
   */
  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogShareBinding>inflateInternal(inflater, R.layout.dialog_share, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<DialogShareBinding>inflateInternal(inflater, R.layout.dialog_share, null, false, component);
  }

  /**
   * The view must be the root of an inflated dialog_share layout.
   */
  public static DialogShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShareBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base bind with R.layout.dialog_share and casts the result to this type.
    return (DialogShareBinding)bind(component, view, R.layout.dialog_share);
  }
}
