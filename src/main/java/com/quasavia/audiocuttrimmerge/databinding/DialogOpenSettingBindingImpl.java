/*
 * Connects the dialog's single button to whatever click listener the caller sets, through one
 * reusable wrapper object. setViewListener stores the listener and sets bit 0x1, and invalidateAll
 * sets bit 0x2. executeBindings clears both and, if either was set, hands the wrapper or null to
 * BindingUtilsKt.onDeboundClick for the button. No observable is watched, so onFieldChange always
 * returns false.
 */
package com.quasavia.audiocuttrimmerge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogOpenSettingBindingImpl extends DialogOpenSettingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private com.quasavia.audiocuttrimmerge.databinding.DialogOpenSettingBindingImpl.OnClickListenerImpl mViewListenerImpl;
    /**
     * Bit 0x1 marks a new listener and 0x2 a full invalidation. The start value of -1 keeps
     * hasPendingBindings true until the constructor replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public DialogOpenSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the ConstraintLayout root and 1 is the button. The local field count is
        // 0 because nothing is observed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DialogOpenSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.btnOpenAppSettings.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 15 is handled, and a value that is not a View.OnClickListener would fail the
        // cast with a ClassCastException.
        if (15 == variableId) {
            setViewListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewListener(@Nullable android.view.View.OnClickListener ViewListener) {


        this.mViewListener = ViewListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewListener = mViewListener;
        android.view.View.OnClickListener viewListenerImplCreateMethod = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Example: after setViewListener(l), the wrapper is created once or reused, its
                // value is set to l, and the wrapper itself is passed on. With a null listener
                // this branch is skipped, and null is passed to onDeboundClick.
                if (viewListener != null) {
                    // read viewListener::createMethod, reusing the cached wrapper
                    viewListenerImplCreateMethod = (((mViewListenerImpl == null) ? (mViewListenerImpl = new com.quasavia.audiocuttrimmerge.databinding.DialogOpenSettingBindingImpl.OnClickListenerImpl()) : mViewListenerImpl).setValue(viewListener));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.quasavia.audiocuttrimmerge.utils.BindingUtilsKt.onDeboundClick(this.btnOpenAppSettings, viewListenerImplCreateMethod);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private android.view.View.OnClickListener value;
        /**
         * Returns null for a null value, so the result can be passed straight on as "no listener";
         * the wrapper keeps whatever value was assigned.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Delegates to the listener last set through setValue; executeBindings hands out this
            // wrapper only after a non-null value was set.
            this.value.onClick(arg0); 
        }
    }
}
