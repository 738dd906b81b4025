/*
 * Calls one service from each of three locators against the backend started once for the class.
 * The backend echoes the request path and parameters in data, so each test checks which path was
 * called and what arrived. answer supplies the RPC callback, turns a failure into an assertion
 * error, and polls the main looper until the success value lands.
 */
package com.didi.sdk.keyreport.userexp

import android.os.Looper
import com.didi.sdk.keyreport.unity.fromserver.EventVoteDetail
import com.didi.sdk.keyreport.userexp.entry.ExpCommentResult
import com.didi.sdk.keyreport.userexp.entry.ExpPostCommentEntry
import com.didi.sdk.keyreport.userexp.entry.ExpPostCommentRequest
import com.didichuxing.foundation.rpc.RpcService
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.DriverBackend
import java.io.IOException

/** Each locator's service reaches the driver-backend stand-in and its callback gets the answer. */
@RunWith(RobolectricTestRunner::class)
class KeyReportTest {

    companion object {
        /**
         * JUnit 4 runs only static BeforeClass methods, and a companion member is static only with
         * JvmStatic.
         */
        @JvmStatic
        @BeforeClass
        fun backend() = DriverBackend.start()
    }

    private val ctx = RuntimeEnvironment.getApplication()

    /** Makes a callback, runs [call] with it and waits on the main looper for the answer. */
    private fun <T> answer(call: (RpcService.Callback<T>) -> Unit): T {
        var got: T? = null
        call(object : RpcService.Callback<T> {
            override fun onSuccess(value: T) { got = value }
            // A failure is not awaited. The error is thrown from inside the callback.
            override fun onFailure(e: IOException) = throw AssertionError(e)
        })
        // Up to 250 rounds of 20 ms, about five seconds, idling the main looper each round so the
        // delivered answer can run.
        for (i in 0 until 250) {
            if (got != null) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // Throws NullPointerException if nothing arrived in time.
        return got!!
    }

    @Test
    fun carCircle() {
        val entry = answer<ExpPostCommentEntry> {
            UserExpCarCircleServiceLocator.instance().getCarCircleServiceLocator(ctx).postExpComment(ExpPostCommentRequest(), it)
        }
        // The path is the method name with a leading slash.
        assertEquals("/postExpComment", entry.data!!["path"])
    }

    @Test
    fun commentList() {
        val result = answer<ExpCommentResult> {
            UserExpCommentServiceLocator.instance().getCommentServiceLocator(ctx).fetchCommentList(hashMapOf("page" to "2"), it)
        }
        assertEquals("/fetchCommentList", result.data!!["path"])
        // The map passed in arrives unchanged as the request parameters.
        assertEquals(mapOf("page" to "2"), result.data!!["params"])
    }

    @Test
    fun eventVote() {
        val detail = answer<EventVoteDetail> {
            UserParticipationServiceLocator.getInstance().getUserParticipationServiceLocator(ctx)
                .fetchEventVoteDetail(hashMapOf("event_id" to "e1"), it)
        }
        // errno 0 marks a successful answer.
        assertEquals(0, detail.errno)
        assertEquals(mapOf("event_id" to "e1"), detail.data!!["params"])
    }
}
