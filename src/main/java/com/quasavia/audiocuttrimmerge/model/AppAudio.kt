/*
 * Describes one audio file as a MediaStore row. The MediaInfo annotations name the columns for id,
 * path and modification date. Duration has no annotation, so it stays 0 unless code sets it.
 * Helpers take the file name from the path and format the duration through FileUtils.
 */
package com.quasavia.audiocuttrimmerge.model

import android.net.Uri
import android.provider.MediaStore
import com.quasavia.audiocuttrimmerge.utils.FileUtils
import com.base.baselibrary.utils.getNormal2DateFormat
import com.base.baselibrary.utils.media_provider.MediaInfo
import com.base.baselibrary.utils.media_provider.MediaModelBase
import java.io.File

data class AppAudio(
    @MediaInfo(getFieldName = MediaStore.MediaColumns._ID)
    var id: Long = -1,

    @MediaInfo(getFieldName = MediaStore.MediaColumns.DATA)
    var path: String = "",
    var duration: Long = 0,

    @MediaInfo(getFieldName = MediaStore.MediaColumns.DATE_MODIFIED)
    var date: Long = 0,

    ) : MediaModelBase() {

    fun getNameWithoutExtension(): String {
        return File(path).nameWithoutExtension
    }

    fun getNameWithExtension(): String {
        return File(path).name
    }

    fun getStringDuration(): String {
        return FileUtils.convertsTime(duration)
    }

    /**
     * Returns the shared external audio collection URI, not one built from this item's id.
     */
    override fun getUri(): Uri {
        return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
    }

    fun getTodayDateText(): String {
        return getNormal2DateFormat()
    }

    override fun toString(): String {
        return "AppAudio(id=$id, path='$path', duration=$duration, date=$date)"
    }

}
