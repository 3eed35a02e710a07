/*
 * Drives a sort dialog's four text buttons from a LibraryViewModel's liveSortMode LiveData and
 * sends button clicks back to that view model. The button whose SortMode equals the current value
 * gets bg_sort_selected and colorButtonRecord text, and the other three get bg_sort_unselected and
 * color_text_more. Pending work is kept in mDirtyFlags: 0x1 means liveSortMode changed, 0x2 means
 * a new view model, and 0x4 means a full rebind. Setters and change callbacks OR these bits in
 * under the instance lock and request a rebind. executeBindings then takes and clears the bits and
 * reapplies only what they select. Click wrappers are built once in the constructor and report
 * back through _internalCallbackOnClick by numeric id.
 */
package com.quasavia.audiocuttrimmerge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.quasavia.audiocuttrimmerge.R;

/**
 * Implementing the callback Listener interface lets each click wrapper call
 * _internalCallbackOnClick on this binding with its own source id, so one switch serves all four
 * buttons.
 */
public class DialogSortBindingImpl extends DialogSortBinding implements com.quasavia.audiocuttrimmerge.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, mapBindings collects just the five tagged
        // views into its array.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The digits in these field names do not match their ids: mCallback8 is id 1 (A_TO_Z),
     * mCallback9 is id 2 (Z_TO_A), mCallback10 is id 3 (N_TO_O) and mCallback11 is id 4 (O_TO_N).
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback11;
    @NonNull
    private final android.view.View.OnClickListener mCallback8;
    @NonNull
    private final android.view.View.OnClickListener mCallback10;
    @NonNull
    private final android.view.View.OnClickListener mCallback9;

    public DialogSortBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // The array has five slots. Index 0 is rootDialog, 1 is btnSortAToZ, 2 is btnSortZToA, 3
        // is btnSortNewToOld and 4 is btnSortOldToNew, which is why the casts below take indices
        // in that order.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }
    private DialogSortBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observed-field slot, index 0. It is the slot used for
        // liveSortMode by both updateLiveDataRegistration(0, …) and case 0 of onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // mapBindings found these views through their tags, so the tags are cleared afterwards,
        // leaving setTag free for other code.
        this.btnSortAToZ.setTag(null);
        this.btnSortNewToOld.setTag(null);
        this.btnSortOldToNew.setTag(null);
        this.btnSortZToA.setTag(null);
        this.rootDialog.setTag(null);
        // Attaching this binding to the root lets it be looked up later from the view itself.
        setRootTag(root);
        // listeners
        mCallback11 = new com.quasavia.audiocuttrimmerge.generated.callback.OnClickListener(this, 4);
        mCallback8 = new com.quasavia.audiocuttrimmerge.generated.callback.OnClickListener(this, 1);
        mCallback10 = new com.quasavia.audiocuttrimmerge.generated.callback.OnClickListener(this, 3);
        mCallback9 = new com.quasavia.audiocuttrimmerge.generated.callback.OnClickListener(this, 2);
        // This runs last so that every view field and callback is assigned before the first
        // binding pass can use them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned, not ORed, which replaces the all-ones starting value
                // with just the full-rebind bit. In executeBindings, 0x4 both installs the click
                // listeners and falls inside the 0x7 mask that recomputes all four button styles.
                mDirtyFlags = 0x4L;
        }
        // The actual view updates happen later, in executeBindings, when the scheduled rebind
        // runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, whichever of the three causes set it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 16 (viewModel) is known to this layout. Any other id returns false, telling the
        // caller this binding has no such variable.
        boolean variableSet = true;
        // 16 is the id of the viewModel variable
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
        // A null view model is accepted. The next pass then registers no LiveData and all four
        // match flags stay false, so every button shows the unselected style and clicks do
        // nothing.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Property 16 is announced before the rebind is requested, so observers of this binding
        // hear about the new view model even though the views update later.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 (liveSortMode) is observed. Returning true from a slot handler is what asks
        // for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLiveSortMode((androidx.lifecycle.MutableLiveData<com.quasavia.audiocuttrimmerge.model.SortMode>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLiveSortMode(androidx.lifecycle.MutableLiveData<com.quasavia.audiocuttrimmerge.model.SortMode> ViewModelLiveSortMode, int fieldId) {
        // 0 means the whole value changed
        if (fieldId == 0) {
            synchronized(this) {
                // Only bit 0x1 is set, but it is enough to pass the 0x7 checks in executeBindings
                // and restyle all four buttons.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Changes to any other field id are ignored and trigger no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and cleared under the lock, so a change arriving during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each of the three causes (0x1, 0x2, 0x4) recomputes the sort-mode styling, because each
        // can change which button is selected.
        boolean dirtyFlagsOneMask = (dirtyFlags & 0x7L) != 0;
        boolean viewModelFlag = false;
        boolean viewModelLiveSortModelNToOJavaLangObjectBooleanFalseViewModelLiveSortModelAToZJavaLangObjectBooleanFalseValue = false;
        boolean viewModelLiveSortModelOToNJavaLangObjectBooleanFalseViewModelLiveSortModelAToZJavaLangObjectBooleanFalseValue = false;
        boolean viewModelLiveSortModelZToAJavaLangObjectBooleanFalseViewModelLiveSortModelAToZJavaLangObjectBooleanFalseValue = false;
        boolean viewModelLiveSortModelAToZJavaLangObjectBooleanFalseViewModelLiveSortModelAToZJavaLangObjectBooleanFalseValue = false;
        com.quasavia.audiocuttrimmerge.viewmodel.LibraryViewModel viewModel = mViewModel;
        if (dirtyFlagsOneMask) {
            // read viewModel != null
            viewModelFlag = (viewModel) != (null);
            androidx.lifecycle.MutableLiveData<com.quasavia.audiocuttrimmerge.model.SortMode> viewModelLiveSortMode = null;
            if (viewModelFlag) {
                // read viewModel.liveSortMode
                viewModelLiveSortMode = viewModel.getLiveSortMode();
            }

            // Slot 0 is pointed at the current view model's LiveData, or at nothing when it is
            // null. After a view-model swap, only the new LiveData drives rebinds.
            updateLiveDataRegistration(0, viewModelLiveSortMode);


            // If the LiveData or its value is null, none of the comparisons below run, so all four
            // flags stay false and no button looks selected.
            if (viewModelLiveSortMode != null) {
                // read viewModel.liveSortMode.value
                com.quasavia.audiocuttrimmerge.model.SortMode viewModelLiveSortModeValue = viewModelLiveSortMode.getValue();

                // read viewModel.liveSortMode.value == SortMode.A_TO_Z
                viewModelLiveSortModelAToZJavaLangObjectBooleanFalseViewModelLiveSortModelAToZJavaLangObjectBooleanFalseValue = (viewModelLiveSortModeValue) == (com.quasavia.audiocuttrimmerge.model.SortMode.A_TO_Z);
                // read viewModel.liveSortMode.value == SortMode.N_TO_O
                viewModelLiveSortModelNToOJavaLangObjectBooleanFalseViewModelLiveSortModelAToZJavaLangObjectBooleanFalseValue = (viewModelLiveSortModeValue) == (com.quasavia.audiocuttrimmerge.model.SortMode.N_TO_O);
                // read viewModel.liveSortMode.value == SortMode.O_TO_N
                viewModelLiveSortModelOToNJavaLangObjectBooleanFalseViewModelLiveSortModelAToZJavaLangObjectBooleanFalseValue = (viewModelLiveSortModeValue) == (com.quasavia.audiocuttrimmerge.model.SortMode.O_TO_N);
                // read viewModel.liveSortMode.value == SortMode.Z_TO_A
                viewModelLiveSortModelZToAJavaLangObjectBooleanFalseViewModelLiveSortModelAToZJavaLangObjectBooleanFalseValue = (viewModelLiveSortModeValue) == (com.quasavia.audiocuttrimmerge.model.SortMode.Z_TO_A);
            }
        }
        // These defaults never reach the views. Both the block that fills them and the block that
        // applies them require a bit in 0x7, and neither block runs without one.
        android.graphics.drawable.Drawable btnSortAToZAndroidDrawableBgSortSelectedAndroidDrawableBgSortUnselected = null;
        android.graphics.drawable.Drawable btnSortZToAAndroidDrawableBgSortSelectedAndroidDrawableBgSortUnselected = null;
        int btnSortAToZandroidColorColorTextMoreBtnSortAToZAndroidColorColorButtonRecord = 0;
        int btnSortZToAandroidColorColorTextMoreBtnSortZToAAndroidColorColorButtonRecord = 0;
        android.graphics.drawable.Drawable btnSortNewToOldAndroidDrawableBgSortSelectedAndroidDrawableBgSortUnselected = null;
        int btnSortNewToOldandroidColorColorTextMoreBtnSortNewToOldAndroidColorColorButtonRecord = 0;
        int btnSortOldToNewandroidColorColorTextMoreBtnSortOldToNewAndroidColorColorButtonRecord = 0;
        android.graphics.drawable.Drawable btnSortOldToNewAndroidDrawableBgSortSelectedAndroidDrawableBgSortUnselected = null;
        if (dirtyFlagsOneMask) {
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelLiveSortModelZToAJavaLangObjectBooleanFalseViewModelLiveSortModelAToZJavaLangObjectBooleanFalseValue) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelLiveSortModelNToOJavaLangObjectBooleanFalseViewModelLiveSortModelAToZJavaLangObjectBooleanFalseValue) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelLiveSortModelOToNJavaLangObjectBooleanFalseViewModelLiveSortModelAToZJavaLangObjectBooleanFalseValue) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelLiveSortModelAToZJavaLangObjectBooleanFalseViewModelLiveSortModelAToZJavaLangObjectBooleanFalseValue) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                }
            }


                // read viewModel.liveSortMode.value == SortMode.A_TO_Z ? @drawable/bg_sort_selected : @drawable/bg_sort_unselected
                btnSortAToZAndroidDrawableBgSortSelectedAndroidDrawableBgSortUnselected = AppCompatResources.getDrawable(btnSortAToZ.getContext(), viewModelLiveSortModelAToZJavaLangObjectBooleanFalseViewModelLiveSortModelAToZJavaLangObjectBooleanFalseValue ? R.drawable.bg_sort_selected : R.drawable.bg_sort_unselected);
                // read viewModel.liveSortMode.value == SortMode.Z_TO_A ? @drawable/bg_sort_selected : @drawable/bg_sort_unselected
                btnSortZToAAndroidDrawableBgSortSelectedAndroidDrawableBgSortUnselected = AppCompatResources.getDrawable(btnSortZToA.getContext(), viewModelLiveSortModelZToAJavaLangObjectBooleanFalseViewModelLiveSortModelAToZJavaLangObjectBooleanFalseValue ? R.drawable.bg_sort_selected : R.drawable.bg_sort_unselected);
                // read viewModel.liveSortMode.value == SortMode.N_TO_O ? @drawable/bg_sort_selected : @drawable/bg_sort_unselected
                btnSortNewToOldAndroidDrawableBgSortSelectedAndroidDrawableBgSortUnselected = AppCompatResources.getDrawable(btnSortNewToOld.getContext(), viewModelLiveSortModelNToOJavaLangObjectBooleanFalseViewModelLiveSortModelAToZJavaLangObjectBooleanFalseValue ? R.drawable.bg_sort_selected : R.drawable.bg_sort_unselected);
                // read viewModel.liveSortMode.value == SortMode.O_TO_N ? @drawable/bg_sort_selected : @drawable/bg_sort_unselected
                btnSortOldToNewAndroidDrawableBgSortSelectedAndroidDrawableBgSortUnselected = AppCompatResources.getDrawable(btnSortOldToNew.getContext(), viewModelLiveSortModelOToNJavaLangObjectBooleanFalseViewModelLiveSortModelAToZJavaLangObjectBooleanFalseValue ? R.drawable.bg_sort_selected : R.drawable.bg_sort_unselected);

                // read viewModel.liveSortMode.value == SortMode.A_TO_Z ? @color/colorButtonRecord : @color/color_text_more
                btnSortAToZandroidColorColorTextMoreBtnSortAToZAndroidColorColorButtonRecord = viewModelLiveSortModelAToZJavaLangObjectBooleanFalseViewModelLiveSortModelAToZJavaLangObjectBooleanFalseValue ? getColorFromResource(btnSortAToZ, R.color.colorButtonRecord) : getColorFromResource(btnSortAToZ, R.color.color_text_more);
                // read viewModel.liveSortMode.value == SortMode.Z_TO_A ? @color/colorButtonRecord : @color/color_text_more
                btnSortZToAandroidColorColorTextMoreBtnSortZToAAndroidColorColorButtonRecord = viewModelLiveSortModelZToAJavaLangObjectBooleanFalseViewModelLiveSortModelAToZJavaLangObjectBooleanFalseValue ? getColorFromResource(btnSortZToA, R.color.colorButtonRecord) : getColorFromResource(btnSortZToA, R.color.color_text_more);
                // read viewModel.liveSortMode.value == SortMode.N_TO_O ? @color/colorButtonRecord : @color/color_text_more
                btnSortNewToOldandroidColorColorTextMoreBtnSortNewToOldAndroidColorColorButtonRecord = viewModelLiveSortModelNToOJavaLangObjectBooleanFalseViewModelLiveSortModelAToZJavaLangObjectBooleanFalseValue ? getColorFromResource(btnSortNewToOld, R.color.colorButtonRecord) : getColorFromResource(btnSortNewToOld, R.color.color_text_more);
                // read viewModel.liveSortMode.value == SortMode.O_TO_N ? @color/colorButtonRecord : @color/color_text_more
                btnSortOldToNewandroidColorColorTextMoreBtnSortOldToNewAndroidColorColorButtonRecord = viewModelLiveSortModelOToNJavaLangObjectBooleanFalseViewModelLiveSortModelAToZJavaLangObjectBooleanFalseValue ? getColorFromResource(btnSortOldToNew, R.color.colorButtonRecord) : getColorFromResource(btnSortOldToNew, R.color.color_text_more);
        }
        // Listeners are attached only on a full rebind, through the app's onDeboundClick adapter.
        // A new view model needs no reattaching because each click reads mViewModel at the moment
        // it happens.
        if ((dirtyFlags & 0x4L) != 0) {
            com.quasavia.audiocuttrimmerge.utils.BindingUtilsKt.onDeboundClick(this.btnSortAToZ, mCallback8);
            com.quasavia.audiocuttrimmerge.utils.BindingUtilsKt.onDeboundClick(this.btnSortNewToOld, mCallback10);
            com.quasavia.audiocuttrimmerge.utils.BindingUtilsKt.onDeboundClick(this.btnSortOldToNew, mCallback11);
            com.quasavia.audiocuttrimmerge.utils.BindingUtilsKt.onDeboundClick(this.btnSortZToA, mCallback9);
        }
        // Each button gets checkSelectedSortMode, then its background, then its text color. All
        // four are rewritten on every such pass, so the previously selected button is reset along
        // with the newly selected one.
        if ((dirtyFlags & 0x7L) != 0) {
            com.quasavia.audiocuttrimmerge.utils.BindingUtilsKt.checkSelectedSortMode(this.btnSortAToZ, viewModelLiveSortModelAToZJavaLangObjectBooleanFalseViewModelLiveSortModelAToZJavaLangObjectBooleanFalseValue);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnSortAToZ, btnSortAToZAndroidDrawableBgSortSelectedAndroidDrawableBgSortUnselected);
            this.btnSortAToZ.setTextColor(btnSortAToZandroidColorColorTextMoreBtnSortAToZAndroidColorColorButtonRecord);
            com.quasavia.audiocuttrimmerge.utils.BindingUtilsKt.checkSelectedSortMode(this.btnSortNewToOld, viewModelLiveSortModelNToOJavaLangObjectBooleanFalseViewModelLiveSortModelAToZJavaLangObjectBooleanFalseValue);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnSortNewToOld, btnSortNewToOldAndroidDrawableBgSortSelectedAndroidDrawableBgSortUnselected);
            this.btnSortNewToOld.setTextColor(btnSortNewToOldandroidColorColorTextMoreBtnSortNewToOldAndroidColorColorButtonRecord);
            com.quasavia.audiocuttrimmerge.utils.BindingUtilsKt.checkSelectedSortMode(this.btnSortOldToNew, viewModelLiveSortModelOToNJavaLangObjectBooleanFalseViewModelLiveSortModelAToZJavaLangObjectBooleanFalseValue);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnSortOldToNew, btnSortOldToNewAndroidDrawableBgSortSelectedAndroidDrawableBgSortUnselected);
            this.btnSortOldToNew.setTextColor(btnSortOldToNewandroidColorColorTextMoreBtnSortOldToNewAndroidColorColorButtonRecord);
            com.quasavia.audiocuttrimmerge.utils.BindingUtilsKt.checkSelectedSortMode(this.btnSortZToA, viewModelLiveSortModelZToAJavaLangObjectBooleanFalseViewModelLiveSortModelAToZJavaLangObjectBooleanFalseValue);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnSortZToA, btnSortZToAAndroidDrawableBgSortSelectedAndroidDrawableBgSortUnselected);
            this.btnSortZToA.setTextColor(btnSortZToAandroidColorColorTextMoreBtnSortZToAAndroidColorColorButtonRecord);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mViewModel is read once per click. A click that arrives while it is null is dropped
        // without error.
        com.quasavia.audiocuttrimmerge.viewmodel.LibraryViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Source ids match the constructor: 1 is A_TO_Z, 2 is Z_TO_A, 3 is N_TO_O and 4 is O_TO_N.
        // Any other id falls through and does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.changeSortMode(com.quasavia.audiocuttrimmerge.model.SortMode.A_TO_Z);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.changeSortMode(com.quasavia.audiocuttrimmerge.model.SortMode.Z_TO_A);
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.changeSortMode(com.quasavia.audiocuttrimmerge.model.SortMode.N_TO_O);
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.changeSortMode(com.quasavia.audiocuttrimmerge.model.SortMode.O_TO_N);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
