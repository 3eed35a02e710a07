/*
 * Stand-in for mobile-ffmpeg (com.arthenica.mobileffmpeg): FFprobe. getMediaInformation(path) runs
 * Debian's `ffprobe -v error -show_entries stream=codec_type,width,height -of compact=p=0 <path>`
 * and returns the streams it lists, in order; like the library it returns null when ffprobe fails
 * (e.g. a missing or unreadable file).
 */
package com.arthenica.mobileffmpeg;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class FFprobe {

    private FFprobe() {
    }

    public static MediaInformation getMediaInformation(String path) {
        // This runs an ffprobe program found on the PATH as its own process, where the library
        // runs its bundled ffprobe inside the app, and it asks only for codec type, width and
        // height, so none of the format, duration, bitrate or codec details the library reports
        // ever reach the MediaInformation.
        ProcessBuilder builder = new ProcessBuilder("ffprobe", "-v", "error",
                "-show_entries", "stream=codec_type,width,height", "-of", "compact=p=0", path)
                .redirectError(ProcessBuilder.Redirect.to(new File("/dev/null")))
                .redirectInput(ProcessBuilder.Redirect.from(new File("/dev/null")));
        List<StreamInformation> streams = new ArrayList<>();
        try {
            Process process = builder.start();
            try (BufferedReader reader = new BufferedReader(
                    new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
                // One line per stream, e.g. "codec_type=video|width=320|height=240".
                String line;
                while ((line = reader.readLine()) != null) {
                    String type = null;
                    Long width = null;
                    Long height = null;
                    for (String field : line.split("\\|")) {
                        int eq = field.indexOf('=');
                        if (eq < 0) {
                            continue;
                        }
                        String name = field.substring(0, eq);
                        String value = field.substring(eq + 1);
                        if (name.equals("codec_type")) {
                            type = value;
                        } else if (name.equals("width")) {
                            width = Long.valueOf(value);
                        } else if (name.equals("height")) {
                            height = Long.valueOf(value);
                        }
                    }
                    streams.add(new StreamInformation(type, width, height));
                }
            }
            if (process.waitFor() != 0) {
                return null;
            }
        } catch (IOException e) {
            return null;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        }
        return new MediaInformation(streams);
    }
}
