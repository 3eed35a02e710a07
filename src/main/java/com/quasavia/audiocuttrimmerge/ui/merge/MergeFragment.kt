/*
 * Runs a screen with two lists: audio that can be picked and the ordered list picked for merging,
 * both fed from the view model's LiveData. A pick must pass a file check and a total-length check
 * before the item joins the merged list, and the next button goes on only with more than one item.
 * Previews use the activity's shared player, and each adapter keeps its playing row in
 * currentPlayingIndex, with -1 for none; starting a row in one list clears the other. When the
 * activity reports a pause from an audio-focus change, the playing row is saved in two fields and
 * put back when the pause ends.
 */
package com.quasavia.audiocuttrimmerge.ui.merge

import android.os.Bundle
import androidx.fragment.app.createViewModelLazy
import com.quasavia.audiocuttrimmerge.R
import com.quasavia.audiocuttrimmerge.adapter.AdapterMergedAudio
import com.quasavia.audiocuttrimmerge.adapter.AdapterSelectedAudio
import com.quasavia.audiocuttrimmerge.adapter.IMergedAudioListenerListener
import com.quasavia.audiocuttrimmerge.adapter.ISelectedAudioListenerListener
import com.quasavia.audiocuttrimmerge.databinding.FragmentMergeBinding
import com.quasavia.audiocuttrimmerge.model.AppAudio
import com.quasavia.audiocuttrimmerge.ui.base.BaseNavFragment
import com.quasavia.audiocuttrimmerge.utils.Const
import com.quasavia.audiocuttrimmerge.viewmodel.MergedAudioViewModel
import com.base.baselibrary.utils.audio_focus.BaseAudioFocus
import com.base.baselibrary.utils.observer
import com.base.baselibrary.utils.player.AppPlayer
import com.base.baselibrary.utils.postSelf
import com.base.baselibrary.views.ext.toast
import com.base.baselibrary.viewmodel.AutoFactory
import java.io.File

