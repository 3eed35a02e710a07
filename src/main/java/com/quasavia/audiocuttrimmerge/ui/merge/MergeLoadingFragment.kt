/*
 * Merges the audio list held in the shared view model into the output path passed as an argument,
 * shows progress, then opens the editor on the new file. Once the progress bar is laid out,
 * initView reads the path and list and starts MyFFmpeg.mergeAudio. Its callback posts progress to
 * liveProgressLoading, and on success onMergeComplete builds an AppAudio for the result, reloads
 * the selectable list and library, and navigates to the edit screen. Back presses and the close
 * button cancel the merge unless the view model reports loading; isCancelMerge keeps that cancel
 * from being reported as a merge error.
 */
package com.quasavia.audiocuttrimmerge.ui.merge

import android.os.Bundle
import com.quasavia.audiocuttrimmerge.R
import com.quasavia.audiocuttrimmerge.databinding.FragmentMergeLoadingBinding
import com.quasavia.audiocuttrimmerge.model.AppAudio
import com.quasavia.audiocuttrimmerge.ui.base.BaseNavFragment
import com.quasavia.audiocuttrimmerge.utils.Const
import com.quasavia.audiocuttrimmerge.utils.FileUtils
import com.quasavia.audiocuttrimmerge.utils.ffmpeg.FFMpegCallback
import com.quasavia.audiocuttrimmerge.utils.ffmpeg.MyFFmpeg
import com.quasavia.audiocuttrimmerge.viewmodel.MergedAudioViewModel
import com.base.baselibrary.viewmodel.autoViewModels
import com.base.baselibrary.views.ext.doInMainThread
import com.base.baselibrary.views.ext.onCheckVersion
import com.base.baselibrary.views.ext.toast
import java.io.File

class MergeLoadingFragment : BaseNavFragment<FragmentMergeLoadingBinding>() {

    private var path: String = ""
    private var isCancelMerge = false

    private val viewModel by autoViewModels<MergedAudioViewModel>()

    override fun getLayoutId(): Int = R.layout.fragment_merge_loading

    override fun isFullScreenMode(): Boolean = true

    override fun initBinding() {
        binding.viewModel = viewModel
    }

    override fun initView() {
        binding.fpbLoading.post {
            // A missing argument becomes an empty path, which leads to the error toast below; the
            // screen stays open.
            path = arguments?.getString(Const.OUTPUT_PATH, "") ?: ""

            val listAudio = viewModel.liveListMergedAudio.value
            if (!listAudio.isNullOrEmpty() && path.isNotEmpty()) {
                MyFFmpeg.mergeAudio(listAudio, path, object : FFMpegCallback {
                    override fun onSuccess() {
                        // postValue lets the FFmpeg callbacks update progress from any thread.
                        viewModel.liveProgressLoading.postValue(100)
                        onMergeComplete()
                    }

                    override fun onProgressPercent(progress: Int) {
                        viewModel.liveProgressLoading.postValue(progress)
                    }

                    override fun onFailure(error: Exception?) {
                        // onBackPressed sets this flag before calling MyFFmpeg.cancel, so a
                        // failure caused by that cancel shows no error toast and does not navigate
                        // back again.
                        if (!isCancelMerge) {
                            toast(R.string.merge_error)
                            onBackPressed()
                        }
                    }
                })

            } else {
                toast(R.string.error)
            }
        }
    }

    private fun onMergeComplete() {
        toast(R.string.merge_successfully)
        val file = File(path)
        val newAudio = AppAudio(
            file.lastModified(),
            path,
            FileUtils.getAudioDuration(path),
            file.lastModified()
        )

        onCheckVersion({
            FileUtils.scanFileForUri(path)
        })

        // Setting LiveData.value and navigating need the main thread, but this method runs from
        // the FFmpeg success callback.
        doInMainThread {
            viewModel.loadListAbleSelectAudio(true) {
                viewModel.clearListSelected()
                viewModel.liveCurrentEditAudio.value = newAudio
                navigateTo(
                    R.id.action_mergeLoadingFragment_to_editFragment,
                    Bundle().apply { putInt(Const.KEY_ACTION, Const.ACTION_EDIT_AUDIO_AFTER_MERGE) }
                )
            }
        }

        viewModel.reloadLibrary()
    }

    //block backpressed when loading running.
    override fun onBackPressed() {
        // A null loading event counts as not loading, so back is allowed.
        if (viewModel.eventLoading.value?.isLoading() != true) {
            isCancelMerge = true
            MyFFmpeg.cancel()
            super.onBackPressed()
        }
    }

    override fun onDestroyView() {
        // Leaves the full-screen mode this screen requests before its view is torn down.
        baseActivity.changeFullscreenMode(false)
        super.onDestroyView()
    }

    override fun onViewClick(vId: Int) {
        when (vId) {
            R.id.btnClose -> onBackPressed()
        }
    }
}
