/*
 * Hosts the screen for playing, trimming, cutting, renaming, sharing and deleting one audio file
 * from a list. Setting liveCurrentEditAudio drives everything: its observer releases the player,
 * resizes the seek bar and loads the waveform. The waveform's completion callback then starts
 * playback, and the player's callbacks feed progress to both the waveform and the seek bar. Edit
 * mode lives in liveModeEdit; waveform range changes pass through validateRange, which sets the
 * player's range and the edited duration. Trim and cut run only after the billing screen
 * broadcasts back, unless a purchase status is stored.
 */
package com.quasavia.audiocuttrimmerge.ui.library

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.createViewModelLazy
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.quasavia.audiocuttrimmerge.R
import com.quasavia.audiocuttrimmerge.databinding.FragmentEditBinding
import com.quasavia.audiocuttrimmerge.model.AppAudio
import com.quasavia.audiocuttrimmerge.model.ModeEdit
import com.quasavia.audiocuttrimmerge.ui.BillingDialog
import com.quasavia.audiocuttrimmerge.ui.base.BaseNavFragment
import com.quasavia.audiocuttrimmerge.ui.dialog.DialogDelete
import com.quasavia.audiocuttrimmerge.ui.dialog.DialogRingtone
import com.quasavia.audiocuttrimmerge.ui.dialog.DialogSave
import com.quasavia.audiocuttrimmerge.ui.dialog.DialogShare
import com.quasavia.audiocuttrimmerge.ui.view.FloatDurationSeekBar
import com.quasavia.audiocuttrimmerge.utils.Const
import com.quasavia.audiocuttrimmerge.utils.ShareUtils
import com.quasavia.audiocuttrimmerge.viewmodel.EditViewModel
import com.base.baselibrary.utils.getAppDrawable
import com.base.baselibrary.utils.getAppString
import com.base.baselibrary.utils.observer
import com.base.baselibrary.utils.post
import com.base.baselibrary.utils.postSelf
import com.base.baselibrary.utils.setReverseBoolean
import com.base.baselibrary.utils.player.AppPlayer
import com.base.baselibrary.viewmodel.AutoFactory
import com.base.baselibrary.viewmodel.Event
import com.base.baselibrary.views.ext.cancelLoading
import com.base.baselibrary.views.ext.doInMainThread
import com.base.baselibrary.views.ext.doJob
import com.base.baselibrary.views.ext.toast
import com.lhd.audiowave.AudioWaveView
import kotlinx.coroutines.Dispatchers
import java.io.File

/**
 * Listens to the seek bar, the player and the waveform view, and routes their events into the view
 * model and the player.
 */
