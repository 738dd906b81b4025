/*
 * Owns one recorder, created by RecorderFactory on the first start and kept for later starts, and
 * registers itself as its PCM sink. start, stop and isRecording share the object's lock; the
 * consumer set is separate, so attaching and detaching never wait on it. Each frame the recorder
 * delivers is passed, as the same array, to every attached consumer in turn.
 */
package com.didi.sdk.audiorecorder.helper.recorder;

import com.didi.sdk.audiorecorder.RecorderConfig;
import com.didi.sdk.audiorecorder.helper.recorder.modules.PcmRecorder;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Builds the recorder through RecorderFactory on first start and feeds its 16 kHz PCM frames to
 * every attached consumer.
 */
public class Supporter implements PcmPipeline.PcmSink {

    /** Gets each 16 kHz PCM frame while attached. */
    public interface Pcm16kConsumer {
        void onPcm16kFeed(byte[] bytes, int length);

        /**
         * Called with this Supporter's provider each time the consumer is newly attached.
         */
        void setPcm16kProvider(Pcm16kProvider pcm16kProvider);
    }

    /** Where consumers attach. */
    public interface Pcm16kProvider {
        void attachPcm16kListener(Pcm16kConsumer consumer);

        void detachPcm16kListener(Pcm16kConsumer consumer);
    }

    private final RecorderConfig config;
    /**
     * Copy-on-write, so consumers may attach or detach from any thread, even inside a feed; a
     * running feed keeps its snapshot and may still reach a just-detached consumer.
     */
    private final Set<Pcm16kConsumer> consumers = new CopyOnWriteArraySet<>();
    private PcmRecorder recorder;
    /** What consumers are told they are attached to. */
    private final Pcm16kProvider provider = new Pcm16kProvider() {
        @Override
        public void attachPcm16kListener(Pcm16kConsumer consumer) {
            Supporter.this.attachPcm16kListener(consumer);
        }

        @Override
        public void detachPcm16kListener(Pcm16kConsumer consumer) {
            Supporter.this.detachPcm16kListener(consumer);
        }
    };

    public Supporter(RecorderConfig config) {
        this.config = config;
    }

    public synchronized void start() {
        // Created once; stop keeps it, so a later start restarts the same recorder.
        if (recorder == null) {
            recorder = new RecorderFactory().createRecorder(config);
            recorder.setPcmSink(this);
        }
        recorder.start();
    }

    public synchronized void stop() {
        if (recorder != null) {
            recorder.stop();
        }
    }

    public synchronized boolean isRecording() {
        return recorder != null && recorder.isStarted();
    }

    public void attachPcm16kListener(Pcm16kConsumer consumer) {
        // add is false for a consumer already attached, so it is not told of the provider twice.
        if (consumers.add(consumer)) {
            consumer.setPcm16kProvider(provider);
        }
    }

    public void detachPcm16kListener(Pcm16kConsumer consumer) {
        consumers.remove(consumer);
    }

    @Override
    public void onPcmData(byte[] data, int size) {
        // Runs on the recorder's delivery thread without the lock; all consumers share one array,
        // so none may change it.
        for (Pcm16kConsumer consumer : consumers) {
            consumer.onPcm16kFeed(data, size);
        }
    }
}
