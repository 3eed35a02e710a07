/*
 * Wraps mobile-ffmpeg to cut, trim and merge audio files and to read a file's video size,
 * reporting each job to an FFMpegCallback. Every edit builds an ffmpeg argument string and hands
 * it to execute. Execute starts the job, marks it running and installs global log and statistics
 * listeners that forward to the callback. Trim chains three executions, each started from the
 * previous one's file-success callback, and joins two temp files with the concat filter. The
 * object holds one running flag and one output path, so cancel only acts on the job most recently
 * started.
 */
package com.quasavia.audiocuttrimmerge.utils.ffmpeg

import android.util.Size
import com.arthenica.mobileffmpeg.Config
import com.arthenica.mobileffmpeg.FFmpeg
import com.arthenica.mobileffmpeg.FFprobe
import com.arthenica.mobileffmpeg.LogCallback
import com.arthenica.mobileffmpeg.LogMessage
import com.arthenica.mobileffmpeg.Statistics
import com.arthenica.mobileffmpeg.StatisticsCallback
import com.arthenica.mobileffmpeg.util.SingleExecuteCallback
import com.quasavia.audiocuttrimmerge.model.AppAudio
import com.quasavia.audiocuttrimmerge.utils.FileUtils
import java.io.File

object MyFFmpeg {
    /**
     * True from the start of execute until its result arrives or cancel runs; cancel does nothing
     * while it is false.
     */
    var isExcuting = false
    /**
     * Path of the file the running job writes, deleted by cancel so a half-written output is not
     * left behind; empty means there is nothing to delete.
     */
    var currentOutput = ""
    fun execute(
        command: String,
        output: String,
        callback: FFMpegCallback,
        duration: Long = -1
    ) {

        // Guards onFinish on the success path so it fires at most once per execution.
        var isFinish = false
        isExcuting = true
        currentOutput = output
        callback.onStart()


        FFmpegUtils.executeAsync(object : SingleExecuteCallback {
            override fun apply(result: Int, message: String?) {
                // Result 0 is success. Any other code goes to the failure branch, which calls
                // onFailure before onFinish, so callers such as createTrim can set a flag that
                // their onFinish reads.
                if (result == 0) {
                    // Cleared first, so a next step that onSuccess(File) starts keeps its own flags.
                    currentOutput = ""
                    isExcuting = false
                    // An empty output skips the File callback; only the no-argument onSuccess is
                    // then sent.
                    if (output.isNotEmpty()) {
                        callback.onSuccess(File(output));
                    }
                    callback.onSuccess()
                    if (!isFinish) {
                        isFinish = true
                        callback.onFinish()
                    }
                } else {
                    currentOutput = ""
                    callback.onFailure()
                    callback.onFinish()
                    isExcuting = false
                }
            }

        }, command)

        // Config listeners are global: each execute replaces those of the previous one, so log
        // lines and statistics go to the callback of the job started last.
        Config.enableLogCallback(object : LogCallback {
            override fun apply(message: LogMessage) {
                callback.onProgressMessage(message)

            }

        })
        var isSuccess = false
        Config.resetStatistics()
        Config.enableStatisticsCallback(object : StatisticsCallback {
            override fun apply(statistics: Statistics) {
                statistics.run {
                    if (duration != -1L) {
                        // Percent is elapsed time over total duration; for example time 30000 with
                        // duration 120000 gives 25. With the default -1 no percent is sent, only
                        // the raw statistics.
                        var progress: Int = (time * 100.0f / duration).toInt()
                        if (!isSuccess) {
                            callback.onProgressPercent(progress)
                        }
                    }
                    callback.onProgressInfo(this)
                }
            }
        })
    }

    fun cancel() {
        // Deletes the partial output before cancelling FFmpeg, and clears the flag so a second
        // cancel does nothing.
        if (isExcuting) {
            if (currentOutput.isNotEmpty()) {
                File(currentOutput).delete()
            }
            isExcuting = false
            FFmpeg.cancel()
        }
    }

    data class MediaInfo(var size: Size = Size(0, 0))

    /**
     * Returns Size(-1, -1) when the file has no video stream, unlike the Size(0, 0) default; with
     * several video streams the last one wins.
     */
    fun getMediaInformation(input: File): MediaInfo {
        var size = Size(-1, -1)
        var info = FFprobe.getMediaInformation(input.absolutePath)
        for (streamInfo in info.streams) {
            when (streamInfo.type) {
                "video" -> {
                    size = Size(streamInfo.width.toInt(), streamInfo.height.toInt())
                }

            }
        }
        return MediaInfo(size)
    }

    /**
     * Paths are double-quoted so spaces and apostrophes survive. With -ss after -i, from and to
     * are seek times in seconds.
     */
    fun createCut(input: File, from: Float, to: Float, callback: FFMpegCallback, duration: Long) {
        var output = FileUtils.getEditAudioOutputPath(input, "cut")
        // With from 5.0 and to 12.5 this gives -i "in" -ss 5.0 -to 12.5 "out" -y; the same output
        // path goes to execute so cancel can delete it.
        val command = buildString {
            append("-i \"").append(input.absolutePath).append("\"")
                .append(" -ss ").append(from)
                .append(" -to ").append(to).append(" ").append("\"").append(output).append("\" -y")
        }
        execute(command, output, callback, duration)
    }

