package com.quasavia.audiocuttrimmerge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Routes the clicks on the cancel and accept cards of the edit panel to the view listener, through
 * onDeboundClick, each time the listener is set or everything is invalidated.
 */
public class FragmentEditLayoutEditBindingImpl extends FragmentEditLayoutEditBinding  {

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
    // listeners
    private com.quasavia.audiocuttrimmerge.databinding.FragmentEditLayoutEditBindingImpl.OnClickListenerImpl mViewListenerOnClickAndroidViewViewOnClickListener;
    /**
     * 0x1 means the listener changed and 0x2 means a full rebind. The value stays -1 until
     * invalidateAll runs in the constructor.
     */
    private long mDirtyFlags = -1L;

    public FragmentEditLayoutEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views: the root at 0, btnCancelModeEdit at 1 and btnAcceptModeEdit at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentEditLayoutEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields; the base takes the cards in the order accept, cancel.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[1]
            );
        this.btnAcceptModeEdit.setTag(null);
        this.btnCancelModeEdit.setTag(null);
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
        // 15 is BR.viewListener; the parent fragment_edit binding passes its own listener here.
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
        com.quasavia.audiocuttrimmerge.databinding.FragmentEditLayoutEditBindingImpl.OnClickListenerImpl viewListenerOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null listener leaves the wrapper null, and null is what onDeboundClick
                // receives. One cached wrapper is reused; only its target changes.
                if (viewListener != null) {
                    // read viewListener::onClick
                    viewListenerOnClickAndroidViewViewOnClickListener = (((mViewListenerOnClickAndroidViewViewOnClickListener == null) ? (mViewListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewListenerOnClickAndroidViewViewOnClickListener).setValue(viewListener));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            com.quasavia.audiocuttrimmerge.utils.BindingUtilsKt.onDeboundClick(this.btnAcceptModeEdit, viewListenerOnClickAndroidViewViewOnClickListener);
            com.quasavia.audiocuttrimmerge.utils.BindingUtilsKt.onDeboundClick(this.btnCancelModeEdit, viewListenerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returns null for a null target, so no wrapper without a target is attached.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
}
