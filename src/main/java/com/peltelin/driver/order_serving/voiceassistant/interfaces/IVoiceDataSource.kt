/*
 * Frame source for recognition; readData defaults to fetchPcm16kVoiceFrame, and either may return
 * null.
 */
package com.peltelin.driver.order_serving.voiceassistant.interfaces

/**
 * A source of 16 kHz PCM frames for recognition; readData() is the frame read by the sending task.
 */
interface IVoiceDataSource {
    fun start()
    fun stop()
    fun fetchPcm16kVoiceFrame(): ByteArray?
    fun readData(): ByteArray? = fetchPcm16kVoiceFrame()
}
