/*
 * A process-wide facade that forwards start, stop, state and PCM-consumer calls to one Supporter,
 * and checks the microphone permission separately.
 */
package com.didi.sdk.audiorecorder;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import com.didi.sdk.audiorecorder.helper.recorder.Supporter;
import com.didi.sdk.business.api.ContextProviderService;

/**
 * The app's one microphone recorder: starts and stops it and lets 16 kHz PCM consumers attach.
 */
public class AudioRecordManager {

    /**
     * Eagerly created; get() and getInstance() return this same object.
     */
    private static final AudioRecordManager INSTANCE = new AudioRecordManager();

    /**
     * Built once with a default config; the recorder inside it is created lazily on the first
     * start.
     */
    private final Supporter supporter = new Supporter(new RecorderConfig());

    public static AudioRecordManager get() {
        return INSTANCE;
    }

    public static AudioRecordManager getInstance() {
        return INSTANCE;
    }

    /** Starts recording; a second start while recording does nothing. */
    public void start() {
        // Forwarded under Supporter's lock, so concurrent starts and stops run one at a time.
        supporter.start();
    }

    public void stop() {
        supporter.stop();
    }

    public boolean isRecording() {
        return supporter.isRecording();
    }

    /** True when the app may use the microphone. */
    public boolean isAvailable() {
        // No app context yet means false rather than a crash; otherwise the RECORD_AUDIO grant
        // decides.
        Context context = ContextProviderService.getInstance().getAppContext();
        return context != null && context.checkSelfPermission(Manifest.permission.RECORD_AUDIO)
                == PackageManager.PERMISSION_GRANTED;
    }

    public void attachPcm16kListener(Supporter.Pcm16kConsumer consumer) {
        supporter.attachPcm16kListener(consumer);
    }

    public void detachPcm16kListener(Supporter.Pcm16kConsumer consumer) {
        supporter.detachPcm16kListener(consumer);
    }
}
