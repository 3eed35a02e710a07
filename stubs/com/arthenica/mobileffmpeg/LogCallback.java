/*
 * Stand-in for mobile-ffmpeg (com.arthenica.mobileffmpeg): LogCallback, registered with
 * Config.enableLogCallback; receives each line of the output of Debian's ffmpeg.
 */
package com.arthenica.mobileffmpeg;

public interface LogCallback {
    void apply(LogMessage message);
}