class EditFragment : BaseNavFragment<FragmentEditBinding>(),
    FloatDurationSeekBar.ISeekBarListener, AppPlayer.IAppPlayerListener, AudioWaveView.IAudioListener, AudioWaveView.IInteractedListener {
    /**
     * Set only when a touch on the seek bar or waveform paused a playing player, so the release
     * handlers resume only playback they themselves paused.
     */
    private var isPauseByTouchSeekBar = false

    /**
     * Lazy because the activity's player is reachable only once the fragment is attached.
     */
    private val appPlayer: AppPlayer by lazy { activity.appPlayer }

    /**
     * Scoped to this fragment's own viewModelStore, so the state is not shared with other
     * fragments.
     */
    internal val viewModel: EditViewModel by createViewModelLazy(EditViewModel::class, { viewModelStore }, { AutoFactory() })
    private var dialogRename: DialogSave ?= null
    private var dialogRingtone: DialogRingtone?= null
    /**
     * Falls back to ACTION_EDIT_AUDIO_FROM_LIBRARY when the key is missing, and is null when the
     * fragment has no arguments at all.
     */
    private val action: Int? by lazy { arguments?.getInt(Const.KEY_ACTION, Const.ACTION_EDIT_AUDIO_FROM_LIBRARY) }
    var mCanSeekAccurately = false
    var mLoadingKeepGoing = false
    /**
     * Registered lazily by the accept button for cut; broadcastReceiverTrim does the same for
     * trim, and onDestroy unregisters both.
     */
    private var broadcastReceiver: BroadcastReceiver ?= null
    private var broadcastReceiverTrim: BroadcastReceiver ?= null
    override fun getLayoutId(): Int {
        return R.layout.fragment_edit
    }

    private var dialogShare : DialogShare ?= null
    /**
     * Read from ShareUtils in initView and again in onResume, so a purchase made on the billing
     * screen counts when this fragment resumes.
     */
    private var billingStatus:String = ""
    override fun initBinding() {
        binding.viewModel = viewModel
        binding.action = action
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun initView() {
        billingStatus = ShareUtils.getStringValue("STATUS_PURCHASE",activity)
        activity.setPlayerRepeatMode(true)
        appPlayer.setListener(this)
        binding.audioView.setAudioListener(this)
        binding.audioView.setInteractedListener(this)
        // A null audio is ignored; otherwise the player is released and progress reset before the
        // new file's waveform loads, so old playback never runs against the new waveform.
        observer(viewModel.liveCurrentEditAudio) {
            it ?: return@observer
            appPlayer.release()
            binding.sbPlay.setProgress(0)
            viewModel.liveIsPlaying.value = false
            binding.sbPlay.setMax(it.duration)
            loadWaveView(it)
        }
        // Trim starts with both anchors collapsed at the midpoint (duration 8000 gives 4000,
        // 4000), while cut starts with the full 0..duration range selected; any other or null mode
        // disables range editing.
        observer(viewModel.liveModeEdit) {
            if(it != null) {
                when(it){
                    ModeEdit.TRIM -> {
                        binding.audioView.modeEdit = AudioWaveView.ModeEdit.TRIM
                        binding.audioView.setLeftAnchorAlignImage(getAppDrawable(R.drawable.ic_anchor_left_trim),
                            AudioWaveView.Align.LEFT, AudioWaveView.Align.BOTTOM)
                        binding.audioView.setRightAnchorAlignImage(getAppDrawable(R.drawable.ic_anchor_right_trim),
                            AudioWaveView.Align.RIGHT, AudioWaveView.Align.BOTTOM)
                        binding.audioView.setRangeProgress(binding.audioView.duration / 2f , binding.audioView.duration / 2f)
                    }
                    ModeEdit.CUT ->{
                        binding.audioView.modeEdit = AudioWaveView.ModeEdit.CUT
                        binding.audioView.setLeftAnchorAlignImage(getAppDrawable(R.drawable.ic_anchor_left_cut),
                            AudioWaveView.Align.RIGHT, AudioWaveView.Align.BOTTOM)
                        binding.audioView.setRightAnchorAlignImage(getAppDrawable(R.drawable.ic_anchor_right_cut),
                            AudioWaveView.Align.LEFT, AudioWaveView.Align.BOTTOM)
                        binding.audioView.setRangeProgress(0f, binding.audioView.duration )
                    }
                    else -> {
                        binding.audioView.modeEdit = AudioWaveView.ModeEdit.NONE
                    }
                }
            }else{
                binding.audioView.modeEdit = AudioWaveView.ModeEdit.NONE
            }
        }
        binding.sbPlay.listener = this
        // Mirrors the activity's pause state into liveIsPlaying; a null value leaves it unchanged.
        observer(activity.livePauseByAudioChange) { isPause ->
            if(isPause == false){
                viewModel.liveIsPlaying.value = true
            }else if(isPause == true){
                viewModel.liveIsPlaying.value = false
            }
        }
    }

    /**
     * Posting to audioView defers the work until the view is ready. The loading event is shown
     * first and hidden in doJob's second block, which runs after setAudioPath on the main
     * dispatcher.
     */
    private fun loadWaveView(audio: AppAudio) {
        binding.audioView.post {
            post(viewModel.eventLoading, true, Const.EVENT_LOADING_SAMPLE,getAppString(R.string.loading_audio))
            mLoadingKeepGoing = true
            mCanSeekAccurately = false
            doJob({
                binding.audioView.setAudioPath(audio.path)
            }, {
                post(viewModel.eventLoading, false)
            }, null, Dispatchers.Main)

        }
    }

    /**
     * Builds the progress text from the waveform loader, for example progress 40 gives "Loading
     * audio 40%...", or "Preparing..." once the view is being prepared.
     */
    override fun onLoadingAudio(progress: Int, prepareView: Boolean) {
        viewModel.eventLoading.postValue(Event(true, Const.EVENT_LOADING_SAMPLE, if(prepareView) "Preparing..." else "Loading audio $progress%..."))
    }

    /**
     * Playback of the current file starts only after the waveform has finished loading, so the
     * progress callbacks always have a loaded waveform to draw on.
     */
    override fun onLoadingAudioComplete() {
        doInMainThread {
            binding.audioView.requestLayout()
            activity.playAudio(viewModel.liveCurrentEditAudio.value!!.path)
        }
    }

    /**
     * An unreadable file shows a toast and leaves through onBackPressed, which first drops any
     * edit mode.
     */
    override fun onLoadingAudioError(exceptionError: Exception?) {
        doInMainThread {
            toast(R.string.this_file_is_invalid)
            onBackPressed()
        }
    }

    /**
     * Back first leaves trim or cut mode. Only from preview does it leave the screen, returning
     * straight to homeFragment when the screen was opened after a merge.
     */
    override fun onBackPressed() {
        if(viewModel.liveModeEdit.value != ModeEdit.PREVIEW){
            resetToModePreview()
        }else{
            if(action == Const.ACTION_EDIT_AUDIO_AFTER_MERGE){
                popBackStack(R.id.homeFragment)
            }else{
                super.onBackPressed()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        billingStatus = ShareUtils.getStringValue("STATUS_PURCHASE",activity)
    }

    /**
     * Passes the range 0, -1 to the player, replacing the min/max range that validateRange applied
     * while editing.
     */
    internal fun resetToModePreview(){
        viewModel.liveModeEdit.value = ModeEdit.PREVIEW
        appPlayer.setRange(0, -1)
    }

    override fun onViewClick(vId: Int) {
        when(vId){
            R.id.btnRingtone -> {
                // Any earlier ringtone dialog is hidden before a new one is built for the current
                // audio.
                dialogRingtone?.hide()
                dialogRingtone = DialogRingtone(activity, this, viewModel.liveCurrentEditAudio.value!!)
                dialogRingtone?.show()
            }
            R.id.btnShareEdit -> {
                showDialogShareFile()
            }
            R.id.btnSkipBack -> {
                // findPosition gives the index in liveListAudio. Index 0 has no predecessor, so
                // only a toast is shown. Otherwise the previous item is posted, and the
                // liveCurrentEditAudio observer loads it.
                val currentPosition = viewModel.findPosition(viewModel.liveCurrentEditAudio.value!!)
                if(currentPosition > 0){
                    appPlayer.release()
                    viewModel.liveIsPlaying.postValue(false)
                    viewModel.liveCurrentEditAudio.postValue(viewModel.liveListAudio.value!![currentPosition-1])
                }else{
                    toast(R.string.this_is_first_audio)
                }
            }
            R.id.btnSkipForward -> {
                val currentPosition = viewModel.findPosition(viewModel.liveCurrentEditAudio.value!!)
                // The last index is size - 1; with 5 items, index 4 shows the toast instead of
                // moving forward.
                if(currentPosition < viewModel.liveListAudio.value!!.size - 1){
                    appPlayer.release()
                    viewModel.liveIsPlaying.postValue(false)
                    viewModel.liveCurrentEditAudio.postValue(viewModel.liveListAudio.value!![currentPosition+1])
                }else{
                    toast(R.string.this_is_last_audio)
                }
            }
            R.id.btnPlay -> {
                // The flag is flipped first, and the player is then told to play or pause to match
                // its new value.
                setReverseBoolean(viewModel.liveIsPlaying)
                if(viewModel.liveIsPlaying.value == true){
                    appPlayer.play()
                }else{
                    appPlayer.pause()
                }
            }
            R.id.btnBack -> onBackPressed()
            R.id.btnCancelModeEdit -> {
                onBackPressed()
            }
            R.id.btnAcceptModeEdit -> {
                // Without a purchase the edit only runs once the billing screen broadcasts back
                when(viewModel.liveModeEdit.value){
                    ModeEdit.TRIM ->{
                        // Equal anchors mean no range has been widened from the collapsed
                        // midpoint, so accepting does nothing.
                        if (binding.audioView.minProgress != binding.audioView.maxProgress){
                            if(billingStatus == "" || billingStatus == "NOT_BILLING" ){
                                startActivity(Intent(activity,
                                    BillingDialog::class.java).putExtra("type","Trim"))
                                // Reads minProgress and maxProgress when the broadcast arrives,
                                // not when the button was pressed.
                                broadcastReceiverTrim = object : BroadcastReceiver(){
                                    override fun onReceive(context: Context?, intent: Intent?) {
                                        viewModel.executeTrimCurrentFile(binding.audioView.minProgress, binding.audioView.maxProgress){
                                            resetToModePreview()
                                        }
                                    }
                                }
                                LocalBroadcastManager.getInstance(activity).registerReceiver(broadcastReceiverTrim!!, IntentFilter("Trim"))
                            }else{
                                viewModel.executeTrimCurrentFile(binding.audioView.minProgress, binding.audioView.maxProgress){
                                    resetToModePreview()
                                }
                            }
                        }
                    }
                    ModeEdit.CUT ->{
                        // The untouched full range 0..duration would leave the file unchanged, so
                        // accepting does nothing.
                        if(binding.audioView.minProgress == 0f && binding.audioView.maxProgress == binding.audioView.duration){

                        }else{
                            if(billingStatus == "" || billingStatus == "NOT_BILLING" ){
                                startActivity(Intent(activity,
                                    BillingDialog::class.java).putExtra("type","Cut"))
                                broadcastReceiver = object : BroadcastReceiver(){
                                    override fun onReceive(context: Context?, intent: Intent?) {
                                        viewModel.executeCutCurrentFile(binding.audioView.minProgress, binding.audioView.maxProgress){
                                            resetToModePreview()
                                        }
                                    }
                                }
                                LocalBroadcastManager.getInstance(activity).registerReceiver(broadcastReceiver!!, IntentFilter("Cut"))
                            }else{
                                viewModel.executeCutCurrentFile(binding.audioView.minProgress, binding.audioView.maxProgress){
                                    resetToModePreview()
                                }
                            }
                        }
                    }
                    else -> {
                    }
                }
                // Runs on every accept, including while the billing screen is still open; the
                // player range is reset only by the resetToModePreview callbacks.
                viewModel.liveModeEdit.value = ModeEdit.PREVIEW
            }
            R.id.btnDeleteEdit -> {
                DialogDelete(activity).apply {
                    listener = (object : DialogDelete.IDeleteFileAudio {
                        override fun changeDelete() {
                            // After deletion onBackPressed runs on the fragment; from preview it
                            // leaves the screen.
                            viewModel.deleteAudio(viewModel.liveCurrentEditAudio.value!!) {
                                this@EditFragment.onBackPressed()
                            }
                        }
                    })
                }.show()
            }
            R.id.btnTrim -> {
                // Only audio with a duration above 2000 can enter trim mode; shorter files get a
                // toast.
                if(viewModel.liveCurrentEditAudio.value!!.duration > 2000){
                    viewModel.liveModeEdit.postValue(ModeEdit.TRIM )
                }else{
                    toast(R.string.audio_is_too_short_to_trim)
                }
            }
            R.id.btnCut -> {
                if(viewModel.liveCurrentEditAudio.value!!.duration > 2000){
                    viewModel.liveModeEdit.postValue(ModeEdit.CUT)
                }else{
                    toast(R.string.audio_is_too_short_to_cut)
                }
            }
            R.id.btnRename -> {
                val oldFile = File(viewModel.liveCurrentEditAudio.value!!.path)
                // The dialog gets the old name without its extension and keeps the extension
                // separately, so the extension stays the same when the file is renamed.
                dialogRename = DialogSave().apply {
                    setFileExtension(oldFile.extension)
                    setSkipCurrentName(true)
                    setName(oldFile.nameWithoutExtension)
                    setListener(object : DialogSave.ISaveCallback {
                        override fun changeAgree() {
                            val file = File(dialogRename!!.getNewPath())
                            // If the rename fails, a toast is shown and the model keeps the old
                            // path.
                            if (!oldFile.renameTo(file)) {
                                toast(R.string.error)
                                return
                            }
                            // The path is updated in place on the shared AppAudio, and the three
                            // live lists are re-posted so their observers see the new path.
                            viewModel.liveCurrentEditAudio.value!!.path = file.absolutePath
                            viewModel.liveCurrentEditAudio.postSelf()
                            viewModel.liveListAudio.postSelf()
                            viewModel.liveListAbleSelectAudio.postSelf()
                        }
                    })
                }
                dialogRename!!.show(childFragmentManager, dialogRename!!.tag)
            }
        }
    }

    private fun showDialogShareFile() {
        // initListShare fills liveListShare before its value is handed to the share adapter.
        dialogShare = DialogShare(activity).apply {
            path = viewModel.liveCurrentEditAudio.value!!.path
            viewModel.initListShare()
            this.adapterShareApp.setData(viewModel.liveListShare.value)
        }
        dialogShare?.show()
    }
    /**
     * stopWhenDestroy runs here and again in onDestroy, so loading and playback are stopped as
     * soon as the view goes.
     */
    override fun onDestroyView() {
        stopWhenDestroy()
        super.onDestroyView()
    }

    /**
     * Unregisters the billing receivers only if the accept button ever registered them.
     */
    override fun onDestroy() {
        stopWhenDestroy()
        super.onDestroy()
        if (broadcastReceiver != null) {
            LocalBroadcastManager.getInstance(activity).unregisterReceiver(broadcastReceiver!!)
        }
        if (broadcastReceiverTrim != null) {
            LocalBroadcastManager.getInstance(activity).unregisterReceiver(broadcastReceiverTrim!!)
        }
    }

    /**
     * Stops the waveform load first so no load callbacks arrive after the player is released.
     */
    private fun stopWhenDestroy(){
        binding.audioView.cancelLoading()
        releasePlayer()
        cancelLoading()
    }

    private fun releasePlayer() {
        viewModel.liveIsPlaying.value = false
        appPlayer.release()
    }

    /**
     * Pauses only if the player was actually playing, and records that in isPauseByTouchSeekBar so
     * onStopTouch can resume it.
     */
    override fun onStartTouch() {
        if(appPlayer.isPlaying){
            viewModel.liveIsPlaying.value = false
            isPauseByTouchSeekBar = true
            appPlayer.pause()
        }
    }

    /**
     * Only user drags seek the player and move the waveform cursor; updates made by code are
     * ignored here, so player progress does not loop back into a seek.
     */
    override fun onProgressChange(progress: Float, isInteracted: Boolean) {
        if(isInteracted){
            appPlayer.seek(progress.toLong(), false)
            binding.audioView.setProgress(progress)
        }
    }

    override fun onStopTouch() {
        if (isPauseByTouchSeekBar) {
            viewModel.liveIsPlaying.value = true
            isPauseByTouchSeekBar = false
            appPlayer.play()
        }
    }

    override fun onLoadStart() {
        post(viewModel.eventLoading, true, Const.EVENT_LOADING_PLAYER, getAppString(R.string.loading_player))
    }

    /**
     * Rewinds the waveform cursor and hides the player loading indicator, then sets the playing
     * flag before play so the UI matches playback.
     */
    override fun onLoadComplete() {
        binding.audioView.setProgress(0f)
        appPlayer.pause()
        post(viewModel.eventLoading, false)
        viewModel.liveIsPlaying.value = true
        appPlayer.play()
    }

    override fun onVideoEnd() {
        viewModel.liveIsPlaying.value = false
    }

    /**
     * Player progress drives both the waveform cursor and the seek bar.
     */
    override fun onProgressChange(progress: Long) {
        binding.audioView.setProgress(progress, true)
        binding.sbPlay.setProgress(progress)
    }

    override fun onRangerChanging(
        minProgress: Float,
        maxProgress: Float,
        adjustMode: AudioWaveView.AdjustMode
    ) {
        // Every anchor drag re-applies the player range and the edited duration for the current
        // mode.
        validateRange(adjustMode)
    }

    override fun onTouchDownAudioBar() {
        if(appPlayer.isPlaying){
            viewModel.liveIsPlaying.value = false
            isPauseByTouchSeekBar = true
            appPlayer.pause()
        }
    }

    override fun onAudioBarScaling() {

    }

    /**
     * A fling resumes touch-paused playback as soon as it starts, so onTouchReleaseAudioBar finds
     * the flag already cleared.
     */
    override fun onStartFling() {
        if (isPauseByTouchSeekBar) {
            viewModel.liveIsPlaying.value = true
            isPauseByTouchSeekBar = false
            appPlayer.play()
        }
    }

    override fun onStopFling(isForcedStop: Boolean) {

    }

    override fun onTouchReleaseAudioBar() {
        if (isPauseByTouchSeekBar) {
            viewModel.liveIsPlaying.value = true
            isPauseByTouchSeekBar = false
            appPlayer.play()
        }
    }

    /**
     * In trim the selected span is removed, so the edited duration is duration - (max - min): with
     * 10000, min 3000 and max 5000 that is 8000. In cut the span is kept, giving max - min = 2000.
     */
    private fun validateRange(adjustMode: AudioWaveView.AdjustMode? ) {
        when(viewModel.liveModeEdit.value){
            ModeEdit.TRIM ->{
                viewModel.liveCurrentEditDuration.postValue((viewModel.liveCurrentEditAudio.value!!.duration - binding.audioView.maxProgress + binding.audioView.minProgress ).toLong())
                appPlayer.setRange(binding.audioView.minProgress.toLong(), binding.audioView.maxProgress.toLong(), true)
                // Moving the whole range by its left thumb always seeks to the range start.
                // Otherwise trim seeks only when the cursor is inside (min, max]; with min 3000,
                // max 5000 and cursor 4000 it seeks, but at 6000 it does not.
                if(adjustMode != AudioWaveView.AdjustMode.MOVE || binding.audioView.thumbIndex != AudioWaveView.ThumbIndex.THUMB_LEFT){
                    if (binding.audioView.maxProgress >= binding.audioView.progress
                    ) {
                        if (binding.audioView.progress > binding.audioView.minProgress
                        ){
                            appPlayer.seekToMin(appPlayer.isPlaying)
                        }
                    }
                }else{
                    appPlayer.seekToMin(appPlayer.isPlaying)
                }
            }
            ModeEdit.CUT -> {
                viewModel.liveCurrentEditDuration.postValue((binding.audioView.maxProgress - binding.audioView.minProgress ).toLong())
                appPlayer.setRange(binding.audioView.minProgress.toLong(), binding.audioView.maxProgress.toLong())
                // In cut, with the same exception for moving by the left thumb, the player seeks
                // to min only when the cursor has reached or passed max; for example, min 1000,
                // max 4000 and cursor 4500 seeks back to 1000.
                if(adjustMode != AudioWaveView.AdjustMode.MOVE || binding.audioView.thumbIndex != AudioWaveView.ThumbIndex.THUMB_LEFT){
                    if (binding.audioView.maxProgress > binding.audioView.progress
                    ){

                    }else{
                        appPlayer.seekToMin(appPlayer.isPlaying)
                    }
                }else{
                    appPlayer.seekToMin(appPlayer.isPlaying)
                }
            }
            else -> {
            }
        }
    }
}
