/*
 * Queues raw PCM voice data and plays it on one worker thread, so tasks play strictly in the order
 * they were submitted. playTts gives each task an id and queues it. cancelTask marks the id in a
 * shared set, which the worker checks before starting a task and between chunks. Listener calls go
 * through the main-thread Handler.
 */
package com.didi.sdk.business.api;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Plays voice data (16 kHz mono 16-bit PCM) with AudioTrack, one task after another on a worker thread.
 */
public class TTService {

    private static final TTService INSTANCE = new TTService();
    private static final int SAMPLE_RATE = 16000;
    /**
     * 3200 bytes of 16-bit mono sound is 1600 samples, or 0.1 s at 16000 Hz, so a cancel takes
     * effect within about one chunk.
     */
    private static final int CHUNK = 3200;

    private final ExecutorService mWorker = Executors.newSingleThreadExecutor();
    private final Handler mMain = new Handler(Looper.getMainLooper());
    private final AtomicInteger mNextId = new AtomicInteger(1);
    private final Set<Integer> mCancelled = ConcurrentHashMap.newKeySet();

    public static TTService getInstance() {
        return INSTANCE;
    }

    /** Queues the bytes for playing and returns the task id. */
    public int playTts(final byte[] voiceData, @TTServiceProvider.Priority int priority,
                       final TTServiceProvider.Listener listener, String msgId, String extInfo) {
        // Ids start at 1 and rise by one per call, from any thread.
        final int taskId = mNextId.getAndIncrement();
        mWorker.execute(() -> {
            // Cancelled while still queued: the flag is consumed, and the task gets neither
            // onStart nor onEnd.
            if (mCancelled.remove(taskId)) {
                return;
            }
            mMain.post(() -> listener.onStart(taskId));
            play(taskId, voiceData);
            // Clears a cancel that arrived during play. onEnd is then posted whether playback
            // finished, was cut short or failed.
            mCancelled.remove(taskId);
            mMain.post(() -> listener.onEnd(taskId));
        });
        return taskId;
    }

    /** Stops the task if playing, skips it if still queued. */
    public void cancelTask(int taskId) {
        mCancelled.add(taskId);
    }

    /** Writes the bytes chunk by chunk, stopping early once the task is cancelled. */
    private void play(int taskId, byte[] data) {
        int min = AudioTrack.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO,
                AudioFormat.ENCODING_PCM_16BIT);
        AudioTrack track = new AudioTrack(AudioManager.STREAM_MUSIC, SAMPLE_RATE,
                AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT,
                Math.max(min, CHUNK), AudioTrack.MODE_STREAM);
        try {
            track.play();
            // 7000 bytes are written as 3200, 3200 and 600. In stream mode each write blocks until
            // the data is queued, so the cancel check runs between chunks.
            for (int off = 0; off < data.length && !mCancelled.contains(taskId); off += CHUNK) {
                track.write(data, off, Math.min(CHUNK, data.length - off));
            }
            track.stop();
        } catch (IllegalStateException e) {
            BusinessLogger.getInstance().warn("TTService", "play failed: " + e.getMessage());
        } finally {
            track.release();
        }
    }
}
