/*
 * Stand-in for mobile-ffmpeg (com.arthenica.mobileffmpeg): StreamInformation, one stream as
 * Debian's ffprobe reports it: type ("audio", "video", ...), and width and height (null when the
 * stream has none).
 */
package com.arthenica.mobileffmpeg;

public final class StreamInformation {

    private final String type;
    private final Long width;
    private final Long height;

    StreamInformation(String type, Long width, Long height) {
        this.type = type;
        this.width = width;
        this.height = height;
    }

    public String getType() {
        return type;
    }

    public Long getWidth() {
        return width;
    }

    public Long getHeight() {
        return height;
    }
}
