package com.quasavia.audiocuttrimmerge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Shows the touch-blocking overlay of activity_main while preventViewClick is true and hides it
 * (GONE) otherwise.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding  {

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
    private final android.widget.FrameLayout mboundView0;
    /**
     * The overlay above the nav host. It has no id, so it is reached only through slot 1.
     */
    @NonNull
    private final android.view.View mboundView1;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views: 0 is the root, 1 the overlay.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields: preventViewClick is a plain variable.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the "everything" bit and 0x1 means preventViewClick changed.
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
        // 13 is BR.preventViewClick.
        if (13 == variableId) {
            setPreventViewClick((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPreventViewClick(@Nullable java.lang.Boolean PreventViewClick) {
        this.mPreventViewClick = PreventViewClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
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
        java.lang.Boolean preventViewClick = mPreventViewClick;
        boolean androidxDatabindingViewDataBindingSafeUnboxPreventViewClick = false;
        int preventViewClickVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(preventViewClick)
                // A null value counts as false, so the overlay starts GONE.
                androidxDatabindingViewDataBindingSafeUnboxPreventViewClick = androidx.databinding.ViewDataBinding.safeUnbox(preventViewClick);
                // convertBooleanToVisibility: true gives VISIBLE, false gives GONE.
                preventViewClickVisibility = com.quasavia.audiocuttrimmerge.utils.BindingUtilsKt.convertBooleanToVisibility(androidxDatabindingViewDataBindingSafeUnboxPreventViewClick);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setVisibility(preventViewClickVisibility);
        }
    }
}
