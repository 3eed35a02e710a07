/*
 * Holds the editing screen's state for one audio file and runs cut and trim jobs on it. Most live
 * data fields come lazily from AppAudioRepository, so this view model and the repository share one
 * library list, selectable list, current edit audio and share list. Cut and trim read the current
 * audio's path and hand the bounds to MyFFmpeg. They report progress through eventLoading, and on
 * success reload the repository lists and point liveCurrentEditAudio at the output file. Deletion
 * removes the file, then updates the shared list and reloads the selectable list.
 */
package com.quasavia.audiocuttrimmerge.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quasavia.audiocuttrimmerge.R
import com.quasavia.audiocuttrimmerge.model.AppAudio
import com.quasavia.audiocuttrimmerge.model.ModeEdit
import com.quasavia.audiocuttrimmerge.model.ShareApp
import com.quasavia.audiocuttrimmerge.repository.AppAudioRepository
import com.quasavia.audiocuttrimmerge.utils.Const
import com.quasavia.audiocuttrimmerge.utils.FileUtils
import com.quasavia.audiocuttrimmerge.utils.ffmpeg.FFMpegCallback
import com.quasavia.audiocuttrimmerge.utils.ffmpeg.MyFFmpeg
import com.base.baselibrary.utils.getAppString
import com.base.baselibrary.utils.getApplication
import com.base.baselibrary.utils.postSelf
import com.base.baselibrary.viewmodel.Auto
import com.base.baselibrary.viewmodel.Event
import com.base.baselibrary.views.ext.onCheckVersion
import com.base.baselibrary.views.ext.toast
import java.io.File

class EditViewModel @Auto constructor(private val appAudioRepository: AppAudioRepository) :
    ViewModel() {
    /**
     * The lazy block returns the repository's own MutableLiveData object, so a removal made here
     * also changes the repository's list.
     */
    val liveListAudio: MutableLiveData<ArrayList<AppAudio>> by lazy {
        appAudioRepository.dataLibrary
    }
    val liveListAbleSelectAudio: MutableLiveData<List<AppAudio>> by lazy {
        appAudioRepository.liveListAbleSelectAudio
    }
    val liveModeEdit = MutableLiveData(ModeEdit.PREVIEW)

    val liveIsPlaying = MutableLiveData(false)

    val eventLoading = MutableLiveData(Event())
    val liveCurrentEditAudio: MutableLiveData<AppAudio?> by lazy {
        appAudioRepository.liveCurrentEditAudio
    }
    val liveCurrentEditDuration: MutableLiveData<Long> by lazy {
        MutableLiveData(0L)
    }
    val liveListShare: MutableLiveData<ArrayList<ShareApp>> by lazy {
        appAudioRepository.dataShare
    }

    fun initListShare() {
        appAudioRepository.initDataShare(true)
    }

    /**
     * Throws if the library list has not been loaded yet, and returns -1 when no entry is equal to
     * the audio.
     */
    fun findPosition(audio: AppAudio) =
        appAudioRepository.dataLibrary.value!!.indexOf(audio)

    fun deleteAudio(appAudio: AppAudio, onSuccess: () -> Unit = {}) {
        FileUtils.deleteFile(appAudio.path)
        // Only the first branch rescans the deleted path and waits for the selectable list to
        // reload before calling onSuccess; the second branch calls onSuccess at once.
        onCheckVersion({
            FileUtils.scanFileForUri(appAudio.path)
            liveListAudio.value?.remove(appAudio)
            liveListAudio.postSelf()
            appAudioRepository.reLoadListAbleSelectAudio {
                onSuccess.invoke()
            }
        }, {
            liveListAudio.value?.remove(appAudio)
            liveListAudio.postSelf()
            appAudioRepository.reLoadListAbleSelectAudio()
            onSuccess.invoke()
        })
    }

    /**
     * Bounds are divided by 1000 before being passed, so 1500 and 4000 become 1.5 and 4.0, while
     * duration gets the undivided span, 2500.
     */
    fun executeCutCurrentFile(from: Float, to: Float, onSuccess: () -> Unit) {
        val file = File(liveCurrentEditAudio.value!!.path)
        MyFFmpeg.createCut(
            input = file,
            from / 1000F,
            to / 1000F,
            object : FFMpegCallback {
                override fun onStart() {
                    eventLoading.value = Event(true, Const.EVENT_LOADING_CUT, getAppString(R.string.cutting))
                }

                override fun onSuccess(output: File) {
                    // The caller's callback runs before the edit flag is set and before the lists
                    // are reloaded.
                    onSuccess.invoke()
                    fileIsEdited = true
                    getApplication().toast(R.string.cut_successfully)
                    onCheckVersion({
                        FileUtils.scanFileForUri(output.absolutePath)
                    })
                    appAudioRepository.reLoadListAbleSelectAudio()
                    // Runs once the library has reloaded; the current audio becomes the entry
                    // whose path matches the output, or null if none matches.
                    appAudioRepository.initDataLibrary {
                        liveCurrentEditAudio.value =
                            liveListAudio.value!!.find { it.path == output.absolutePath }
                    }
                }

                override fun onFailure(error: Exception?) {
                    getApplication().toast(R.string.cut_faild)
                }

                override fun onFinish() {
                    // Clears the loading event after both success and failure.
                    eventLoading.value = Event(false)
                }

            },
            duration = (to - from).toLong()
        )
    }

    /**
     * Follows the same callback flow as cut, with its own loading code and strings, and passes no
     * duration.
     */
    fun executeTrimCurrentFile(from: Float, to: Float, onSuccess: () -> Unit) {
        val file = File(liveCurrentEditAudio.value!!.path)
        MyFFmpeg.createTrim(
            input = file,
            from = from / 1000F,
            to = to / 1000F,
            object : FFMpegCallback {
                override fun onStart() {
                    eventLoading.value = Event(true, 102, getAppString(R.string.trimming))
                }

                override fun onSuccess(output: File) {
                    onSuccess.invoke()
                    fileIsEdited = true
                    getApplication().toast(R.string.trim_successfully)
                    onCheckVersion({
                        FileUtils.scanFileForUri(output.absolutePath)
                    })
                    appAudioRepository.reLoadListAbleSelectAudio()
                    appAudioRepository.initDataLibrary {
                        liveCurrentEditAudio.value =
                            liveListAudio.value!!.find { it.path == output.absolutePath }
                    }
                }

                override fun onFailure(error: Exception?) {
                    getApplication().toast(R.string.trim_faild)
                }

                override fun onFinish() {
                    eventLoading.value = Event(false)
                }
            }
        )
    }

    /**
     * Set true after any successful cut or trim and never reset in this class.
     */
    var fileIsEdited = false
}
