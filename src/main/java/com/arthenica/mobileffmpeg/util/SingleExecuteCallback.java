package com.arthenica.mobileffmpeg.util;

/**
 * Receives the result of one FFmpeg command run by AsyncSingleFFmpegExecuteTask: the return code
 * (0 on success) and the command's output.
 */
@FunctionalInterface
public interface SingleExecuteCallback {
    void apply(int returnCode, String executeOutput);
}
