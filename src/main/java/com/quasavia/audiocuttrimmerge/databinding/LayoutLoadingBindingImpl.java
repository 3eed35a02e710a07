/*
 * Shows or hides a loading panel based on a LiveData of Event: while the event's isLoading is true
 * the root LinearLayout is visible and its TextView shows the event's message. setEventLoading
 * registers the LiveData in observable slot 0 and sets bit 0x1; later value changes reach
 * onFieldChange and set the same bit, and invalidateAll sets 0x2. executeBindings applies both
 * views whenever either bit is set.
 */
package com.quasavia.audiocuttrimmerge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutLoadingBindingImpl extends LayoutLoadingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root panel whose visibility follows isLoading.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Text view that receives the event's message.
     */
    @NonNull
    private final android.widget.TextView mboundView1;

    public LayoutLoadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views: the root at bindings[0] and the message text at bindings[1].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used by the event LiveData.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask, so the first pass applies visibility and text.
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
        // 6 matches the id setEventLoading passes to notifyPropertyChanged; any other id returns
        // false.
        if (6 == variableId) {
            setEventLoading((androidx.lifecycle.MutableLiveData<com.base.baselibrary.viewmodel.Event>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventLoading(@Nullable androidx.lifecycle.MutableLiveData<com.base.baselibrary.viewmodel.Event> EventLoading) {
        // Slot 0 links value changes to onChangeEventLoading; they are delivered only once a
        // lifecycle owner is set on the binding.
        updateLiveDataRegistration(0, (androidx.lifecycle.MutableLiveData<com.base.baselibrary.viewmodel.Event>) EventLoading);
        this.mEventLoading = EventLoading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEventLoading((androidx.lifecycle.MutableLiveData<com.base.baselibrary.viewmodel.Event>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEventLoading(androidx.lifecycle.MutableLiveData<com.base.baselibrary.viewmodel.Event> EventLoading, int fieldId) {
        // LiveData reports a new value with fieldId 0, the only id accepted here.
        if (fieldId == 0) {
            synchronized(this) {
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
            // Copying and clearing under the lock keeps bits set by other threads during this pass
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<com.base.baselibrary.viewmodel.Event> eventLoading = mEventLoading;
        com.base.baselibrary.viewmodel.Event eventLoadingValue = null;
        java.lang.String eventLoadingValueMessage = null;
        int eventLoadingValueIsLoadingViewVISIBLEViewGONE = 0;
        boolean eventLoadingValueIsLoading = false;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null LiveData, or a null value in it, leaves isLoading false and the message
                // null, so the panel is hidden and the text cleared.
                if (eventLoading != null) {
                    // read eventLoading.getValue()
                    eventLoadingValue = eventLoading.getValue();
                }


                if (eventLoadingValue != null) {
                    // read eventLoadingValue.isLoading()
                    eventLoadingValueIsLoading = eventLoadingValue.isLoading();
                    // read eventLoadingValue.getMessage()
                    eventLoadingValueMessage = eventLoadingValue.getMessage();
                }
            // 0x4 and 0x8 are branch bits set only in the local copy and never tested afterwards.
            if ((dirtyFlags & 0x3L) != 0) {
                if (eventLoadingValueIsLoading) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read eventLoadingValueIsLoading ? View.VISIBLE : View.GONE
                eventLoadingValueIsLoadingViewVISIBLEViewGONE = (eventLoadingValueIsLoading) ? (View.VISIBLE) : (View.GONE);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: an event with isLoading true and some message makes the panel VISIBLE with
            // that text; isLoading false gives GONE, and the message is still written.
            this.mboundView0.setVisibility(eventLoadingValueIsLoadingViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, eventLoadingValueMessage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
