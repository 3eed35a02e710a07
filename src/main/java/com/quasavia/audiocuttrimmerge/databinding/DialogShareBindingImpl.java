package com.quasavia.audiocuttrimmerge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Sets the share adapter on the list and attaches the view listener to the close button through
 * onDeboundClick.
 */
public class DialogShareBindingImpl extends DialogShareBinding {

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
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private com.quasavia.audiocuttrimmerge.databinding.DialogShareBindingImpl.OnClickListenerImpl mViewListenerOnClickAndroidViewViewOnClickListener;

    public DialogShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views: 0 is the root, 1 the close button, 2 the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, so only the setters trigger rebinds.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.ivCancelShare.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvShareApp.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the "everything" bit. 0x1 is adapter, 0x2 viewListener.
                mDirtyFlags = 0x4L;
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
        // 2 = adapter, 15 = viewListener
        if (2 == variableId) {
            setAdapter((com.quasavia.audiocuttrimmerge.adapter.AdapterShareApp) variable);
        }
        else if (15 == variableId) {
            setViewListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.quasavia.audiocuttrimmerge.adapter.AdapterShareApp Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewListener(@Nullable android.view.View.OnClickListener ViewListener) {
        this.mViewListener = ViewListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        com.quasavia.audiocuttrimmerge.adapter.AdapterShareApp adapter = mAdapter;
        android.view.View.OnClickListener viewListener = mViewListener;
        com.quasavia.audiocuttrimmerge.databinding.DialogShareBindingImpl.OnClickListenerImpl viewListenerOnClickAndroidViewViewOnClickListener = null;

        // 0x6 covers a listener change or a full rebind.
        if ((dirtyFlags & 0x6L) != 0) {

                // One wrapper is created once and reused. A null listener leaves the variable null.
                if (viewListener != null) {
                    // read viewListener::onClick
                    viewListenerOnClickAndroidViewViewOnClickListener = (mViewListenerOnClickAndroidViewViewOnClickListener == null) ? (mViewListenerOnClickAndroidViewViewOnClickListener = new com.quasavia.audiocuttrimmerge.databinding.DialogShareBindingImpl.OnClickListenerImpl()) : mViewListenerOnClickAndroidViewViewOnClickListener;
                    viewListenerOnClickAndroidViewViewOnClickListener = viewListenerOnClickAndroidViewViewOnClickListener.setValue(viewListener);
                }
        }
        // 0x5 means the adapter was replaced or everything is being rebound.
        if ((dirtyFlags & 0x5L) != 0) {

            com.quasavia.audiocuttrimmerge.utils.BindingUtilsKt.applyAdapter(this.rvShareApp, adapter);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.quasavia.audiocuttrimmerge.utils.BindingUtilsKt.onDeboundClick(this.ivCancelShare, viewListenerOnClickAndroidViewViewOnClickListener);
        }
    }

    /**
     * Forwarding wrapper: setValue(null) returns null instead of this.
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
        flag 0 (0x1L): adapter
        flag 1 (0x2L): viewListener
        flag 2 (0x4L): null
    flag mapping end*/
}
