/*
 * Collects 16 kHz PCM chunks pushed by AudioRecordManager into a blocking queue and hands them out
 * one per getFrame call. start registers this object as the listener and stop unregisters it. Each
 * clears the queue, so frames never carry over from one recording session to the next. startedFlag
 * gates getFrame and makes repeated start or stop calls return without effect.
 */
package com.peltelin.driver.order_serving.voiceassistant

import com.didi.sdk.audiorecorder.AudioRecordManager
import com.didi.sdk.audiorecorder.helper.recorder.Supporter
import com.didi.sdk.business.api.BusinessLogger
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

/**
 *
 * RecordDataBuffer
 *
 * 从AudioRecordManager中获取录音数据并且缓存
 */
class RecordDataBuffer private constructor() : Supporter.Pcm16kConsumer {

    private val cache = LinkedBlockingDeque<ByteArray>()

    private val startedFlag = AtomicBoolean(false)

    /**
     * Waits up to one second for the oldest queued frame. Returns null when not started, when the
     * wait times out, or when polling throws.
     */
    fun getFrame(): ByteArray? {
        if (startedFlag.get()) {
            try {
                return cache.poll(1000, TimeUnit.MILLISECONDS)
            } catch (e: Exception) {
            }
        }
        return null
    }

    override fun onPcm16kFeed(bytes: ByteArray, length: Int) {
        // The delivered array is queued as a whole. The length argument is not applied.
        cache.add(bytes)
    }

    override fun setPcm16kProvider(pcm16kProvider: Supporter.Pcm16kProvider) {
    }

    fun start() {
        if (startedFlag.get()) {
            return
        }
        cache.clear()

        BusinessLogger.get().log(VoiceAssistantHelper.TAG,
                "DefaultAudioSource -> RecordDataBuffer start")
        // The flag is set before the listener is attached, so getFrame already polls when the
        // first chunk arrives.
        startedFlag.set(true)
        AudioRecordManager.get().attachPcm16kListener(this)
    }

    fun stop() {
        if (startedFlag.get().not()) {
            return
        }
        BusinessLogger.get().log(VoiceAssistantHelper.TAG,
                "DefaultAudioSource -> RecordDataBuffer stop")
        startedFlag.set(false)
        AudioRecordManager.get().detachPcm16kListener(this)
        cache.clear()
    }

    companion object {
        fun create(): RecordDataBuffer? {
            return if (AudioRecordManager.get().isAvailable()) {
                RecordDataBuffer()
            } else {
                null
            }
        }
    }

}
