/*
 * Wraps a RecordDataBuffer as a voice data source. create builds the buffer first and returns no
 * source when that fails, so start, stop and frame fetching only ever forward to an existing
 * buffer.
 */
package com.peltelin.driver.order_serving.voiceassistant

import com.peltelin.driver.order_serving.voiceassistant.interfaces.IVoiceDataSource

/**
 * 默认的录音数据源，录音并且取数据的方式复用了当前工程的AudioRecordManager
 */
class DefaultAudioSource private constructor() : IVoiceDataSource {

    private var voiceBuffer: RecordDataBuffer? = null

    /**
     * 开启录音并且将pcm数据缓存
     */
    override fun start() {
        voiceBuffer?.start()
    }

    override fun stop() {
        voiceBuffer?.stop()
    }

    override fun fetchPcm16kVoiceFrame(): ByteArray? {
        return voiceBuffer?.getFrame()
    }

    companion object {

        /**
         * Returns null when the recorder is unavailable, so callers must null-check the result
         * before starting.
         */
        fun create(): DefaultAudioSource? {
            val buffer = RecordDataBuffer.create()
            if (buffer != null) {
                val source = DefaultAudioSource()
                source.voiceBuffer = buffer
                return source
            }
            return null
        }
    }
}
