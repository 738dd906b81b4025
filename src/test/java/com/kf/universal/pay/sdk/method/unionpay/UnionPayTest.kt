/*
 * Runs UnionPayMethod all the way through under Robolectric. dopay starts
 * UnionPayTransparentActivity with the order string; that activity gets the channel's reply from
 * UPPayAssistEx and finishes; the method's PayCallBack then reports the outcome.
 * UPPayAssistEx.setAnswer sets the reply for one order, and an order with no reply set is expected
 * to fail with code 5.
 */
package com.kf.universal.pay.sdk.method.unionpay

import android.app.Activity
import com.kf.universal.pay.sdk.method.internal.PayMethod
import com.kf.universal.pay.sdk.method.model.PrepayInfo
import com.unionpay.UPPayAssistEx
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UnionPayTest {

    /** Pays [order] through the UnionPay method and gives what its callback heard. */
    private fun pay(order: String): String {
        // A fresh host for each payment, so nextStartedActivity sees only this payment's launch.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        var outcome = "none"
        val method = UnionPayMethod<PrepayInfo>(host)
        method.setCallBack(object : PayMethod.PayCallBack {
            override fun onSuccess() { outcome = "paid" }
            override fun onFailure(code: Int, msg: String) { outcome = "failure $code" }
        })
        method.dopay(PrepayInfo().apply { unionPayParams = PrepayInfo.UnionPayParams().apply { orderInfo = order } })
        val started = shadowOf(host).nextStartedActivity
        assertEquals(order, started.getStringExtra("orderInfo"))
        // The outcome is read just after setup returns, so the channel reply and the callback both
        // happen while the page is created.
        val page = Robolectric.buildActivity(UnionPayTransparentActivity::class.java, started).setup().get()
        assertEquals(true, page.isFinishing)
        return outcome
    }

    @Test
    fun channelAnswerDecidesOutcome() {
        assertEquals("failure 5", pay("order-unpaid"))
        // A "success" reply reaches onSuccess, and a "cancel" reply reaches onFailure with code 1.
        UPPayAssistEx.setAnswer("order-paid", "success")
        assertEquals("paid", pay("order-paid"))
        UPPayAssistEx.setAnswer("order-cancelled", "cancel")
        assertEquals("failure 1", pay("order-cancelled"))
    }
}
