/*
 * Backs the library screen with the repository's library list, share list, current-edit audio and
 * sort mode, plus local UI state for mode, selection, select-all, multiple choice and position.
 * sortList reorders the library list in place by path or date, following the sort mode, and stores
 * the matching constant in preferences. initList and initListShare ask the repository to load data
 * only when their lists are null or empty.
 */
package com.quasavia.audiocuttrimmerge.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.quasavia.audiocuttrimmerge.model.AppAudio
import com.quasavia.audiocuttrimmerge.model.Mode
import com.quasavia.audiocuttrimmerge.model.ShareApp
import com.quasavia.audiocuttrimmerge.model.SortMode
import com.quasavia.audiocuttrimmerge.repository.AppAudioRepository
import com.quasavia.audiocuttrimmerge.utils.Const
import com.base.baselibrary.utils.putPrefData
import com.base.baselibrary.viewmodel.Auto

class LibraryViewModel @Auto constructor(private val appAudioRepository: AppAudioRepository) : ViewModel() {

    val liveSortMode by lazy {
        appAudioRepository.currentSortMode
    }

    val liveMode = MutableLiveData(Mode.NONE)

    /**
     * Taken eagerly at construction, unlike the lazy properties, and is the same object as the
     * repository's dataLibrary.
     */
    val liveListAudio: MutableLiveData<ArrayList<AppAudio>> = appAudioRepository.dataLibrary

    val liveListShare: MutableLiveData<ArrayList<ShareApp>> = appAudioRepository.dataShare

    val liveCurrentEditAudio by lazy {
        appAudioRepository.liveCurrentEditAudio
    }

    val liveSelectItem = MutableLiveData("")

    val liveSelectAll = MutableLiveData(false)

    val liveMultiple = MutableLiveData(false)

    val livePosition = MutableLiveData(0)
    /**
     * The ArrayList inside the LiveData is sorted in place without setting a new value, so
     * observers are not notified by this call.
     */
    fun sortList() {
        when (liveSortMode.value) {
            SortMode.A_TO_Z -> {
                liveListAudio.value?.apply {
                    // Lists of size 0 or 1, and a null list, are left as they are, but the
                    // preference is still written.
                    if (size > 1) sortWith(compareBy { it.path })
                }
                putPrefData(Const.SORT_MODE, Const.SORT_A_Z)
            }

            SortMode.Z_TO_A -> {
                liveListAudio.value?.apply {
                    if (size > 1) sortWith(compareByDescending { it.path })
                }
                putPrefData(Const.SORT_MODE, Const.SORT_Z_A)
            }

            SortMode.O_TO_N -> {
                liveListAudio.value?.apply {
                    if (size > 1) sortWith(compareBy { it.date })
                }
                putPrefData(Const.SORT_MODE, Const.SORT_O_N)
            }

            else -> {
                liveListAudio.value?.apply {
                    if (size > 1) sortWith(compareByDescending { it.date })
                }
                putPrefData(Const.SORT_MODE, Const.SORT_N_O)
            }
        }
    }
    /**
     * This only sets the mode; sortList must be called to reorder the list and persist the choice.
     */
    fun changeSortMode(sortMode: SortMode) {
        liveSortMode.value = sortMode
    }

    fun changeMode(mode: Mode) {
        liveMode.value = mode
    }

    fun initList() {
        if (liveListAudio.value.isNullOrEmpty())
            // Throws if the sort mode holds null. A list that already has items is not reloaded.
            appAudioRepository.initDataLibrary(liveSortMode.value!!)
    }

    fun initListShare() {
        if (liveListShare.value.isNullOrEmpty())
            // Passes the multiple-choice flag, which starts as false.
            appAudioRepository.initDataShare(liveMultiple.value!!)
    }

    fun reLoadListAbleSelectAudio(){
        appAudioRepository.reLoadListAbleSelectAudio()
    }

}
