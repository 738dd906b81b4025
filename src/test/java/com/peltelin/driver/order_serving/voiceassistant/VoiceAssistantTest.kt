/*
 * Covers three parts of the voice assistant. The first is a recognize task that streams microphone
 * PCM to DriverSpeechServer once AudioRecordManager starts. The second is PcmSendTask ignoring a
 * second start, and the third is VoiceAssistantRequest posting an interact call to the
 * DriverBackend server and tracking a card-show event. The microphone is ShadowAudioRecord, with a
 * source that fills every read with the byte 7 after a 20 ms pause, so the bytes the engine
 * receives can be traced back to it.
 */
package com.peltelin.driver.order_serving.voiceassistant

import android.Manifest
import android.os.Looper
import com.didi.sdk.audiorecorder.AudioRecordManager
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didichuxing.omega.sdk.init.OmegaSDK
import com.peltelin.driver.order_serving.voiceassistant.interfaces.IAssistantRecognizeCallback
import com.peltelin.driver.order_serving.voiceassistant.model.VoiceAssistantInteractResponse
import com.peltelin.driver.order_serving.voiceassistant.net.VoiceAssistantRequest
import com.peltelin.driver.order_serving.voiceassistant.task.PcmSendTask
import com.xiaoju.didispeech.client.DriverSpeechServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowLog
import standin.backend.DriverBackend

@RunWith(RobolectricTestRunner::class)
class VoiceAssistantTest {

    companion object {
        @BeforeClass @JvmStatic fun backend() = DriverBackend.start()
    }

    /**
     * Up to 250 rounds of idling and 20 ms sleeps, about five seconds; because repeat is inline,
     * the bare return leaves await itself.
     */
    private fun await(done: () -> Boolean) {
        repeat(250) { shadowOf(Looper.getMainLooper()).idle(); if (done()) return; Thread.sleep(20) }
    }

    @Test
    fun recordedPcmIsStreamedToSpeechEngineOnceRecording() {
        val app = RuntimeEnvironment.getApplication()
        // The RECORD_AUDIO permission is granted first, so the recorder can be opened.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // The microphone gives frames of 7s, one per 20 ms.
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInByteArray(data: ByteArray, offset: Int, size: Int, blocking: Boolean): Int {
                // Returns size, so every requested byte counts as read.
                Thread.sleep(20); data.fill(7, offset, offset + size); return size
            }
        })
        var started: String? = null
        val task = VoiceAssistantHelper.createAssistantRecognizeTask(object : IAssistantRecognizeCallback {
            override fun onRecognizeStart(processId: String?) { started = processId }
            override fun onRecognizeCancel() {}
        })
        // onRecognizeStart is expected to have run with the process id by the time this call
        // returns, as the next line checks.
        VoiceAssistantHelper.performStartAsr(task, 1L, "p1", 0, 10, 1, null)
        assertEquals("p1", started)
        val engine = DriverSpeechServer.getInstance(app)
        // The 100 ms pause gives any early send time to show up before the zero check.
        Thread.sleep(100)
        assertEquals(0, engine.pcmData.size) // nothing until recording starts
        AudioRecordManager.get().start()
        try {
            // Waits for at least 1280 bytes, all of them 7, which shows they came from this
            // source.
            await { engine.pcmData.size >= 1280 }
            assertTrue(engine.pcmData.size >= 1280 && engine.pcmData.all { it == 7.toByte() })
        } finally {
            // The cleanup is in finally, so a failed wait still releases the task, stops the
            // recorder and removes the source for later tests.
            VoiceAssistantHelper.performRelease(task)
            AudioRecordManager.get().stop()
            ShadowAudioRecord.clearSource()
        }
    }

    @Test
    fun secondStartBeforeTheSourceIsUpRunsNoSecondSendLoop() {
        val task = PcmSendTask()
        // Two starts in a row, before the first has its data source up; only one startDataSrc log
        // line may appear.
        task.startSendData()
        task.startSendData()
        // The 200 ms pause lets a second send loop, if one started, reach its log line before the
        // task is destroyed.
        Thread.sleep(200)
        task.onDestroyTask()
        assertEquals(1, ShadowLog.getLogs().count { it.msg == "PcmSendTask -> startDataSrc" })
    }

    @Test
    fun interactIsPostedAndAnsweredAndCardShowTracked() {
        var answer: VoiceAssistantInteractResponse? = null
        var raw: String? = null
        VoiceAssistantRequest().postVoiceAssistant("navigate", 2, 3, "p1", "oid9",
            object : NetRequestCallback<VoiceAssistantInteractResponse> {
                // raw is the event string given to the callback, and it is expected to hold the
                // interact path and the oid as a JSON field.
                override fun onReceiveResponse(event: String?, response: VoiceAssistantInteractResponse?) { raw = event; answer = response }
                override fun onReceiveError(event: String?, err: BaseNetResponse?) {}
            })
        await { answer != null }
        assertEquals(0, answer!!.errno)
        assertTrue(raw!!.contains("dVoiceAssistant/interact") && raw!!.contains("\"oid\":\"oid9\""))

        // Tracking a card show puts the given oid under order_id on the hh_voice_assistant_card_sw
        // event.
        VoiceAssistantOmegaUtil.voiceAssistantCardShow("oid9")
        val event = OmegaSDK.getRecordedEvents().last { it.eventId == "hh_voice_assistant_card_sw" }
        assertEquals("oid9", event.attrs["order_id"])
    }
}
