package com.quasavia.audiocuttrimmerge.utils

import com.quasavia.audiocuttrimmerge.model.AppAudio

object TimeUtils {
    /**
     * Same text as FileUtils.convertsTime, e.g. 65,000 ms gives "01:05"; null gives "00:00".
     */
    fun convertTime(durationMs: Long?): String {
        return FileUtils.convertsTime(durationMs ?: 0)
    }

    /**
     * The audio's duration as text; a null audio gives "00:00".
     */
    fun convertTime(audio: AppAudio?): String {
        return convertTime(audio?.duration)
    }
}
