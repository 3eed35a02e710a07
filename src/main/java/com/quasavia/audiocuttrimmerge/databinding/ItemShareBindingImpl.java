/*
 * Binds one share-app row: it shows the app's icon through setDrawableGlide and its name as text,
 * and makes the whole row clickable, reporting the item and position to the listener. Setters set
 * a bit (0x1 item, 0x2 position, 0x4 listener) and request a rebind, and invalidateAll sets 0x8.
 * executeBindings refreshes icon and name when 0x1 or 0x8 is set and attaches the click listener
 * only for 0x8. No variable is LiveData, so onFieldChange never reports a change.
 */
package com.quasavia.audiocuttrimmerge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemShareBindingImpl extends ItemShareBinding implements com.quasavia.audiocuttrimmerge.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root ConstraintLayout; it receives the row click.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Single listener routed to _internalCallbackOnClick with source id 1, reading the fields at
     * click time.
     */
    private final android.view.View.OnClickListener mCallback7;

    public ItemShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views: the root at bindings[0], the icon at bindings[1] and the name at
        // bindings[2].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, since none of the three variables is observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ivShare.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvShare.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.quasavia.audiocuttrimmerge.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough for a full pass because it is part of both masks tested in
                // executeBindings.
                mDirtyFlags = 0x8L;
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
        // Each id matches the one its setter passes to notifyPropertyChanged; unknown ids return
        // false.
        boolean variableSet = true;
        if (8 == variableId) {
            setItem((com.quasavia.audiocuttrimmerge.model.ShareApp) variable);
        }
        else if (9 == variableId) {
            setItemPosition((java.lang.Integer) variable);
        }
        else if (11 == variableId) {
            setListener((com.quasavia.audiocuttrimmerge.adapter.IShareAudioListenerListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.quasavia.audiocuttrimmerge.model.ShareApp Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setItemPosition(@Nullable java.lang.Integer ItemPosition) {
        // The 0x2 and 0x4 bits appear in no mask of executeBindings; position and listener are
        // used only when the row is clicked, so changing them redraws nothing.
        this.mItemPosition = ItemPosition;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.quasavia.audiocuttrimmerge.adapter.IShareAudioListenerListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty because no slot is registered, so there is nothing to route.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quasavia.audiocuttrimmerge.model.ShareApp item = mItem;
        java.lang.Integer itemPosition = mItemPosition;
        com.quasavia.audiocuttrimmerge.adapter.IShareAudioListenerListener listener = mListener;
        java.lang.String itemAppName = null;
        android.graphics.drawable.Drawable itemAppIcon = null;

        // A null item leaves icon and name null, and those nulls are passed to the adapters.
        if ((dirtyFlags & 0x9L) != 0) {

                if (item != null) {
                    // read item.getAppIcon()
                    itemAppIcon = item.getAppIcon();
                    // read item.getAppName()
                    itemAppName = item.getAppName();
                }
        }

        if ((dirtyFlags & 0x9L) != 0) {
            com.quasavia.audiocuttrimmerge.utils.BindingUtilsKt.setDrawableGlide(this.ivShare, itemAppIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShare, itemAppName);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on a full refresh, at construction or after invalidateAll, since the
            // callback object never changes.
            com.quasavia.audiocuttrimmerge.utils.BindingUtilsKt.onDeboundClick(this.mboundView0, (android.view.View.OnClickListener)mCallback7);
        }
    }
    // Listener Stub Implementations
    // callback impl #1
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemPosition
        java.lang.Integer itemPosition = mItemPosition;
        // listener
        com.quasavia.audiocuttrimmerge.adapter.IShareAudioListenerListener listener = mListener;
        // item
        com.quasavia.audiocuttrimmerge.model.ShareApp item = mItem;
        // listener != null
        boolean listenerNotNull = false;

        // sourceId is not checked because there is a single callback; item and position may be
        // null when passed on.
        listenerNotNull = (listener) != (null);
        if (listenerNotNull) {

            listener.onItemClick(item, itemPosition);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
