package com.quasavia.baserecord;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Records the microphone as mono 16-bit PCM. While recording, the samples go to
 * {@code <folder><name>.raw}; {@link #stop(String)} turns them into {@code <folder><name>.wav}.
 * Listeners are called from the recording thread.
 */
public class BaseRecord {
    public interface ProgressRecord {
        void onRecordProgress(int ms);
    }

    public static final int SAMPLE_RATE = 44100;
    // One read covers 50 ms, so the listeners hear from the recorder 20 times a second.
    private static final int READ_SAMPLES = SAMPLE_RATE / 20;

    public AudioDataReceivedListener audioDataListener;
    public ProgressRecord recordProgress;

    private AudioRecord audioRecord;
    private Thread recordThread;
    private volatile boolean recording = false;
    private volatile boolean pause = false;
    private String folder;
    private File rawFile;
    // Samples written to the raw file; paused time is not counted.
    private long recordedSamples = 0;

    public boolean isRecording() {
        return recording;
    }

    public boolean isPause() {
        return pause;
    }

    /**
     * Starts a new recording into {@code folder + fileName + ".raw"}; folder ends with a
     * separator.
     */
    public void start(String folder, String fileName) {
        if (recording) {
            return;
        }
        this.folder = folder;
        rawFile = new File(folder + fileName + ".raw");
        final OutputStream output;
        try {
            output = new BufferedOutputStream(new FileOutputStream(rawFile));
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        int minBufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT);
        audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT,
                Math.max(minBufferSize, READ_SAMPLES * 2 * 2));
        audioRecord.startRecording();
        recordedSamples = 0;
        pause = false;
        recording = true;
        final AudioRecord record = audioRecord;
        recordThread = new Thread(new Runnable() {
            @Override
            public void run() {
                readLoop(record, output);
            }
        }, "BaseRecord");
        recordThread.start();
    }

    private void readLoop(AudioRecord record, OutputStream output) {
        short[] buffer = new short[READ_SAMPLES];
        ByteBuffer bytes = ByteBuffer.allocate(READ_SAMPLES * 2).order(ByteOrder.LITTLE_ENDIAN);
        try {
            while (recording) {
                int read = record.read(buffer, 0, buffer.length);
                // While paused the microphone is still read, and what it gives is dropped.
                if (read <= 0 || pause || !recording) {
                    continue;
                }
                bytes.clear();
                bytes.asShortBuffer().put(buffer, 0, read);
                output.write(bytes.array(), 0, read * 2);
                recordedSamples += read;
                short[] samples = new short[read];
                System.arraycopy(buffer, 0, samples, 0, read);
                AudioDataReceivedListener dataListener = audioDataListener;
                if (dataListener != null) {
                    dataListener.onAudioDataReceived(samples);
                }
                ProgressRecord progress = recordProgress;
                if (progress != null) {
                    progress.onRecordProgress((int) (recordedSamples * 1000 / SAMPLE_RATE));
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                output.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void pause() {
        if (recording) {
            pause = true;
        }
    }

    public void resume() {
        if (recording) {
            pause = false;
        }
    }

    /**
     * Ends the recording and writes {@code <folder><name>.wav} from the raw samples, then deletes
     * the raw file. Returns the wav's absolute path, or null when nothing was being recorded or the
     * wav could not be written.
     */
    public String stop(String name) {
        if (!recording) {
            return null;
        }
        finishRecording();
        File wavFile = new File(folder + name + ".wav");
        try {
            writeWav(rawFile, wavFile);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            rawFile.delete();
        }
        return wavFile.getAbsolutePath();
    }

    /**
     * Frees the microphone. A recording not yet stopped is dropped with its raw file.
     */
    public void release() {
        if (recording) {
            finishRecording();
            rawFile.delete();
        }
    }

    // Ends the read loop, waits until the raw file is closed and frees the AudioRecord.
    private void finishRecording() {
        recording = false;
        pause = false;
        try {
            recordThread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        recordThread = null;
        audioRecord.stop();
        audioRecord.release();
        audioRecord = null;
    }

    private static void writeWav(File raw, File wav) throws IOException {
        long dataLength = raw.length();
        ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        header.put(new byte[]{'R', 'I', 'F', 'F'});
        header.putInt((int) (36 + dataLength));
        header.put(new byte[]{'W', 'A', 'V', 'E'});
        header.put(new byte[]{'f', 'm', 't', ' '});
        header.putInt(16);
        header.putShort((short) 1); // PCM
        header.putShort((short) 1); // mono
        header.putInt(SAMPLE_RATE);
        header.putInt(SAMPLE_RATE * 2); // byte rate
        header.putShort((short) 2); // block align
        header.putShort((short) 16); // bits per sample
        header.put(new byte[]{'d', 'a', 't', 'a'});
        header.putInt((int) dataLength);
        try (InputStream input = new BufferedInputStream(new FileInputStream(raw));
             OutputStream output = new BufferedOutputStream(new FileOutputStream(wav))) {
            output.write(header.array());
            byte[] buffer = new byte[64 * 1024];
            int read;
            while ((read = input.read(buffer)) != -1) {
                output.write(buffer, 0, read);
            }
        }
    }
}
