/*
 * Stand-in for mobile-ffmpeg (com.arthenica.mobileffmpeg): Config. The stand-in FFmpeg runs
 * Debian's ffmpeg; Config passes each line of its output to the registered LogCallback and, for
 * progress lines, the time reached (ms, parsed from "time=hh:mm:ss.xx") to the registered
 * StatisticsCallback. It keeps the whole output of the last finished command for
 * getLastCommandOutput(). The callbacks are global and run on the thread running the command.
 */
package com.arthenica.mobileffmpeg;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Config {

    private static final Pattern TIME = Pattern.compile("time=\\s*(-?)(\\d+):(\\d+):(\\d+)(?:\\.(\\d+))?");
    private static final Pattern FRAME = Pattern.compile("frame=\\s*(\\d+)");

    private static volatile LogCallback logCallback;
    private static volatile StatisticsCallback statisticsCallback;
    private static volatile Statistics lastReceivedStatistics = new Statistics(0, 0);
    private static volatile String lastCommandOutput = "";

    private Config() {
    }

    public static void enableLogCallback(LogCallback callback) {
        logCallback = callback;
    }

    public static void enableStatisticsCallback(StatisticsCallback callback) {
        statisticsCallback = callback;
    }

    public static void resetStatistics() {
        lastReceivedStatistics = new Statistics(0, 0);
    }

    public static String getLastCommandOutput() {
        return lastCommandOutput;
    }

    static void setLastCommandOutput(String output) {
        lastCommandOutput = output;
    }

    /** One line of ffmpeg's output, without its line end. */
    static void log(String line) {
        LogCallback log = logCallback;
        if (log != null) {
            log.apply(new LogMessage(line));
        }
        Matcher time = TIME.matcher(line);
        if (time.find()) {
            String fraction = time.group(5) == null ? "" : time.group(5);
            long ms = Long.parseLong(time.group(2)) * 3600000L
                    + Long.parseLong(time.group(3)) * 60000L
                    + Long.parseLong(time.group(4)) * 1000L
                    + Long.parseLong((fraction + "000").substring(0, 3));
            Matcher frame = FRAME.matcher(line);
            Statistics statistics = new Statistics((int) (time.group(1).isEmpty() ? ms : -ms),
                    frame.find() ? Integer.parseInt(frame.group(1)) : 0);
            lastReceivedStatistics = statistics;
            StatisticsCallback callback = statisticsCallback;
            if (callback != null) {
                callback.apply(statistics);
            }
        }
    }
}
