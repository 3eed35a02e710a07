/*
 * Binds one row of a selected-audio list. It shows the audio's name and duration, switches between
 * a play and a pause icon and shows a progress bar depending on whether the row's position matches
 * the playing index, shows an ad view at positive positions divisible by 5, and passes icon clicks
 * to a listener. Setters store a variable, set its bit in mDirtyFlags and request a rebind, and
 * LiveData changes set the same bits through onFieldChange. executeBindings then takes and clears
 * the bits under the lock and updates only the views whose inputs changed. The bits are 0x1
 * playing index, 0x2 play state, 0x4 item, 0x8 listener, 0x10 position and 0x40 full refresh.
 */
package com.quasavia.audiocuttrimmerge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quasavia.audiocuttrimmerge.R;

public class ItemSelectedAudioBindingImpl extends ItemSelectedAudioBinding implements com.quasavia.audiocuttrimmerge.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Progress bar with no public field; it is visible only while this row's audio is the playing
     * one and the player state is NOT_READY.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    /**
     * One listener object created in the constructor and routed back to _internalCallbackOnClick
     * with source id 1; it reads the fields at click time, so later setItem or setListener calls
     * need no new listener.
     */
    private final android.view.View.OnClickListener mCallback12;

    public ItemSelectedAudioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The view count 6 matches bindings[0] to bindings[5], which the private constructor
        // casts; null sIncludes and sViewsWithIds mean no included layouts and no views kept only
        // by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSelectedAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 reserves two observable slots: slot 0 for the playing index and slot 1 for the play
        // state, the same numbers used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.gms.ads.AdView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.adView.setTag(null);
        this.ctrAudio.setTag(null);
        this.ivPlayLibraryAudio.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.tvDuration.setTag(null);
        this.tvPathAudio.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.quasavia.audiocuttrimmerge.generated.callback.OnClickListener(this, 1);
        // The field initializer's all-ones value is replaced here by 0x40 alone; every mask tested
        // in executeBindings contains 0x40, so the first pass fills every view and attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x40 already triggers every branch and any
                // pending input bits would add nothing.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any input bit is set, meaning a setter call or LiveData change has not
            // yet been applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each id matches the one its setter passes to notifyPropertyChanged; an unknown id
        // returns false so the caller can tell this layout has no such variable.
        boolean variableSet = true;
        if (5 == variableId) {
            setCurrentPlayingIndex((androidx.lifecycle.LiveData<java.lang.Integer>) variable);
        }
        else if (8 == variableId) {
            setItem((com.quasavia.audiocuttrimmerge.model.AppAudio) variable);
        }
        else if (11 == variableId) {
            setListener((com.quasavia.audiocuttrimmerge.adapter.ISelectedAudioListenerListener) variable);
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
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurrentPlayingIndex(@Nullable androidx.lifecycle.LiveData<java.lang.Integer> CurrentPlayingIndex) {
        // Registering in slot 0 makes later value changes reach onFieldChange, replacing any
        // earlier registration in that slot; those changes are delivered only once a lifecycle
        // owner is set on the binding.
        updateLiveDataRegistration(0, (androidx.lifecycle.LiveData<java.lang.Integer>) CurrentPlayingIndex);
        this.mCurrentPlayingIndex = CurrentPlayingIndex;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.quasavia.audiocuttrimmerge.model.AppAudio Item) {
        // The item is not observed, so edits made inside an AppAudio reach the views only when
        // setItem is called again and sets 0x4.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.quasavia.audiocuttrimmerge.adapter.ISelectedAudioListenerListener Listener) {
        // 0x8 appears in no mask of executeBindings, so a new listener redraws nothing; it is used
        // only when the icon is clicked.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setStatePlay(@Nullable androidx.lifecycle.LiveData<com.base.baselibrary.utils.player.AppPlayer.State> StatePlay) {
        // Slot 1 ties this LiveData to onChangeStatePlay, which sets 0x2 on each value change.
        updateLiveDataRegistration(1, (androidx.lifecycle.LiveData<com.base.baselibrary.utils.player.AppPlayer.State>) StatePlay);
        this.mStatePlay = StatePlay;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setItemPosition(@Nullable java.lang.Integer ItemPosition) {
        // The position feeds the icon, progress and ad checks, which is why 0x10 is part of the
        // 0x50, 0x51 and 0x53 masks.
        this.mItemPosition = ItemPosition;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setListSelected(@Nullable java.util.Stack<com.quasavia.audiocuttrimmerge.model.AppAudio> ListSelected) {
        this.mListSelected = ListSelected;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; returning true tells the
        // base class the binding is dirty so a rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeCurrentPlayingIndex((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeStatePlay((androidx.lifecycle.LiveData<com.base.baselibrary.utils.player.AppPlayer.State>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCurrentPlayingIndex(androidx.lifecycle.LiveData<java.lang.Integer> CurrentPlayingIndex, int fieldId) {
        // LiveData reports a new value with fieldId 0, the only id these handlers accept.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means bits set by setters on other threads
            // during this pass are kept for the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> currentPlayingIndex = mCurrentPlayingIndex;
        com.quasavia.audiocuttrimmerge.model.AppAudio item = mItem;
        com.quasavia.audiocuttrimmerge.adapter.ISelectedAudioListenerListener listener = mListener;
        androidx.lifecycle.LiveData<com.base.baselibrary.utils.player.AppPlayer.State> statePlay = mStatePlay;
        java.lang.Integer itemPosition = mItemPosition;
        java.lang.Integer currentPlayingIndexValue = null;
        com.base.baselibrary.utils.player.AppPlayer.State statePlayValue = null;
        boolean currentPlayingIndexValueItem = false;
        boolean itemPositionPositive = false;
        boolean itemPositionMod5 = false;
        boolean statePlayNotReady = false;
        int safeUnboxItemPosition = 0;
        int statePlayProgressVisibilityViewVISIBLEViewGONE = 0;
        int adViewVisibilityViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable ivPlayLibraryAudioAndroidIconDrawableIcPlayLibraryAudio = null;
        java.lang.String itemStringDuration = null;
        java.lang.String itemNameWithExtension = null;

        // Runs when the index, play state, position or full-refresh bit changed. Objects.equals
        // compares the boxed values, so index 3 and position 3 match, and a null index with a null
        // position also counts as a match.
        if ((dirtyFlags & 0x53L) != 0) {

                if (currentPlayingIndex != null) {
                    // read currentPlayingIndex.getValue()
                    currentPlayingIndexValue = currentPlayingIndex.getValue();
                }

                // read currentPlayingIndex.getValue() == itemPosition
                currentPlayingIndexValueItem = java.util.Objects.equals(currentPlayingIndexValue, itemPosition);
            if ((dirtyFlags & 0x51L) != 0) {
                if (currentPlayingIndexValueItem) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // 0x800 to 0x4000 are branch bits set only in this local copy; of them only 0x4000 is
            // tested later, and it makes the play state be read only for the matching row.
            if ((dirtyFlags & 0x53L) != 0) {
                if (currentPlayingIndexValueItem) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // The icon depends only on the 0x51 inputs, so a play-state change alone leaves it
            // untouched.
            if ((dirtyFlags & 0x51L) != 0) {
                // pause icon for the playing item, play icon otherwise
                ivPlayLibraryAudioAndroidIconDrawableIcPlayLibraryAudio = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivPlayLibraryAudio.getContext(), (currentPlayingIndexValueItem) ? (R.drawable.ic_pause_library_audio) : (R.drawable.ic_play_library_audio));
            }
            // safeUnbox turns a null position into 0, which is not positive, so such a row never
            // shows the ad; 0x10000 records a positive position for the divisibility check below.
            if ((dirtyFlags & 0x50L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(itemPosition)
                    safeUnboxItemPosition = androidx.databinding.ViewDataBinding.safeUnbox(itemPosition);
                    itemPositionPositive = (safeUnboxItemPosition) > (0);
                    if (itemPositionPositive) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
            }
        }
        if ((dirtyFlags & 0x44L) != 0) {

                if (item != null) {
                    // read item.getStringDuration()
                    itemStringDuration = item.getStringDuration();
                    // read item.getNameWithExtension()
                    itemNameWithExtension = item.getNameWithExtension();
                }
        }
        // Checked only for positive positions, e.g. 10 gives 10 % 5 == 0 true and 7 gives false.
        if ((dirtyFlags & 0x10000L) != 0) {
                itemPositionMod5 = (safeUnboxItemPosition) % (5) == (0);
        }
        // For rows that are not playing, the play state is never read and statePlayNotReady stays
        // false, so their progress bar stays gone whatever the state.
        if ((dirtyFlags & 0x4000L) != 0) {

                if (statePlay != null) {
                    // read statePlay.getValue()
                    statePlayValue = statePlay.getValue();
                }

                // read statePlay.getValue() == com.base.baselibrary.utils.player.AppPlayer.State.NOT_READY
                statePlayNotReady = (statePlayValue) == (com.base.baselibrary.utils.player.AppPlayer.State.NOT_READY);
        }
        // Example: index 3, position 3 and state NOT_READY give VISIBLE; the same row in any other
        // state, or position 4, gives GONE.
        if ((dirtyFlags & 0x53L) != 0) {
                // progress is shown only for the playing item while the player is not ready
                statePlayNotReady = (currentPlayingIndexValueItem) && (statePlayNotReady);
                if (statePlayNotReady) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
                statePlayProgressVisibilityViewVISIBLEViewGONE = (statePlayNotReady) ? (View.VISIBLE) : (View.GONE);
        }
        // Example: positions 5 and 10 give VISIBLE; 0, 3 and a null position give GONE.
        if ((dirtyFlags & 0x50L) != 0) {
                // ad is shown at every fifth positive position
                itemPositionMod5 = (itemPositionPositive) && (itemPositionMod5);
                if (itemPositionMod5) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
                adViewVisibilityViewVISIBLEViewGONE = (itemPositionMod5) ? (View.VISIBLE) : (View.GONE);
        }

        // batch finished
        if ((dirtyFlags & 0x50L) != 0) {
            this.adView.setVisibility(adViewVisibilityViewVISIBLEViewGONE);
        }
        // The listener is attached only on a full refresh, at construction or after invalidateAll,
        // because the callback object never changes.
        if ((dirtyFlags & 0x40L) != 0) {
            com.quasavia.audiocuttrimmerge.utils.BindingUtilsKt.onDeboundClick(this.ivPlayLibraryAudio, mCallback12);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivPlayLibraryAudio, ivPlayLibraryAudioAndroidIconDrawableIcPlayLibraryAudio);
        }
        if ((dirtyFlags & 0x53L) != 0) {
            this.mboundView2.setVisibility((statePlayProgressVisibilityViewVISIBLEViewGONE));
        }
        // A null item leaves both strings null, which clears the duration and name text.
        if ((dirtyFlags & 0x44L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDuration, itemStringDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPathAudio, itemNameWithExtension);
        }
    }
    // Listener Stub Implementations
    // callback impl #1
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemPosition
        java.lang.Integer itemPosition = mItemPosition;
        // listener
        com.quasavia.audiocuttrimmerge.adapter.ISelectedAudioListenerListener listener = mListener;
        // item
        com.quasavia.audiocuttrimmerge.model.AppAudio item = mItem;
        // listener != null
        boolean listenerNotNull = false;

        // sourceId is not checked because this binding has a single callback; the item and
        // position are passed as read at click time and may be null.
        listenerNotNull = (listener) != (null);
        if (listenerNotNull) {

            listener.onSelectedAudioPlayClick(item, itemPosition);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
