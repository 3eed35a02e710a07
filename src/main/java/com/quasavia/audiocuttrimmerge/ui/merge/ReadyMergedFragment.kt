/*
 * Shows the audio clips queued for merging and lets the user preview, delete, reorder and add
 * clips, then start the merge. The view model's list LiveData feeds the adapter. The adapter's
 * currentPlayingIndex LiveData marks the playing row, and every change to it goes with a playAudio
 * or releaseAudio call on the activity's player so the two stay in step. Starting a merge goes
 * through the billing check, then the name dialog, then navigation to the loading screen with the
 * chosen output path.
 */
package com.quasavia.audiocuttrimmerge.ui.merge

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.createViewModelLazy
import com.quasavia.audiocuttrimmerge.R
import com.quasavia.audiocuttrimmerge.adapter.AdapterMergedAudio
import com.quasavia.audiocuttrimmerge.adapter.IMergedAudioListenerListener
import com.quasavia.audiocuttrimmerge.databinding.FragmentReadyMergedBinding
import com.quasavia.audiocuttrimmerge.model.AppAudio
import com.quasavia.audiocuttrimmerge.ui.Billing2BActivity
import com.quasavia.audiocuttrimmerge.ui.base.BaseNavFragment
import com.quasavia.audiocuttrimmerge.ui.dialog.DialogSave
import com.quasavia.audiocuttrimmerge.utils.Const
import com.quasavia.audiocuttrimmerge.utils.FileUtils
import com.quasavia.audiocuttrimmerge.utils.ShareUtils
import com.quasavia.audiocuttrimmerge.viewmodel.MergedAudioViewModel
import com.base.baselibrary.utils.observer
import com.base.baselibrary.utils.player.AppPlayer
import com.base.baselibrary.viewmodel.AutoFactory
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView

import java.io.File

