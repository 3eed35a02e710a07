/*
 * Holds the state of the recording screen in LiveData: the recording flag, the elapsed-time text
 * and milliseconds, the suggested file name and the record state. The sort mode, the
 * selectable-audio list and the merged-audio stack are taken lazily from AppAudioRepository, so
 * they are the repository's own objects rather than copies. reloadLibrary rebuilds the library
 * with the current sort mode and then reloads the selectable list. saveAudioRecorder refreshes the
 * suggested name and then either scans the saved path or reports a null Uri.
 */
package com.quasavia.audiocuttrimmerge.viewmodel

import android.content.Context
import android.net.Uri
import android.widget.Toast

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.quasavia.audiocuttrimmerge.model.AppAudio
import com.quasavia.audiocuttrimmerge.model.SortMode
import com.quasavia.audiocuttrimmerge.repository.AppAudioRepository
import com.quasavia.audiocuttrimmerge.utils.Const
import com.quasavia.audiocuttrimmerge.utils.FileUtils
import com.quasavia.audiocuttrimmerge.R
import com.quasavia.baserecord.Utils
import com.base.baselibrary.utils.getAppString
import com.base.baselibrary.utils.getFolder
import com.base.baselibrary.viewmodel.Auto
import com.base.baselibrary.views.ext.onCheckVersion

import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Stack
import java.util.TimeZone

class HomeViewModel @Auto private constructor(private val audioRepository: AppAudioRepository) : ViewModel() {
    val liveRecording = MutableLiveData(false)
    val liveTimeRecording = MutableLiveData("")
    val liveTimeRecordingMilis = MutableLiveData(0L)
    val liveFileName = MutableLiveData("")
    val liveStateRecord = MutableLiveData(Const.STATE_RECORD_NOT_RECORD)
    val liveCurrent = MutableLiveData(false)

    /**
     * The lazy delegate reads the repository's currentSortMode on first access and keeps that
     * object, so writes through it reach the repository's own LiveData.
     */
    val liveSortMode: MutableLiveData<SortMode>
            //Get trong repository
            by lazy {
                audioRepository.currentSortMode
            }

    val liveListAbleSelectAudio: MutableLiveData<List<AppAudio>>
            by lazy {
                audioRepository.liveListAbleSelectAudio
            }
    val liveListMergedAudio: MutableLiveData<Stack<AppAudio>>
            by lazy {
                audioRepository.liveListMergedAudio
            }
    var isReadyToSave = MutableLiveData(false)
    /**
     * Starts at -1, before any action has been set.
     */
    var currentAction = -1


    fun reloadLibrary(onLoadComplete:()->Unit = {}){
        // Throws if the sort mode LiveData holds null. The library is initialised before the
        // selectable list is reloaded.
        audioRepository.initDataLibrary(liveSortMode.value!!)
        audioRepository.reLoadListAbleSelectAudio(onLoadComplete)
    }
    fun loadNameFile() {
        var num = 1
        // "%03d" pads to at least three digits: 7 gives Audio_007 and 1000 gives Audio_1000.
        // Locale.US keeps the digits ASCII.
        var name = "Audio_${"%03d".format(Locale.US, num)}"
        // Find the first free name in the record folder
        while (Utils.getFile("${FileUtils.getRecordFolder().getFolder()}$name.wav", false, false) != null) {
            num++
            name = "Audio_${"%03d".format(Locale.US, num)}"
        }
        liveFileName.value = name
    }

    fun loadTimes(miliSecond: Long) {
        // Durations of one hour or more add hours. The UTC zone keeps the local offset out, e.g.
        // 65123 ms gives "01:05:123".
        val dateFormat = if (miliSecond >= 3600000) "HH:mm:ss:SS" else "mm:ss:SS"
        val timeText = SimpleDateFormat(dateFormat, Locale.US).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }.format(Date(miliSecond))
        // postValue lets this run off the main thread, and observers receive the text on the main
        // thread afterwards.
        liveTimeRecording.postValue(timeText)
    }

    fun saveAudioRecorder(path: String, context: Context, onScanFile: (Uri?) -> Unit = {}) {
        try {
            // If the saved file now occupies the current name, the next suggestion moves past it.
            loadNameFile()
            onCheckVersion({
                FileUtils.scanFileForUri(path, onScanFile)
            }, {
                onScanFile.invoke(null)
            })

        } catch (e: IOException) {
            e.printStackTrace()
            Toast.makeText(context, getAppString(R.string.sorry), Toast.LENGTH_SHORT).show()
        }
    }
}
