/*
 * Stand-in for mobile-ffmpeg (com.arthenica.mobileffmpeg): MediaInformation, the streams of a
 * media file as Debian's ffprobe reports them (see FFprobe).
 */
package com.arthenica.mobileffmpeg;

import java.util.List;

public final class MediaInformation {

    private final List<StreamInformation> streams;

    MediaInformation(List<StreamInformation> streams) {
        this.streams = streams;
    }

    public List<StreamInformation> getStreams() {
        return streams;
    }
}
