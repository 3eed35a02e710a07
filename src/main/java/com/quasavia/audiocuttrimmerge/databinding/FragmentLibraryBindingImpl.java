/*
 * Keeps the library screen's views in step with three bound inputs: an AdapterLibraryAudio, a
 * click listener and a LibraryViewModel. Setters and LiveData change callbacks OR bits into
 * mDirtyFlags and ask for a rebind. executeBindings then takes and clears those bits, and reads
 * only the inputs whose bits are set. It also re-registers observers on every LiveData it reads,
 * then pushes visibility, icons, title text, click handlers and the recycler adapter to the views.
 * The adapter's selection mode swaps the header buttons, shows the action card and switches the
 * title to a selected-item count. An empty audio list shows the create prompt instead.
 */
package com.quasavia.audiocuttrimmerge.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.quasavia.audiocuttrimmerge.R;
import com.quasavia.audiocuttrimmerge.adapter.AdapterLibraryAudio;
import com.quasavia.audiocuttrimmerge.model.AppAudio;
import com.quasavia.audiocuttrimmerge.model.SortMode;
import com.quasavia.audiocuttrimmerge.utils.BindingUtilsKt;
import com.quasavia.audiocuttrimmerge.viewmodel.LibraryViewModel;

import java.util.ArrayList;
import java.util.Stack;

