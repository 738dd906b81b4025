/*
 * Drives recording through the AudioRecordManager instance and reports each change to the listener
 * hub that AudioLogger returns. prepare() sets up the echo helper and wires business events to
 * stopRecord and sliceAudioFile. startRecord can schedule a stop on the main-thread handler, and
 * stopRecord cancels it. State changes are reported from pauseRecord, which stopRecord goes
 * through, and stopRecord reports the length using startedAt.
 */
package com.didi.sdk.foundation.core.audiorecorder.recorder

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.didi.sdk.audiorecorder.AudioRecordManager
import com.didi.sdk.foundation.core.audiorecorder.AudioLogger
import com.didi.sdk.foundation.core.audiorecorder.ace.AudioRecordAceHelper
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizOnlineStateManager
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizPassportManager
import com.didi.sdk.foundation.core.audiorecorder.callstate.CallStateReceiver
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizOnlineStateManagerDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizOrderServingManagerDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizPassportManagerDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizTtsServiceDelegate
import com.didi.sdk.foundation.core.audiorecorder.mic_permission.MicPermissionChecker

/**
 * Runs the recording over AudioRecordManager: start (flag on, no phone call), timed or manual stop,
 * slices; stops when the driver signs out, goes offline or the trip ends. Tells the listener hub.
 */
class AudioRecorderController(
    private val permissionChecker: MicPermissionChecker,
    private val bizPassportManager: BizPassportManagerDelegate,
    private val bizOnlineStateManager: BizOnlineStateManagerDelegate,
    private val bizOrderServingManager: BizOrderServingManagerDelegate,
    private val bizTtsService: BizTtsServiceDelegate
) {
    private val manager: () -> AudioRecordManager = AudioRecordManagerProvider
    private val main = Handler(Looper.getMainLooper())
    /**
     * A single Runnable instance, so that removeCallbacks can cancel the scheduled stop.
     */
    private val timedStop = Runnable { stopRecord() }
    private var aceHelper: AudioRecordAceHelper? = null
    private var startedAt = 0L

    /** Feeds TTS to the echo reference and listens to the business managers of the new config. */
    fun prepare() {
        aceHelper?.deInit()
        aceHelper = AudioRecordAceHelper(bizTtsService).also { it.doInit() }
        // Without a hub no business listener is attached, so signing out, going offline or ending
        // a trip will not stop recording.
        val hub = AudioLogger.listenerDispatcher() ?: return
        hub.addLoginStateChangedListener(object : BizPassportManager.LoginStateChangedListener {
            override fun onLoginStateChanged(login: Boolean) { if (!login) stopRecord() }
        })
        hub.addOnlineStateChangedListener(object : BizOnlineStateManager.OnlineStateChangedListener {
            override fun onOnlineStateChanged(online: Boolean) { if (!online) stopRecord() }
        })
        hub.addTravelServingStateChangedListener(object : BizOrderServingManager.TravelServingStateChangedListener {
            override fun onTravelServingStateChanged(serving: Boolean) { if (!serving) stopRecord() }
        })
        hub.addOrderOrStateChangedListener(object : BizOrderServingManager.OrderOrStateChangedListener {
            override fun onOrderOrStateChanged(orderId: String?) { sliceAudioFile() }
        })
    }

    fun reset() {
        main.removeCallbacks(timedStop)
        if (isRecording()) stopRecord()
    }

    fun isRecording(): Boolean = manager().isRecording

    /** Records until stopRecord, or for durationInMillis when above 0. */
    fun startRecord(durationInMillis: Long) {
        val hub = AudioLogger.listenerDispatcher()
        // The checks run in order. If the flag is off, it logs and returns. If a phone call is
        // active, it reports "calling" as an error. If a recording is already running, it is left
        // alone, along with any stop already scheduled.
        when {
            !AudioLogger.isFlagEnabled() -> AudioLogger.logger().log("录音开关关闭，不录音")
            CallStateReceiver.isCalling(AudioLogger.appContext()) -> hub?.dispatchError("calling")
            isRecording() -> return
            else -> {
                manager().start()
                // The manager is queried again because start() returns nothing. If it is still not
                // recording, listeners get an error and no state change.
                if (!isRecording()) {
                    hub?.dispatchError("recorder failed to start")
                    return
                }
                startedAt = SystemClock.elapsedRealtime()
                hub?.dispatchStateChanged(true)
                // Any stop left over from an earlier timed start is cancelled, so only this call's
                // duration applies.
                main.removeCallbacks(timedStop)
                if (durationInMillis > 0) main.postDelayed(timedStop, durationInMillis)
            }
        }
    }

    /** Stops capturing; the recording's length is told only by stopRecord. */
    fun pauseRecord() {
        if (!isRecording()) return
        manager().stop()
        AudioLogger.listenerDispatcher()?.dispatchStateChanged(false)
    }

    fun stopRecord() {
        // The timer is cancelled before the recording check, so a stop while idle still clears it.
        main.removeCallbacks(timedStop)
        if (!isRecording()) return
        pauseRecord()
        // Example: a recording started at elapsed 10000 ms and stopped at 70000 ms gives a
        // duration of 60000 ms. elapsedRealtime ignores wall-clock changes.
        AudioLogger.listenerDispatcher()?.dispatchDuration(SystemClock.elapsedRealtime() - startedAt)
    }

    fun resumeUploadTasks() {
        AudioLogger.audioUploader()?.resumeUploadTasks()
        // The hub tells upload listeners only on the first resume since its last clearUploadState.
        AudioLogger.listenerDispatcher()?.dispatchUploadResumed()
    }

    /** Ends the current piece and goes on recording in a new one. */
    fun sliceAudioFile() {
        if (!isRecording()) return
        // stopRecord reports the piece's duration and cancels any pending timed stop.
        // startRecord(0) then starts with no timer and runs its checks again, so a slice while the
        // flag is off or during a call ends the recording.
        stopRecord()
        startRecord(0)
    }
}
