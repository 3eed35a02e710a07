/*
 * Declares the view references and bindable inputs for the merged-audio list row, plus the factory
 * methods that create it from the item_merged_audio layout. The setters are left abstract for a
 * subclass, while each getter returns the matching protected field. Every inflate overload ends in
 * inflateInternal with that layout, using DataBindingUtil's default component when none is given,
 * and bind wraps a view that is already inflated.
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
import androidx.lifecycle.LiveData;

import com.quasavia.audiocuttrimmerge.R;
import com.quasavia.audiocuttrimmerge.adapter.IMergedAudioListenerListener;
import com.quasavia.audiocuttrimmerge.model.AppAudio;
import com.base.baselibrary.utils.player.AppPlayer;

import java.util.Stack;

/**
 * Holds eight view references fixed at construction and seven bindable inputs; next to the library
 * row it adds statePlay, a drag handle and separate main and menu layouts.
 */
public abstract class ItemMergedAudioBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout ctrAudio;

  @NonNull
  public final ImageView ivAbleDrag;

  @NonNull
  public final ImageView ivPlayLibraryAudio;

  @NonNull
  public final ConstraintLayout layoutItemMainContent;

  @NonNull
  public final ConstraintLayout layoutItemMenuAction;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvPathAudio;

  @Bindable
  protected AppAudio mItem;

  @Bindable
  protected IMergedAudioListenerListener mListener;

  @Bindable
  protected Integer mItemPosition;

  @Bindable
  protected Stack<AppAudio> mListSelected;

  @Bindable
  protected LiveData<Boolean> mModeSelected;

  @Bindable
  protected LiveData<Integer> mCurrentPlayingIndex;

  /**
   * Player state as LiveData; like the other inputs it is read only by the subclass.
   */
  @Bindable
  protected LiveData<AppPlayer.State> mStatePlay;

  /**
   * _localFieldCount goes to the base class and fixes how many observable slots the subclass may
   * register.
   */
  protected ItemMergedAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ctrAudio, ImageView ivAbleDrag, ImageView ivPlayLibraryAudio,
      ConstraintLayout layoutItemMainContent, ConstraintLayout layoutItemMenuAction,
      TextView tvDuration, TextView tvIndex, TextView tvPathAudio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctrAudio = ctrAudio;
    this.ivAbleDrag = ivAbleDrag;
    this.ivPlayLibraryAudio = ivPlayLibraryAudio;
    this.layoutItemMainContent = layoutItemMainContent;
    this.layoutItemMenuAction = layoutItemMenuAction;
    this.tvDuration = tvDuration;
    this.tvIndex = tvIndex;
    this.tvPathAudio = tvPathAudio;
  }

  /**
   * Each setter here is abstract, and each getter only returns the field, which is null until its
   * setter runs.
   */
  public abstract void setItem(@Nullable AppAudio item);

  @Nullable
  public AppAudio getItem() {
    return mItem;
  }

  public abstract void setListener(@Nullable IMergedAudioListenerListener listener);

  @Nullable
  public IMergedAudioListenerListener getListener() {
    return mListener;
  }

  public abstract void setItemPosition(@Nullable Integer itemPosition);

  @Nullable
  public Integer getItemPosition() {
    return mItemPosition;
  }

  public abstract void setListSelected(@Nullable Stack<AppAudio> listSelected);

  @Nullable
  public Stack<AppAudio> getListSelected() {
    return mListSelected;
  }

  public abstract void setModeSelected(@Nullable LiveData<Boolean> modeSelected);

  @Nullable
  public LiveData<Boolean> getModeSelected() {
    return mModeSelected;
  }

  public abstract void setCurrentPlayingIndex(@Nullable LiveData<Integer> currentPlayingIndex);

  @Nullable
  public LiveData<Integer> getCurrentPlayingIndex() {
    return mCurrentPlayingIndex;
  }

  public abstract void setStatePlay(@Nullable LiveData<AppPlayer.State> statePlay);

  @Nullable
  public LiveData<AppPlayer.State> getStatePlay() {
    return mStatePlay;
  }

  @NonNull
  public static ItemMergedAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component held by DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMergedAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and when attachToRoot is true the inflated view is also added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMergedAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the next overload, both inflating
    // R.layout.item_merged_audio.
    return ViewDataBinding.<ItemMergedAudioBinding>inflateInternal(inflater, R.layout.item_merged_audio, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMergedAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return ViewDataBinding.<ItemMergedAudioBinding>inflateInternal(inflater, R.layout.item_merged_audio, null, false, component);
  }

  public static ItemMergedAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMergedAudioBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the item_merged_audio layout id on the given view and casts it to
    // this type.
    return (ItemMergedAudioBinding)bind(component, view, R.layout.item_merged_audio);
  }
}