public class FragmentLibraryBindingImpl extends FragmentLibraryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that carry no binding expression to their slots in the bindings
        // array, so mapBindings places them at indices 12 to 17. The remaining slots up to 11
        // belong to views touched by expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 12);
        sViewsWithIds.put(R.id.ctrDialog_share_delete, 13);
        sViewsWithIds.put(R.id.ivShare, 14);
        sViewsWithIds.put(R.id.tvShare, 15);
        sViewsWithIds.put(R.id.ivDelete, 16);
        sViewsWithIds.put(R.id.tvDelete, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.TextView createText;
    /**
     * Kept in a field because executeBindings animates its visibility with the selection mode.
     */
    @NonNull
    private final androidx.cardview.widget.CardView actionCard;
    // listeners
    private com.quasavia.audiocuttrimmerge.databinding.FragmentLibraryBindingImpl.OnClickListenerImpl viewListenerClickListener;
    // runtime flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated tree and fills an array of 18 views, indexed as the private
     * constructor expects.
     */
    public FragmentLibraryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * The 5 passed to super is the number of observed LiveData slots, numbered 0 to 4 in
     * onFieldChange and updateLiveDataRegistration. Each view is taken from a fixed index of the
     * bindings array.
     */
    @SuppressWarnings("unchecked")
    private FragmentLibraryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            );
        // The layout tags only served to find these views during mapBindings, so they are cleared
        // once the views are held in fields.
        this.btnBack.setTag(null);
        this.btnClose.setTag(null);
        this.btnSelect.setTag(null);
        this.btnSort.setTag(null);
        this.ctrDelete.setTag(null);
        this.ctrShare.setTag(null);
        this.ivCreate.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[3];
        this.titleView.setTag(null);
        this.createText = (android.widget.TextView) bindings[8];
        this.createText.setTag(null);
        this.actionCard = (androidx.cardview.widget.CardView) bindings[9];
        this.actionCard.setTag(null);
        this.rvcAudio.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100 is included in every group mask tested in executeBindings, so one pass
                // refreshes every view. Assigning instead of OR-ing also replaces the all-ones
                // starting value.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any input or LiveData bit is still set, that is, until executeBindings has
        // consumed the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only ids 2, 15 and 16 are accepted; any other id returns false so the caller learns the
        // variable is not declared here. A value of the wrong type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (2 == variableId) {
            setAdapter((com.quasavia.audiocuttrimmerge.adapter.AdapterLibraryAudio) variable);
        }
        else if (15 == variableId) {
            setViewListener((android.view.View.OnClickListener) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.quasavia.audiocuttrimmerge.viewmodel.LibraryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable com.quasavia.audiocuttrimmerge.adapter.AdapterLibraryAudio Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x20 feeds the selection-mode visuals, the title and the recycler adapter group.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setViewListener(@Nullable android.view.View.OnClickListener ViewListener) {
        this.mViewListener = ViewListener;
        synchronized(this) {
            // Bit 0x40 only re-wires the click handlers.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.quasavia.audiocuttrimmerge.viewmodel.LibraryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 re-reads the audio list, the sort mode and the select-all flag from the new
            // view model.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. A true result makes the
        // runtime schedule a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLiveListAudio((androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.quasavia.audiocuttrimmerge.model.AppAudio>>) object, fieldId);
            case 1 :
                return onChangeViewModelLiveSortMode((androidx.lifecycle.MutableLiveData<com.quasavia.audiocuttrimmerge.model.SortMode>) object, fieldId);
            case 2 :
                return onChangeAdapterLiveModeSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeAdapterLiveListSelected((androidx.lifecycle.MutableLiveData<java.util.Stack<com.quasavia.audiocuttrimmerge.model.AppAudio>>) object, fieldId);
            case 4 :
                return onChangeViewModelLiveSelectAll((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLiveListAudio(androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.quasavia.audiocuttrimmerge.model.AppAudio>> ViewModelLiveListAudio, int fieldId) {
        // fieldId 0 means the LiveData value as a whole changed. Bit 0x1 then marks the
        // empty-state views for refresh.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLiveSortMode(androidx.lifecycle.MutableLiveData<com.quasavia.audiocuttrimmerge.model.SortMode> ViewModelLiveSortMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAdapterLiveModeSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> AdapterLiveModeSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAdapterLiveListSelected(androidx.lifecycle.MutableLiveData<java.util.Stack<com.quasavia.audiocuttrimmerge.model.AppAudio>> AdapterLiveListSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLiveSelectAll(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLiveSelectAll, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change that arrives while the
        // views are being set adds fresh bits and triggers another pass, instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AdapterLibraryAudio adapter = mAdapter;
        View.OnClickListener viewListener = mViewListener;
        LibraryViewModel viewModel = mViewModel;
        // These defaults are what the views receive when the adapter, the view model or a LiveData
        // is null. For example, safeUnbox of a null Boolean gives false.
        MutableLiveData<Boolean> adapterLiveModeSelected = null;
        Boolean adapterLiveModeSelectedGetValue = null;
        boolean adapterLiveModeSelectedValue = false;
        boolean notAdapterLiveModeSelectedValue = false;
        int adapterLiveModeSelectedViewGoneViewVisible = 0;
        int adapterLiveModeSelectedViewVisibleViewGone = 0;
        OnClickListenerImpl viewListenerClickListenerNull = null;
        MutableLiveData<ArrayList<AppAudio>> viewModelLiveListAudio = null;
        ArrayList<AppAudio> viewModelLiveListAudioGetValue = null;
        int viewModelLiveListAudioSize = 0;
        boolean viewModelLiveListAudioSizeEqualsZero = false;
        int viewModelLiveListAudioEmptyViewVisibleViewGone = 0;
        MutableLiveData<SortMode> viewModelLiveSortMode = null;
        SortMode viewModelLiveSortModeGetValue = null;
        MutableLiveData<Boolean> viewModelLiveSelectAll = null;
        Boolean viewModelLiveSelectAllGetValue = null;
        boolean viewModelLiveSelectAllValue = false;
        Drawable viewModelLiveSelectAllDrawableIcSelectAllDrawableIcSelect = null;
        MutableLiveData<Stack<AppAudio>> adapterLiveListSelected = null;
        Stack<AppAudio> adapterLiveListSelectedGetValue = null;
        int adapterLiveListSelectedGetValueSize = 0;
        boolean adapterLiveListSelectedGetValueSizeGt1 = false;
        String adapterLiveListSelectedGetValueSizeItemsSelected = null;
        String itemsSelectedText = null;
        String titleText = null;

        // Mask 0x12c covers the adapter, its mode LiveData, its selected stack and a full
        // invalidate. The title depends on all of them, so the mode is re-read even when only the
        // selected stack changed.
        if ((dirtyFlags & 0x12cL) != 0) {

                if (adapter != null) {
                    // read adapter.liveModeSelected
                    adapterLiveModeSelected = adapter.getLiveModeSelected();
                }
                // Moves slot 2's observer to the current LiveData, so its later changes reach
                // onChangeAdapterLiveModeSelected. Null drops the observer.
                updateLiveDataRegistration(2, adapterLiveModeSelected);

                if (adapterLiveModeSelected != null) {
                    // read adapter.liveModeSelected.getValue()
                    adapterLiveModeSelectedGetValue = adapterLiveModeSelected.getValue();
                }
            // read androidx.databinding.ViewDataBinding.safeUnbox(adapter.liveModeSelected.getValue())
            adapterLiveModeSelectedValue = ViewDataBinding.safeUnbox(adapterLiveModeSelectedGetValue);
            // Only the visibility group (adapter, mode or full invalidate) needs the two
            // visibility values.
            if ((dirtyFlags & 0x124L) != 0) {
                if(adapterLiveModeSelectedValue) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }

                // Example: when mode is true, back and sort become GONE while close, select and
                // the action card become VISIBLE. False gives the reverse.
                adapterLiveModeSelectedViewGoneViewVisible = ((adapterLiveModeSelectedValue) ? (View.GONE) : (View.VISIBLE));
                adapterLiveModeSelectedViewVisibleViewGone = ((adapterLiveModeSelectedValue) ? (View.VISIBLE) : (View.GONE));
            }
            // read !androidx.databinding.ViewDataBinding.safeUnbox(adapter.liveModeSelected.getValue())
            notAdapterLiveModeSelectedValue = !adapterLiveModeSelectedValue;
            if ((dirtyFlags & 0x12cL) != 0) {
                // Bit 0x20000 is set only in selection mode. It gates the read of the selected
                // stack below, so the count is computed only when it will be shown.
                if(notAdapterLiveModeSelectedValue) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
        }
        if ((dirtyFlags & 0x140L) != 0) {

                // One OnClickListenerImpl is created lazily and reused across binds. If the
                // listener is null, viewListenerClickListenerNull stays null and the views get no
                // click target.
                if (viewListener != null) {
                    // read viewListener::onClick
                    viewListenerClickListenerNull = (((viewListenerClickListener == null) ? (viewListenerClickListener = new OnClickListenerImpl()) : viewListenerClickListener).setValue(viewListener));
                }
        }
        if ((dirtyFlags & 0x193L) != 0) {

            // Mask 0x181 covers the view model, its audio list LiveData and a full invalidate.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.liveListAudio
                        viewModelLiveListAudio = viewModel.getLiveListAudio();
                    }
                // Slot 0 observes the audio list, routing changes to
                // onChangeViewModelLiveListAudio.
                updateLiveDataRegistration(0, viewModelLiveListAudio);

                    if (viewModelLiveListAudio != null) {
                        // read viewModel.liveListAudio.getValue()
                        viewModelLiveListAudioGetValue = viewModelLiveListAudio.getValue();
                    }

                    // A null list leaves the size at 0, so it counts as empty.
                    if (viewModelLiveListAudioGetValue != null) {
                        // read viewModel.liveListAudio.getValue().size()
                        viewModelLiveListAudioSize = viewModelLiveListAudioGetValue.size();
                    }
                // read viewModel.liveListAudio.getValue().size() == 0
                viewModelLiveListAudioSizeEqualsZero = ((viewModelLiveListAudioSize) == (0));
                if(viewModelLiveListAudioSizeEqualsZero) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }

                // Example: with 0 items, ivCreate and createText are VISIBLE; with 4 items both
                // are GONE.
                viewModelLiveListAudioEmptyViewVisibleViewGone = ((viewModelLiveListAudioSizeEqualsZero) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.liveSortMode
                        viewModelLiveSortMode = viewModel.getLiveSortMode();
                    }
                // Slot 1 observes the sort mode; a null view model leaves the value null for
                // loadSortModeDrawable.
                updateLiveDataRegistration(1, viewModelLiveSortMode);

                    if (viewModelLiveSortMode != null) {
                        // read viewModel.liveSortMode.getValue()
                        viewModelLiveSortModeGetValue = viewModelLiveSortMode.getValue();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.liveSelectAll
                        viewModelLiveSelectAll = viewModel.getLiveSelectAll();
                    }
                // Slot 4 observes the select-all flag.
                updateLiveDataRegistration(4, viewModelLiveSelectAll);

                    if (viewModelLiveSelectAll != null) {
                        // read viewModel.liveSelectAll.getValue()
                        viewModelLiveSelectAllGetValue = viewModelLiveSelectAll.getValue();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.liveSelectAll.getValue())
                viewModelLiveSelectAllValue = ViewDataBinding.safeUnbox(viewModelLiveSelectAllGetValue);
                if(viewModelLiveSelectAllValue) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }

                // When the flag is true, btnSelect gets ic_select_all; when it is false or null,
                // it gets ic_select.
                if (viewModelLiveSelectAllValue) {
                        // read androidx.appcompat.content.res.AppCompatResources.getDrawable(btnSelect.getContext(), R.drawable.ic_select_all)
                    viewModelLiveSelectAllDrawableIcSelectAllDrawableIcSelect = AppCompatResources.getDrawable(btnSelect.getContext(), R.drawable.ic_select_all);
                }
                else {
                        // read androidx.appcompat.content.res.AppCompatResources.getDrawable(btnSelect.getContext(), R.drawable.ic_select)
                    viewModelLiveSelectAllDrawableIcSelectAllDrawableIcSelect = AppCompatResources.getDrawable(btnSelect.getContext(), R.drawable.ic_select);
                }
            }
        }
        // Runs only in selection mode (bit 0x20000 from above), so outside that mode slot 3 is
        // neither read nor re-registered.
        if ((dirtyFlags & 0x20000L) != 0) {

                if (adapter != null) {
                    // read adapter.liveListSelected
                    adapterLiveListSelected = adapter.getLiveListSelected();
                }
            updateLiveDataRegistration(3, adapterLiveListSelected);

                if (adapterLiveListSelected != null) {
                    // read adapter.liveListSelected.getValue()
                    adapterLiveListSelectedGetValue = adapterLiveListSelected.getValue();
                }

                // A null stack leaves the size at 0.
                if (adapterLiveListSelectedGetValue != null) {
                    // read adapter.liveListSelected.getValue().size()
                    adapterLiveListSelectedGetValueSize = adapterLiveListSelectedGetValue.size();
                }
            // read (adapter.liveListSelected.getValue().size()) > (1)
            adapterLiveListSelectedGetValueSizeGt1 = (adapterLiveListSelectedGetValueSize) > (1);
            if(adapterLiveListSelectedGetValueSizeGt1) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }
        }
        // Bit 0x10000 is set only for more than one selected item. Example: a size of 3 builds "3
        // items selected " with a trailing space.
        if ((dirtyFlags & 0x10000L) != 0) {

                // read (adapter.liveListSelected.getValue().size()) + (" items selected ")
                adapterLiveListSelectedGetValueSizeItemsSelected = ((adapterLiveListSelectedGetValueSize) + (" items selected "));
        }
        if ((dirtyFlags & 0x20000L) != 0) {
            // A size of 0 or 1, including a null stack, shows "1 item selected".
            if(adapterLiveListSelectedGetValueSizeGt1) {
                    itemsSelectedText = adapterLiveListSelectedGetValueSizeItemsSelected;
            }
            else {
                    itemsSelectedText = "1 item selected";
            }
        }
        // This must come after itemsSelectedText is set. Outside selection mode the title is the
        // library string from titleView's resources; inside, it is the count text.
        if ((dirtyFlags & 0x12cL) != 0) {

            if (notAdapterLiveModeSelectedValue) {
                    // read @string/library
                titleText = this.titleView.getResources().getString(R.string.library);
            }
            else {
                titleText = itemsSelectedText;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x140L) != 0) {

            // Every clickable view gets the same wrapper, so one listener tells the views apart by
            // the View passed to onClick.
            BindingUtilsKt.onDeboundClick(this.btnBack, viewListenerClickListenerNull);
            BindingUtilsKt.onDeboundClick(this.btnClose, viewListenerClickListenerNull);
            BindingUtilsKt.onDeboundClick(this.btnSelect, viewListenerClickListenerNull);
            BindingUtilsKt.onDeboundClick(this.btnSort, viewListenerClickListenerNull);
            BindingUtilsKt.onDeboundClick(this.ctrDelete, viewListenerClickListenerNull);
            // ctrShare goes through onDebouncedGlobal, while the other six views use
            // onDeboundClick.
            BindingUtilsKt.onDebouncedGlobal(this.ctrShare, viewListenerClickListenerNull);
            BindingUtilsKt.onDeboundClick(this.ivCreate, viewListenerClickListenerNull);
        }
        if ((dirtyFlags & 0x124L) != 0) {

            this.btnBack.setVisibility(adapterLiveModeSelectedViewGoneViewVisible);
            this.btnClose.setVisibility(adapterLiveModeSelectedViewVisibleViewGone);
            this.btnSelect.setVisibility(adapterLiveModeSelectedViewVisibleViewGone);
            this.btnSort.setVisibility(adapterLiveModeSelectedViewGoneViewVisible);
            // The action card follows the same visibility as close and select, but through
            // startAnimVisible instead of a plain setVisibility.
            BindingUtilsKt.startAnimVisible(this.actionCard, adapterLiveModeSelectedViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.btnSelect, viewModelLiveSelectAllDrawableIcSelectAllDrawableIcSelect);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // The sort mode value can be null here when the view model or its LiveData is null.
            BindingUtilsKt.loadSortModeDrawable(this.btnSort, viewModelLiveSortModeGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.ivCreate.setVisibility(viewModelLiveListAudioEmptyViewVisibleViewGone);
            this.createText.setVisibility(viewModelLiveListAudioEmptyViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x12cL) != 0) {

            // Runs whenever the mode or the selected stack changed, so the count in the title
            // stays current during selection.
            TextViewBindingAdapter.setText(this.titleView, titleText);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            // The adapter reaches the RecyclerView only when the adapter variable changes or on a
            // full invalidate, not on its LiveData changes.
            BindingUtilsKt.applyAdapter(this.rvcAudio, adapter);
        }
    }
    // Listener Stub Implementations
        public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * Holds the bound listener so one wrapper instance can be retargeted by setValue on each
         * rebind.
         */
        private android.view.View.OnClickListener value;

        public OnClickListenerImpl setValue(android.view.View.OnClickListener viewListener) {
            this.value = viewListener;
            // Returns null for a null listener, so callers hand views no click target instead of a
            // wrapper with nothing to forward to.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Forwards the click unchanged to the listener stored by the last non-null setValue.
            this.value.onClick(view); 
        }
    }
}
