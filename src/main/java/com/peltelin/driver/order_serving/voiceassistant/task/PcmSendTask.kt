/*
 * Streams PCM audio from a voice data source to DriverSpeechServer on an IO coroutine.
 * startSendData launches a loop that first waits for AudioRecordManager to report recording and
 * creates the source through VoiceAssistantHelper. The loop then reads chunks and sends each
 * non-null chunk, and too many null reads restart the source. voiceDataSrc and retryCount are
 * shared between the loop and stopDataSrc and onDestroyTask. Clearing the source from outside ends
 * the loop, and onDestroyTask also cancels the scope the loop runs in.
 */
package com.peltelin.driver.order_serving.voiceassistant.task

import com.didi.sdk.audiorecorder.AudioRecordManager
import com.didi.sdk.business.api.BusinessLogger
import com.didi.sdk.business.api.ContextProviderService
import com.peltelin.driver.order_serving.voiceassistant.VoiceAssistantHelper
import com.peltelin.driver.order_serving.voiceassistant.interfaces.IVoiceDataSource
import com.xiaoju.didispeech.client.DriverSpeechServer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

open class PcmSendTask {
    private var voiceDataSrc: IVoiceDataSource? = null
    private var sendJob: Job? = null
    private var retryCount = 0
    private val maxRetryCount = 100
    private val coroutineScope: CoroutineScope =
        CoroutineScope(Dispatchers.IO)

    @Synchronized
    fun startSendData() {
        // Does nothing while a data source is already set or a send loop is still running.
        if (voiceDataSrc != null || sendJob?.isActive == true) {
            return
        }
        BusinessLogger.getInstance().info("VoiceAssistantHelper -> ", "PcmSendTask -> startSendData")
        sendJob = coroutineScope.launch {
            startDataSrc()
            var bytes: ByteArray? = null
            // The loop also ends when stopDataSrc or onDestroyTask sets voiceDataSrc to null from
            // another thread, not only on cancellation.
            while (isActive && voiceDataSrc != null) {
                bytes = voiceDataSrc?.readData()
                if (bytes != null) {
                    try {
                        DriverSpeechServer.getInstance(
                            ContextProviderService.getInstance().getContext()
                        ).sendPcmData(bytes, bytes.size)
                    } catch (e: Exception) {
                        // A failed send is only printed, so the loop keeps reading the next chunk.
                        e.printStackTrace()
                    }
                } else if (retryCount < maxRetryCount) {
                    retryCount++
                } else {
                    // retryCount counts null reads since the last start, and successful reads
                    // don't reset it. After 100 nulls the count is 100, so the 101st null restarts
                    // the source, which sets the count back to 0.
                    startDataSrc()
                }
            }
            stopDataSrc()
        }
    }

    private fun startDataSrc() {
        BusinessLogger.getInstance()
            .info("VoiceAssistantHelper -> ", "PcmSendTask -> startDataSrc")
        stopDataSrc()
        // 等待录音开始后再创建音频数据源
        while (coroutineScope.isActive && voiceDataSrc == null) {
            if (AudioRecordManager.get().isRecording) {
                voiceDataSrc = VoiceAssistantHelper.createAudioSource()
            }
        }
        voiceDataSrc?.start()
        retryCount = 0
    }

    fun stopDataSrc() {
        BusinessLogger.getInstance()
            .info("VoiceAssistantHelper -> ", "PcmSendTask -> stopDataSrc")

        voiceDataSrc?.stop()
        voiceDataSrc = null
    }

    fun onDestroyTask() {
        BusinessLogger.getInstance().info("VoiceAssistantHelper -> ", "PcmSendTask -> onDestroyTask")
        stopDataSrc()
        // Every send loop was launched in this scope, so cancelling it stops any loop that is
        // still running.
        coroutineScope.cancel()
    }
}
