/*
 * Sends requests to the backend started before each test, through NetService.execute and through
 * NetRequester.send with cancellation by NetworkManager. The backend echoes the path and the
 * parameters it received into Echo.data, so the assertions can see what reached it. Recorder keeps
 * the parsed answer or error and notes whether the answer came on the main thread. await polls the
 * main looper until one of them arrives.
 */
package com.didi.sdk.foundation.net

import android.os.Looper
import com.didi.sdk.business.api.RequestEnvService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.DriverBackend

@RunWith(RobolectricTestRunner::class)
class NetTest {

    class Echo : BaseNetResponse() {
        var data: Data? = null
        /**
         * Filled from the backend's echo of the request path and the parameters it got.
         */
        class Data { var path: String? = null; var params: Map<String, String>? = null }
    }

    /** Records what reached it and whether on the main thread. */
    class Recorder : NetRequestCallback<Echo> {
        var answer: Echo? = null
        var error: BaseNetResponse? = null
        var onMain = false
        override fun onReceiveResponse(raw: String?, response: Echo?) { answer = response; onMain = Looper.myLooper() == Looper.getMainLooper() }
        override fun onReceiveError(raw: String?, error: BaseNetResponse?) { this.error = error }
        fun done() = answer != null || error != null
    }

    private fun await(done: () -> Boolean) {
        // Up to 250 rounds of 20 ms, about five seconds, idling the main looper each round so
        // posted callbacks run. On timeout it returns quietly and leaves the failure to the
        // assertions.
        repeat(250) { shadowOf(Looper.getMainLooper()).idle(); if (done()) return; Thread.sleep(20) }
    }

    private fun request(method: String) = NetRequest.Builder().url(RequestEnvService.getInstance().baseUrl)
        .method(method).addParam("city_id", 7).addParam("imei", "x").build()

    @Before fun setUp() = DriverBackend.start()

    @Test fun executeParsesAnswerOnMainThreadWithoutPrivateParams() {
        val cb = Recorder()
        NetService.getInstance().execute(request("dOrderBoom"), cb)
        await(cb::done)
        assertEquals(0, cb.answer!!.errno)
        assertTrue(cb.onMain)
        // The method name is appended to the base URL's path.
        assertEquals("/gulfstream/driver/dOrderBoom", cb.answer!!.data!!.path)
        assertEquals("7", cb.answer!!.data!!.params!!["city_id"])
        // imei was added to the request but never reaches the backend.
        assertFalse(cb.answer!!.data!!.params!!.containsKey("imei"))
    }

    @Test fun unknownPathGoesToOnReceiveError() {
        val cb = Recorder()
        NetService.getInstance().execute(request("dNoSuchApi"), cb)
        await(cb::done)
        // An unknown method arrives as errno 404 through onReceiveError, with no parsed answer.
        assertEquals(404, cb.error!!.errno)
    }

    @Test fun cancelledRequestGetsNoCallback() {
        val dep = { DepRequest.Builder().setBaseUrl(RequestEnvService.getInstance().baseUrl).setPath("dVoiceAssistant/interact").build() }
        val cancelled = Recorder()
        val kept = Recorder()
        // The handle that send returns is cancelled at once, before any answer can come back.
        NetworkManager.getInstance().cancelRequest(NetRequester.getInstance().send(dep(), cancelled))
        NetRequester.getInstance().send(dep(), kept)
        await(kept::done)
        // An extra wait after the kept request finishes gives a late callback for the cancelled
        // one time to show up.
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(kept.answer != null)
        assertNull(cancelled.answer)
        assertNull(cancelled.error)
    }
}
