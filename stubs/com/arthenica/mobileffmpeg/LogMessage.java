/*
 * Stand-in for mobile-ffmpeg (com.arthenica.mobileffmpeg): LogMessage, one line of the output of
 * Debian's ffmpeg as passed to the LogCallback.
 */
package com.arthenica.mobileffmpeg;

public final class LogMessage {

    private final String text;

    LogMessage(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
