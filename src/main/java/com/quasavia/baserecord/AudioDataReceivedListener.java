/*
 * Callback that receives a block of audio samples as a short array, 16 bits per sample.
 */
package com.quasavia.baserecord;

public interface AudioDataReceivedListener {
    public void onAudioDataReceived(short[] data);
}
