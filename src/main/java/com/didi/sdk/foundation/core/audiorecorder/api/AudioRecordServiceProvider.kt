/*
 * Declares the operations callers use on the recording service: init with both configs, starting,
 * pausing and stopping, listener registration, upload resumption, slicing, and microphone
 * permission checks and requests.
 */
package com.didi.sdk.foundation.core.audiorecorder.api

import androidx.fragment.app.FragmentActivity

/**
 * The recording service (found through ProviderLoader): set up, start/stop, listeners, mic permission.
 */
interface AudioRecordServiceProvider {
    fun init(recordConfig: AudioRecordConfig, serviceConfig: AudioRecordServiceConfig)
    fun isInitialized(): Boolean
    fun isRecording(): Boolean
    fun startRecord()
    fun startRecord(durationInMillis: Long)
    fun pauseRecord()
    fun stopRecord()
    fun registerRecordDurationListener(listener: AudioRecordDurationListener)
    fun unregisterRecordDurationListener(listener: AudioRecordDurationListener)
    fun registerRecordErrorListener(listener: AudioRecordErrorListener)
    fun unregisterRecordErrorListener(listener: AudioRecordErrorListener)
    fun registerRecordStateListener(listener: AudioRecordStateListener)
    fun unregisterRecordStateListener(listener: AudioRecordStateListener)
    fun registerRecordUploadListener(listener: AudioRecordUploadListener)
    fun unregisterRecordUploadListener(listener: AudioRecordUploadListener)
    fun resumeUploadTasks()
    fun sliceAudioFile()
    fun isMicPermissionGranted(): Boolean
    fun checkMicPermission(@SceneType scene: Int, curPage: FragmentActivity?, callback: MicPermissionCheckCallback?)
    fun requestMicPermission(@SceneType scene: Int, curPage: FragmentActivity?, callback: MicPermissionCheckCallback?)
}
