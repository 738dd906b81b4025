/*
 * Joins the PcmPipeline startable and sink-registrar roles with a state-callback setter into the
 * one type Supporter drives.
 */
package com.didi.sdk.audiorecorder.helper.recorder.modules;

import com.didi.sdk.audiorecorder.helper.recorder.AudioProcessor;
import com.didi.sdk.audiorecorder.helper.recorder.PcmPipeline;

/**
 * A microphone recorder: started and stopped once per state change, hands each PCM frame to its sink.
 */
public interface PcmRecorder extends PcmPipeline.Startable, PcmPipeline.PcmSinkRegistrar {

    void setStateCallback(AudioProcessor.StateCallback stateCallback);
}
