/*
 * Binds one library audio row. It shows the item's name and duration, and it swaps the play button
 * between play and pause icons depending on whether the current-playing index equals this row's
 * position. It switches between a check mark and a more button when selection mode is on, and it
 * shows the ad view on rows whose position is a positive multiple of four. Each setter stores its
 * value, sets one bit in mDirtyFlags and asks for a rebind; executeBindings later reads and clears
 * those bits and updates only the views whose inputs changed. The two LiveData inputs are
 * observed, so their value changes feed back through onFieldChange into the same flags, and clicks
 * reach the listener through _internalCallbackOnClick.
 */
package com.quasavia.audiocuttrimmerge.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.quasavia.audiocuttrimmerge.R;
import com.quasavia.audiocuttrimmerge.adapter.ILibraryAudioListenerListener;
import com.quasavia.audiocuttrimmerge.model.AppAudio;

import java.util.Stack;

/**
 * Implements the callback Listener interface so the three click listeners built in the constructor
 * can route back into _internalCallbackOnClick, each carrying its own source id.
 */
public class ItemLibraryAudioBindingImpl extends ItemLibraryAudioBinding implements com.quasavia.audiocuttrimmerge.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null because the layout has no included layouts and no views that are looked up
        // only by id; all seven views come from mapBindings by index.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bit map of pending changes: 0x1 current playing index, 0x2 selection mode, 0x4 item, 0x8
     * listener, 0x10 item position, 0x20 selected list, 0x40 full refresh; higher bits are set
     * only on the local copy inside executeBindings. The all-ones start value is replaced by 0x40
     * when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Source id 3, attached to ivMore and forwarded to onItemMoreClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Source id 1, attached to the whole row ctrAudio and forwarded to onViewHandleCheckClicked.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    /**
     * Source id 2, attached to the play icon and forwarded to onItemPlayClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    public ItemLibraryAudioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds seven views under the inflated root and returns them in an array
        // indexed the way the private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemLibraryAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields, matching slots 0 and 1 used for the two
        // LiveData variables.
        super(bindingComponent, root, 2
            , (com.google.android.gms.ads.AdView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared once the views have been found, so no lookup data stays on the views.
        this.adView.setTag(null);
        this.ctrAudio.setTag(null);
        this.ivCheck.setTag(null);
        this.ivMore.setTag(null);
        this.ivPlayLibraryAudio.setTag(null);
        this.tvDuration.setTag(null);
        this.tvPathAudio.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.quasavia.audiocuttrimmerge.generated.callback.OnClickListener(this, 3);
        mCallback13 = new com.quasavia.audiocuttrimmerge.generated.callback.OnClickListener(this, 1);
        mCallback14 = new com.quasavia.audiocuttrimmerge.generated.callback.OnClickListener(this, 2);
        // Forces a first full bind so every view is filled before any setter has been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 alone matches every mask in executeBindings, so
                // all views are recomputed.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that setters and executeBindings use, so a change
        // made on another thread is not missed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each id matches the one its setter passes to notifyPropertyChanged; an unknown id
        // changes nothing and returns false. A value of the wrong type makes the cast throw
        // ClassCastException.
        boolean variableSet = true;
        if (5 == variableId) {
            setCurrentPlayingIndex((androidx.lifecycle.LiveData<java.lang.Integer>) variable);
        }
        else if (8 == variableId) {
            setItem((com.quasavia.audiocuttrimmerge.model.AppAudio) variable);
        }
        else if (11 == variableId) {
            setListener((com.quasavia.audiocuttrimmerge.adapter.ILibraryAudioListenerListener) variable);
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
        // Registers the LiveData in observed slot 0, replacing any earlier registration in that
        // slot, so later value changes arrive in onFieldChange with localFieldId 0.
        updateLiveDataRegistration(0, (androidx.lifecycle.LiveData<java.lang.Integer>) CurrentPlayingIndex);
        this.mCurrentPlayingIndex = CurrentPlayingIndex;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        // Only schedules a rebind; views change later in executeBindings, so several setters
        // called in a row are applied in one pass.
        super.requestRebind();
    }
    public void setItem(@Nullable com.quasavia.audiocuttrimmerge.model.AppAudio Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setListener(@Nullable com.quasavia.audiocuttrimmerge.adapter.ILibraryAudioListenerListener Listener) {
        // The listener is read only when a click happens, so bit 0x8 causes a rebind, but no view
        // in executeBindings depends on it.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setItemPosition(@Nullable java.lang.Integer ItemPosition) {
        // The position feeds both the play icon comparison (mask 0x51) and the ad visibility (mask
        // 0x50).
        this.mItemPosition = ItemPosition;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setListSelected(@Nullable java.util.Stack<com.quasavia.audiocuttrimmerge.model.AppAudio> ListSelected) {
        // The stack itself is not observed; pushing or popping items later updates the check icon
        // only when this setter or invalidateAll runs again.
        this.mListSelected = ListSelected;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setModeSelected(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> ModeSelected) {
        // Registers the LiveData in observed slot 1, handled by onChangeModeSelected.
        updateLiveDataRegistration(1, (androidx.lifecycle.LiveData<java.lang.Boolean>) ModeSelected);
        this.mModeSelected = ModeSelected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; any other slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeCurrentPlayingIndex((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeModeSelected((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCurrentPlayingIndex(androidx.lifecycle.LiveData<java.lang.Integer> CurrentPlayingIndex, int fieldId) {
        // fieldId 0 means the LiveData value itself changed; returning true makes the base class
        // schedule a rebind with bit 0x1 set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModeSelected(androidx.lifecycle.LiveData<java.lang.Boolean> ModeSelected, int fieldId) {
        // Same as the playing-index handler, but it sets bit 0x2 for selection mode.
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
        // Flags are copied and cleared under the lock, so a setter that runs during binding sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals so one pass works on a consistent set of values even if a
        // setter runs meanwhile.
        LiveData<Integer> currentPlayingIndex = mCurrentPlayingIndex;
        AppAudio item = mItem;
        Integer itemPosition = mItemPosition;
        Stack<AppAudio> listSelected = mListSelected;
        LiveData<Boolean> modeSelected = mModeSelected;
        Integer currentPlayingIndexGetValue = null;
        boolean currentPlayingIndexEqualsItemPosition = false;
        Drawable ivPlayLibraryAudioDrawable = null;
        int safeUnboxItemPosition = 0;
        boolean itemPositionGt0 = false;
        boolean itemPositionMod4Eq0 = false;
        boolean itemPositionGt0AndMod4Eq0 = false;
        int adViewVisibility = 0;
        String itemGetStringDuration = null;
        String itemGetNameWithExtension = null;
        boolean listSelectedSearchItemNotNeg1 = false;
        Drawable ivCheckDrawable = null;
        Boolean modeSelectedGetValue = null;
        boolean safeUnboxModeSelectedGetValue = false;
        int ivCheckVisibility = 0;
        int ivMoreVisibility = 0;

        // Runs when the playing index, the position or a full refresh is pending (0x1 | 0x10 |
        // 0x40).
        if ((dirtyFlags & 0x51L) != 0) {

                // A null LiveData leaves the value null, and then the equality below holds only
                // when the position is also null. With value 3 and position 3 the row gets the
                // pause icon; with value 3 and position 5 it gets the play icon.
                if (currentPlayingIndex != null) {
                    // read currentPlayingIndex.getValue()
                    currentPlayingIndexGetValue = currentPlayingIndex.getValue();
                }

                // read currentPlayingIndex.getValue() == itemPosition
                currentPlayingIndexEqualsItemPosition = (currentPlayingIndexGetValue == null) ? (itemPosition == null) : currentPlayingIndexGetValue.equals(itemPosition);
            if((dirtyFlags & 0x51L) != 0) {
                if(currentPlayingIndexEqualsItemPosition) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
                // read currentPlayingIndex.getValue() == itemPosition ? @drawable/ic_pause_library_audio : @drawable/ic_play_library_audio
                ivPlayLibraryAudioDrawable = ((currentPlayingIndexEqualsItemPosition) ? ((android.graphics.drawable.Drawable) androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivPlayLibraryAudio.getContext(), R.drawable.ic_pause_library_audio)) : ((android.graphics.drawable.Drawable) androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivPlayLibraryAudio.getContext(), R.drawable.ic_play_library_audio)));

                // Nested because the play icon and the ad share the position; this part runs only
                // for position or full refresh (0x10 | 0x40). safeUnbox turns a null position into
                // 0, so null counts as not greater than zero.
                if ((dirtyFlags & 0x50L) != 0) {

                    // read ViewDataBinding.safeUnbox(itemPosition)
                    safeUnboxItemPosition = ViewDataBinding.safeUnbox(itemPosition);

                    // read ViewDataBinding.safeUnbox(itemPosition) > 0
                    itemPositionGt0 = safeUnboxItemPosition > 0;
                // Bit 0x100 records a positive position, so the modulo step further down runs only
                // in that case.
                if((dirtyFlags & 0x50L) != 0) {
                    if(itemPositionGt0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                }
        }
        // Runs for item, selected list or full refresh (0x4 | 0x20 | 0x40); the two strings inside
        // need only item or full refresh (0x44).
        if ((dirtyFlags & 0x64L) != 0) {

                if ((dirtyFlags & 0x44L) != 0) {

                    // With a null item both strings stay null and the text views are given null
                    // text.
                    if (item != null) {
                        // read item.getStringDuration
                        itemGetStringDuration = item.getStringDuration();
                        // read item.getNameWithExtension
                        itemGetNameWithExtension = item.getNameWithExtension();
                    }
                }

                // read listSelected.search(item) != -1
                listSelectedSearchItemNotNeg1 = ((listSelected != null) ? listSelected.search(item) : 0) != -1;
            // Stack.search compares with equals and returns -1 only when the item is absent, so an
            // item anywhere in the selected stack gets ic_check_on.
            if((dirtyFlags & 0x64L) != 0) {
                if(listSelectedSearchItemNotNeg1) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                // read listSelected.search(item) != -1 ? @drawable/ic_check_on : @drawable/ic_check_off
                ivCheckDrawable = ((listSelectedSearchItemNotNeg1) ? ((android.graphics.drawable.Drawable) androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivCheck.getContext(), R.drawable.ic_check_on)) : ((android.graphics.drawable.Drawable) androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivCheck.getContext(), R.drawable.ic_check_off)));
        }
        // Runs for selection mode or full refresh (0x2 | 0x40). A null LiveData or null value
        // unboxes to false, which shows ivMore and hides ivCheck, so exactly one of the two is
        // visible.
        if ((dirtyFlags & 0x42L) != 0) {

                if (modeSelected != null) {
                    // read modeSelected.getValue()
                    modeSelectedGetValue = modeSelected.getValue();
                }

                // read ViewDataBinding.safeUnbox(modeSelected.getValue())
                safeUnboxModeSelectedGetValue = ViewDataBinding.safeUnbox(modeSelectedGetValue);
            if((dirtyFlags & 0x42L) != 0) {
                if(safeUnboxModeSelectedGetValue) {
                        dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x8000L;
                }
            }
                // read ViewDataBinding.safeUnbox(modeSelected.getValue()) ? View.VISIBLE : View.GONE
                ivCheckVisibility = ((safeUnboxModeSelectedGetValue) ? (View.VISIBLE) : (View.GONE));
                // read ViewDataBinding.safeUnbox(modeSelected.getValue()) ? View.GONE : View.VISIBLE
                ivMoreVisibility = ((safeUnboxModeSelectedGetValue) ? (View.GONE) : (View.VISIBLE));
        }

                // Bit 0x100 is set above only for a positive position, so otherwise the modulo is
                // skipped and itemPositionMod4Eq0 stays false.
                if ((dirtyFlags & 0x100L) != 0) {
                        // read ViewDataBinding.safeUnbox(itemPosition) % 4 == 0
                        itemPositionMod4Eq0 = (safeUnboxItemPosition % 4) == 0;
                }

        // Example: position 8 is positive and 8 % 4 == 0, so the ad is VISIBLE; positions 0 and 6,
        // or a null position, give GONE.
        if ((dirtyFlags & 0x50L) != 0) {

                // read itemPosition > 0 && itemPosition % 4 == 0
                itemPositionGt0AndMod4Eq0 = ((itemPositionGt0) ? (itemPositionMod4Eq0) : (false));
            if((dirtyFlags & 0x50L) != 0) {
                if(itemPositionGt0AndMod4Eq0) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                // the ad is shown on every fourth item, never on the first
                adViewVisibility = ((itemPositionGt0AndMod4Eq0) ? (View.VISIBLE) : (View.GONE));
        }
        // View updates run only after all values are computed, each under the same mask that
        // produced its value.
        if ((dirtyFlags & 0x50L) != 0) {
                    this.adView.setVisibility(adViewVisibility);
        }
        // The click listeners depend on no variable, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x40L) != 0) {
            com.quasavia.audiocuttrimmerge.utils.BindingUtilsKt.onDeboundClick(this.ctrAudio, mCallback13);
            com.quasavia.audiocuttrimmerge.utils.BindingUtilsKt.onDeboundClick(this.ivMore, mCallback15);
            com.quasavia.audiocuttrimmerge.utils.BindingUtilsKt.onDeboundClick(this.ivPlayLibraryAudio, mCallback14);
        }
        if ((dirtyFlags & 0x42L) != 0) {
                    // Visibility is passed to startAnimVisible rather than set with setVisibility.
                    com.quasavia.audiocuttrimmerge.utils.BindingUtilsKt.startAnimVisible(this.ivCheck, ivCheckVisibility);
                    com.quasavia.audiocuttrimmerge.utils.BindingUtilsKt.startAnimVisible(this.ivMore, ivMoreVisibility);
        }
        if ((dirtyFlags & 0x64L) != 0) {
                    androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivCheck, ivCheckDrawable);
        }
        if ((dirtyFlags & 0x51L) != 0) {
                    androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivPlayLibraryAudio, ivPlayLibraryAudioDrawable);
        }
        if ((dirtyFlags & 0x44L) != 0) {
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDuration, itemGetStringDuration);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPathAudio, itemGetNameWithExtension);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each OnClickListener in the constructor; any other id
        // does nothing.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                AppAudio item = mItem;
                Integer itemPosition = mItemPosition;
                ILibraryAudioListenerListener listener = mListener;
                // With no listener set the click is dropped; item and position are passed as
                // stored and may be null.
                if (listener != null) {
                    listener.onItemMoreClick(callbackArg_0, item, itemPosition);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                AppAudio item = mItem;
                Integer itemPosition = mItemPosition;
                ILibraryAudioListenerListener listener = mListener;
                // Unlike the more button, the row click passes no view to the listener.
                if (listener != null) {
                    listener.onViewHandleCheckClicked(item, itemPosition);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                AppAudio item = mItem;
                Integer itemPosition = mItemPosition;
                ILibraryAudioListenerListener listener = mListener;
                if (listener != null) {
                    listener.onItemPlayClick(item, itemPosition);
                }
                break;
            }
        }
    }
}
