/*
 * Binds the edit screen's views to an EditViewModel, an action code and a click listener, and
 * passes the listener and the loading event on to two included layouts. Each setter and each
 * LiveData change sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits, recomputes only the affected values and pushes them to the views. The view
 * model's five LiveData fields are observed in slots 0 to 4, so their changes arrive in
 * onFieldChange and mark the matching bit. Edit mode, the action code and the playing state decide
 * which controls show, the title text and the play icon.
 */
package com.quasavia.audiocuttrimmerge.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.quasavia.audiocuttrimmerge.R;
import com.quasavia.audiocuttrimmerge.model.AppAudio;
import com.quasavia.audiocuttrimmerge.model.ModeEdit;
import com.quasavia.audiocuttrimmerge.ui.view.FloatDurationSeekBar;
import com.quasavia.audiocuttrimmerge.utils.BindingUtilsKt;
import com.quasavia.audiocuttrimmerge.utils.TimeUtils;
import com.quasavia.audiocuttrimmerge.viewmodel.EditViewModel;
import com.base.baselibrary.viewmodel.Event;
import com.google.android.material.appbar.AppBarLayout;
import com.lhd.audiowave.AudioWaveView;
import com.lhd.views.cornercard.FlexibleCornerCardView;

public class FragmentEditBindingImpl extends FragmentEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slot table has 21 entries: the root at index 0 includes the edit-controls layout at
        // slot 17 and the loading layout at slot 18, and mapBindings turns these into child
        // bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"fragment_edit_layout_edit", "layout_loading"},
            new int[] {17, 18},
            new int[] {R.layout.fragment_edit_layout_edit,
                R.layout.layout_loading});
        // Views without a binding tag are found by id: appBar goes to slot 19 and audioView to
        // slot 20, which are the first two views passed to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 19);
        sViewsWithIds.put(R.id.audioView, 20);
    }
    /**
     * Wrapper given to most buttons; it is created once and then refilled on each listener change
     * rather than rebuilt.
     */
    private OnClickListenerImpl mViewListenerOnClickAndroidViewViewOnClickListener;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Shows the play or pause drawable chosen from liveIsPlaying.
     */
    @NonNull
    private final ImageView mboundView11;
    /**
     * Shows the screen title computed in executeBindings.
     */
    @NonNull
    private final TextView mboundView2;
    /**
     * Child binding of the included edit-controls layout; it receives the listener, and its root's
     * visibility follows the edit mode.
     */
    @NonNull
    private final FragmentEditLayoutEditBinding mboundView01;
    /**
     * Child binding of the loading layout; it receives the view model's loading LiveData.
     */
    @NonNull
    private final LayoutLoadingBinding mboundView02;

    /**
     * mapBindings walks the root view and fills 21 slots with views and included bindings, which
     * the private constructor then casts by index.
     */
    public FragmentEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed LiveData slots, matching cases 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
            , (ConstraintLayout) bindings[19]
            , (AudioWaveView) bindings[20]
            , (AppBarLayout) bindings[12]
            , (ImageView) bindings[1]
            , (ImageView) bindings[14]
            , (ImageView) bindings[4]
            , (FlexibleCornerCardView) bindings[10]
            , (ImageView) bindings[16]
            , (ImageView) bindings[13]
            , (ImageView) bindings[3]
            , (ImageView) bindings[9]
            , (ImageView) bindings[8]
            , (ImageView) bindings[15]
            , (FloatDurationSeekBar) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        // mapBindings needed these tags only to locate the views, so they are cleared once the
        // views are stored in fields.
        this.bottomAppbar.setTag(null);
        this.btnBack.setTag(null);
        this.btnCut.setTag(null);
        this.btnDeleteEdit.setTag(null);
        this.btnPlay.setTag(null);
        this.btnRename.setTag(null);
        this.btnRingtone.setTag(null);
        this.btnShareEdit.setTag(null);
        this.btnSkipBack.setTag(null);
        this.btnSkipForward.setTag(null);
        this.btnTrim.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (FragmentEditLayoutEditBinding) bindings[17];
        // Links the included binding to this one as its container.
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (LayoutLoadingBinding) bindings[18];
        setContainedBinding(this.mboundView02);
        this.mboundView11 = (ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.sbPlay.setTag(null);
        this.tvDuration.setTag(null);
        this.tvDurationEdit.setTag(null);
        // Tags the root with this binding so it can be looked up from the view later;
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the flags rather than adding to them; 0x100 is the
                // full-invalidate bit, and every mask tested in executeBindings includes it, so
                // the next pass recomputes and applies everything.
                mDirtyFlags = 0x100L;
        }
        // The included bindings keep their own flags, so they must be invalidated separately.
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding is pending if it or either include still has dirty bits; the lock guards
            // mDirtyFlags against setters called from other threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps variable ids 1, 15 and 16 to action, viewListener and viewModel. Any other id
        // returns false, telling the caller that this binding did not accept it. A wrong object
        // type for a known id throws ClassCastException.
        boolean variableSet = true;
        if (1 == variableId) {
            setAction((Integer) variable);
        }
        else if (15 == variableId) {
            setViewListener((View.OnClickListener) variable);
        }
        else if (16 == variableId) {
            setViewModel((EditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAction(@Nullable Integer Action) {
        this.mAction = Action;
        // Bit 0x20 feeds only the skip-button visibility, through mask 0x1a2.
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewListener(@Nullable View.OnClickListener ViewListener) {
        this.mViewListener = ViewListener;
        // Bit 0x40 triggers the click-listener block, mask 0x140.
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable EditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is part of almost every mask, so a new view model recomputes every value
            // derived from it and re-registers all five LiveData slots.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // LiveData is observed only while a lifecycle owner is set, so the owner is forwarded to
        // both includes as well.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings,
        // and each slot maps to one dirty bit from 0x1 to 0x10. An unknown slot returns false and
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLiveCurrentEditDuration((MutableLiveData<Long>) object, fieldId);
            case 1 :
                return onChangeViewModelLiveModeEdit((MutableLiveData<ModeEdit>) object, fieldId);
            case 2 :
                return onChangeViewModelLiveCurrentEditAudio((MutableLiveData<AppAudio>) object, fieldId);
            case 3 :
                return onChangeViewModelLiveIsPlaying((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelEventLoading((MutableLiveData<Event>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLiveCurrentEditDuration(MutableLiveData<Long> ViewModelLiveCurrentEditDuration, int fieldId) {
        // fieldId 0 means the LiveData value itself changed; returning true makes the base class
        // request a rebind. The four handlers below follow the same pattern.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLiveModeEdit(MutableLiveData<ModeEdit> ViewModelLiveModeEdit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLiveCurrentEditAudio(MutableLiveData<AppAudio> ViewModelLiveCurrentEditAudio, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLiveIsPlaying(MutableLiveData<Boolean> ViewModelLiveIsPlaying, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEventLoading(MutableLiveData<Event> ViewModelEventLoading, int fieldId) {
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
            // Flags are copied and cleared under the lock, so a change that arrives during this
            // pass sets a fresh bit and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read into locals once, so the whole pass works from one consistent set.
        Integer action = mAction;
        View.OnClickListener viewListener = mViewListener;
        EditViewModel viewModel = mViewModel;
        boolean safeUnboxAction = false;
        OnClickListenerImpl viewListenerOnClick = null;
        String editDurationText = null;
        MutableLiveData<ModeEdit> viewModelLiveModeEdit = null;
        ModeEdit viewModelLiveModeEditGetValue = null;
        boolean isModeCut = false;
        MutableLiveData<AppAudio> viewModelLiveCurrentEditAudio = null;
        AppAudio viewModelLiveCurrentEditAudioGetValue = null;
        String audioDurationText = null;
        Drawable playDrawable = null;
        MutableLiveData<Event> viewModelEventLoading = null;
        int bottomBarVisibility = View.INVISIBLE;

        // Mask 0x1a2 means edit mode, action, view model or full invalidate. An action of 301
        // alone hides the skip buttons, and a null action unboxes to 0, so it counts as not 301.
        // Bits 0x40000 and 0x20000 record which branch was taken.
        if ((dirtyFlags & 0x1a2L) != 0) {
            safeUnboxAction = ViewDataBinding.safeUnbox(action) == 301;
            if ((dirtyFlags & 0x1a2L) != 0) {
                if (safeUnboxAction) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        // When the action is not 301, the CUT check is still needed; bit 0x20000
                        // makes the block further down compute it even when the mode itself was
                        // not dirty.
                        dirtyFlags |= 0x20000L;
                }
            }
        }

        // With a null listener, viewListenerOnClick stays null and the buttons below get null;
        // otherwise the cached wrapper is pointed at the new listener.
        if ((dirtyFlags & 0x140L) != 0 && viewListener != null) {
            if (mViewListenerOnClickAndroidViewViewOnClickListener == null) {
                mViewListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            viewListenerOnClick = mViewListenerOnClickAndroidViewViewOnClickListener.setValue(viewListener);
        }

        // Mask 0x19f covers any view-model LiveData, the view model or full invalidate. Each inner
        // block reads one LiveData, re-registers it in its slot so that later changes reach
        // onFieldChange, and then derives a display value.
        if ((dirtyFlags & 0x19fL) != 0) {

            if ((dirtyFlags & 0x181L) != 0) {
                MutableLiveData<Long> viewModelLiveCurrentEditDuration = null;
                if (viewModel != null) {
                    // read viewModel.liveCurrentEditDuration
                    viewModelLiveCurrentEditDuration = viewModel.getLiveCurrentEditDuration();
                }
                // Registering null when there is no view model drops the observer on the previous
                // LiveData.
                updateLiveDataRegistration(0, viewModelLiveCurrentEditDuration);
                Long viewModelLiveCurrentEditDurationGetValue = viewModelLiveCurrentEditDuration != null ? viewModelLiveCurrentEditDuration.getValue() : null;
                // A missing view model or LiveData gives a null Long, which is passed to
                // convertTime unchanged.
                editDurationText = TimeUtils.INSTANCE.convertTime(viewModelLiveCurrentEditDurationGetValue);
            }
            if ((dirtyFlags & 0x186L) != 0) {
                if (viewModel != null) {
                    // read viewModel.liveModeEdit
                    viewModelLiveModeEdit = viewModel.getLiveModeEdit();
                }
                updateLiveDataRegistration(1, viewModelLiveModeEdit);
                if (viewModelLiveModeEdit != null) {
                    viewModelLiveModeEditGetValue = viewModelLiveModeEdit.getValue();
                }
                // A null mode counts as not CUT. The pairs 0x400/0x200 and 0x10000/0x8000 record
                // CUT or not-CUT for the title step and the visibility step.
                isModeCut = viewModelLiveModeEditGetValue == ModeEdit.CUT;
                if ((dirtyFlags & 0x186L) != 0) {
                    if (isModeCut) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x182L) != 0) {
                    if (isModeCut) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                if (viewModel != null) {
                    // read viewModel.liveCurrentEditAudio
                    viewModelLiveCurrentEditAudio = viewModel.getLiveCurrentEditAudio();
                }
                updateLiveDataRegistration(2, viewModelLiveCurrentEditAudio);
                if (viewModelLiveCurrentEditAudio != null) {
                    // read viewModel.liveCurrentEditAudio.getValue()
                    viewModelLiveCurrentEditAudioGetValue = viewModelLiveCurrentEditAudio.getValue();
                }
                audioDurationText = TimeUtils.INSTANCE.convertTime(viewModelLiveCurrentEditAudioGetValue);
            }
            if ((dirtyFlags & 0x188L) != 0) {
                MutableLiveData<Boolean> viewModelLiveIsPlaying = null;
                if (viewModel != null) {
                    // read viewModel.liveIsPlaying
                    viewModelLiveIsPlaying = viewModel.getLiveIsPlaying();
                }
                updateLiveDataRegistration(3, viewModelLiveIsPlaying);
                // safeUnbox turns a null value into false, so a missing state shows the play icon.
                boolean isPlaying = ViewDataBinding.safeUnbox(viewModelLiveIsPlaying != null ? viewModelLiveIsPlaying.getValue() : null);
                if ((dirtyFlags & 0x188L) != 0) {
                    if (isPlaying) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                Context context = mboundView11.getContext();
                // The drawable is resolved against the image view's own context: the pause icon
                // while playing, the play icon otherwise.
                playDrawable = AppCompatResources.getDrawable(context, isPlaying ? R.drawable.ic_pause_edit : R.drawable.ic_play_edit);
            }
            if ((dirtyFlags & 0x190L) != 0) {
                if (viewModel != null) {
                    // read viewModel.eventLoading
                    viewModelEventLoading = viewModel.getEventLoading();
                }
                // Slot 4 observes the loading event; later the LiveData itself, not its value, is
                // handed to the loading include.
                updateLiveDataRegistration(4, viewModelEventLoading);
                if (viewModelEventLoading != null) {
                    Event viewModelEventLoadingGetValue = viewModelEventLoading.getValue();
                }
            }
        }

        // This block runs when the action is not 301. It covers the case where only the action
        // changed and the mode block above was skipped, and derives isModeCut the same way.
        if ((dirtyFlags & 0x20000L) != 0) {
            if (viewModel != null) {
                viewModelLiveModeEdit = viewModel.getLiveModeEdit();
            }
            updateLiveDataRegistration(1, viewModelLiveModeEdit);
            if (viewModelLiveModeEdit != null) {
                viewModelLiveModeEditGetValue = viewModelLiveModeEdit.getValue();
            }
            isModeCut = viewModelLiveModeEditGetValue == ModeEdit.CUT;
            if ((dirtyFlags & 0x186L) != 0) {
                if (isModeCut) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                if (isModeCut) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }

        boolean hideSkipForActionOrCut = false;
        if ((dirtyFlags & 0x1a2L) != 0) {
            // The skip buttons hide if the action is 301 or the mode is CUT. Only when neither
            // holds does the TRIM check below matter, which bit 0x80000 records.
            hideSkipForActionOrCut = safeUnboxAction ? true : isModeCut;
            if ((dirtyFlags & 0x1a2L) != 0) {
                if (hideSkipForActionOrCut) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
        }

        boolean isModeTrim = false;
        // Mask 0x88200 joins the three not-CUT branch bits, so TRIM is tested only when the mode
        // is not CUT. With a null LiveData it falls back to the value read earlier, which is then
        // also null, so isModeTrim is false.
        if ((dirtyFlags & 0x88200L) != 0) {
            if (viewModel != null) {
                viewModelLiveModeEdit = viewModel.getLiveModeEdit();
            }
            updateLiveDataRegistration(1, viewModelLiveModeEdit);
            isModeTrim = (viewModelLiveModeEdit != null ? viewModelLiveModeEdit.getValue() : viewModelLiveModeEditGetValue) == ModeEdit.TRIM;
            // Under 0x200 (not CUT), 0x4000000 means TRIM and 0x2000000 means neither mode, which
            // is when the audio name is read for the title.
            if ((dirtyFlags & 0x200L) != 0) {
                if (isModeTrim) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
        }

        int playerControlsVisibility = View.VISIBLE;
        int editControlsVisibility = View.VISIBLE;
        // Editing means CUT or TRIM: the edit controls and edit duration show, the player buttons
        // become GONE, and the bottom bar and seek bar stay INVISIBLE. Example: mode TRIM gives
        // isEditing true, playerControlsVisibility GONE and editControlsVisibility VISIBLE.
        if ((dirtyFlags & 0x182L) != 0) {
            boolean isEditing = isModeCut ? true : isModeTrim;
            if ((dirtyFlags & 0x182L) != 0) {
                if (isEditing) {
                        dirtyFlags |= 0x4000L | 0x1000000L | 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x2000L | 0x800000L | 0x8000000L;
                }
            }
            if (!isEditing) {
                bottomBarVisibility = View.VISIBLE;
            }
            playerControlsVisibility = isEditing ? View.GONE : View.VISIBLE;
            editControlsVisibility = isEditing ? View.VISIBLE : View.GONE;
        }
        else {
            bottomBarVisibility = View.VISIBLE;
        }

        int skipVisibility = View.VISIBLE;
        if ((dirtyFlags & 0x1a2L) != 0) {
            // Example: action 0 with a null mode is false at every step, so the skip buttons stay
            // VISIBLE; action 301, mode CUT or mode TRIM each make them GONE.
            boolean hideSkip = hideSkipForActionOrCut ? true : isModeTrim;
            if ((dirtyFlags & 0x1a2L) != 0) {
                if (hideSkip) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            skipVisibility = hideSkip ? View.GONE : View.VISIBLE;
        }

        String viewModelLiveCurrentEditAudioNameWithoutExtension = null;
        // The audio name is read only when the mode is neither CUT nor TRIM; a null audio leaves
        // it null.
        if ((dirtyFlags & 0x2000000L) != 0) {
            if (viewModel != null) {
                viewModelLiveCurrentEditAudio = viewModel.getLiveCurrentEditAudio();
            }
            updateLiveDataRegistration(2, viewModelLiveCurrentEditAudio);
            if (viewModelLiveCurrentEditAudio != null) {
                viewModelLiveCurrentEditAudioGetValue = viewModelLiveCurrentEditAudio.getValue();
            }
            if (viewModelLiveCurrentEditAudioGetValue != null) {
                viewModelLiveCurrentEditAudioNameWithoutExtension = viewModelLiveCurrentEditAudioGetValue.getNameWithoutExtension();
            }
        }
        // TRIM replaces the name with a fixed title. When 0x200 is clear, either the mode is CUT
        // and the title uses its own text, or the title is not updated in this pass, so the name
        // is not needed.
        if ((dirtyFlags & 0x200L) != 0) {
            if (isModeTrim) {
                viewModelLiveCurrentEditAudioNameWithoutExtension = "Trim audio";
            }
        }
        else {
            viewModelLiveCurrentEditAudioNameWithoutExtension = null;
        }
        // title: "Cut audio" while cutting, otherwise the trim title or the audio name
        String title = null;
        if ((dirtyFlags & 0x186L) != 0) {
            title = isModeCut ? "Cut audio" : viewModelLiveCurrentEditAudioNameWithoutExtension;
        }

        // Visibility is applied through startAnimVisible only when the mode bits are dirty; sbPlay
        // follows the bottom bar.
        if ((dirtyFlags & 0x182L) != 0) {
            BindingUtilsKt.startAnimVisible(this.bottomAppbar, bottomBarVisibility);
            BindingUtilsKt.startAnimVisible(this.btnBack, playerControlsVisibility);
            BindingUtilsKt.startAnimVisible(this.btnDeleteEdit, playerControlsVisibility);
            BindingUtilsKt.startAnimVisible(this.btnShareEdit, playerControlsVisibility);
            BindingUtilsKt.startAnimVisible(this.mboundView01.getRoot(), editControlsVisibility);
            BindingUtilsKt.startAnimVisible(this.sbPlay, bottomBarVisibility);
            BindingUtilsKt.startAnimVisible(this.tvDurationEdit, editControlsVisibility);
        }
        // Most buttons get the wrapper, while btnCut, btnTrim, btnRename and btnRingtone get the
        // raw listener. btnCut and btnTrim go through onDebouncedGlobal instead of onDeboundClick,
        // and the include receives the raw listener as its variable.
        if ((dirtyFlags & 0x140L) != 0) {
            BindingUtilsKt.onDeboundClick(this.btnBack, (View.OnClickListener) viewListenerOnClick);
            BindingUtilsKt.onDebouncedGlobal(this.btnCut, viewListener);
            BindingUtilsKt.onDeboundClick(this.btnDeleteEdit, (View.OnClickListener) viewListenerOnClick);
            BindingUtilsKt.onDeboundClick(this.btnPlay, (View.OnClickListener) viewListenerOnClick);
            BindingUtilsKt.onDeboundClick(this.btnRename, viewListener);
            BindingUtilsKt.onDeboundClick(this.btnRingtone, viewListener);
            BindingUtilsKt.onDeboundClick(this.btnShareEdit, (View.OnClickListener) viewListenerOnClick);
            BindingUtilsKt.onDeboundClick(this.btnSkipBack, (View.OnClickListener) viewListenerOnClick);
            BindingUtilsKt.onDeboundClick(this.btnSkipForward, (View.OnClickListener) viewListenerOnClick);
            BindingUtilsKt.onDebouncedGlobal(this.btnTrim, viewListener);
            this.mboundView01.setViewListener(viewListener);
        }
        if ((dirtyFlags & 0x1a2L) != 0) {
            BindingUtilsKt.startAnimVisible(this.btnSkipBack, skipVisibility);
            BindingUtilsKt.startAnimVisible(this.btnSkipForward, skipVisibility);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            this.mboundView02.setEventLoading(viewModelEventLoading);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView11, playDrawable);
        }
        if ((dirtyFlags & 0x186L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, title);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            TextViewBindingAdapter.setText(this.tvDuration, audioDurationText);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.tvDurationEdit, editDurationText);
        }
        // The included bindings run last, after their variables were set above, so they bind with
        // the new values in this same pass.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
    }

    /**
     * Forwards clicks to the listener it holds. setValue returns null for a null listener, so no
     * wrapper around a null listener is ever installed on a view.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private View.OnClickListener value;

        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // value is non-null here because the wrapper is only handed out after setValue
            // received a non-null listener.
            value.onClick(view);
        }
    }

    // dirty flag
    private  long mDirtyFlags = -1L;
}
