// Stand-in for the speech recognition engine (outside code that can't be had): keeps the PCM sent to it.
package com.xiaoju.didispeech.client;

import android.content.Context;

import java.io.ByteArrayOutputStream;

public class DriverSpeechServer {

    private static DriverSpeechServer sInstance;

    private final ByteArrayOutputStream pcm = new ByteArrayOutputStream();

    public static synchronized DriverSpeechServer getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new DriverSpeechServer();
        }
        return sInstance;
    }

    public synchronized void sendPcmData(byte[] data, int length) {
        pcm.write(data, 0, length);
    }

    /** Everything sent so far. */
    public synchronized byte[] getPcmData() {
        return pcm.toByteArray();
    }
}