    // Keeps the parts before `from` and after `to` in two temp files, then joins them.
    fun createTrim(input: File, from: Float, to: Float, callback: FFMpegCallback) {
        // onStart is sent here because the head and tail jobs run with private callbacks; the
        // concat job later forwards its own onStart through createCallBack.
        callback.onStart()
        var headTempFile = FileUtils.getRandomTempFile(input.extension)
        var headCommand = buildString {
            append("-i \"").append(input.absolutePath).append("\"")
                .append(" -ss 0")
                .append(" -to ").append(from).append(" ").append("\"").append(headTempFile)
                .append("\" -y")
        }
        // Set by either failure handler. Execute calls onFailure before onFinish, so the onFinish
        // overrides see it and pass finish to the caller only after a failure, leaving the success
        // finish to the concat job.
        var isFailFromCut = false
        execute(headCommand, headTempFile, object : FFMpegCallback {
            override fun onFailure(error: Exception?) {
                super.onFailure(error)
                isFailFromCut = true
                callback.onFailure()
            }

            // Runs inside the head job's result handler and starts the tail job from `to` to the
            // end, with no -to.
            override fun onSuccess(output: File) {
                var tailTempFile: String? = null
                var tailCommand = buildString {
                    append("-i \"").append(input.absolutePath).append("\"")
                        .append(" -ss ").append(to)
                        .append(" ").append("\"").append(
                            FileUtils.getRandomTempFile(
                                input.extension
                            ).also { tailTempFile = it })
                        .append("\" -y")
                }
                // tailTempFile was assigned by also while the command string was built, so it is
                // non-null here.
                execute(tailCommand, tailTempFile!!, object : FFMpegCallback {
                    override fun onFinish() {
                        super.onFinish()
                        if (isFailFromCut) {
                            callback.onFinish()
                        }
                    }

                    override fun onSuccess(output: File) {
                        var trimOutput = FileUtils.getEditAudioOutputPath(input, "trim")
                        // Two audio inputs, [0:a][1:a], joined by concat with n=2, v=0 for no
                        // video and a=1 for one audio stream out, mapped from [out].
                        var concatCommand = buildString {
                            append("-i \"").append(headTempFile).append("\"")
                                .append(" -i \"").append(tailTempFile).append("\"")
                                .append(" -filter_complex \"[0:a][1:a]concat=n=2:v=0:a=1[out]\"")
                                .append(" -map [out]")
                                .append(" \"").append(trimOutput)
                                .append("\" -y")
                        }

                        // The temp files are deleted just before the caller's onSuccess(File)
                        // receives the trim output; this runs only on the success path.
                        execute(concatCommand, trimOutput, createCallBack(callback) {
                            FileUtils.deleteFile(headTempFile)
                            FileUtils.deleteFile(tailTempFile!!)
                        })
                    }

                    override fun onFailure(error: Exception?) {
                        super.onFailure(error)
                        isFailFromCut = true
                        callback.onFailure()
                    }


                })
            }

            override fun onFinish() {
                super.onFinish()
                if (isFailFromCut) {
                    callback.onFinish()
                }
            }

        })
    }

    /**
     * Returns a callback that forwards every event to callback unchanged, except that
     * onPreSuccessPath runs first on onSuccess(File).
     */
    fun createCallBack(callback: FFMpegCallback, onPreSuccessPath: () -> Unit = {}): FFMpegCallback {
        return object : FFMpegCallback {
            override fun onProgressMessage(message: LogMessage) {
                callback.onProgressMessage(message)
            }

            override fun onFinish() {
                callback.onFinish()
            }

            override fun onStart() {
                callback.onStart()
            }

            override fun onSuccess(output: File) {
                onPreSuccessPath()
                callback.onSuccess(output)
            }

            override fun onSuccess() {
                callback.onSuccess()
            }

            override fun onProgressPercent(progress: Int) {
                callback.onProgressPercent(progress)
            }

            override fun onFailure(error: Exception?) {
                callback.onFailure(error)
            }

            override fun onProgress(progress: String, type: String) {
                callback.onProgress(progress, type)
            }

            override fun onProgressInfo(info: Statistics) {
                callback.onProgressInfo(info)
            }

        }
    }

    fun mergeAudio(list: List<AppAudio>, output: String, callback: FFMpegCallback) {
        var commandInput = ""
        var commandConcat = ""
        var duration = 0L
        list.forEachIndexed { i, audio ->
            with(audio) {
                // For two files a and b this builds -i "a" -i "b" and
                // [0:a][1:a]concat=n=2:v=0:a=1[out]. Durations are summed so execute can report a
                // percent over the whole merge.
                commandInput += "-i \"$path\""
                commandConcat += "[$i:a]"
                duration += audio.duration
                // A space goes only between inputs, because the final command adds its own before
                // -filter_complex.
                if (i < list.size - 1) {
                    commandInput += " "
                }
            }
        }

        // An empty list yields a command with no -i inputs and n=0.
        commandConcat += "concat=n=${list.size}:v=0:a=1[out]"

        val command =
            "$commandInput -filter_complex \"$commandConcat\" -map [out] \"$output\" -y"
        execute(command, output, callback, duration)
    }


}
