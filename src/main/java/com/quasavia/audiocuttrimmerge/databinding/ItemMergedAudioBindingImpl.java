/*
 * Binds one merged-audio list row. Its inputs are an audio item, the row position, a listener and
 * three LiveData values, and it turns them into the row's text, play/pause icon, loading spinner
 * and drag-handle visibility. Each setter stores its value, sets a bit in mDirtyFlags and requests
 * a rebind, and LiveData changes set the same bits through onFieldChange. executeBindings later
 * takes and clears those bits and refreshes only the views whose inputs changed. Clicks on the
 * play icon and on the image in slot 1 reach _internalCallbackOnClick through two click callbacks,
 * which hand the item and position to the listener.
 */
package com.quasavia.audiocuttrimmerge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quasavia.audiocuttrimmerge.R;

@SuppressWarnings({"unchecked","deprecation"})
public class ItemMergedAudioBindingImpl extends ItemMergedAudioBinding implements com.quasavia.audiocuttrimmerge.generated.callback.OnClickListener.Listener {

    // No included layouts, so mapBindings has nothing to resolve for includes.
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps these view ids to slots 8 and 9 of the bindings array so mapBindings places those
        // two views there; the constructor reads them back as bindings[9] and bindings[8].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_item_menu_action, 8);
        sViewsWithIds.put(R.id.layout_item_main_content, 9);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    // ProgressBar from slot 3, shown only while this row is current and its player state is
    // NOT_READY.
    @NonNull
    private final android.widget.ProgressBar mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    // mCallback5 carries source id 1 and mCallback6 source id 2; _internalCallbackOnClick switches
    // on that id.
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public ItemMergedAudioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree into a 10-slot array, filled from view tags and
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemMergedAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed LiveData slots, matching the ids 0, 1 and 2 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tags removes the markers mapBindings used to locate each view, so they do
        // not remain as view tags.
        this.ctrAudio.setTag(null);
        this.ivAbleDrag.setTag(null);
        this.ivPlayLibraryAudio.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.tvDuration.setTag(null);
        this.tvIndex.setTag(null);
        this.tvPathAudio.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.quasavia.audiocuttrimmerge.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.quasavia.audiocuttrimmerge.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings fills every view and attaches the
        // click handlers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-refresh bit: every mask tested in executeBindings (0xa3, 0xa1,
                // 0xa0, 0x88, 0x84, 0x80) contains it. Assigning rather than OR-ing drops other
                // bits, which 0x80 already covers.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means an input changed after the last executeBindings cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each id maps to one setter. Unknown ids leave variableSet false so the caller knows this
        // binding does not take that variable, and a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (5 == variableId) {
            setCurrentPlayingIndex((androidx.lifecycle.LiveData<java.lang.Integer>) variable);
        }
        else if (8 == variableId) {
            setItem((com.quasavia.audiocuttrimmerge.model.AppAudio) variable);
        }
        else if (11 == variableId) {
            setListener((com.quasavia.audiocuttrimmerge.adapter.IMergedAudioListenerListener) variable);
        }
        else if (14 == variableId) {
            setStatePlay((androidx.lifecycle.LiveData<com.base.baselibrary.utils.player.AppPlayer.State>) variable);
        }
        else if (9 == variableId) {
            setItemPosition((java.lang.Integer) variable);
        }
        else if (10 == variableId) {
            setListSelected((java.util.Stack<com.quasavia.audiocuttrimmerge.model.AppAudio>) variable);
        }
        else if (12 == variableId) {
            setModeSelected((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCurrentPlayingIndex(@Nullable androidx.lifecycle.LiveData<java.lang.Integer> CurrentPlayingIndex) {
        // Moves the slot 0 observation to the new LiveData so that its later value changes reach
        // onFieldChange case 0.
        updateLiveDataRegistration(0, (androidx.lifecycle.LiveData<java.lang.Integer>) CurrentPlayingIndex);
        this.mCurrentPlayingIndex = CurrentPlayingIndex;
        synchronized(this) {
            // Bit 0x1 belongs to masks 0xa3 and 0xa1, so a new playing index refreshes the spinner
            // and the play/pause icon.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setItem(@Nullable com.quasavia.audiocuttrimmerge.model.AppAudio Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x8 belongs to mask 0x88, which refreshes the duration and name text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setListener(@Nullable com.quasavia.audiocuttrimmerge.adapter.IMergedAudioListenerListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x10 is in no executeBindings mask; the listener is read only when a click
            // arrives, so setting it redraws nothing.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setStatePlay(@Nullable androidx.lifecycle.LiveData<com.base.baselibrary.utils.player.AppPlayer.State> StatePlay) {
        updateLiveDataRegistration(1, (androidx.lifecycle.LiveData<com.base.baselibrary.utils.player.AppPlayer.State>) StatePlay);
        this.mStatePlay = StatePlay;
        synchronized(this) {
            // Bit 0x2 belongs only to mask 0xa3, so play-state changes affect just the spinner.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setItemPosition(@Nullable java.lang.Integer ItemPosition) {
        this.mItemPosition = ItemPosition;
        synchronized(this) {
            // Bit 0x20 is in masks 0xa3, 0xa1 and 0xa0, because the position drives the spinner,
            // the icon and the index text.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setListSelected(@Nullable java.util.Stack<com.quasavia.audiocuttrimmerge.model.AppAudio> ListSelected) {
        // Only stores the stack: it sets no dirty bit, sends no notification and requests no
        // rebind, and executeBindings reads nothing from it.
        this.mListSelected = ListSelected;
    }
    public void setModeSelected(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> ModeSelected) {
        updateLiveDataRegistration(2, (androidx.lifecycle.LiveData<java.lang.Boolean>) ModeSelected);
        this.mModeSelected = ModeSelected;
        synchronized(this) {
            // Bit 0x4 belongs to mask 0x84, which controls the drag handle.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is the playing index, 1
        // the play state and 2 the selection mode. Returning true tells the base class to schedule
        // a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCurrentPlayingIndex((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeStatePlay((androidx.lifecycle.LiveData<com.base.baselibrary.utils.player.AppPlayer.State>) object, fieldId);
            case 2 :
                return onChangeModeSelected((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCurrentPlayingIndex(androidx.lifecycle.LiveData<java.lang.Integer> CurrentPlayingIndex, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the row dirty; any other id returns
        // false and triggers nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatePlay(androidx.lifecycle.LiveData<com.base.baselibrary.utils.player.AppPlayer.State> StatePlay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModeSelected(androidx.lifecycle.LiveData<java.lang.Boolean> ModeSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter running meanwhile sets bits for
            // the next pass instead of having them wiped afterward.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass works from one snapshot even if
        // setters run during it.
        androidx.lifecycle.LiveData<java.lang.Integer> currentPlayingIndex = mCurrentPlayingIndex;
        com.quasavia.audiocuttrimmerge.model.AppAudio item = mItem;
        androidx.lifecycle.LiveData<com.base.baselibrary.utils.player.AppPlayer.State> statePlay = mStatePlay;
        java.lang.Integer itemPosition = mItemPosition;
        androidx.lifecycle.LiveData<java.lang.Boolean> modeSelected = mModeSelected;
        java.lang.Integer currentPlayingIndexGetValue = null;
        boolean isModeSelected = false;
        int ivAbleDragVisibleGoneIvAbleDragIsGone = 0;
        android.graphics.drawable.Drawable ivPlayAudioAndroidDrawableIcPauseRecordAudioIvPlayLi = null;
        com.base.baselibrary.utils.player.AppPlayer.State statePlayEnumValuePreviewProgressBarIsGoneInt0Int8 = null;
        java.lang.Boolean modeSelectedGetValue = null;
        java.lang.String statePlayEnumValueAudioNameWithExtension = null;
        int currentPlayingGroupTextIntegerSafeUnboxItem = 0;
        boolean customCompositePlayingIndexEqualsItemPosition = false;
        boolean customCompositePlayingIndexEqualsItemPositionIvPlayLibraryAudioAndroidIconsMediaPlayIvPlayLibraryAudioAndroidIconsMediaPausePreviewIvPlayLibraryAudioAndroidIconsMediaPreview = false;
        java.lang.String statePlayEnumValueDuration = null;
        java.lang.String tvIndexGroupItemPositionJavaLangStringGroupTvIndexItemPosition1 = null;

        // Runs on a change of the playing index, play state or position, or on a full refresh,
        // because the equality computed here feeds both the icon and the spinner.
        if ((dirtyFlags & 0xa3L) != 0) {



                // With no LiveData or a null value, the index stays null, and Objects.equals then
                // matches only a null itemPosition. Integers compare by value, so index 3 matches
                // position 3 even as separate objects.
                if (currentPlayingIndex != null) {
                    // read currentPlayingIndex.getValue()
                    currentPlayingIndexGetValue = currentPlayingIndex.getValue();
                }


                // read currentPlayingIndex.getValue() == itemPosition
                customCompositePlayingIndexEqualsItemPosition = java.util.Objects.equals(currentPlayingIndexGetValue, itemPosition);
            // These bits record which branch of the equality the later steps take; of them, only
            // 0x8000 is tested below, to decide whether the play state is read.
            if((dirtyFlags & 0xa1L) != 0) {
                if(customCompositePlayingIndexEqualsItemPosition) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xa3L) != 0) {
                if(customCompositePlayingIndexEqualsItemPosition) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

            // Example: playing index 2 with position 2 gives the pause drawable, while position 3
            // gives the play drawable.
            if ((dirtyFlags & 0xa1L) != 0) {
                // read customCompositePlayingIndexEqualsItemPosition ? @drawable/ic_pause_library_audio : @drawable/ic_play_library_audio
                ivPlayAudioAndroidDrawableIcPauseRecordAudioIvPlayLi = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivPlayLibraryAudio.getContext(), ((customCompositePlayingIndexEqualsItemPosition) ? (R.drawable.ic_pause_library_audio) : (R.drawable.ic_play_library_audio)));
            }

            // The shown index is one-based: position 0 shows "1", and a null position unboxes to 0
            // and also shows "1".
            if ((dirtyFlags & 0xa0L) != 0) {
                    // read ("") + ((safeUnbox(itemPosition)) + (1))
                    tvIndexGroupItemPositionJavaLangStringGroupTvIndexItemPosition1 = ("") + ((androidx.databinding.ViewDataBinding.safeUnbox(itemPosition)) + (1));
            }

        }
        if ((dirtyFlags & 0x88L) != 0) {



                // A null item leaves both strings null, so the duration and name views are
                // cleared.
                if (item != null) {
                    // read item.getStringDuration()
                    statePlayEnumValueDuration = item.getStringDuration();
                    // read item.getNameWithExtension()
                    statePlayEnumValueAudioNameWithExtension = item.getNameWithExtension();
                }
        }
        if ((dirtyFlags & 0x84L) != 0) {



                // A missing LiveData or null value unboxes to false, which keeps the drag handle
                // VISIBLE; selection mode true hides it with GONE.
                if (modeSelected != null) {
                    // read modeSelected.getValue()
                    modeSelectedGetValue = modeSelected.getValue();
            }


                // read safeUnbox(modeSelected.getValue())
                isModeSelected = androidx.databinding.ViewDataBinding.safeUnbox(modeSelectedGetValue);
            // These branch bits are recorded but not tested later in this pass.
            if((dirtyFlags & 0x84L) != 0) {
                if(isModeSelected) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read safeUnbox(modeSelected.getValue()) ? View.GONE : View.VISIBLE
                ivAbleDragVisibleGoneIvAbleDragIsGone = ((isModeSelected) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The play state is read only when this row is the current one (0x8000). Otherwise it
        // stays null, the NOT_READY check below fails and the spinner stays hidden.
        if ((dirtyFlags & 0x8000L) != 0) {



                if (statePlay != null) {
                    // read statePlay.getValue()
                    statePlayEnumValuePreviewProgressBarIsGoneInt0Int8 = statePlay.getValue();
            }
        }
        // The spinner shows only when both hold. Example: the row is current and the state is
        // anything other than NOT_READY, so the result is GONE.
        if ((dirtyFlags & 0xa3L) != 0) {

                // read customCompositePlayingIndexEqualsItemPosition && statePlay.getValue() == NOT_READY
                customCompositePlayingIndexEqualsItemPositionIvPlayLibraryAudioAndroidIconsMediaPlayIvPlayLibraryAudioAndroidIconsMediaPausePreviewIvPlayLibraryAudioAndroidIconsMediaPreview = ((customCompositePlayingIndexEqualsItemPosition) && ((statePlayEnumValuePreviewProgressBarIsGoneInt0Int8) == (com.base.baselibrary.utils.player.AppPlayer.State.NOT_READY)));
            if((dirtyFlags & 0xa3L) != 0) {
                if(customCompositePlayingIndexEqualsItemPositionIvPlayLibraryAudioAndroidIconsMediaPlayIvPlayLibraryAudioAndroidIconsMediaPausePreviewIvPlayLibraryAudioAndroidIconsMediaPreview) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read customCompositePlayingIndexEqualsItemPosition && statePlay.getValue() == NOT_READY ? View.VISIBLE : View.GONE
                currentPlayingGroupTextIntegerSafeUnboxItem = ((customCompositePlayingIndexEqualsItemPositionIvPlayLibraryAudioAndroidIconsMediaPlayIvPlayLibraryAudioAndroidIconsMediaPausePreviewIvPlayLibraryAudioAndroidIconsMediaPreview) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x84L) != 0) {

            // startAnimVisible receives the VISIBLE or GONE value computed from selection mode.
            com.quasavia.audiocuttrimmerge.utils.BindingUtilsKt.startAnimVisible(this.ivAbleDrag, ivAbleDragVisibleGoneIvAbleDragIsGone);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // The click handlers are attached only on a full refresh, since both callbacks are
            // final and created once in the constructor.
            com.quasavia.audiocuttrimmerge.utils.BindingUtilsKt.onDeboundClick(this.ivPlayLibraryAudio, mCallback6);
            com.quasavia.audiocuttrimmerge.utils.BindingUtilsKt.onDeboundClick(this.mboundView1, mCallback5);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // Sets the play or pause drawable chosen above, so it updates whenever the index or
            // position changes.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivPlayLibraryAudio, ivPlayAudioAndroidDrawableIcPauseRecordAudioIvPlayLi);
        }
        if ((dirtyFlags & 0xa3L) != 0) {

            // Applies the spinner visibility; GONE whenever this row is not current.
            this.mboundView3.setVisibility(currentPlayingGroupTextIntegerSafeUnboxItem);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDuration, statePlayEnumValueDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPathAudio, statePlayEnumValueAudioNameWithExtension);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // fixTextSizeAudioSelectIndex gets the raw position, possibly null, before the
            // one-based text is set.
            com.quasavia.audiocuttrimmerge.utils.BindingUtilsKt.fixTextSizeAudioSelectIndex(this.tvIndex, itemPosition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIndex, tvIndexGroupItemPositionJavaLangStringGroupTvIndexItemPosition1);
        }
    }
    // Source id 1 is the image in slot 1 and id 2 is the play icon. The fields are read at click
    // time, so the listener receives the current item and position rather than those from the last
    // bind, and nothing happens when no listener is set.
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // listener
                com.quasavia.audiocuttrimmerge.adapter.IMergedAudioListenerListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull2 = false;
                // item
                com.quasavia.audiocuttrimmerge.model.AppAudio item = mItem;
                // itemPosition
                java.lang.Integer itemPosition = mItemPosition;



                listenerJavaLangObjectNull2 = (listener) != (null);
                if (listenerJavaLangObjectNull2) {




                    // item and itemPosition may be null and are passed on unchanged.
                    listener.onMergedDeleteClick(item, itemPosition);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // listener
                com.quasavia.audiocuttrimmerge.adapter.IMergedAudioListenerListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull3 = false;
                // item
                com.quasavia.audiocuttrimmerge.model.AppAudio item = mItem;
                // itemPosition
                java.lang.Integer itemPosition = mItemPosition;


                listenerJavaLangObjectNull3 = (listener) != (null);
                if (listenerJavaLangObjectNull3) {


                    // Same snapshot as case 1; the play icon reports through onMergedPlayClick
                    // instead.
                    listener.onMergedPlayClick(item, itemPosition);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
