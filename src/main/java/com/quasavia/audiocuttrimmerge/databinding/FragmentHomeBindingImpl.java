/*
 * Binds the home screen layout to a HomeViewModel and one shared click listener, turning five
 * LiveData values into text, drawables and visibility on fixed views. Setters and LiveData
 * callbacks only OR bits into mDirtyFlags under the object lock and request a rebind.
 * executeBindings later snapshots and clears those bits and updates only the views whose inputs
 * are marked. Bits 0x1 to 0x10 mark the five observed LiveData slots, 0x20 the listener, 0x40 the
 * view model and 0x80 a full refresh. Higher bits exist only in the local copy inside
 * executeBindings, where they record which side of a condition was taken. The recording state
 * (compared against 0, 1 and 2) and the ready-to-save flag together choose the recorder label, the
 * save icon and which panels are visible.
 */
package com.quasavia.audiocuttrimmerge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quasavia.audiocuttrimmerge.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 13 to 18 of the bindings array, so mapBindings can find these
        // views by id rather than by tag; slots 0 to 12 hold tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvAudio, 13);
        sViewsWithIds.put(R.id.appBar, 14);
        sViewsWithIds.put(R.id.ivLibrary, 15);
        sViewsWithIds.put(R.id.tvLibrary, 16);
        sViewsWithIds.put(R.id.ivMerge, 17);
        sViewsWithIds.put(R.id.tvMerge, 18);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Holds the record/pause drawable; the base class has no field for this view, so this class
     * keeps it.
     */
    @NonNull
    private final android.widget.ImageView mboundView12;
    // listeners
    private com.quasavia.audiocuttrimmerge.databinding.FragmentHomeBindingImpl.OnClickListenerImpl mViewListenerOnClickAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 19-slot array, and the private constructor
        // then picks the views out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observed fields, matching slots 0 to 4 used by
        // onFieldChange and updateLiveDataRegistration. The array indexes must follow the base
        // constructor's parameter order.
        super(bindingComponent, root, 5
            , (com.google.android.material.bottomappbar.BottomAppBar) bindings[14]
            , (com.lhd.views.cornercard.FlexibleCornerCardView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (com.quasavia.baserecord.views.WaveRecordView) bindings[4]
            );
        // The layout tags only served to locate these views during mapBindings; clearing them
        // leaves each view's tag free.
        this.btnRecord.setTag(null);
        this.ctrLibrary.setTag(null);
        this.ctrMerge.setTag(null);
        this.icVip.setTag(null);
        this.ivClear.setTag(null);
        this.ivSave.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.nativeHome.setTag(null);
        this.tvNameAudio.setTag(null);
        this.tvRecorder.setTag(null);
        this.tvTimer.setTag(null);
        this.waveRecordView.setTag(null);
        // Links this binding to the root view so later lookups on that view return this instance.
        setRootTag(root);
        // Replaces the initial -1 flags with the single full-refresh bit and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every input mask tested in executeBindings, so a full pass
                // recomputes every bound view.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Derived bits never reach mDirtyFlags, so any nonzero value here means a pending
            // input change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // 15: viewListener, 7: homeViewModel
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for unknown ids so callers can tell the variable is absent. A value of the
        // wrong type fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (15 == variableId) {
            setViewListener((android.view.View.OnClickListener) variable);
        }
        else if (7 == variableId) {
            setHomeViewModel((com.quasavia.audiocuttrimmerge.viewmodel.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewListener(@Nullable android.view.View.OnClickListener ViewListener) {
        // The field is stored before the flag is set, so the next pass reads the new listener. A
        // null listener is allowed; executeBindings then hands null to the click helpers.
        this.mViewListener = ViewListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setHomeViewModel(@Nullable com.quasavia.audiocuttrimmerge.viewmodel.HomeViewModel HomeViewModel) {
        // A null view model is allowed: every LiveData read then yields null, safeUnbox gives 0
        // and false, and the screen shows the idle, not-ready layout.
        this.mHomeViewModel = HomeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration: 0 timer text, 1
        // ready flag, 2 milliseconds, 3 file name, 4 state. Returning true asks the base class to
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHomeViewModelLiveTimeRecording((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeHomeViewModelIsReadyToSave((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeHomeViewModelLiveTimeRecordingMilis((androidx.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
            case 3 :
                return onChangeHomeViewModelLiveFileName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeHomeViewModelLiveStateRecord((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 is BR._all
    private boolean onChangeHomeViewModelLiveTimeRecording(androidx.lifecycle.MutableLiveData<java.lang.String> HomeViewModelLiveTimeRecording, int fieldId) {
        // Only whole-value notifications mark the slot; any other fieldId returns false, and no
        // rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds masks 0xd2 and 0xc6, so a change to the ready flag refreshes both the recorder
     * label and the save icon.
     */
    private boolean onChangeHomeViewModelIsReadyToSave(androidx.lifecycle.MutableLiveData<java.lang.Boolean> HomeViewModelIsReadyToSave, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 matters only after slot 2 has been registered, which executeBindings does only on
     * passes where the ready flag is true.
     */
    private boolean onChangeHomeViewModelLiveTimeRecordingMilis(androidx.lifecycle.MutableLiveData<java.lang.Long> HomeViewModelLiveTimeRecordingMilis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeViewModelLiveFileName(androidx.lifecycle.MutableLiveData<java.lang.String> HomeViewModelLiveFileName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeViewModelLiveStateRecord(androidx.lifecycle.MutableLiveData<java.lang.Integer> HomeViewModelLiveStateRecord, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together under the lock. A change arriving while views are
            // being updated sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewListener = mViewListener;
        com.quasavia.audiocuttrimmerge.viewmodel.HomeViewModel homeViewModel = mHomeViewModel;
        OnClickListenerImpl viewListenerOnClickAndroidViewViewOnClickListener = null;
        java.lang.String homeViewModelLiveTimeRecordingGetValue = null;
        java.lang.String homeViewModelLiveFileNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> homeViewModelLiveStateRecord = null;
        java.lang.Integer homeViewModelLiveStateRecordGetValue = null;
        int stateRecord = 0;
        boolean isReadyToSave = false;
        boolean isNotReady = false;
        boolean isRecording = false;
        int libraryVisibility = 0;
        int clearSaveVisibility = 0;
        android.graphics.drawable.Drawable readImageIcRecordPauseEmptyImageIcRecordRecord = null;
        android.graphics.drawable.Drawable homeViewModelIsReadyToSaveGetValueImageIcSaveImageIcVtSave = null;

        // 0xa0 is the listener bit or a full refresh. If the listener is null the local stays
        // null, and the views receive a null handler.
        if ((dirtyFlags & 0xa0L) != 0 && viewListener != null) {
            if (mViewListenerOnClickAndroidViewViewOnClickListener == null) {
                mViewListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            // The wrapper instance is reused across passes; only its delegate is replaced.
            viewListenerOnClickAndroidViewViewOnClickListener = mViewListenerOnClickAndroidViewViewOnClickListener.setValue(viewListener);
        }

        // 0xdf covers every input except the listener, so a listener-only change skips all
        // view-model reads.
        if ((dirtyFlags & 0xdfL) != 0) {

                if ((dirtyFlags & 0xc1L) != 0) {
                        androidx.lifecycle.MutableLiveData<java.lang.String> homeViewModelLiveTimeRecording = null;
                        if (homeViewModel != null) {
                            // read homeViewModel.liveTimeRecording
                            homeViewModelLiveTimeRecording = homeViewModel.getLiveTimeRecording();
                        }
                        // Re-points slot 0 at the current view model's LiveData, so changes to
                        // that object set bit 0x1.
                        updateLiveDataRegistration(0, homeViewModelLiveTimeRecording);

                        if (homeViewModelLiveTimeRecording != null) {
                            // read homeViewModel.liveTimeRecording.getValue()
                            homeViewModelLiveTimeRecordingGetValue = homeViewModelLiveTimeRecording.getValue();
                        }
                }
                if ((dirtyFlags & 0xd6L) != 0) {
                        androidx.lifecycle.MutableLiveData<java.lang.Boolean> homeViewModelIsReadyToSave = null;
                        if (homeViewModel != null) {
                            // read homeViewModel.isReadyToSave
                            homeViewModelIsReadyToSave = homeViewModel.isReadyToSave();
                        }
                        updateLiveDataRegistration(1, homeViewModelIsReadyToSave);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(homeViewModel.isReadyToSave.getValue())
                        isReadyToSave = androidx.databinding.ViewDataBinding.safeUnbox(homeViewModelIsReadyToSave != null ? homeViewModelIsReadyToSave.getValue() : null);
                    // Bit 0x100 records "ready to save" for the label path and 0x200 records "not
                    // ready". Both are read later to pick tvRecorder's text.
                    if((dirtyFlags & 0xd2L) != 0) {
                        isNotReady = !isReadyToSave;
                        if(isNotReady) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                    // Bit 0x800 (ready) gates reading the millisecond LiveData below; 0x400 marks
                    // not ready.
                    if((dirtyFlags & 0xc6L) != 0) {
                        if(isReadyToSave) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                }
                if ((dirtyFlags & 0xc8L) != 0) {
                        androidx.lifecycle.MutableLiveData<java.lang.String> homeViewModelLiveFileName = null;
                        if (homeViewModel != null) {
                            // read homeViewModel.liveFileName
                            homeViewModelLiveFileName = homeViewModel.getLiveFileName();
                        }
                        updateLiveDataRegistration(3, homeViewModelLiveFileName);

                        if (homeViewModelLiveFileName != null) {
                            // read homeViewModel.liveFileName.getValue()
                            homeViewModelLiveFileNameGetValue = homeViewModelLiveFileName.getValue();
                        }
                }
                // Runs on a state change, a new view model or a full refresh. A null state unboxes
                // to 0 and is treated as idle.
                if ((dirtyFlags & 0xd0L) != 0) {
                        if (homeViewModel != null) {
                            // read homeViewModel.liveStateRecord
                            homeViewModelLiveStateRecord = homeViewModel.getLiveStateRecord();
                        }
                        updateLiveDataRegistration(4, homeViewModelLiveStateRecord);

                        if (homeViewModelLiveStateRecord != null) {
                            // read homeViewModel.liveStateRecord.getValue()
                            homeViewModelLiveStateRecordGetValue = homeViewModelLiveStateRecord.getValue();
                        }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(homeViewModel.liveStateRecord.getValue())
                        stateRecord = androidx.databinding.ViewDataBinding.safeUnbox(homeViewModelLiveStateRecordGetValue);
                        // Example: state 1 gives isRecording true and isIdle false, so the button
                        // shows the pause drawable, library and merge are hidden, and clear and
                        // save are shown.
                        isRecording = stateRecord == 1;
                        boolean isIdle = stateRecord == 0;
                        dirtyFlags |= isRecording ? 0x200000L : 0x100000L;
                    // Only when ready to save does the label depend on recording: 0x2000 leads to
                    // the "recording" string, 0x1000 to resume or recorder.
                    if((dirtyFlags & 0x100L) != 0) {
                        if(isRecording) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                    // Bit 0x10000000 marks "not recording", which later makes the code compute
                    // isStarted from state 2.
                    if((dirtyFlags & 0xd0L) != 0) {
                        if(isRecording) {
                                dirtyFlags |= 0x20000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000L;
                        }
                    }
                    if((dirtyFlags & 0xd0L) != 0) {
                        if(isIdle) {
                                dirtyFlags |= 0x20000L | 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L | 0x1000000L;
                        }
                    }

                        // read homeViewModel.liveStateRecord == 1 ? R.drawable.ic_record_pause : R.drawable.ic_record_record
                        readImageIcRecordPauseEmptyImageIcRecordRecord = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView12.getContext(), isRecording ? R.drawable.ic_record_pause : R.drawable.ic_record_record);

                        // read homeViewModel.liveStateRecord == 0 ? View.VISIBLE : View.GONE
                        libraryVisibility = isIdle ? android.view.View.VISIBLE : android.view.View.GONE;

                        // read homeViewModel.liveStateRecord == 0 ? View.GONE : View.VISIBLE
                        clearSaveVisibility = isIdle ? android.view.View.GONE : android.view.View.VISIBLE;
                }
        }

        // recording is longer than one second
        boolean isReady = false;
        // Covers passes where the ready flag is true through either mask. 0x800 decides the save
        // icon; 0x100 decides the label.
        if ((dirtyFlags & 0x900L) != 0) {
                if ((dirtyFlags & 0x800L) != 0) {
                        androidx.lifecycle.MutableLiveData<java.lang.Long> homeViewModelLiveTimeRecordingMilis = null;
                        if (homeViewModel != null) {
                            // read homeViewModel.liveTimeRecordingMilis
                            homeViewModelLiveTimeRecordingMilis = homeViewModel.getLiveTimeRecordingMilis();
                        }
                        // The millisecond LiveData is read and registered only here, so its
                        // changes take effect only while the ready flag is true.
                        updateLiveDataRegistration(2, homeViewModelLiveTimeRecordingMilis);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(homeViewModel.liveTimeRecordingMilis.getValue()) > 1000
                        isReady = androidx.databinding.ViewDataBinding.safeUnbox(homeViewModelLiveTimeRecordingMilis != null ? homeViewModelLiveTimeRecordingMilis.getValue() : null) > 1000L;
                }
                // The state is re-read because a pass triggered only by the ready flag skips the
                // 0xd0 block, leaving stateRecord at 0. Example: ready flips to true while the
                // state is 2; without this read the label would show recorder instead of resume.
                if ((dirtyFlags & 0x100L) != 0) {
                        if (homeViewModel != null) {
                            homeViewModelLiveStateRecord = homeViewModel.getLiveStateRecord();
                        }
                        updateLiveDataRegistration(4, homeViewModelLiveStateRecord);
                        stateRecord = androidx.databinding.ViewDataBinding.safeUnbox(homeViewModelLiveStateRecord != null ? homeViewModelLiveStateRecord.getValue() : homeViewModelLiveStateRecordGetValue);
                        isRecording = stateRecord == 1;
                        if(isRecording) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    if((dirtyFlags & 0xd0L) != 0) {
                        dirtyFlags |= isRecording ? 0x20000000L : 0x10000000L;
                    }
                }
        }

        // isReady ends up true only when the ready flag is true and the milliseconds exceed 1000.
        // Example: 1500 selects ic_save; 800, or a false ready flag, selects ic_vt_save.
        if ((dirtyFlags & 0xc6L) != 0) {
                if (!isReadyToSave) {
                    isReady = false;
                }
                dirtyFlags |= isReady ? 0x80000L : 0x40000L;

                // read isReady ? R.drawable.ic_save : R.drawable.ic_vt_save
                homeViewModelIsReadyToSaveGetValueImageIcSaveImageIcVtSave = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivSave.getContext(), isReady ? R.drawable.ic_save : R.drawable.ic_vt_save);
        }

        // first paused (state 2), then also set while recording (state 1)
        boolean isStarted = false;
        java.lang.String recorderText = null;
        // Reached when not recording. Example: state 2 makes isStarted true, and the label becomes
        // the resume string; states 0 and others give the recorder string.
        if ((dirtyFlags & 0x10001000L) != 0) {
                isStarted = stateRecord == 2;
                if ((dirtyFlags & 0x1000L) != 0) {
                    dirtyFlags |= isStarted ? 0x8000L : 0x4000L;
                }
                if ((dirtyFlags & 0x1000L) != 0) {
                    android.content.res.Resources resources = tvRecorder.getResources();
                    recorderText = isStarted ? resources.getString(R.string.resume) : resources.getString(R.string.recorder);
                }
        }
        // While ready, recording overrides the label. While not ready, the value is dropped,
        // because tvRecorderText then uses the recorder string directly.
        if ((dirtyFlags & 0x100L) != 0) {
                if (isRecording) {
                    recorderText = tvRecorder.getResources().getString(R.string.recording);
                }
        }
        else {
                recorderText = null;
        }

        int nativeHomeVisibility = 0;
        int waveRecordViewVisibility = 0;
        // isStarted is true for state 1 or 2: the native panel is hidden, and the wave view is
        // shown through the animation helper. State 0 reverses both.
        if ((dirtyFlags & 0xd0L) != 0) {
                if (isRecording) {
                    isStarted = true;
                }
                if (isStarted) {
                        dirtyFlags |= 0x800000L | 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x400000L | 0x4000000L;
                }
                nativeHomeVisibility = isStarted ? android.view.View.GONE : android.view.View.VISIBLE;
                waveRecordViewVisibility = isStarted ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Example: not ready gives the recorder string. Ready with state 1 gives recording, with
        // state 2 resume, and with state 0 recorder.
        java.lang.String tvRecorderText = (dirtyFlags & 0xd2L) != 0 ? (isNotReady ? tvRecorder.getResources().getString(R.string.recorder) : recorderText) : null;
        // batch finished

            if ((dirtyFlags & 0xa0L) != 0) {
                // Six views get the shared wrapper on a listener change or a full refresh;
                // ctrLibrary goes through a different helper from the other five.
                com.quasavia.audiocuttrimmerge.utils.BindingUtilsKt.onDeboundClick(this.btnRecord, viewListenerOnClickAndroidViewViewOnClickListener);
                com.quasavia.audiocuttrimmerge.utils.BindingUtilsKt.onDebouncedGlobal(this.ctrLibrary, viewListenerOnClickAndroidViewViewOnClickListener);
                com.quasavia.audiocuttrimmerge.utils.BindingUtilsKt.onDeboundClick(this.ctrMerge, viewListenerOnClickAndroidViewViewOnClickListener);
                com.quasavia.audiocuttrimmerge.utils.BindingUtilsKt.onDeboundClick(this.icVip, viewListenerOnClickAndroidViewViewOnClickListener);
                com.quasavia.audiocuttrimmerge.utils.BindingUtilsKt.onDeboundClick(this.ivClear, viewListenerOnClickAndroidViewViewOnClickListener);
                com.quasavia.audiocuttrimmerge.utils.BindingUtilsKt.onDeboundClick(this.ivSave, viewListenerOnClickAndroidViewViewOnClickListener);
            }
            // Library and merge are visible only in state 0; clear and save are visible only
            // outside state 0.
            if ((dirtyFlags & 0xd0L) != 0) {
                this.ctrLibrary.setVisibility(libraryVisibility);
                this.ctrMerge.setVisibility(libraryVisibility);
                this.ivClear.setVisibility(clearSaveVisibility);
                this.ivSave.setVisibility(clearSaveVisibility);
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView12, readImageIcRecordPauseEmptyImageIcRecordRecord);
                this.nativeHome.setVisibility(nativeHomeVisibility);
                com.quasavia.audiocuttrimmerge.utils.BindingUtilsKt.startAnimVisible(this.waveRecordView, waveRecordViewVisibility);
            }
            if ((dirtyFlags & 0xc6L) != 0) {
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSave, homeViewModelIsReadyToSaveGetValueImageIcSaveImageIcVtSave);
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameAudio, homeViewModelLiveFileNameGetValue);
            }
            if ((dirtyFlags & 0xd2L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecorder, tvRecorderText);
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimer, homeViewModelLiveTimeRecordingGetValue);
            }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Delegate that receives every click forwarded by this wrapper.
         */
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returns null for a null delegate, so no wrapper around a missing listener is handed
            // to the views.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click unchanged to the current delegate.
            this.value.onClick(arg0);
        }
    }
}
