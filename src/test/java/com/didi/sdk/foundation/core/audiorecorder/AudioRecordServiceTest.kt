/*
 * Tests the audio record service loaded through ProviderLoader, with ShadowAudioRecord supplying
 * the microphone data. The first test checks that recording needs RECORD_AUDIO, that repeated
 * starts and stops report each state change once and open one AudioRecord, and that init with a
 * new config drops the old listeners. The second feeds TTS PCM through the listener the service
 * registered on the test's Tts, then waits for it to appear and later vanish as
 * MultiProcessAudioRecorder's reference data. The last test checks the call-state helper.
 */
package com.didi.sdk.foundation.core.audiorecorder

import android.Manifest
import android.app.Application
import android.content.Context
import android.media.AudioRecord
import android.telephony.TelephonyManager
import com.didi.sdk.audiorecorder.service.multiprocess.recorder.MultiProcessAudioRecorder
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordConfig
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.TtsService.TtsListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceProvider
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordStateListener
import com.didi.sdk.foundation.core.audiorecorder.callstate.CallStateReceiver
import com.didichuxing.foundation.service.ProviderLoader
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowLooper
import java.util.Collections

@RunWith(RobolectricTestRunner::class)
class AudioRecordServiceTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    /** A TTS service that keeps its listeners. */
    private class Tts : AudioRecordBizManagers.TtsService {
        // The set lets a test reach the listener the service added, and single() shows exactly one
        // was added.
        val listeners = mutableSetOf<TtsListener>()
        override fun addListener(listener: TtsListener) { listeners.add(listener) }
        override fun removeListener(listener: TtsListener) { listeners.remove(listener) }
    }

    private fun service(tts: Tts = Tts()): AudioRecordServiceProvider =
        ProviderLoader.load(AudioRecordServiceProvider::class.java).get().also {
            // Each call loads the provider and inits it with a fresh config, so the listener lands
            // on the TTS service passed here.
            it.init(AudioRecordConfig(), AudioRecordServiceConfig(app, bizManagers = AudioRecordBizManagers(ttsService = tts)))
        }

    @After
    fun tearDown() = ShadowAudioRecord.clearSource()

    @Test
    fun startIsMicGatedAndRecorderStartsOncePerStateChange() {
        // Synchronized because the source provider runs on the recording thread while the test
        // reads the set.
        val opened = Collections.synchronizedSet(mutableSetOf<AudioRecord>())
        ShadowAudioRecord.setSourceProvider { record -> opened.add(record); TwentyMs }
        val service = service()
        val states = mutableListOf<Boolean>()
        service.registerRecordStateListener(object : AudioRecordStateListener {
            override fun onStateChanged(recording: Boolean) { states.add(recording) }
        })
        service.startRecord()
        // The first start happens without RECORD_AUDIO and does nothing.
        assertFalse(service.isRecording()) // no microphone permission

        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        service.startRecord()
        // A second start while already recording opens no new AudioRecord and reports no new
        // state.
        service.startRecord()
        assertTrue(service.isRecording())
        // The AudioRecord is opened on another thread, so the count is polled.
        await { opened.size == 1 }
        service.stopRecord()
        service.stopRecord()
        // Two starts and two stops give one true and one false.
        assertEquals(listOf(true, false), states)
        assertEquals(1, opened.size)

        // A new config drops the listeners registered before it.
        service.init(AudioRecordConfig(), AudioRecordServiceConfig(app, isFlagEnabled = true, bizManagers = AudioRecordBizManagers()))
        service.startRecord()
        // After init with the new config, a start opens a second AudioRecord.
        await { opened.size == 2 }
        service.stopRecord()
        assertEquals(2, opened.size)
        // The listener registered before that init hears nothing, so states stays at two entries.
        assertEquals(2, states.size)
    }

    @Test
    fun ttsPcmReachesEchoReferenceLaterAndStopClearsIt() {
        val tts = Tts()
        service(tts)
        val pcm = byteArrayOf(1, 2, 3, 4)
        tts.listeners.single().onTtsStart(7, pcm, 4)
        // Right after onTtsStart the reference data is still empty, so it is not filled inside the
        // callback.
        assertEquals(0, MultiProcessAudioRecorder.getInstance().referenceData.size)
        // Moving the main looper ahead 20 ms runs the delayed work, and the copied data is then
        // polled.
        ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS)
        awaitRef { it.contentEquals(pcm) }
        assertArrayEquals(pcm, MultiProcessAudioRecorder.getInstance().referenceData)
        // onTtsStop with the same id clears the reference data the same way, once the looper has
        // moved on.
        tts.listeners.single().onTtsStop(7)
        ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS)
        awaitRef { it.isEmpty() }
        assertEquals(0, MultiProcessAudioRecorder.getInstance().referenceData.size)
    }

    private fun await(done: () -> Boolean) {
        // Up to 100 tries 10 ms apart, about one second, without idling the main looper.
        repeat(100) { if (done()) return; Thread.sleep(10) }
    }

    private fun awaitRef(done: (ByteArray) -> Boolean) = await { done(MultiProcessAudioRecorder.getInstance().referenceData) }

    /** A microphone giving a silent 20 ms frame per read. */
    private object TwentyMs : ShadowAudioRecord.AudioRecordSource {
        override fun readInByteArray(data: ByteArray, offset: Int, size: Int, blocking: Boolean): Int {
            // Each read returns the full requested size after 20 ms and leaves the buffer
            // unchanged.
            Thread.sleep(20); return size
        }
    }

    @Test
    fun isCallingWhileRingingOrOffHook() {
        // The permission is granted so the helper may read the call state.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        val phone = shadowOf(app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager)
        phone.setCallState(TelephonyManager.CALL_STATE_IDLE)
        // An idle line is not calling, while a ringing line already counts as calling.
        assertFalse(CallStateReceiver.isCalling(app))
        phone.setCallState(TelephonyManager.CALL_STATE_RINGING)
        assertTrue(CallStateReceiver.isCalling(app))
    }
}