class MergeFragment : BaseNavFragment<FragmentMergeBinding>(), IMergedAudioListenerListener,
    AppPlayer.IAppPlayerListener {

    /**
     * Scoped to this fragment's own viewModelStore and built by AutoFactory.
     */
    private val viewModel: MergedAudioViewModel by createViewModelLazy(
        MergedAudioViewModel::class,
        { viewModelStore },
        { AutoFactory() }
    )

    /**
     * Falls back to ACTION_NONE only when there are no arguments; with arguments but no key,
     * getInt yields 0.
     */
    private val currentAction: Int by lazy { arguments?.getInt(Const.KEY_ACTION) ?: Const.ACTION_NONE }

    /**
     * Both adapters watch the same player state; this fragment handles the merged list's play,
     * delete and swap callbacks.
     */
    private val adapterMergedAudio: AdapterMergedAudio by lazy {
        AdapterMergedAudio().apply {
            liveStatePlayer = activity.appPlayer.liveState
            setListener(this@MergeFragment)
        }
    }

    /**
     * Its listener is attached later, in initAdapterSelect.
     */
    private val adapterSelectAudio by lazy {
        AdapterSelectedAudio(activity).apply {
            liveStatePlayer = activity.appPlayer.liveState
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_merge

    /**
     * The listener is attached before binding exposes the adapter, and currentActionSelectScreen
     * must be set here because initView reads it.
     */
    override fun initBinding() {
        initAdapterSelect()

        viewModel.currentActionSelectScreen = currentAction
        binding.viewModel = viewModel
        binding.adapterSelect = adapterSelectAudio
        binding.adapterMerge = adapterMergedAudio
    }

    private fun initAdapterSelect() {
        adapterSelectAudio.setListener(object : ISelectedAudioListenerListener {
            override fun onSelectedAudioPlayClick(item: AppAudio, itemPosition: Int) {
                // A tap on the row that is already playing stops playback.
                if (adapterSelectAudio.currentPlayingIndex.value == itemPosition) {
                    adapterSelectAudio.currentPlayingIndex.value = -1
                    activity.releaseAudio()
                } else {
                    adapterSelectAudio.currentPlayingIndex.value = itemPosition
                    // Clears the merged list's highlight so that only one row across both lists
                    // shows as playing.
                    adapterMergedAudio.currentPlayingIndex.value = -1
                    activity.playAudio(item.path)
                }
            }

            override fun onItemSelected(item: AppAudio, position: Int, selected: Boolean) {
                // The guard keeps an empty merged list from scrolling to position -1.
                if (adapterMergedAudio.itemCount > 0) {
                    binding.rvAudioMerged.smoothScrollToPosition(adapterMergedAudio.itemCount - 1)
                }
                closeAllMenu()
            }

            override fun onValidateBeforeCheckingItem(item: AppAudio, position: Int): Boolean {
                // A pick is refused when the file is gone or its duration is zero.
                val isValid = File(item.path).exists() && item.duration != 0L
                when (isValid) {
                    true -> {
                        // Adds up the durations already in the merged list. With 3,000,000 ms
                        // there, a 700,000 ms pick gives 3,700,000 and is refused, while a total
                        // of exactly 3,600,000 passes because the test is strict. A null list
                        // value throws.
                        var totalDuration = 0f
                        for (audio in viewModel.liveListMergedAudio.value!!) {
                            totalDuration += audio.duration.toFloat()
                        }
                        // Merged result is limited to one hour (in ms)
                        if (totalDuration + item.duration > 3600000) {
                            toast(R.string.limited_merged)
                            return false
                        } else {
                            return true
                        }
                    }
                    false -> {
                        // Cannot add file
                        toast(R.string.this_file_is_invalid)
                        return false
                    }
                }
            }

        })
    }

    override fun initView() {
        observer(activity.livePauseByAudioChange) { isPause ->
            when (isPause) {
                false -> {
                    // Phat lai khi focus duoc tra ve
                    if (currentIndexPlaying != -1) {
                        when (currentPlayAdapter) {
                            0 -> {
                                adapterSelectAudio.currentPlayingIndex.value = currentIndexPlaying
                            }
                            1 -> {
                                adapterMergedAudio.currentPlayingIndex.value = currentIndexPlaying
                            }
                        }
                        // Clears the saved state so that a later resume has nothing to restore.
                        currentIndexPlaying = -1
                        currentPlayAdapter = Const.FLAG_PLAY_NONE
                    }
                }
                true -> {
                    // Tam dung play khi nhac nen chay
                    if (adapterMergedAudio.currentPlayingIndex.value!! > -1) {
                        currentIndexPlaying = adapterMergedAudio.currentPlayingIndex.value!!
                        adapterMergedAudio.currentPlayingIndex.value = -1
                        currentPlayAdapter = Const.FLAG_PLAY_ADAPTER_MERGE
                    } else if (adapterSelectAudio.currentPlayingIndex.value!! > -1) {
                        currentIndexPlaying = adapterSelectAudio.currentPlayingIndex.value!!
                        adapterSelectAudio.currentPlayingIndex.value = -1
                        currentPlayAdapter = Const.FLAG_PLAY_ADAPTER_SELECTED
                    }
                }
                null -> {

                }
            }

        }
        // Registers this fragment for player callbacks, including onVideoEnd.
        activity.setPlayerRepeatMode(false)
        activity.appPlayer.setListener(this)
        // Only add-more mode calls this; in that mode onBackPressed later calls
        // setListTempToListMerged.
        if (viewModel.currentActionSelectScreen == Const.ACTION_ADD_MORE_AUDIO_MERGE) {
            viewModel.initListMergedAudioTemp()
        }
        viewModel.loadListAbleSelectAudio(true)
        // Passes the merged LiveData itself, so the select adapter reads the current picks from
        // it.
        adapterSelectAudio.setListSelected(viewModel.liveListMergedAudio)

        observer(viewModel.liveListAbleSelectAudio) {
            adapterSelectAudio.setData(it)
        }
        observer(viewModel.liveListMergedAudio) {
            adapterMergedAudio.setData(it)
        }
    }

    /**
     * Hold the row and adapter flag saved while focus is lost; -1 and FLAG_PLAY_NONE mean nothing
     * is saved.
     */
    private var currentIndexPlaying = -1
    private var currentPlayAdapter = Const.FLAG_PLAY_NONE

    /**
     * When a clip ends, the player is released and both highlights are cleared.
     */
    override fun onVideoEnd() {
        resetPlayAllAudio()
    }

    override fun onBackPressed() {
        // A null list counts as empty.
        val isListEmpty = viewModel.liveListMergedAudio.value?.isEmpty() ?: true
        when (isListEmpty) {
            true -> popBackStack(R.id.homeFragment, false)
            false -> {
                when (currentAction) {
                    Const.ACTION_ADD_MORE_AUDIO_MERGE -> {
                        viewModel.setListTempToListMerged()
                        navigateUp()
                    }
                    else -> {
                        // Outside add-more mode, pressing back with a selection clears the
                        // selection first instead of leaving; postSelf re-emits the list that was
                        // changed in place, so observers refresh.
                        if (adapterMergedAudio.currentPlayingIndex.value != -1) {
                            resetPlayAllAudio()
                        }
                        viewModel.liveListMergedAudio.value?.clear()
                        viewModel.liveListMergedAudio.postSelf()
                    }
                }

            }
        }
    }

    override fun onViewClick(vId: Int) {
        when (vId) {
            R.id.btnBack -> onBackPressed()
            R.id.btnCloseSelect -> onBackPressed()
            R.id.btnNext -> {
                // At least two picks are needed to continue.
                if ((viewModel.liveListMergedAudio.value?.size ?: 0) > 1) {
                    when (currentAction) {
                        Const.ACTION_ADD_MORE_AUDIO_MERGE -> navigateUp()
                        else -> navigateTo(R.id.action_mergeFragment_to_readyMergedFragment)
                    }
                }
            }
            R.id.btnRecord -> {
                // Returns home with a flag telling it to record audio for this merge.
                navigateTo(R.id.action_mergeFragment_to_homeFragment, Bundle().apply {
                    putInt(Const.KEY_CREATE, Const.CREATE_AUDIO_MERGE)
                })
            }
        }
    }

    /**
     * Empties the list in place, then re-posts it so observers see the change.
     */
    private fun resetSelect() {
        viewModel.liveListMergedAudio.value?.clear()
        viewModel.liveListMergedAudio.postSelf()
    }

    /**
     * Stops playback first if the deleted row is the one playing, so the player is never left on a
     * removed item.
     */
    override fun onMergedDeleteClick(item: AppAudio, itemPosition: Int) {
        if (adapterMergedAudio.currentPlayingIndex.value == itemPosition) {
            adapterMergedAudio.currentPlayingIndex.value = -1
            activity.releaseAudio()
        }
        viewModel.liveListMergedAudio.value?.removeAt(itemPosition)
        // A playing row below the removed one moves up with it.
        adapterMergedAudio.currentPlayingIndex.value?.let { if (it > itemPosition) adapterMergedAudio.currentPlayingIndex.value = it - 1 }
        // Rebinds every row after the removed one so its position is current. Removing index 1 of
        // 4 leaves 3 items, so rows from 1 on, 2 of them, are redrawn.
        adapterMergedAudio.notifyItemRemoved(itemPosition)
        adapterMergedAudio.notifyItemRangeChanged(
            itemPosition,
            adapterMergedAudio.itemCount - itemPosition
        )
        // Sets the same view model again so data binding re-reads its expressions after the list
        // changed without a post.
        binding.viewModel = binding.viewModel
    }


    override fun onMergedPlayClick(item: AppAudio, itemPosition: Int) {
        if (adapterMergedAudio.currentPlayingIndex.value == itemPosition) {
            adapterMergedAudio.currentPlayingIndex.value = -1
            activity.releaseAudio()
        } else {
            adapterMergedAudio.currentPlayingIndex.value = itemPosition
            adapterSelectAudio.currentPlayingIndex.value = -1
            activity.playAudio(item.path)
        }
    }

    /**
     * A drag reorders rows, so saved playing indexes would point at the wrong items; all playback
     * is reset instead.
     */
    override fun onItemSwap(touchPosition: Int, targetPosition: Int) {
        resetPlayAllAudio()
    }

    /**
     * Gives up media focus, stops the player and closes open row menus before the view goes away.
     */
    override fun onDestroyView() {
        BaseAudioFocus.abandonMediaFocus()
        resetPlayAllAudio()
        closeAllMenu()
        super.onDestroyView()
    }

    private fun resetPlayAllAudio() {
        activity.releaseAudio()
        adapterMergedAudio.currentPlayingIndex.value = -1
        adapterSelectAudio.currentPlayingIndex.value = -1
    }

    private fun closeAllMenu() {
        adapterMergedAudio.closeAllActionMenu()
        adapterSelectAudio.closeAllActionMenu()
    }

}
