/*
 * Callback interfaces through which the recording service reports a recording's length, start
 * failures, state changes, upload resumption and microphone permission answers.
 */
package com.didi.sdk.foundation.core.audiorecorder.api

/** Told the length of a recording when it ends. */
interface AudioRecordDurationListener {
    /**
     * The controller passes the elapsed milliseconds between the start and the stop of one
     * recording.
     */
    fun onDuration(durationInMillis: Long)
}

/** Told why a recording could not start. */
interface AudioRecordErrorListener {
    fun onError(msg: String)
}

/** Told when recording starts or stops. */
interface AudioRecordStateListener {
    fun onStateChanged(recording: Boolean)
}

/** Told when the pending uploads are resumed. */
interface AudioRecordUploadListener {
    fun onUploadResumed()
}

/** The answer of a mic permission check or request. */
interface MicPermissionCheckCallback {
    fun onResult(granted: Boolean)
}

/** Marks an int as the scene asking for the microphone. */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER)
annotation class SceneType
