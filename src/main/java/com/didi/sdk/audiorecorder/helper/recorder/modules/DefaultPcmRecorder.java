/*
 * performStart opens a 16 kHz mono 16-bit AudioRecord and, on success, starts a read thread and
 * reports the started state; performStop ends the loop, waits for the thread, then releases the
 * device. The read thread copies each frame out of a reused buffer, hands it to the current sink
 * and reports the recorded time as progress. pcmSink and reading are volatile because the read
 * thread reads them while other threads set them.
 */
package com.didi.sdk.audiorecorder.helper.recorder.modules;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import com.didi.sdk.audiorecorder.helper.recorder.AudioProcessModule;
import com.didi.sdk.audiorecorder.helper.recorder.PcmPipeline;
import com.didi.sdk.audiorecorder.utils.LogUtil;

import java.util.Arrays;

/**
 * Records the microphone with AudioRecord (16 kHz mono 16-bit) on its own thread and hands every
 * 20 ms frame to the PCM sink.
 */
public class DefaultPcmRecorder extends AudioProcessModule implements PcmRecorder {

    /** Logs every isStarted() call when on. */
    public static boolean DEBUG = false;

    /**
     * Each mono sample is 16 bits, so a second is 16000 x 2 = 32000 bytes and a 20 ms frame is
     * 32000 x 0.02 = 640 bytes.
     */
    private static final int SAMPLE_RATE = 16000;
    /** 20 ms of 16 kHz 16-bit mono. */
    private static final int FRAME_BYTES = 640;

    private volatile PcmPipeline.PcmSink pcmSink;
    private volatile boolean reading;
    private AudioRecord audioRecord;
    private Thread readThread;

    @Override
    public void setPcmSink(PcmPipeline.PcmSink pcmSink) {
        this.pcmSink = pcmSink;
    }

    @Override
    protected boolean performStart() {
        int min = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT);
        AudioRecord record;
        try {
            // The buffer holds at least four frames, 2560 bytes, or the device minimum if that is
            // larger.
            record = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, Math.max(min, FRAME_BYTES * 4));
            record.startRecording();
        } catch (RuntimeException e) {
            LogUtil.log("DefaultPcmRecorder -> start failed: " + e);
            return false;
        }
        // A record that did not enter the recording state is released and start fails, leaving no
        // thread behind.
        if (record.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
            record.release();
            return false;
        }
        audioRecord = record;
        reading = true;
        // The thread gets this local record, not the field, so clearing the field in performStop
        // cannot reach the loop.
        readThread = new Thread(() -> readLoop(record), "DefaultPcmRecorder");
        readThread.start();
        if (stateCallback != null) {
            stateCallback.onStateChanged(true);
        }
        return true;
    }

    /** Reads frames until stopped or the device fails; progress is the recorded time in ms. */
    private void readLoop(AudioRecord record) {
        byte[] buffer = new byte[FRAME_BYTES];
        long total = 0;
        while (reading) {
            int n = record.read(buffer, 0, buffer.length);
            // A negative count is an AudioRecord error code; the loop ends and no more frames
            // come.
            if (n < 0) {
                LogUtil.log("DefaultPcmRecorder -> read error " + n);
                break;
            }
            if (n == 0) {
                continue;
            }
            // Read once per frame so that a sink swapped mid-frame is not checked and called as
            // two different objects.
            PcmPipeline.PcmSink sink = pcmSink;
            if (sink != null) {
                // A copy of just the n bytes, because the buffer is refilled on the next read and
                // the sink may keep the frame.
                sink.onPcmData(Arrays.copyOf(buffer, n), n);
            }
            total += n;
            // Bytes over 32000 per second, in ms: after 50 full frames total is 32000, giving
            // 1000; total is a long so the multiply does not overflow.
            notifyProgress((int) (total * 1000 / (SAMPLE_RATE * 2)));
        }
    }

    @Override
    protected void performStop() {
        // Clearing the flag ends the loop after its current read; the join waits at most one
        // second for that.
        reading = false;
        try {
            readThread.join(1000);
        } catch (InterruptedException ignored) {
            // Restores the interrupt flag; the device is still stopped and released below.
            Thread.currentThread().interrupt();
        }
        audioRecord.stop();
        audioRecord.release();
        audioRecord = null;
        readThread = null;
        if (stateCallback != null) {
            stateCallback.onStateChanged(false);
        }
    }
}
