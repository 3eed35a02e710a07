/*
 * Stand-in for mobile-ffmpeg (com.arthenica.mobileffmpeg): Statistics, the progress read from a
 * progress line of Debian's ffmpeg: time (ms, from "time=") and the video frame number (from
 * "frame=", 0 for audio-only work).
 */
package com.arthenica.mobileffmpeg;

public final class Statistics {

    private final int time;
    private final int videoFrameNumber;

    Statistics(int time, int videoFrameNumber) {
        this.time = time;
        this.videoFrameNumber = videoFrameNumber;
    }

    public int getTime() {
        return time;
    }

    public int getVideoFrameNumber() {
        return videoFrameNumber;
    }
}
