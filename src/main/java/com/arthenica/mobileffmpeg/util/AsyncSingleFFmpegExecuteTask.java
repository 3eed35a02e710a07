package com.arthenica.mobileffmpeg.util;

import android.os.AsyncTask;

import com.arthenica.mobileffmpeg.Config;
import com.arthenica.mobileffmpeg.FFmpeg;

/**
 * Runs one FFmpeg command in the background and reports its return code and output to the
 * callback on the main thread. The command is the one given to the constructor; the execute
 * arguments are not used.
 */
public class AsyncSingleFFmpegExecuteTask extends AsyncTask<String, Integer, Integer> {
    private final String command;
    private final SingleExecuteCallback singleExecuteCallback;

    public AsyncSingleFFmpegExecuteTask(String command, SingleExecuteCallback singleExecuteCallback) {
        this.command = command;
        this.singleExecuteCallback = singleExecuteCallback;
    }

    @Override
    protected Integer doInBackground(String... arguments) {
        return FFmpeg.execute(command);
    }

    @Override
    protected void onPostExecute(Integer returnCode) {
        singleExecuteCallback.apply(returnCode, Config.getLastCommandOutput());
    }
}
