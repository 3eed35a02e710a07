/*
 * Stand-in for mobile-ffmpeg (com.arthenica.mobileffmpeg): StatisticsCallback, registered with
 * Config.enableStatisticsCallback; receives the progress of Debian's ffmpeg.
 */
package com.arthenica.mobileffmpeg;

public interface StatisticsCallback {
    void apply(Statistics statistics);
}
