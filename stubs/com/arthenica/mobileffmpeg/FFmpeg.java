/*
 * Stand-in for mobile-ffmpeg (com.arthenica.mobileffmpeg): FFmpeg, running Debian's ffmpeg.
 * execute(command) splits the command into arguments as the library does (spaces separate them;
 * '...' and "..." group words, the quotes themselves are dropped; inside one kind of quote the
 * other kind is an ordinary character), runs `ffmpeg <arguments>` with no input (stdin from
 * /dev/null) and nothing added, passes its output to Config's callbacks, and returns its exit
 * code. cancel() stops the running command (SIGTERM; ffmpeg then exits with 255).
 */
package com.arthenica.mobileffmpeg;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class FFmpeg {

    private static volatile Process running;

    private FFmpeg() {
    }

    public static int execute(String command) {
        List<String> arguments = new ArrayList<>();
        arguments.add("ffmpeg");
        arguments.addAll(parseArguments(command));
        ProcessBuilder builder = new ProcessBuilder(arguments)
                .redirectErrorStream(true)
                .redirectInput(ProcessBuilder.Redirect.from(new File("/dev/null")));
        StringBuilder output = new StringBuilder();
        Process process;
        try {
            process = builder.start();
        } catch (IOException e) {
            Config.setLastCommandOutput(e.toString());
            return 1;
        }
        running = process;
        int returnCode;
        try {
            readOutput(process, output);
            returnCode = process.waitFor();
        } catch (InterruptedException e) {
            process.destroy();
            Thread.currentThread().interrupt();
            returnCode = 255;
        } finally {
            if (running == process) {
                running = null;
            }
        }
        Config.setLastCommandOutput(output.toString());
        return returnCode;
    }

    /** Passes each line to Config.log; ends early when cancel() closes the stream. */
    private static void readOutput(Process process, StringBuilder output) {
        try (Reader reader = new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8)) {
            // ffmpeg ends progress lines with '\r' and other lines with '\n'.
            StringBuilder line = new StringBuilder();
            int c;
            while ((c = reader.read()) != -1) {
                output.append((char) c);
                if (c == '\n' || c == '\r') {
                    if (line.length() > 0) {
                        Config.log(line.toString());
                        line.setLength(0);
                    }
                } else {
                    line.append((char) c);
                }
            }
            if (line.length() > 0) {
                Config.log(line.toString());
            }
        } catch (IOException e) {
            // Process.destroy() closes the stream; ffmpeg's exit code still tells the result.
        }
    }

    public static void cancel() {
        Process process = running;
        if (process != null) {
            process.destroy();
        }
    }

    static List<String> parseArguments(String command) {
        List<String> arguments = new ArrayList<>();
        StringBuilder current = new StringBuilder();
        boolean inSingleQuotes = false;
        boolean inDoubleQuotes = false;
        for (int i = 0; i < command.length(); i++) {
            char c = command.charAt(i);
            if (c == ' ' && !inSingleQuotes && !inDoubleQuotes) {
                if (current.length() > 0) {
                    arguments.add(current.toString());
                    current.setLength(0);
                }
            } else if (c == '\'' && !inDoubleQuotes) {
                inSingleQuotes = !inSingleQuotes;
            } else if (c == '"' && !inSingleQuotes) {
                inDoubleQuotes = !inDoubleQuotes;
            } else {
                current.append(c);
            }
        }
        if (current.length() > 0) {
            arguments.add(current.toString());
        }
        return arguments;
    }
}
