/*
 * Holds the app's audio lists as LiveData and refreshes them from storage and the media store.
 * Library loads go through initDataLibrary, which cancels the previous job, reads the file list
 * for a sort mode in a job and publishes the result on Dispatchers.Main. The selectable list takes
 * media-store music entries, adds the folder list depending on the version check, and sorts them
 * newest first. Share targets are read synchronously, while the merged-audio stack and the current
 * edit item are shared state that callers change.
 */
package com.quasavia.audiocuttrimmerge.repository

import androidx.lifecycle.MutableLiveData
import com.quasavia.audiocuttrimmerge.model.AppAudio
import com.quasavia.audiocuttrimmerge.model.ShareApp
import com.quasavia.audiocuttrimmerge.model.SortMode
import com.quasavia.audiocuttrimmerge.utils.Const
import com.quasavia.audiocuttrimmerge.utils.FileUtils
import com.base.baselibrary.share_preference.getStringClass
import com.base.baselibrary.utils.getApplication
import com.base.baselibrary.utils.getPrefData
import com.base.baselibrary.utils.media_provider.getMedia
import com.base.baselibrary.views.ext.async
import com.base.baselibrary.views.ext.cancelLoading
import com.base.baselibrary.views.ext.doJob
import com.base.baselibrary.views.ext.onCheckVersion
import java.io.File
import java.util.Stack
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class AppAudioRepository {
    var jobLoadingLibrary: Job? = null
    val dataLibrary by lazy { MutableLiveData(ArrayList<AppAudio>()) }
    val dataShare by lazy { MutableLiveData(ArrayList<ShareApp>()) }
    val liveListAbleSelectAudio by lazy { MutableLiveData<List<AppAudio>>(emptyList()) }
    /**
     * Restored from the saved preference string, which defaults to SORT_N_O; getSortMode maps any
     * unrecognized string to N_TO_O.
     */
    val currentSortMode =
        MutableLiveData(getSortMode(getStringClass().getPrefData(Const.SORT_MODE, Const.SORT_N_O)))
    val liveListMergedAudio = MutableLiveData(Stack<AppAudio>())
    val liveCurrentEditAudio = MutableLiveData<AppAudio?>(null)

    private fun getSortMode(mode: String): SortMode {
        return when (mode) {
            Const.SORT_O_N -> SortMode.O_TO_N
            Const.SORT_Z_A -> SortMode.Z_TO_A
            Const.SORT_A_Z -> SortMode.A_TO_Z
            else -> SortMode.N_TO_O
        }
    }

    fun initDataLibrary(
        sortMode: SortMode = this.currentSortMode.value!!,
        onStart: () -> Unit = {},
        onEnd: () -> Unit = {}
    ) {
        // Cancels any earlier library load first, so that only the newest request delivers into
        // dataLibrary.
        cancelLoadingLibrary()
        onStart()
        jobLoadingLibrary = async({
            return@async getRecordFolderAudio(sortMode)
        }, {
            dataLibrary.value = it
            onEnd()
        }, dispatcher = Dispatchers.Main)
    }

    fun cancelLoadingLibrary() {
        jobLoadingLibrary?.cancel()
    }

    fun initDataShare(isMultiple: Boolean) {
        getListShare(isMultiple)
    }

    private fun getRecordFolderAudio(sortMode: SortMode): ArrayList<AppAudio> {
        return FileUtils.getListAudio(sortMode)
    }

    private fun getListShare(isMultiple: Boolean) {
        // Assigning value directly requires the main thread, so initDataShare must be called from
        // it.
        dataShare.value = FileUtils.getListAppCanShareApp(isMultiple)
    }

    fun reLoadListAbleSelectAudio(onLoadComplete: () -> Unit = {}) {
        loadListAbleSelectAudio(onEnd = onLoadComplete)
    }

    fun loadListAbleSelectAudio(onStart: () -> Unit = {}, onEnd: () -> Unit = {}) {
        onStart()
        cancelLoading()
        doJob({
            val result = getApplication().getMedia(
                clz = AppAudio::class.java,
                onCheckIfAddItem = {
                    it.duration = FileUtils.getAudioDuration(it.path)
                    // keep existing files, skip system UI sounds
                    File(it.path).exists() && !it.path.contains("/system/media/audio/ui")
                },
                selection = "is_music = 1"
            )
            onCheckVersion(onApi30 = {}) {
                result.addAll(FileUtils.getListAudio())
            }
            // Compares o2 to o1, so dates 9 and 5 come out as 9 then 5, newest first.
            result.sortedWith { o1, o2 -> o2.date.compareTo(o1.date) }
        }, {
            liveListAbleSelectAudio.value = it
            onEnd()
        }, dispatcher = Dispatchers.Main)
    }

    fun clearListSelected() {
        // Clears the stack in place without setting a new value, so observers are not notified.
        liveListMergedAudio.value?.clear()
    }
}
