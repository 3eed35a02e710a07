/*
 * Keeps merge-screen state by exposing the repository's live audio lists and holding a private
 * working copy of the merged-audio stack. initListMergedAudioTemp snapshots the shared stack into
 * the copy, setListTempToListMerged writes the copy back into that same shared stack, and
 * clearListMergedAudioTemp empties the copy. Loading the selectable list, reloading the library
 * and clearing selections are handed to AppAudioRepository.
 */
package com.quasavia.audiocuttrimmerge.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quasavia.audiocuttrimmerge.R
import com.quasavia.audiocuttrimmerge.model.AppAudio
import com.quasavia.audiocuttrimmerge.repository.AppAudioRepository
import com.quasavia.audiocuttrimmerge.utils.Const
import com.base.baselibrary.utils.getAppString
import com.base.baselibrary.utils.post
import com.base.baselibrary.utils.postSelf
import com.base.baselibrary.viewmodel.Auto
import com.base.baselibrary.viewmodel.Event
import java.util.Stack

class MergedAudioViewModel @Auto constructor(
  private val appAudioRepository: AppAudioRepository
) : ViewModel() {
  val visibleBoolean = ObservableBoolean()
  val liveCurrentEditAudio = appAudioRepository.liveCurrentEditAudio
  val liveListAbleSelectAudio = appAudioRepository.liveListAbleSelectAudio
  var liveListMergedAudio: MutableLiveData<Stack<AppAudio>> =
    appAudioRepository.liveListMergedAudio
  /**
   * Separate Stack instance, so changes to it stay off the shared merged list until written back.
   */
  private val listMergedAudioTemp by lazy { Stack<AppAudio>() }
  val liveProgressLoading = MutableLiveData(0)
  val eventLoading = MutableLiveData(Event())
  var currentActionSelectScreen = Const.ACTION_NONE

  fun initListMergedAudioTemp() {
    listMergedAudioTemp.apply {
      clear()
      // A null merged list yields an empty copy.
      addAll(liveListMergedAudio.value ?: arrayListOf())
    }
  }

  fun clearListMergedAudioTemp() {
    listMergedAudioTemp.clear()
  }

  fun setListTempToListMerged() {
    // Mutates the repository's Stack in place; nothing happens when its value is null.
    liveListMergedAudio.value?.apply {
      clear()
      addAll(listMergedAudioTemp)
      liveListMergedAudio.postSelf()
    }
  }

  fun loadListAbleSelectAudio(forceLoad: Boolean = false, onLoaded: () -> Unit = {}) {
    // Skips loading when a non-empty list already exists, unless forceLoad is true.
    if (liveListAbleSelectAudio.value.isNullOrEmpty() || forceLoad) {
      eventLoading.post(true, message = getAppString(R.string.loading_list))
      appAudioRepository.loadListAbleSelectAudio {
        eventLoading.post(false)
        onLoaded()
      }
    }
  }

  fun reloadLibrary() {
    appAudioRepository.initDataLibrary()
  }

  fun clearListSelected() {
    appAudioRepository.clearListSelected()
  }
}
