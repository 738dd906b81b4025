/*
 * Contract for a recorder-side processor: lifecycle controls (start, pause, stop, resume), an
 * isRecording query, and setters for listeners. The nested interfaces carry lifecycle, PCM feed,
 * text, volume, log, progress, recording-state, completion and result events. CallbackRegistrar
 * lets a caller add several of these callbacks, plus a PcmPipeline.Pcm16kListener. As the pause
 * comment says, a paused processor still counts as started.
 */
package com.didi.sdk.audiorecorder.helper.recorder;

import com.didi.sdk.audiorecorder.model.RecordResult;

public interface AudioProcessor {
    
    /**
     * 开始录音
     */
    void start();
    
    /**
     * 暂停录音,pause时仍然是start状态
     */
    void pause();
    
    /**
     * 停止录音
     */
    void stop();
    
    void resume();
    
    void setLifecycleListener(LifecycleListener listener);
    
    void setProgressListener(ProgressListener listener);
    
    void setStateCallback(StateCallback callback);
    
    interface CallbackRegistrar {
        
        void addTextCallback(TextCallback callback);
        
        void addVolumeCallback(VolumeCallback callback);
        
        void addLogCallback(LogCallback callback);
        
        void addPcm16kListener(PcmPipeline.Pcm16kListener pcm16kListener);
    }
    
    /**
     * Because it extends LifecycleListener, a feed consumer also receives the start, stop, pause
     * and resume notices.
     */
    interface PcmFeedListener extends LifecycleListener {
        
        /**
         * The valid bytes run from data[offsetInBytes] for length bytes.
         */
        void onPcmFeed(byte[] data, int offsetInBytes, int length);
    }
    
    interface LifecycleListener {
        
        void onStarted();
        
        void onStopped();
        
        void onPause();
        
        void onResume();
    }
    
    interface CompleteCallback {
        
        void onComplete();
    }
    
    interface ResultCallback {
        
        void onResult(RecordResult result);
        
        /**
         * Results and errors arrive through one interface, so a caller supplies both handlers
         * together.
         */
        void onErrorMessage(String msg);
    }
    
    interface VolumeCallback {
        
        void onVolume(int volume);
    }
    
    interface LogCallback {
        
        void onInfo(String infoMsg);
        
        void onError(String errorMsg);
    }
    
    interface TextCallback {
        
        void onText(String text);
    }
    
    interface StateCallback {
        
        void onStateChanged(boolean recording);
    }
    
    interface ProgressListener {
        
        void onProgress(int progressMs);
    }
    
    boolean isRecording();

}
