/*
 * Binds the merge-loading fragment layout to a MergedAudioViewModel and a click listener, and
 * keeps an included loading layout in step with it. Setters and LiveData change callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock and refreshes only the views whose inputs changed. The progress LiveData drives
 * the floating progress bar, the loading-event LiveData is handed to the included binding, and the
 * listener reaches the close button through one reusable wrapper. Invalidation, pending checks and
 * the lifecycle owner are all forwarded to the included binding, so both refresh together.
 */
package com.quasavia.audiocuttrimmerge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMergeLoadingBindingImpl extends FragmentMergeLoadingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: 0 is the root, 1 the close button, 2 the progress bar, and 3 the
        // layout_loading binding included inside the root view at index 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_loading"},
            new int[] {3},
            new int[] {com.quasavia.audiocuttrimmerge.R.layout.layout_loading});
        // There is no id-to-slot map, so every bound view here is found through its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final com.quasavia.audiocuttrimmerge.databinding.LayoutLoadingBinding mboundView01;
    // listeners
    @Nullable
    private com.quasavia.audiocuttrimmerge.databinding.FragmentMergeLoadingBindingImpl.OnClickListenerImpl mViewListenerOnClickAndroidViewViewOnClickListener;

    public FragmentMergeLoadingBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 4-entry array, indexed as in sIncludes,
        // before the private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMergeLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable local fields, matching the LiveData slots 0 and 1
        // registered in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (com.chim.floatpb.FloatingProgressBar) bindings[2]
            );
        // The tags that mapBindings used for lookup are cleared once the views are held in fields.
        this.btnClose.setTag(null);
        this.fpbLoading.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.quasavia.audiocuttrimmerge.databinding.LayoutLoadingBinding) bindings[3];
        // Registering the included binding ties it to this binding, so later rebinds and lifecycle
        // calls can reach it.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // Starts with the full-refresh bit set, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, the full-refresh bit. Every mask tested in executeBindings
                // (0x1b, 0x19, 0x1a, 0x14) contains it, so assigning it alone still rebinds all
                // views.
                mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated as well; otherwise its views would keep stale values
        // until its own inputs change.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this one.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 15 and 16 are the only variables this layout knows. Any other id returns false, so
        // the caller can tell that the variable does not belong here.
        boolean variableSet = true;
        // 15 = viewListener, 16 = viewModel
        if (15 == variableId) {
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

    public void setViewListener(@Nullable android.view.View.OnClickListener ViewListener) {
        this.mViewListener = ViewListener;
        synchronized(this) {
            // 0x4 is matched only by mask 0x14, so a new listener rewires the close button and
            // leaves the other views alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.quasavia.audiocuttrimmerge.viewmodel.MergedAudioViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 falls in both masks 0x19 and 0x1a, so a new view model re-reads both LiveData
            // fields and re-registers their observers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding needs the same owner to observe the LiveData it receives.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for liveProgressLoading
        // and 1 for eventLoading. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLiveProgressLoading((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelEventLoading((androidx.lifecycle.MutableLiveData<com.base.baselibrary.viewmodel.Event>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLiveProgressLoading(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLiveProgressLoading, int fieldId) {
        // 0 = whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 matches masks 0x1b and 0x19 only, so just the progress bar is
                    // refreshed. Returning true tells the base class to schedule the rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEventLoading(androidx.lifecycle.MutableLiveData<com.base.baselibrary.viewmodel.Event> ViewModelEventLoading, int fieldId) {
        // 0 = whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 matches masks 0x1b and 0x1a only, so just the included loading
                    // binding is updated.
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
            // The flags are copied and cleared inside the lock. A change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelLiveProgressLoadingGetValue = null;
        android.view.View.OnClickListener viewListener = mViewListener;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelLiveProgressLoading = null;
        androidx.lifecycle.MutableLiveData<com.base.baselibrary.viewmodel.Event> viewModelEventLoading = null;
        com.quasavia.audiocuttrimmerge.viewmodel.MergedAudioViewModel viewModel = mViewModel;
        com.quasavia.audiocuttrimmerge.databinding.FragmentMergeLoadingBindingImpl.OnClickListenerImpl viewListenerOnClickAndroidViewViewOnClickListener = null;

        // 0x1b collects every bit that needs a view-model read: either LiveData field, the view
        // model itself, or the full refresh.
        if ((dirtyFlags & 0x1bL) != 0) {


            // For example, after only setViewModel, dirtyFlags is 0x8. 0x8 & 0x19 is non-zero, so
            // the progress LiveData is re-read, and 0x8 & 0x1a also matches for the loading event.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.liveProgressLoading
                        viewModelLiveProgressLoading = viewModel.getLiveProgressLoading();
                    }
                    // This runs even when the LiveData is null, so slot 0 stops observing the
                    // previous view model's LiveData.
                    updateLiveDataRegistration(0, viewModelLiveProgressLoading);


                    if (viewModelLiveProgressLoading != null) {
                        // read viewModel.liveProgressLoading.getValue()
                        viewModelLiveProgressLoadingGetValue = viewModelLiveProgressLoading.getValue();
                    }
            }

            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.eventLoading
                        viewModelEventLoading = viewModel.getEventLoading();
                    }
                    updateLiveDataRegistration(1, viewModelEventLoading);


                    if (viewModelEventLoading != null) {
                        // read viewModel.eventLoading.getValue()
                        viewModelEventLoading.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {

                // With a null listener the local wrapper stays null, so onDeboundClick receives
                // null for the close button.
                if (viewListener != null) {
                    // read viewListener::onClick
                    viewListenerOnClickAndroidViewViewOnClickListener = (mViewListenerOnClickAndroidViewViewOnClickListener == null) ? (mViewListenerOnClickAndroidViewViewOnClickListener = new com.quasavia.audiocuttrimmerge.databinding.FragmentMergeLoadingBindingImpl.OnClickListenerImpl()) : mViewListenerOnClickAndroidViewViewOnClickListener;
                    viewListenerOnClickAndroidViewViewOnClickListener = viewListenerOnClickAndroidViewViewOnClickListener.setValue(viewListener);
                }

            com.quasavia.audiocuttrimmerge.utils.BindingUtilsKt.onDeboundClick(this.btnClose, viewListenerOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The value is null when there is no view model, no LiveData or no value yet, and it
            // is passed on as null.
            com.quasavia.audiocuttrimmerge.utils.BindingUtilsKt.setProgressByAnim(this.fpbLoading, viewModelLiveProgressLoadingGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The included binding receives the LiveData object itself, not its value, so it can
            // observe the object on its own.
            this.mboundView01.setEventLoading(viewModelEventLoading);
        }
        // Runs the included binding's pending work in this same pass.
        executeBindingsOn(mboundView01);
    }

    /**
     * Forwards clicks to the current target, so a button can keep one listener object while the
     * target changes.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null target lets callers clear the click handler instead of
            // installing a wrapper with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClick(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.liveProgressLoading
        flag 1 (0x2L): viewModel.eventLoading
        flag 2 (0x4L): viewListener
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
