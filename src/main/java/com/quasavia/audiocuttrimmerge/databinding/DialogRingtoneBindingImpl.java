/*
 * Binds the ringtone dialog layout. It maps fifteen views into slots, passes fourteen to the
 * superclass and keeps the root itself. setViewListener stores the listener, marks bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the flags
 * under the lock, puts the listener inside a cached OnClickListenerImpl and passes that wrapper,
 * or null when no listener is set, to onDeboundClick for each control.
 */
package com.quasavia.audiocuttrimmerge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quasavia.audiocuttrimmerge.R;

/**
 * Attaches the view listener to the close, cancel and accept controls and to the four option rows
 * through onDeboundClick each time the listener is set or everything is invalidated.
 */
public class DialogRingtoneBindingImpl extends DialogRingtoneBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id and take slots 8 to 14, after the
        // seven clickable views at 1 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivRingtone, 8);
        sViewsWithIds.put(R.id.tvTitle, 9);
        sViewsWithIds.put(R.id.llCheck, 10);
        sViewsWithIds.put(R.id.cbSelectAll, 11);
        sViewsWithIds.put(R.id.cbAddress, 12);
        sViewsWithIds.put(R.id.cbSms, 13);
        sViewsWithIds.put(R.id.cbAlarm, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Created on the first bind that has a non-null listener and kept for the life of the binding;
     * later binds only swap its target.
     */
    @Nullable
    private com.quasavia.audiocuttrimmerge.databinding.DialogRingtoneBindingImpl.OnClickListenerImpl mViewListenerImpl;
    /**
     * Starts at -1 so hasPendingBindings is already true during construction; invalidateAll then
     * replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public DialogRingtoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 views are mapped: the root at 0, the close button, the four rows, cancel and accept
        // at 1 to 7, and the id-only views at 8 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type the superclass expects; if a view's type in the layout
     * changed, these casts would throw ClassCastException.
     */
    private DialogRingtoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags that mapBindings used to find the seven bound views; the root's tag is
        // cleared below.
        this.btnAddress.setTag(null);
        this.btnAlarm.setTag(null);
        this.btnDialogRingtoneAccept.setTag(null);
        this.btnDialogRingtoneCancel.setTag(null);
        this.btnDialogRingtoneClose.setTag(null);
        this.btnSelectAll.setTag(null);
        this.btnSms.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first bind, which passes null to every control unless a listener has been
        // set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x2 alone makes executeBindings redo every binding,
                // since it tests 0x3.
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
        // 15 is the id of viewListener; any other id is refused with false and leaves the binding
        // unchanged.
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
        // The field is written before the flag is set, so the bind that follows reads the new
        // listener.
        this.mViewListener = ViewListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered on this binding for property 15 before the rebind is
        // requested.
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
        // Taking and clearing the flags in one locked step means a setter called during this bind
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewListener = mViewListener;
        android.view.View.OnClickListener viewListenerOnClickAndroidViewViewOnClickListener = null;

        // Either 0x1 (listener set) or 0x2 (invalidated) selects the listener work. Example:
        // construction leaves 0x2, and a setViewListener call before the first bind makes it 0x3,
        // so one pass handles both.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null listener passes null to onDeboundClick. A non-null one reuses the cached
                // OnClickListenerImpl with its target replaced.
                if (viewListener != null) {
                    // read viewListener::onClick
                    viewListenerOnClickAndroidViewViewOnClickListener = (((mViewListenerImpl == null) ? (mViewListenerImpl = new com.quasavia.audiocuttrimmerge.databinding.DialogRingtoneBindingImpl.OnClickListenerImpl()) : mViewListenerImpl).setValue(viewListener));
                }
        }
        // The same wrapper goes to all seven views; the listener tells them apart by view id.
        if ((dirtyFlags & 0x3L) != 0) {
            com.quasavia.audiocuttrimmerge.utils.BindingUtilsKt.onDeboundClick(this.btnAddress, viewListenerOnClickAndroidViewViewOnClickListener);
            com.quasavia.audiocuttrimmerge.utils.BindingUtilsKt.onDeboundClick(this.btnAlarm, viewListenerOnClickAndroidViewViewOnClickListener);
            com.quasavia.audiocuttrimmerge.utils.BindingUtilsKt.onDeboundClick(this.btnDialogRingtoneAccept, viewListenerOnClickAndroidViewViewOnClickListener);
            com.quasavia.audiocuttrimmerge.utils.BindingUtilsKt.onDeboundClick(this.btnDialogRingtoneCancel, viewListenerOnClickAndroidViewViewOnClickListener);
            com.quasavia.audiocuttrimmerge.utils.BindingUtilsKt.onDeboundClick(this.btnDialogRingtoneClose, viewListenerOnClickAndroidViewViewOnClickListener);
            com.quasavia.audiocuttrimmerge.utils.BindingUtilsKt.onDeboundClick(this.btnSelectAll, viewListenerOnClickAndroidViewViewOnClickListener);
            com.quasavia.audiocuttrimmerge.utils.BindingUtilsKt.onDeboundClick(this.btnSms, viewListenerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private android.view.View.OnClickListener value;
        /**
         * Returns this only for a non-null target; a null target yields null, which is what the
         * views then receive.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to whatever target setValue stored last, so a swap reaches views that
            // already hold this wrapper.
            this.value.onClick(arg0); 
        }
    }
}
