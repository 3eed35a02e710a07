/*
 * Binds four option views of a dialog (share, rename, ringtone, delete) to a LibraryViewModel.
 * Each option's background shows whether it matches the model's current Mode, and each click asks
 * the model to switch to that option's Mode. State comes in through setViewModel and through
 * changes to the model's liveMode LiveData; both set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and redraws. Clicks go the other way, from
 * four OnClickListener wrappers into _internalCallbackOnClick, which picks the Mode by callback
 * id. A null model leaves every option unselected, and clicks then do nothing.
 */
package com.quasavia.audiocuttrimmerge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.quasavia.audiocuttrimmerge.R;
import com.quasavia.audiocuttrimmerge.generated.callback.OnClickListener;
import com.quasavia.audiocuttrimmerge.model.Mode;

/**
 * Implements OnClickListener.Listener so the click wrappers built in the constructor, each created
 * with this binding and a numeric id, can call back into _internalCallbackOnClick.
 */
public class DialogMoreBindingImpl extends DialogMoreBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Pending-work bits: 0x1 means liveMode reported a change, 0x2 means a new view model was set,
     * and 0x4 means everything must be redone. The start value of -1 is replaced by 0x4 when the
     * constructor calls invalidateAll. Reads and writes happen under synchronized(this), so a bit
     * set during a rebind is not lost between the read and the reset in executeBindings.
     */
    private long mDirtyFlags = -1L;

    public DialogMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects five views from the inflated layout into an array. With no id map and no
        // included layouts, slots 0 to 4 are filled from the layout's binding tags, and the
        // private constructor reads them by those indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because one observable, the liveMode LiveData in slot
        // 0, is watched. The casts must match the slot order, e.g. slot 1 is tvShare and slot 4 is
        // tvDelete.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the mapping tags on each bound view once they have been read.
        this.rootDialog.setTag(null);
        this.tvDelete.setTag(null);
        this.tvRename.setTag(null);
        this.tvRingtone.setTag(null);
        this.tvShare.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 4);
        // Ids 1 to 4 pair with SHARE, RENAME, RINGTONE and DELETE in _internalCallbackOnClick.
        // executeBindings attaches id 4 to tvDelete, 2 to tvRename, 3 to tvRingtone and 1 to
        // tvShare.
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        // Schedules the first full bind. Click handlers are attached only during a pass that sees
        // bit 0x4, so this call is what wires them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, leaving only 0x4. executeBindings treats 0x4 as
                // covering both the background redraw (mask 0x7) and the click wiring (mask 0x4).
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit, including the initial -1, is still set, that is, until
            // executeBindings has run after the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 16 is accepted and routed to setViewModel; any other id leaves the
        // binding unchanged and returns false.
        if (16 == variableId) {
            setViewModel((com.quasavia.audiocuttrimmerge.viewmodel.LibraryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quasavia.audiocuttrimmerge.viewmodel.LibraryViewModel ViewModel) {
        // The field is written before the dirty bit, so the rebind that follows reads the new
        // model. notifyPropertyChanged(16) lets observers of this binding's own property see the
        // change.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, registered in executeBindings through
        // updateLiveDataRegistration(0, ...). Other slots are reported as unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLiveMode((androidx.lifecycle.MutableLiveData<com.quasavia.audiocuttrimmerge.model.Mode>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLiveMode(androidx.lifecycle.MutableLiveData<com.quasavia.audiocuttrimmerge.model.Mode> ViewModelLiveMode, int fieldId) {
        // Only fieldId 0 counts as a change: it sets bit 0x1 and returns true, which lets the base
        // class schedule a rebind. Any other id returns false, and nothing is redrawn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the bits and clears them in one locked step. Changes that arrive
            // while the views are being updated then set fresh bits and trigger another pass
            // instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean integerVueRingtoneModeInt0RingtoneDrawableRingtoneDrawableMode = false;
        boolean viewModelLiveModeGetModeRENAME = false;
        com.quasavia.audiocuttrimmerge.viewmodel.LibraryViewModel viewModel = mViewModel;
        boolean viewModelLiveModeGetModeDELETE = false;
        boolean viewModelLiveModeGetModeSHARE = false;
        android.graphics.drawable.Drawable tvRingtoneAndroidDrawableBgSortSelectedTvRingtoneAndroidDrawableBgSortUnselected = null;
        android.graphics.drawable.Drawable viewModelLiveModeGetModeDELETETvDeleteAndroidDrawableBgSortSelectedTvDeleteAndroidDrawableBgSortUnselected = null;
        android.graphics.drawable.Drawable viewModelLiveModeGetModeRENAMETvRenameAndroidDrawableBgSortSelectedTvRenameAndroidDrawableBgSortUnselected = null;
        android.graphics.drawable.Drawable viewModelLiveModeGetModeSHARETvShareAndroidDrawableBgSortSelectedTvShareAndroidDrawableBgSortUnselected = null;
        java.lang.Object viewModelLiveModeGet = null;
        androidx.lifecycle.MutableLiveData<com.quasavia.audiocuttrimmerge.model.Mode> viewModelLiveMode2 = null;

        // Any of 0x1, 0x2 or 0x4 means the shown Mode may be stale, so the LiveData is re-read and
        // re-registered. Example: after setViewModel only 0x2 is set; 0x2 & 0x7 is 2, so this
        // block runs, but the 0x4 click block below is skipped.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.liveMode
                    viewModelLiveMode2 = viewModel.getLiveMode();
                }
                // Re-registering on each pass moves the observer to the current model's LiveData.
                // Passing null when there is no model drops the old observation.
                updateLiveDataRegistration(0, viewModelLiveMode2);

                // A null LiveData or a null value leaves viewModelLiveModeGet null. All four
                // reference comparisons with the Mode constants are then false, and every option
                // gets bg_sort_unselected.
                if (viewModelLiveMode2 != null) {
                    // read viewModel.liveMode.getValue()
                    viewModelLiveModeGet = viewModelLiveMode2.getValue();
                }


                // read Mode.RINGTONE == viewModel.liveMode.getValue()
                integerVueRingtoneModeInt0RingtoneDrawableRingtoneDrawableMode = (viewModelLiveModeGet) == (com.quasavia.audiocuttrimmerge.model.Mode.RINGTONE);
                // read Mode.RENAME == viewModel.liveMode.getValue()
                viewModelLiveModeGetModeRENAME = (viewModelLiveModeGet) == (com.quasavia.audiocuttrimmerge.model.Mode.RENAME);
                // read Mode.SHARE == viewModel.liveMode.getValue()
                viewModelLiveModeGetModeSHARE = (viewModelLiveModeGet) == (com.quasavia.audiocuttrimmerge.model.Mode.SHARE);
                // read Mode.DELETE == viewModel.liveMode.getValue()
                viewModelLiveModeGetModeDELETE = (viewModelLiveModeGet) == (com.quasavia.audiocuttrimmerge.model.Mode.DELETE);
            if((dirtyFlags & 0x7L) != 0) {
                if(integerVueRingtoneModeInt0RingtoneDrawableRingtoneDrawableMode) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelLiveModeGetModeRENAME) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelLiveModeGetModeSHARE) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelLiveModeGetModeDELETE) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read Mode.RINGTONE == viewModel.liveMode.getValue() ? @drawable/bg_sort_selected : @drawable/bg_sort_unselected
                tvRingtoneAndroidDrawableBgSortSelectedTvRingtoneAndroidDrawableBgSortUnselected = ((viewModelLiveModeGet) == (com.quasavia.audiocuttrimmerge.model.Mode.RINGTONE)) ? (AppCompatResources.getDrawable(tvRingtone.getContext(), R.drawable.bg_sort_selected)) : (AppCompatResources.getDrawable(tvRingtone.getContext(), R.drawable.bg_sort_unselected));
                // read Mode.RENAME == viewModel.liveMode.getValue() ? @drawable/bg_sort_selected : @drawable/bg_sort_unselected
                viewModelLiveModeGetModeRENAMETvRenameAndroidDrawableBgSortSelectedTvRenameAndroidDrawableBgSortUnselected = (viewModelLiveModeGetModeRENAME) ? (AppCompatResources.getDrawable(tvRename.getContext(), R.drawable.bg_sort_selected)) : (AppCompatResources.getDrawable(tvRename.getContext(), R.drawable.bg_sort_unselected));
                // read Mode.SHARE == viewModel.liveMode.getValue() ? @drawable/bg_sort_selected : @drawable/bg_sort_unselected
                viewModelLiveModeGetModeSHARETvShareAndroidDrawableBgSortSelectedTvShareAndroidDrawableBgSortUnselected = (viewModelLiveModeGetModeSHARE) ? (AppCompatResources.getDrawable(tvShare.getContext(), R.drawable.bg_sort_selected)) : (AppCompatResources.getDrawable(tvShare.getContext(), R.drawable.bg_sort_unselected));
                // read Mode.DELETE == viewModel.liveMode.getValue() ? @drawable/bg_sort_selected : @drawable/bg_sort_unselected
                viewModelLiveModeGetModeDELETETvDeleteAndroidDrawableBgSortSelectedTvDeleteAndroidDrawableBgSortUnselected = (viewModelLiveModeGetModeDELETE) ? (AppCompatResources.getDrawable(tvDelete.getContext(), R.drawable.bg_sort_selected)) : (AppCompatResources.getDrawable(tvDelete.getContext(), R.drawable.bg_sort_unselected));
        }
        // The click handlers depend on no variable, so they are attached only on a full
        // invalidation (bit 0x4), normally the first pass. A model or Mode change alone never
        // re-runs this.
        if ((dirtyFlags & 0x4L) != 0) {
            com.quasavia.audiocuttrimmerge.utils.BindingUtilsKt.onDeboundClick(this.tvDelete, mCallback4);
            com.quasavia.audiocuttrimmerge.utils.BindingUtilsKt.onDeboundClick(this.tvRename, mCallback2);
            com.quasavia.audiocuttrimmerge.utils.BindingUtilsKt.onDeboundClick(this.tvRingtone, mCallback3);
            com.quasavia.audiocuttrimmerge.utils.BindingUtilsKt.onDeboundClick(this.tvShare, mCallback1);
        }
        // Applies the four backgrounds computed above. For example, a value of Mode.RENAME gives
        // tvRename bg_sort_selected, while a null value gives all four bg_sort_unselected.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvDelete, viewModelLiveModeGetModeDELETETvDeleteAndroidDrawableBgSortSelectedTvDeleteAndroidDrawableBgSortUnselected);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvRename, viewModelLiveModeGetModeRENAMETvRenameAndroidDrawableBgSortSelectedTvRenameAndroidDrawableBgSortUnselected);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvRingtone, tvRingtoneAndroidDrawableBgSortSelectedTvRingtoneAndroidDrawableBgSortUnselected);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvShare, viewModelLiveModeGetModeSHARETvShareAndroidDrawableBgSortSelectedTvShareAndroidDrawableBgSortUnselected);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Dispatches a click by the id its wrapper was created with and forwards the matching Mode to
     * changeMode on the model read at click time. If no model is set, the click is dropped; an id
     * outside 1 to 4 matches no case and does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean viewModelNonNull = false;
        // Each case uses its own local copy of mViewModel, so the null check and the call see the
        // same reference even if setViewModel replaces the field in between.
        com.quasavia.audiocuttrimmerge.viewmodel.LibraryViewModel viewModel = mViewModel;
        boolean viewModelNonNull1 = false;
        com.quasavia.audiocuttrimmerge.viewmodel.LibraryViewModel viewModel1 = mViewModel;
        boolean viewModelNonNull2 = false;
        com.quasavia.audiocuttrimmerge.viewmodel.LibraryViewModel viewModel2 = mViewModel;
        boolean viewModelNonNull3 = false;
        com.quasavia.audiocuttrimmerge.viewmodel.LibraryViewModel viewModel3 = mViewModel;



        switch(sourceId) {
            case 4: {
                // viewModel != null
                viewModelNonNull3 = (viewModel3) != (null);
                if (viewModelNonNull3) {

                    viewModel3.changeMode(Mode.DELETE);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelNonNull1 = (viewModel1) != (null);
                if (viewModelNonNull1) {

                    viewModel1.changeMode(Mode.RENAME);
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelNonNull2 = (viewModel2) != (null);
                if (viewModelNonNull2) {

                    viewModel2.changeMode(Mode.RINGTONE);
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelNonNull = (viewModel) != (null);
                if (viewModelNonNull) {

                    viewModel.changeMode(Mode.SHARE);
                }
                break;
            }
        }
    }
}
