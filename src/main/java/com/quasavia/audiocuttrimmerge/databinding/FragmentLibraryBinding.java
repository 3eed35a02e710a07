/*
 * Declares the binding for the fragment_library layout: it holds 14 view references and three
 * bindable variables (listener, adapter, view model). Concrete subclasses implement the abstract
 * setters and fill the protected fields, which the getters return. The static inflate and bind
 * methods resolve the default component through DataBindingUtil and delegate to ViewDataBinding,
 * which selects the concrete binding for R.layout.fragment_library.
 */
package com.quasavia.audiocuttrimmerge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quasavia.audiocuttrimmerge.R;
import com.quasavia.audiocuttrimmerge.adapter.AdapterLibraryAudio;
import com.quasavia.audiocuttrimmerge.viewmodel.LibraryViewModel;

public abstract class FragmentLibraryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout appBar;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnSelect;

  @NonNull
  public final ImageView btnSort;

  @NonNull
  public final ConstraintLayout ctrDelete;

  @NonNull
  public final ConstraintLayout ctrDialogShareDelete;

  @NonNull
  public final ConstraintLayout ctrShare;

  @NonNull
  public final ImageView ivCreate;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RecyclerView rvcAudio;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvShare;

  /**
   * Written only by subclass setters; each getter returns the last value stored, or null before
   * any set.
   */
  @Bindable
  protected View.OnClickListener mViewListener;

  @Bindable
  protected AdapterLibraryAudio mAdapter;

  @Bindable
  protected LibraryViewModel mViewModel;

  /**
   * _localFieldCount is passed to the base class to size its observer slots. The views arrive
   * already located by the subclass, and each is stored once in a final field.
   */
  protected FragmentLibraryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout appBar, ImageView btnBack, ImageView btnClose, ImageView btnSelect,
      ImageView btnSort, ConstraintLayout ctrDelete, ConstraintLayout ctrDialogShareDelete,
      ConstraintLayout ctrShare, ImageView ivCreate, ImageView ivDelete, ImageView ivShare,
      RecyclerView rvcAudio, TextView tvDelete, TextView tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.btnSelect = btnSelect;
    this.btnSort = btnSort;
    this.ctrDelete = ctrDelete;
    this.ctrDialogShareDelete = ctrDialogShareDelete;
    this.ctrShare = ctrShare;
    this.ivCreate = ivCreate;
    this.ivDelete = ivDelete;
    this.ivShare = ivShare;
    this.rvcAudio = rvcAudio;
    this.tvDelete = tvDelete;
    this.tvShare = tvShare;
  }

  /**
   * Implementations are expected to store the listener and request a rebind, so views pick it up
   * on the next binding pass.
   */
  public abstract void setViewListener(@Nullable View.OnClickListener viewListener);

  @Nullable
  public View.OnClickListener getViewListener() {
    return mViewListener;
  }

  public abstract void setAdapter(@Nullable AdapterLibraryAudio adapter);

  @Nullable
  public AdapterLibraryAudio getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable LibraryViewModel viewModel);

  @Nullable
  public LibraryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent and inflates without a parent, so the result is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_library; with attachToRoot true the layout is added to root, otherwise
    // root only supplies layout parameters.
    return ViewDataBinding.<FragmentLibraryBinding>inflateInternal(inflater, R.layout.fragment_library, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<FragmentLibraryBinding>inflateInternal(inflater, R.layout.fragment_library, null, false, component);
  }

  public static FragmentLibraryBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLibraryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base method pick the matching binding; the cast assumes the view came
    // from fragment_library.
    return (FragmentLibraryBinding)bind(component, view, R.layout.fragment_library);
  }
}
