package com.quasavia.audiocuttrimmerge.utils.ffmpeg

import com.arthenica.mobileffmpeg.LogMessage
import com.arthenica.mobileffmpeg.Statistics
import java.io.File

/**
 * Lifecycle of one FFmpeg job. Every method does nothing by default, so implementers override
 * only what they need.
 */
interface FFMpegCallback {
    fun onStart() {}

    fun onProgressMessage(message: LogMessage) {}

    fun onProgressPercent(progress: Int) {}

    fun onProgress(progress: String, type: String) {}

    fun onProgressInfo(info: Statistics) {}

    fun onSuccess(output: File) {}

    fun onSuccess() {}

    fun onFailure(error: Exception? = null) {}

    fun onFinish() {}
}