class ReadyMergedFragment : BaseNavFragment<FragmentReadyMergedBinding>(),
    IMergedAudioListenerListener, AppPlayer.IAppPlayerListener {
    private val viewModel: MergedAudioViewModel by createViewModelLazy(
        MergedAudioViewModel::class,
        { viewModelStore },
        { AutoFactory() }
    )
    /**
     * Row index saved while playback is paused by an audio change; -1 means nothing is saved.
     */
    private var currentIndexPlaying: Int = -1
    private val adapterMergedAudio: AdapterMergedAudio by lazy {
        AdapterMergedAudio().apply {
            liveStatePlayer = activity.appPlayer.liveState
            setListener(this@ReadyMergedFragment)
        }
    }

    /**
     * Reread from shared preferences in initView and onResume; an empty value or "NOT_BILLING"
     * counts as not purchased.
     */
    private var billingStatus: String = ""

    override fun onVideoEnd() {
        resetStatePlayOfList()
    }

    override fun onViewClick(vId: Int) {
        when (vId) {
            R.id.btnBack -> onBackPressed()
            R.id.btnMerged -> {
                // Users who have not purchased are sent to the billing screen and never reach the
                // merge dialog.
                if (billingStatus == "" || billingStatus == "NOT_BILLING") {
                    startActivity(Intent(activity, Billing2BActivity::class.java))
                    return
                }
                val mergedCount = viewModel.liveListMergedAudio.value?.size ?: 0
                // Merging needs at least two clips; a null list counts as zero, so the button does
                // nothing.
                if (mergedCount > 1) {
                    // Only the file name of the generated output path is kept, for example
                    // "name.wav" becomes "name", so the user edits just the base name.
                    val defaultName = File(FileUtils.getMergeAudioOutputPath(getFirstAudioExtension())).nameWithoutExtension
                    showDialogSetNameForMerge(defaultName)
                }
            }

            R.id.btnAddMore -> navigateTo(R.id.action_readyMergedFragment_to_mergeFragment, Bundle().apply {
                putInt(Const.KEY_ACTION, Const.ACTION_ADD_MORE_AUDIO_MERGE)
            })
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_ready_merged

    override fun initBinding() {
        binding.adapterMerge = adapterMergedAudio
        binding.viewModel = viewModel
    }

    override fun initView() {
        billingStatus = ShareUtils.getStringValue("STATUS_PURCHASE", activity)
        view!!.findViewById<AdView>(R.id.adView).loadAd(AdRequest.Builder().build())
        activity.appPlayer.setListener(this)
        observer(viewModel.liveListMergedAudio) { mergedItems ->
            adapterMergedAudio.setData(mergedItems)
        }

        // On pause, the playing row is stored and unhighlighted; on resume, the stored row is
        // highlighted again and the store is cleared.
        observer(activity.livePauseByAudioChange) { isPause ->
            if (isPause == false) {
                if (currentIndexPlaying != -1) {
                    adapterMergedAudio.currentPlayingIndex.value = currentIndexPlaying
                    currentIndexPlaying = -1
                }
            } else if (isPause == true) {
                currentIndexPlaying = adapterMergedAudio.currentPlayingIndex.value!!
                adapterMergedAudio.currentPlayingIndex.value = -1
            }
        }
    }

    override fun onResume() {
        super.onResume()
        billingStatus = ShareUtils.getStringValue("STATUS_PURCHASE", activity)
        if (billingStatus == "" || billingStatus == "NOT_BILLING") {
            view!!.findViewById<AdView>(R.id.adView).visibility = View.VISIBLE
        } else {
            view!!.findViewById<AdView>(R.id.adView).visibility = View.GONE
        }
    }

    /**
     * Playback is stopped before removal if the deleted row is playing, because afterwards that
     * index would point at a different clip.
     */
    override fun onMergedDeleteClick(item: AppAudio, itemPosition: Int) {
        if (adapterMergedAudio.currentPlayingIndex.value != null && adapterMergedAudio.currentPlayingIndex.value == itemPosition) {
            adapterMergedAudio.currentPlayingIndex.value = -1
            activity.releaseAudio()
        }
        viewModel.liveListMergedAudio.value?.removeAt(itemPosition)
        // A playing row below the removed one moves up with it.
        adapterMergedAudio.currentPlayingIndex.value?.let { if (it > itemPosition) adapterMergedAudio.currentPlayingIndex.value = it - 1 }
        adapterMergedAudio.notifyItemRemoved(itemPosition)
        // Rows below the removed one shift up, so they are rebound to get their new positions. For
        // example, deleting row 1 of 4 leaves itemCount 3, so rows 1 through 2 are refreshed.
        adapterMergedAudio.notifyItemRangeChanged(
            itemPosition, adapterMergedAudio.itemCount - itemPosition
        )
        // Reassigning the view model makes the binding re-evaluate its expressions against the
        // shortened list.
        binding.viewModel = binding.viewModel
        // Leaves the screen once the last clip is deleted.
        if (viewModel.liveListMergedAudio.value!!.isEmpty()) {
            onBackPressed()
        }
    }

    override fun onMergedPlayClick(item: AppAudio, itemPosition: Int) {
        // Tapping the playing row again stops it; tapping any other row switches playback to that
        // clip.
        if (adapterMergedAudio.currentPlayingIndex.value == null || adapterMergedAudio.currentPlayingIndex.value != itemPosition) {
            adapterMergedAudio.currentPlayingIndex.value = itemPosition
            activity.playAudio(item.path)
        } else {
            adapterMergedAudio.currentPlayingIndex.value = -1
            activity.releaseAudio()
        }
    }

    /**
     * A drag changes row indices, so any stored playing index would no longer match, and playback
     * is stopped instead.
     */
    override fun onItemSwap(touchPosition: Int, targetPosition: Int) {
        resetStatePlayOfList()
    }


    /**
     * Releases the player before the view goes away so audio does not keep playing from a closed
     * screen.
     */
    override fun onDestroyView() {
        resetStatePlayOfList()
        super.onDestroyView()
    }

    /**
     * Stops playback and closes open row menus before the dialog is shown. Confirming passes the
     * dialog's new path to the loading screen; cancelling does nothing.
     */
    private fun showDialogSetNameForMerge(defaultName: String) {
        resetStatePlayOfList()
        adapterMergedAudio.closeAllActionMenu()
        val save = DialogSave()
        save.apply {
            this.setName(defaultName)
            this.setFileExtension(getFirstAudioExtension())
            setListener(object : DialogSave.ISaveCallback {
                override fun changeAgree() {
                    val output = Bundle().apply { putString(Const.OUTPUT_PATH, save.getNewPath()) }
                    navigateTo(R.id.action_readyMergedFragment_to_mergeLoadingFragment, output)
                }

                override fun changeCancel() {
                }
            })
        }.show(childFragmentManager, null)
    }

    /**
     * Gives the extension used for both the default name and the dialog, so the two always agree.
     */
    private fun getFirstAudioExtension(): String {
        val firstItem = File(viewModel.liveListMergedAudio.value!!.firstElement().path)
        firstItem.extension
        // The merged output always uses the wav extension
        var parts = ""
        if (parts.isEmpty()) {
            parts = "wav"
        }
        return parts
    }

    /**
     * Releases the player and clears the highlighted row together, keeping the list and the player
     * consistent.
     */
    private fun resetStatePlayOfList() {
        activity.releaseAudio()
        adapterMergedAudio.currentPlayingIndex.value = -1
    }
}
