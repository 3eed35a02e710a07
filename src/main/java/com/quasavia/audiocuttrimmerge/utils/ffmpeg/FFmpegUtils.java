/*
 * Starts an FFmpeg command through the library's AsyncSingleFFmpegExecuteTask, which hands the
 * result to the given callback. Both executeAsync variants run on AsyncTask's shared thread pool,
 * so runs may overlap, while excute uses the default serial executor.
 */
package com.quasavia.audiocuttrimmerge.utils.ffmpeg;

import android.os.AsyncTask;

import com.arthenica.mobileffmpeg.util.AsyncSingleFFmpegExecuteTask;
import com.arthenica.mobileffmpeg.util.SingleExecuteCallback;

public class FFmpegUtils {
    // Separator between the parts of a packed parameter string
    public static String REGEX = "&~lhd~&";

    public static void executeAsync(SingleExecuteCallback callback, String params, String command) {
        AsyncSingleFFmpegExecuteTask task = new AsyncSingleFFmpegExecuteTask(command, callback);
        // For example "a&~lhd~&b" splits into a and b; the separator holds no regex
        // metacharacters, so split matches it literally.
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params.split(REGEX));
    }

    public static void executeAsync(SingleExecuteCallback callback, String command) {
        AsyncSingleFFmpegExecuteTask task = new AsyncSingleFFmpegExecuteTask(command, callback);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
    }

    public static void excute(SingleExecuteCallback callback, String command) {
        AsyncSingleFFmpegExecuteTask task = new AsyncSingleFFmpegExecuteTask(command, callback);
        // The default executor is serial, so these runs queue one after another.
        task.execute(new String[0]);
    }
}
