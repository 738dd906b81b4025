/*
 * Creates the PcmRecorder for this package; the config argument is not read, and each call returns
 * a new DefaultPcmRecorder.
 */
package com.didi.sdk.audiorecorder.helper.recorder;

import com.didi.sdk.audiorecorder.RecorderConfig;
import com.didi.sdk.audiorecorder.helper.recorder.modules.DefaultPcmRecorder;
import com.didi.sdk.audiorecorder.helper.recorder.modules.PcmRecorder;

/**
 * {@link PcmRecorder} create factory
 */
/* package */ class RecorderFactory {

    /* package */ PcmRecorder createRecorder(RecorderConfig param) {
        return new DefaultPcmRecorder();
    }

}
