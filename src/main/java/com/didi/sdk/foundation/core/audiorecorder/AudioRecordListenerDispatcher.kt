/*
 * Sends recording events to the listeners registered with the service, and keeps the service's own
 * listeners on the business managers so they can all be taken off together. Each add*Listener
 * method stores the listener in a local set and attaches it to whatever manager its provider
 * returns at that moment. The providers are read on every call, so they follow the current config.
 * clear() walks the local sets to detach those listeners from the managers, then empties every
 * set. The uploadResumed flag ties dispatchUploadResumed and clearUploadState together so
 * listeners hear of a resume once per upload session.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordDurationListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordErrorListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizOnlineStateManager
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizPassportManager
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.TtsService
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordStateListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordUploadListener
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The listener hub of the recording service: tells the registered listeners of recording events, and
 * keeps the service's own listeners on the business managers so that clear() takes them all off.
 */
class AudioRecordListenerDispatcher(
    private val bizPassportManagerProvider: () -> BizPassportManager?,
    private val bizOnlineStateManagerProvider: () -> BizOnlineStateManager?,
    private val bizOrderServingManagerProvider: () -> BizOrderServingManager?,
    private val bizTtsServiceProvider: () -> TtsService?
) {
    /**
     * There is one set per listener kind, and this class only adds to, removes from, iterates and
     * clears them.
     */
    private val durationListeners = DurationListenerSetProvider()
    private val errorListeners = ErrorListenerSetProvider()
    private val stateListeners = StateListenerSetProvider()
    private val uploadListeners = UploadListenerSetProvider()
    /**
     * These five sets remember what was attached to the business managers, since the managers are
     * reached only through their providers and clear() must detach the same instances.
     */
    private val loginListeners = LoginStateListenerSetProvider()
    private val onlineListeners = OnlineStateListenerSetProvider()
    private val orderOrStateListeners = OrderOrStateListenerSetProvider()
    private val travelServingListeners = TravelServingListenerSetProvider()
    private val ttsListeners = TtsListenerSetProvider()

    /** Set once the pending uploads were resumed, until clearUploadState. */
    private val uploadResumed = AtomicBoolean(false)

    fun registerRecordDurationListener(l: AudioRecordDurationListener) { durationListeners.add(l) }
    fun unregisterRecordDurationListener(l: AudioRecordDurationListener) { durationListeners.remove(l) }
    fun registerRecordErrorListener(l: AudioRecordErrorListener) { errorListeners.add(l) }
    fun unregisterRecordErrorListener(l: AudioRecordErrorListener) { errorListeners.remove(l) }
    fun registerRecordStateListener(l: AudioRecordStateListener) { stateListeners.add(l) }
    fun unregisterRecordStateListener(l: AudioRecordStateListener) { stateListeners.remove(l) }
    fun registerRecordUploadListener(l: AudioRecordUploadListener) { uploadListeners.add(l) }
    fun unregisterRecordUploadListener(l: AudioRecordUploadListener) { uploadListeners.remove(l) }

    fun dispatchStateChanged(recording: Boolean) = stateListeners.forEach { it.onStateChanged(recording) }
    fun dispatchDuration(durationInMillis: Long) = durationListeners.forEach { it.onDuration(durationInMillis) }
    fun dispatchError(msg: String) = errorListeners.forEach { it.onError(msg) }

    /** Tells the upload listeners once per upload session. */
    fun dispatchUploadResumed() {
        // Only one caller can switch compareAndSet from false to true, so two resumes in a row,
        // even on different threads, tell the listeners once. After clearUploadState the next
        // resume tells them again.
        if (uploadResumed.compareAndSet(false, true)) uploadListeners.forEach { it.onUploadResumed() }
    }

    fun clearUploadState() = uploadResumed.set(false)

    fun addLoginStateChangedListener(l: BizPassportManager.LoginStateChangedListener) {
        loginListeners.add(l)
        // If the provider gives null because there is no manager yet, the listener stays only in
        // the local set, and this class never attaches it later.
        bizPassportManagerProvider()?.addLoginStateChangedListener(l)
    }

    fun addOnlineStateChangedListener(l: BizOnlineStateManager.OnlineStateChangedListener) {
        onlineListeners.add(l)
        bizOnlineStateManagerProvider()?.addOnlineStateChangedListener(l)
    }

    fun addOrderOrStateChangedListener(l: BizOrderServingManager.OrderOrStateChangedListener) {
        orderOrStateListeners.add(l)
        bizOrderServingManagerProvider()?.addOrderOrStateChangedListener(l)
    }

    fun addTravelServingStateChangedListener(l: BizOrderServingManager.TravelServingStateChangedListener) {
        travelServingListeners.add(l)
        bizOrderServingManagerProvider()?.addTravelServingStateChangedListener(l)
    }

    fun addTtsListener(l: TtsService.TtsListener) {
        ttsListeners.add(l)
        bizTtsServiceProvider()?.addListener(l)
    }

    /** Drops every listener: the registered ones and the service's own on the business managers. */
    fun clear() {
        // Detaching must happen before the sets are emptied below. In the other order the loops
        // would find empty sets and the managers would keep the service's listeners. A manager
        // whose provider now gives null is skipped, but its set is still cleared.
        bizPassportManagerProvider()?.let { m -> loginListeners.forEach(m::removeLoginStateChangedListener) }
        bizOnlineStateManagerProvider()?.let { m -> onlineListeners.forEach(m::removeOnlineStateChangedListener) }
        bizOrderServingManagerProvider()?.let { m ->
            orderOrStateListeners.forEach(m::removeOrderOrStateChangedListener)
            travelServingListeners.forEach(m::removeTravelServingStateChangedListener)
        }
        bizTtsServiceProvider()?.let { m -> ttsListeners.forEach(m::removeListener) }
        listOf(durationListeners, errorListeners, stateListeners, uploadListeners, loginListeners, onlineListeners,
            orderOrStateListeners, travelServingListeners, ttsListeners).forEach { it.clear() }
    }
}
