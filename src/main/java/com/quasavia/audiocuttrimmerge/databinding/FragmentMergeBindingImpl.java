/*
 * Binds the merge screen's layout to a MergedAudioViewModel, two RecyclerView adapters and one
 * click listener, and passes a loading event to an included loading layout. Each setter and each
 * observed LiveData change sets a bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits and recomputes only the views whose inputs are marked. Bits 0x1, 0x2
 * and 0x4 follow the merged list, the selectable list and the loading event; 0x8 to 0x40 follow
 * the four variables; 0x80 forces a full pass. Higher bits exist only inside executeBindings, to
 * record which branch a null check took.
 */
package com.quasavia.audiocuttrimmerge.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.quasavia.audiocuttrimmerge.R;
import com.quasavia.audiocuttrimmerge.adapter.AdapterMergedAudio;
import com.quasavia.audiocuttrimmerge.adapter.AdapterSelectedAudio;
import com.quasavia.audiocuttrimmerge.model.AppAudio;
import com.quasavia.audiocuttrimmerge.utils.BindingUtilsKt;
import com.quasavia.audiocuttrimmerge.viewmodel.MergedAudioViewModel;
import com.base.baselibrary.viewmodel.Event;

import java.util.List;
import java.util.Stack;

public class FragmentMergeBindingImpl extends FragmentMergeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots match the count passed to mapBindings; slot 0, the root, includes
        // layout_loading, whose binding lands in slot 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0,
            new String[] {"layout_loading"},
            new int[] {12},
            new int[] {R.layout.layout_loading});
        // Views located by id rather than by binding tag; topAppBar is placed in slot 13 and
        // passed to the superclass from there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topAppBar, 13);
    }

    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @Nullable
    private final com.quasavia.audiocuttrimmerge.databinding.LayoutLoadingBinding mboundView01;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    /**
     * Kept across rebinds, so a new viewListener only swaps the delegate inside this one wrapper
     * instead of allocating another.
     */
    private OnClickListenerImpl mViewListenerOnClickAndroidViewViewOnClickListener;

    public FragmentMergeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy and fills an array of 14 views by slot; the private
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentMergeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields: the merged list, the selectable list and the
        // loading event, registered as 0, 1 and 2 in executeBindings.
        super(bindingComponent, root, 3
            , (com.google.android.material.bottomappbar.BottomAppBar) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.lhd.views.cornercard.FlexibleCornerCardView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[9]
            );
        // Tags are cleared once each view has been mapped to its slot.
        this.appBar.setTag(null);
        this.btnBack.setTag(null);
        this.btnCloseSelect.setTag(null);
        this.btnNext.setTag(null);
        this.btnRecord.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.quasavia.audiocuttrimmerge.databinding.LayoutLoadingBinding) bindings[12];
        // Marks the included loading layout's binding as contained in this one.
        setContainedBinding(this.mboundView01);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.rvAudioMerged.setTag(null);
        this.rvAudioSelected.setTag(null);
        this.tvFileAudioMerge.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; until it runs, no view reflects the variables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-refresh bit, assigned rather than ORed in; every mask tested in
                // executeBindings contains 0x80, so this one bit dirties every group.
                mDirtyFlags = 0x80L;
        }
        // The included loading binding is invalidated too, so a full refresh reaches it.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding has any dirty bit or the included binding reports
            // its own pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stays true only for the four ids below; any other id returns false and changes nothing.
        boolean variableSet = true;
        // variable ids: 4 adapterSelect, 3 adapterMerge, 15 viewListener, 16 viewModel
        if (4 == variableId) {
            setAdapterSelect((com.quasavia.audiocuttrimmerge.adapter.AdapterSelectedAudio) variable);
        }
        else if (3 == variableId) {
            setAdapterMerge((com.quasavia.audiocuttrimmerge.adapter.AdapterMergedAudio) variable);
        }
        else if (15 == variableId) {
            setViewListener((android.view.View.OnClickListener) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.quasavia.audiocuttrimmerge.viewmodel.MergedAudioViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapterSelect(@Nullable com.quasavia.audiocuttrimmerge.adapter.AdapterSelectedAudio AdapterSelect) {
        // Every setter keeps the same order: store the value, set its dirty bit under the lock,
        // notify the variable id, then request a rebind. Bit 0x8 gates only the rvAudioSelected
        // adapter block.
        this.mAdapterSelect = AdapterSelect;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setAdapterMerge(@Nullable com.quasavia.audiocuttrimmerge.adapter.AdapterMergedAudio AdapterMerge) {
        // Bit 0x10 gates only the rvAudioMerged adapter block.
        this.mAdapterMerge = AdapterMerge;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setViewListener(@Nullable android.view.View.OnClickListener ViewListener) {
        // Bit 0x20, together with 0x80, rebinds the click wrapper on the four buttons.
        this.mViewListener = ViewListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.quasavia.audiocuttrimmerge.viewmodel.MergedAudioViewModel ViewModel) {
        // Bit 0x40 is in the masks 0xc1, 0xc2 and 0xc4, so a new view model re-reads and
        // re-registers all three LiveData objects it exposes.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included layout gets the same owner so its LiveData observations follow this
        // binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration; any id outside 0 to 2
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLiveListMergedAudio((androidx.lifecycle.MutableLiveData<java.util.Stack<com.quasavia.audiocuttrimmerge.model.AppAudio>>) object, fieldId);
            case 1 :
                return onChangeViewModelLiveListAbleSelectAudio((androidx.lifecycle.MutableLiveData<java.util.List<com.quasavia.audiocuttrimmerge.model.AppAudio>>) object, fieldId);
            case 2 :
                return onChangeViewModelEventLoading((androidx.lifecycle.MutableLiveData<com.base.baselibrary.viewmodel.Event>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLiveListMergedAudio(androidx.lifecycle.MutableLiveData<java.util.Stack<com.quasavia.audiocuttrimmerge.model.AppAudio>> ViewModelLiveListMergedAudio, int fieldId) {
        // Only fieldId 0 marks the group dirty and returns true; any other id returns false and
        // requests nothing. Bit 0x1 drives every merged-list output.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLiveListAbleSelectAudio(androidx.lifecycle.MutableLiveData<java.util.List<com.quasavia.audiocuttrimmerge.model.AppAudio>> ViewModelLiveListAbleSelectAudio, int fieldId) {
        // Sets bit 0x2, which reaches only the empty-state visibility of mboundView6.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEventLoading(androidx.lifecycle.MutableLiveData<com.base.baselibrary.viewmodel.Event> ViewModelEventLoading, int fieldId) {
        // Sets bit 0x4, which only re-passes the LiveData to the included loading layout.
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
        // Flags are copied and zeroed under the lock, so a change arriving while views are being
        // updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once into locals so the whole pass works from one set of values even
        // if a setter runs meanwhile.
        AdapterSelectedAudio adapterSelect = mAdapterSelect;
        AdapterMergedAudio adapterMerge = mAdapterMerge;
        View.OnClickListener viewListener = mViewListener;
        MergedAudioViewModel viewModel = mViewModel;
        OnClickListenerImpl viewListenerOnClickAndroidViewViewOnClickListener = null;
        MutableLiveData<Stack<AppAudio>> viewModelLiveListMergedAudio = null;
        Stack viewModelLiveListMergedAudioGetValue = null;
        boolean mergedAudioIsNull = false;
        boolean mergedAudioNotNull = false;
        MutableLiveData<List<AppAudio>> viewModelLiveListAbleSelectAudio = null;
        List viewModelLiveListAbleSelectAudioGetValue = null;
        boolean ableSelectAudioIsNull = false;
        MutableLiveData<Event> viewModelEventLoading = null;
        boolean ableSelectAudioEmpty = false;
        boolean btnNextDisabled = false;
        boolean mergedAudioEmpty = false;
        boolean btnBackVisible = false;
        boolean btnCloseSelectVisible = false;
        Drawable btnNextBackground = null;
        int btnCloseSelectVisibility = 0;
        int mboundView3Visibility = 0;
        int mboundView4Visibility = 0;
        int mboundView6Visibility = 0;

        // Runs on a new listener or a full refresh; with a null listener the local wrapper stays
        // null, so the buttons receive null below.
        if ((dirtyFlags & 0xa0L) != 0) {
                if (viewListener != null) {
                    // read viewListener::onClick
                    if (mViewListenerOnClickAndroidViewViewOnClickListener == null) {
                        mViewListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    viewListenerOnClickAndroidViewViewOnClickListener = mViewListenerOnClickAndroidViewViewOnClickListener.setValue(viewListener);
                }
        }
        if ((dirtyFlags & 0xc7L) != 0) {
                if ((dirtyFlags & 0xc1L) != 0) {
                            if (viewModel != null) {
                                // read viewModel.liveListMergedAudio
                                viewModelLiveListMergedAudio = viewModel.getLiveListMergedAudio();
                            }
                    // Slot 0 is re-registered on each pass through this group; when the view model
                    // is null, null is passed.
                    updateLiveDataRegistration(0, viewModelLiveListMergedAudio);

                    if (viewModelLiveListMergedAudio != null) {
                        // read viewModel.liveListMergedAudio.getValue()
                        viewModelLiveListMergedAudioGetValue = viewModelLiveListMergedAudio.getValue();
                    }

                    // read viewModel.liveListMergedAudio.getValue() == null
                    mergedAudioIsNull = viewModelLiveListMergedAudioGetValue == null;
                    // read viewModel.liveListMergedAudio.getValue() != null
                    mergedAudioNotNull = viewModelLiveListMergedAudioGetValue != null;
                    // Branch bits: 0x100 and 0x100000 mean the merged list exists and its size and
                    // emptiness must be read; 0x200 and 0x200000 record the null case. 0x20000 and
                    // 0x10000 repeat the same test for the close-select button.
                    if ((dirtyFlags & 0xc1L) != 0) {
                        if (mergedAudioIsNull) {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x100000L;
                        }
                    }
                    if ((dirtyFlags & 0xc1L) != 0) {
                        if (mergedAudioNotNull) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
                }
                if ((dirtyFlags & 0xc2L) != 0) {
                            if (viewModel != null) {
                                // read viewModel.liveListAbleSelectAudio
                                viewModelLiveListAbleSelectAudio = viewModel.getLiveListAbleSelectAudio();
                            }
                    updateLiveDataRegistration(1, viewModelLiveListAbleSelectAudio);

                    if (viewModelLiveListAbleSelectAudio != null) {
                        // read viewModel.liveListAbleSelectAudio.getValue()
                        viewModelLiveListAbleSelectAudioGetValue = viewModelLiveListAbleSelectAudio.getValue();
                    }

                    // read viewModel.liveListAbleSelectAudio.getValue() == null
                    ableSelectAudioIsNull = viewModelLiveListAbleSelectAudioGetValue == null;
                    // 0x1000 means the selectable list exists and its size is read below; 0x2000
                    // records the null case.
                    if ((dirtyFlags & 0xc2L) != 0) {
                        if (ableSelectAudioIsNull) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                }
                if ((dirtyFlags & 0xc4L) != 0) {
                            if (viewModel != null) {
                                // read viewModel.eventLoading
                                viewModelEventLoading = viewModel.getEventLoading();
                            }
                    updateLiveDataRegistration(2, viewModelEventLoading);

                    if (viewModelEventLoading != null) {
                        // read viewModel.eventLoading.getValue()
                        viewModelEventLoading.getValue();
                    }
                }
        }

        // Example: a selectable list of 0 items gives ableSelectAudioEmpty true, so mboundView6
        // becomes VISIBLE; 3 items give false and GONE.
        if ((dirtyFlags & 0x1000L) != 0) {
                    int ableSelectAudioSize = 0;
                    if (viewModelLiveListAbleSelectAudioGetValue != null) {
                        // read viewModel.liveListAbleSelectAudio.getValue().size()
                        ableSelectAudioSize = viewModelLiveListAbleSelectAudioGetValue.size();
                    }

                    // read viewModel.liveListAbleSelectAudio.getValue().size() == 0
                    ableSelectAudioEmpty = ableSelectAudioSize == 0;
        }

        // A merge needs at least two items: a merged stack of 1 gives btnNextDisabled true and the
        // disable background; 2 or more give the enable background.
        if ((dirtyFlags & 0x100L) != 0) {
                    int mergedAudioSize = 0;
                    if (viewModelLiveListMergedAudioGetValue != null) {
                        // read viewModel.liveListMergedAudio.getValue().size()
                        mergedAudioSize = viewModelLiveListMergedAudioGetValue.size();
                    }

                    // read viewModel.liveListMergedAudio.getValue().size() < 2
                    btnNextDisabled = mergedAudioSize < 2;
        }

        // Entered when either branch bit for an existing merged list is set. Back shows only for
        // an existing empty list, close-select only for an existing non-empty one. Example: an
        // empty stack gives back true and close-select false; one item flips both.
        if ((dirtyFlags & 0x120000L) != 0) {
                    if (viewModelLiveListMergedAudioGetValue != null) {
                        // read viewModel.liveListMergedAudio.getValue().isEmpty()
                        mergedAudioEmpty = viewModelLiveListMergedAudioGetValue.isEmpty();
                    }
                    btnBackVisible = (dirtyFlags & 0x100000L) != 0 && mergedAudioEmpty;
                    btnCloseSelectVisible = (dirtyFlags & 0x20000L) != 0 && !mergedAudioEmpty;
        }

        if ((dirtyFlags & 0xc1L) != 0) {
                // a missing merged list counts as fewer than two items and as empty
                if (mergedAudioIsNull) {
                        btnNextDisabled = true;
                }
                if (!mergedAudioNotNull) {
                        btnCloseSelectVisible = false;
                }
                if (mergedAudioIsNull) {
                        btnBackVisible = true;
                }
                if ((dirtyFlags & 0xc1L) != 0) {
                    if (btnNextDisabled) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0xc1L) != 0) {
                    if (btnCloseSelectVisible) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0xc1L) != 0) {
                    if (btnBackVisible) {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x1000000L;
                    }
                }

                // The drawable is resolved through AppCompatResources with the button's own
                // context, choosing between the two backgrounds by btnNextDisabled.
                btnNextBackground = AppCompatResources.getDrawable(this.btnNext.getContext(),
                        btnNextDisabled ? R.drawable.bg_next_disable : R.drawable.bg_next_enable);
                btnCloseSelectVisibility = btnCloseSelectVisible ? View.VISIBLE : View.GONE;
                // mboundView3 and mboundView4 are complementary: exactly one of them is VISIBLE,
                // chosen by btnBackVisible.
                mboundView3Visibility = btnBackVisible ? View.VISIBLE : View.GONE;
                mboundView4Visibility = btnBackVisible ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 0xc2L) != 0) {
                // A missing selectable list counts as empty, so the empty view shows when the view
                // model or its list is null.
                if (ableSelectAudioIsNull) {
                        ableSelectAudioEmpty = true;
                }
                if ((dirtyFlags & 0xc2L) != 0) {
                    if (ableSelectAudioEmpty) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                mboundView6Visibility = ableSelectAudioEmpty ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0xc1L) != 0) {
            // All merged-list outputs are applied together because each depends on the same value
            // read in this pass; the BindingUtilsKt helpers receive the raw stack, which may be
            // null.
            BindingUtilsKt.translateByList(this.appBar, viewModelLiveListMergedAudioGetValue);
            BindingUtilsKt.startAnimVisible(this.btnBack, BindingUtilsKt.convertBooleanToVisibility(btnBackVisible));
            BindingUtilsKt.startAnimVisible(this.btnCloseSelect, btnCloseSelectVisibility);
            ViewBindingAdapter.setBackground(this.btnNext, btnNextBackground);
            BindingUtilsKt.translateByList(this.btnRecord, viewModelLiveListMergedAudioGetValue);
            this.mboundView3.setVisibility(mboundView3Visibility);
            BindingUtilsKt.loadTextAudioSelected(this.mboundView4, viewModelLiveListMergedAudioGetValue);
            this.mboundView4.setVisibility(mboundView4Visibility);
            BindingUtilsKt.loadSelectedAudioForMergeTitle(this.tvFileAudioMerge, viewModelLiveListMergedAudioGetValue);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // All four buttons share one wrapper around the same listener, which receives the
            // clicked view as its argument.
            BindingUtilsKt.onDeboundClick(this.btnBack, viewListenerOnClickAndroidViewViewOnClickListener);
            BindingUtilsKt.onDeboundClick(this.btnCloseSelect, viewListenerOnClickAndroidViewViewOnClickListener);
            BindingUtilsKt.onDeboundClick(this.btnNext, viewListenerOnClickAndroidViewViewOnClickListener);
            BindingUtilsKt.onDeboundClick(this.btnRecord, viewListenerOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
                // The LiveData itself, not its current value, is handed to the included layout's
                // binding.
                this.mboundView01.setEventLoading(viewModelEventLoading);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            BindingUtilsKt.startAnimVisible(this.mboundView6, mboundView6Visibility);
        }
        // Adapters are reapplied only on a new adapter or a full refresh, not when list contents
        // change.
        if ((dirtyFlags & 0x90L) != 0) {
            BindingUtilsKt.applyAdapter(this.rvAudioMerged, adapterMerge);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Fixed size depends on no variable, so it is applied only on a full refresh.
            BindingUtilsKt.setFixSize(this.rvAudioMerged, true);
            BindingUtilsKt.setFixSize(this.rvAudioSelected, true);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            BindingUtilsKt.applyAdapter(this.rvAudioSelected, adapterSelect);
        }
        // Runs the included loading layout's pending bindings after this layout's views are
        // updated.
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Delegate that receives each click; setValue replaces it on each listener rebind.
         */
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null delegate means the views get null rather than a wrapper
            // with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
