/*
 * Thin wrappers that let the recording service call business managers without holding them
 * directly.
 */
package com.didi.sdk.foundation.core.audiorecorder.delegate

import android.content.Context
import com.didi.sdk.business.api.BusinessLogger
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordConfig
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers

// Each delegate reaches the business manager of the current config through its provider (null before init).

class BizAudioUploaderDelegate(private val audioUploaderProvider: () -> AudioRecordBizManagers.BizAudioUploader?) {
    fun resumeUploadTasks() {
        // Does nothing when the config has no uploader.
        audioUploaderProvider()?.resumeUploadTasks()
    }
}

class BizEventTrackerDelegate(private val eventTrackerProvider: () -> AudioRecordBizManagers.BizEventTracker?) {
    fun setContext(context: Context) {
        eventTrackerProvider()?.setContext(context)
    }

    /**
     * Both init overloads, like setContext, forward only when a tracker exists. The argument's
     * type at the call site decides which overload runs.
     */
    fun init(context: Context) {
        eventTrackerProvider()?.init(context)
    }

    fun init(config: AudioRecordConfig) {
        eventTrackerProvider()?.init(config)
    }
}

/** Logs to the business logger of the config, or to BusinessLogger when there is none. */
class BizLoggerDelegate(private val loggerProvider: () -> AudioRecordBizManagers.BizLogger?) {
    fun log(msg: String) {
        // log returns Unit, so the safe call gives null only when the provider returns null. Only
        // then does the message go to BusinessLogger under the "AudioRecord" tag.
        loggerProvider()?.log(msg) ?: BusinessLogger.getInstance().log("AudioRecord", msg)
    }
}

/**
 * These three delegates only expose their provider. Callers invoke it and handle a null manager
 * themselves.
 */
class BizOnlineStateManagerDelegate(val onlineStateManagerProvider: () -> AudioRecordBizManagers.BizOnlineStateManager?)

class BizOrderServingManagerDelegate(val orderServingManagerProvider: () -> AudioRecordBizManagers.BizOrderServingManager?)

class BizPassportManagerDelegate(val passportManagerProvider: () -> AudioRecordBizManagers.BizPassportManager?)

/**
 * Adds and removes are dropped without notice when there is no TTS service.
 */
class BizTtsServiceDelegate(private val ttsServiceProvider: () -> AudioRecordBizManagers.TtsService?) {
    fun addListener(listener: AudioRecordBizManagers.TtsService.TtsListener) {
        ttsServiceProvider()?.addListener(listener)
    }

    fun removeListener(listener: AudioRecordBizManagers.TtsService.TtsListener) {
        ttsServiceProvider()?.removeListener(listener)
    }
}

class BizViewServiceDelegate(val viewServiceProvider: () -> AudioRecordBizManagers.BizViewService?)
