/*
 * A process-wide buffer of played PCM: writes count only between init and release, stop clears
 * what was kept without ending readiness, and getReferenceData copies it out. Every method locks
 * the instance, so a read never sees half a write.
 */
package com.didi.sdk.audiorecorder.service.multiprocess.recorder;

import java.io.ByteArrayOutputStream;

/**
 * The recording service's echo reference, kept in this process: between init and release it keeps
 * the played (TTS) PCM written to it until stop ends the current piece.
 */
public class MultiProcessAudioRecorder {

    private static final MultiProcessAudioRecorder INSTANCE = new MultiProcessAudioRecorder();

    private final ByteArrayOutputStream reference = new ByteArrayOutputStream();
    private boolean ready;

    public static MultiProcessAudioRecorder getInstance() {
        return INSTANCE;
    }

    public synchronized void init() {
        ready = true;
    }

    public synchronized void write(byte[] data, int offset, int length) {
        if (ready) {
            // Grows with each write until stop or release; two 640-byte writes leave 1280 bytes.
            reference.write(data, offset, length);
        }
    }

    /** Ends the current piece: its PCM is dropped. */
    public synchronized void stop() {
        reference.reset();
    }

    public synchronized void release() {
        ready = false;
        reference.reset();
    }

    /** The PCM of the current piece. */
    public synchronized byte[] getReferenceData() {
        return reference.toByteArray();
    }
}
