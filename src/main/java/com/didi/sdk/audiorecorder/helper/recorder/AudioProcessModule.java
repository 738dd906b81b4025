/*
 * Base class for pipeline modules that turns start and stop requests into at most one call of the
 * subclass hook per state change. start runs performStart only while stopped and keeps its boolean
 * result as the new state. stop clears the flag before running performStop. start, stop and
 * isStarted synchronize on the instance, so those three never interleave. Subclasses report
 * progress through notifyProgress, which forwards to whatever listener setProgressListener stored;
 * stateCallback is kept for subclasses to read.
 */
package com.didi.sdk.audiorecorder.helper.recorder;

import com.didi.sdk.audiorecorder.helper.recorder.modules.DefaultPcmRecorder;
import com.didi.sdk.audiorecorder.utils.LogUtil;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class AudioProcessModule implements PcmPipeline.ProcessorAttacher, PcmPipeline.Startable {
    
    /**
     * Built once, at construction, from this instance's toString, so log lines from different
     * modules can be told apart.
     */
    private final String logTag = "AudioProcessModule(" + this + ") -> ";
    
    private AtomicBoolean started = new AtomicBoolean(false);
    private AudioProcessor.ProgressListener progressListener;
    protected AudioProcessor.StateCallback stateCallback;
    
    @Override
    public final synchronized void start() {
        LogUtil.log(logTag + "start -> mIsStarted = " + started.get());
        //noinspection Duplicates
        if (!started.get()) {
            LogUtil.log(logTag + "start -> performStart");
            // If performStart returns false, started stays false and a later start() will try
            // again.
            boolean success = performStart();
            LogUtil.log(logTag + "start -> performStart2");
            started.set(success);
            LogUtil.log(logTag + "start -> mIsStarted = " + started.get());
        }
    }
    
    @Override
    public final synchronized void stop() {
        LogUtil.log(logTag + "stop -> mIsStarted = " + started.get());
        //noinspection Duplicates
        if (started.get()) {
            // The flag is cleared before performStop runs, so the module reads as stopped even if
            // performStop throws.
            started.set(false);
            LogUtil.log(logTag + "stop -> mIsStarted = " + started.get());
            LogUtil.log(logTag + "stop -> performStop");
            performStop();
            LogUtil.log(logTag + "stop -> performStop2");
        }
    }
    
    @Override
    public final synchronized boolean isStarted() {
        boolean isStarted = started.get();
        // Unlike start and stop, this method logs only when DefaultPcmRecorder.DEBUG is set.
        if (DefaultPcmRecorder.DEBUG) {
            LogUtil.log(logTag + "isStarted: " + isStarted);
        }
        return isStarted;
    }
    
    @Override
    public final void setProgressListener(AudioProcessor.ProgressListener progressListener) {
        this.progressListener = progressListener;
    }
    
    public final void setStateCallback(AudioProcessor.StateCallback stateCallback) {
        this.stateCallback = stateCallback;
    }
    
    protected abstract boolean performStart();
    
    protected abstract void performStop();
    
    /**
     * Does nothing until a listener has been set; passing null to setProgressListener turns
     * reporting off again.
     */
    protected void notifyProgress(int volume) {
        if (progressListener != null) {
            progressListener.onProgress(volume);
        }
    }
}
