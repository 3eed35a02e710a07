/*
 * Binds the ready-to-merge screen to a MergedAudioViewModel, a merged-audio adapter and a click
 * listener. Setters and the single LiveData callback only OR bits into mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits under the lock, then adds derived bits from
 * 0x20 to 0x1000 to its local copy to steer the branches it takes. The merged-audio Stack drives
 * three views: the merge button's background, which looks disabled with fewer than two items, a
 * text view filled from the list, and that text view's visibility, which is gone when the list is
 * empty. The adapter and a fixed-size setting go to the RecyclerView, and one reusable click
 * wrapper serves the add-more, back and merge buttons.
 */
package com.quasavia.audiocuttrimmerge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentReadyMergedBindingImpl extends FragmentReadyMergedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // appBar and adView carry no binding tag, so their ids map them to slots 6 and 7 of the
        // binding array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quasavia.audiocuttrimmerge.R.id.appBar, 6);
        sViewsWithIds.put(com.quasavia.audiocuttrimmerge.R.id.adView, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private com.quasavia.audiocuttrimmerge.databinding.FragmentReadyMergedBindingImpl.OnClickListenerImpl mViewListenerOnClickAndroidViewViewOnClickListener;

    public FragmentReadyMergedBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 root, 1 RecyclerView, 2 add-more, 3 back, 4 text view, 5 merge button, 6
        // appBar, 7 adView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentReadyMergedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable slot: liveListMergedAudio at local field 0.
        super(bindingComponent, root, 1
            , (com.google.android.gms.ads.AdView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.lhd.views.cornercard.FlexibleCornerCardView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // The tags that mapBindings used for lookup are cleared once each view is held in a field.
        this.btnAddMore.setTag(null);
        this.btnBack.setTag(null);
        this.btnMerged.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.rvAudioMerged.setTag(null);
        setRootTag(root);
        // Starts fully dirty so the first pass sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is contained in masks 0x19, 0x14, 0x12 and 0x10, so every view is rebound.
                // The block guarded by 0x10 alone, which sets the fixed size, runs only on such a
                // full refresh.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The derived bits never reach the field, so this reflects only the inputs that are
            // still waiting.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 = adapterMerge, 15 = viewListener, 16 = viewModel
        if (3 == variableId) {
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

    public void setAdapterMerge(@Nullable com.quasavia.audiocuttrimmerge.adapter.AdapterMergedAudio AdapterMerge) {
        this.mAdapterMerge = AdapterMerge;
        synchronized(this) {
            // 0x2 is tested only by mask 0x12, so a new adapter is re-applied without touching the
            // other views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setViewListener(@Nullable android.view.View.OnClickListener ViewListener) {
        this.mViewListener = ViewListener;
        synchronized(this) {
            // 0x4 is matched only by mask 0x14, so a new listener rewires the three buttons and
            // leaves the other views alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.quasavia.audiocuttrimmerge.viewmodel.MergedAudioViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 falls in mask 0x19, so a new view model re-reads the list LiveData and
            // re-derives every view that depends on the list.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLiveListMergedAudio((androidx.lifecycle.MutableLiveData<java.util.Stack<com.quasavia.audiocuttrimmerge.model.AppAudio>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLiveListMergedAudio(androidx.lifecycle.MutableLiveData<java.util.Stack<com.quasavia.audiocuttrimmerge.model.AppAudio>> ViewModelLiveListMergedAudio, int fieldId) {
        // 0 = whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 falls in mask 0x19 as well, so each new list value recomputes the button
                    // background, the text and the visibility. Returning true makes the base class
                    // schedule a rebind.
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
            // Snapshot and clear under the lock. Bits set after this point belong to the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quasavia.audiocuttrimmerge.adapter.AdapterMergedAudio adapterMerge = mAdapterMerge;
        // Starts at 0, which equals View.VISIBLE, and is applied only in passes that recompute it
        // under mask 0x19.
        int viewModelLiveListMergedAudioIsEmptyViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.util.Stack<com.quasavia.audiocuttrimmerge.model.AppAudio>> viewModelLiveListMergedAudio = null;
        java.util.Stack<com.quasavia.audiocuttrimmerge.model.AppAudio> viewModelLiveListMergedAudioGetValue = null;
        com.quasavia.audiocuttrimmerge.viewmodel.MergedAudioViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewListener = mViewListener;
        android.graphics.drawable.Drawable viewModelLiveListMergedAudioSizeLessThan2DrawableBgNextDisableDrawableBgNextEnable = null;
        boolean viewModelLiveListMergedAudioGetValueJavaLangObjectNull = false;
        boolean viewModelLiveListMergedAudioSizeLessThan2 = false;
        boolean viewModelLiveListMergedAudioIsEmpty = false;
        com.quasavia.audiocuttrimmerge.databinding.FragmentReadyMergedBindingImpl.OnClickListenerImpl viewListenerOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x19L) != 0) {


                if (viewModel != null) {
                    // read viewModel.liveListMergedAudio
                    viewModelLiveListMergedAudio = viewModel.getLiveListMergedAudio();
                }
                // With no view model this is null, which stops slot 0 from observing the previous
                // view model's LiveData.
                updateLiveDataRegistration(0, viewModelLiveListMergedAudio);


                if (viewModelLiveListMergedAudio != null) {
                    // read viewModel.liveListMergedAudio.getValue()
                    viewModelLiveListMergedAudioGetValue = viewModelLiveListMergedAudio.getValue();
                }


                // read viewModel.liveListMergedAudio.getValue() == null
                viewModelLiveListMergedAudioGetValueJavaLangObjectNull = (viewModelLiveListMergedAudioGetValue) == (null);
            // The derived bits go into the local copy only and pick which later blocks may touch
            // the list. A null list sets 0x100 and 0x400, so size() and isEmpty() are skipped; a
            // non-null list sets 0x80 and 0x200 so they are read.
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelLiveListMergedAudioGetValueJavaLangObjectNull) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }
        }

        // For example, a Stack of 1 item gives size 1, and 1 < 2 is true, so the button later gets
        // bg_next_disable. With 3 items the test is false and bg_next_enable is used.
        if ((dirtyFlags & 0x80L) != 0) {
                int viewModelLiveListMergedAudioGetValueSize = 0;

                if (viewModelLiveListMergedAudioGetValue != null) {
                    // read viewModel.liveListMergedAudio.getValue().size()
                    viewModelLiveListMergedAudioGetValueSize = viewModelLiveListMergedAudioGetValue.size();
                }


                // read viewModel.liveListMergedAudio.getValue().size() < 2
                viewModelLiveListMergedAudioSizeLessThan2 = (viewModelLiveListMergedAudioGetValueSize) < (2);
        }

        // isEmpty is read only for a non-null list; a null list is treated as empty below.
        if ((dirtyFlags & 0x200L) != 0) {

                if (viewModelLiveListMergedAudioGetValue != null) {
                    // read viewModel.liveListMergedAudio.getValue().isEmpty()
                    viewModelLiveListMergedAudioIsEmpty = viewModelLiveListMergedAudioGetValue.isEmpty();
                }
        }
        // A null list forces both results to true, so the button shows the disabled background and
        // the text view is hidden.
        if ((dirtyFlags & 0x19L) != 0) {

                // read viewModel.liveListMergedAudio.getValue() == null ? true : viewModel.liveListMergedAudio.getValue().size() < 2
                viewModelLiveListMergedAudioSizeLessThan2 = viewModelLiveListMergedAudioGetValueJavaLangObjectNull ? true : viewModelLiveListMergedAudioSizeLessThan2;
                // read viewModel.liveListMergedAudio.getValue() == null ? true : viewModel.liveListMergedAudio.getValue().isEmpty()
                viewModelLiveListMergedAudioIsEmpty = viewModelLiveListMergedAudioGetValueJavaLangObjectNull ? true : viewModelLiveListMergedAudioIsEmpty;
            if((dirtyFlags & 0x19L) != 0) {
                // These bits record which branch was chosen, as listed in the flag mapping.
                if(viewModelLiveListMergedAudioSizeLessThan2) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelLiveListMergedAudioIsEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // fewer than two audios ? @drawable/bg_next_disable : @drawable/bg_next_enable
                viewModelLiveListMergedAudioSizeLessThan2DrawableBgNextDisableDrawableBgNextEnable = viewModelLiveListMergedAudioSizeLessThan2 ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(btnMerged.getContext(), com.quasavia.audiocuttrimmerge.R.drawable.bg_next_disable)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(btnMerged.getContext(), com.quasavia.audiocuttrimmerge.R.drawable.bg_next_enable));
                // empty ? View.GONE : View.VISIBLE
                viewModelLiveListMergedAudioIsEmptyViewGONEViewVISIBLE = viewModelLiveListMergedAudioIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // 0x14 means the listener changed or a full refresh is under way. All three buttons
        // receive the same wrapper, or all three receive null.
        if ((dirtyFlags & 0x14L) != 0) {

                // With a null listener the local wrapper stays null, which clears the click
                // handling on all three buttons.
                if (viewListener != null) {
                    // read viewListener::onClick
                    viewListenerOnClickAndroidViewViewOnClickListener = (mViewListenerOnClickAndroidViewViewOnClickListener == null) ? (mViewListenerOnClickAndroidViewViewOnClickListener = new com.quasavia.audiocuttrimmerge.databinding.FragmentReadyMergedBindingImpl.OnClickListenerImpl()) : mViewListenerOnClickAndroidViewViewOnClickListener;
                    viewListenerOnClickAndroidViewViewOnClickListener = viewListenerOnClickAndroidViewViewOnClickListener.setValue(viewListener);
                }

            com.quasavia.audiocuttrimmerge.utils.BindingUtilsKt.onDeboundClick(this.btnAddMore, viewListenerOnClickAndroidViewViewOnClickListener);
            com.quasavia.audiocuttrimmerge.utils.BindingUtilsKt.onDeboundClick(this.btnBack, viewListenerOnClickAndroidViewViewOnClickListener);
            com.quasavia.audiocuttrimmerge.utils.BindingUtilsKt.onDeboundClick(this.btnMerged, viewListenerOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The three list-driven views are updated together because they share mask 0x19. The
            // text helper receives the Stack itself, which may be null.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnMerged, viewModelLiveListMergedAudioSizeLessThan2DrawableBgNextDisableDrawableBgNextEnable);
            com.quasavia.audiocuttrimmerge.utils.BindingUtilsKt.loadTextAudioSelected(this.mboundView4, viewModelLiveListMergedAudioGetValue);
            this.mboundView4.setVisibility(viewModelLiveListMergedAudioIsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // adapterMerge may be null and is passed to applyAdapter as is.
            com.quasavia.audiocuttrimmerge.utils.BindingUtilsKt.applyAdapter(this.rvAudioMerged, adapterMerge);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // No setter sets 0x10, so this runs only after construction or invalidateAll.
            com.quasavia.audiocuttrimmerge.utils.BindingUtilsKt.setFixSize(this.rvAudioMerged, true);
        }
    }

    /**
     * A stable forwarding listener. setValue swaps the target and returns null for a null target,
     * so the buttons are cleared rather than wired to a wrapper with nothing to call.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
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
        flag 0 (0x1L): viewModel.liveListMergedAudio
        flag 1 (0x2L): adapterMerge
        flag 2 (0x4L): viewListener
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): at least two audios, @drawable/bg_next_enable
        flag 6 (0x40L): fewer than two audios, @drawable/bg_next_disable
        flag 7 (0x80L): viewModel.liveListMergedAudio.getValue() != null, read size()
        flag 8 (0x100L): viewModel.liveListMergedAudio.getValue() == null, treated as fewer than two
        flag 9 (0x200L): viewModel.liveListMergedAudio.getValue() != null, read isEmpty()
        flag 10 (0x400L): viewModel.liveListMergedAudio.getValue() == null, treated as empty
        flag 11 (0x800L): not empty, View.VISIBLE
        flag 12 (0x1000L): empty, View.GONE
    flag mapping end*/
}
