/*
 * Plays two TTS tasks and cancels the first while its first audio chunk is still being written.
 * The audio-track write listener holds that write on a latch. The results show that the cancelled
 * task still reports onEnd, before the second task does, and stops after the chunk already under
 * way.
 */
package com.didi.sdk.foundation.msg_audio_player

import android.os.Looper
import com.didi.sdk.business.api.TTServiceProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioTrack
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

@RunWith(RobolectricTestRunner::class)
class SpiDepsApiTest {

    @Test
    fun playsAndCancelsThroughTTService() {
        val writes = AtomicInteger()
        val gate = CountDownLatch(1)
        // Only the first write waits, for up to five seconds, so the cancel lands mid-playback.
        // Later writes pass straight through.
        val audio = ShadowAudioTrack.OnAudioDataWrittenListener { _, _, _ -> if (writes.incrementAndGet() == 1) gate.await(5, TimeUnit.SECONDS) }
        ShadowAudioTrack.addAudioDataListener(audio)
        val ended = mutableListOf<Int>()
        val listener = object : TTServiceProvider.Listener {
            override fun onStart(taskId: Int) {}
            override fun onEnd(taskId: Int) { ended += taskId }
        }
        try {
            val cancelled = SpiDepsApi.playTtsFromDmc(ByteArray(3200 * 10), 0, listener, "m1", null)
            while (writes.get() == 0) Thread.sleep(5) // first chunk is being written
            SpiDepsApi.cancelTtsTask(cancelled)
            gate.countDown()
            val played = SpiDepsApi.playTtsFromDmc(ByteArray(3200 * 2), 0, listener, "m2", null)
            val deadline = System.currentTimeMillis() + 5000
            while (ended.size < 2 && System.currentTimeMillis() < deadline) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
            }
            assertEquals(listOf(cancelled, played), ended)
            // One chunk from the cancelled task plus two from the 3200*2-byte task, so each write
            // carries 3200 bytes.
            assertEquals(1 + 2, writes.get())
        } finally {
            ShadowAudioTrack.removeAudioDataListener(audio)
        }
    }
}
