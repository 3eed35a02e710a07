/*
 * Gives typed, non-null access to seven views of the dialog_rename layout: the ctrRename
 * container, the editRename text field, the tvError and tvClear labels, the ivCancel image, and
 * the btCancelRename and btSaveRename buttons. It declares no bindable variables, so callers read
 * and write the views directly. The inflate overloads go through ViewDataBinding.inflateInternal
 * with R.layout.dialog_rename, and the bind overloads wrap an existing view of that layout. The
 * forms without a component use DataBindingUtil.getDefaultComponent().
 */
package com.quasavia.audiocuttrimmerge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quasavia.audiocuttrimmerge.R;

public abstract class DialogRenameBinding extends ViewDataBinding {
  @NonNull
  public final TextView btCancelRename;

  @NonNull
  public final TextView btSaveRename;

  @NonNull
  public final ConstraintLayout ctrRename;

  @NonNull
  public final EditText editRename;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvError;

  /**
   * Each field is assigned once here from views the subclass has already located. _localFieldCount
   * is the number of observed fields the subclass tracks.
   */
  protected DialogRenameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btCancelRename, TextView btSaveRename, ConstraintLayout ctrRename,
      EditText editRename, ImageView ivCancel, TextView tvClear, TextView tvError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancelRename = btCancelRename;
    this.btSaveRename = btSaveRename;
    this.ctrRename = ctrRename;
    this.editRename = editRename;
    this.ivCancel = ivCancel;
    this.tvClear = tvClear;
    this.tvError = tvError;
  }

  @NonNull
  public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRenameBinding>inflateInternal(inflater, R.layout.dialog_rename, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is not added to any
    // container.
    return ViewDataBinding.<DialogRenameBinding>inflateInternal(inflater, R.layout.dialog_rename, null, false, component);
  }

  public static DialogRenameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRenameBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRenameBinding)bind(component, view, R.layout.dialog_rename);
  }
}
