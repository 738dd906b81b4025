/*
 * Checks DrunkWakeView's response to a pushed message for the order being served. The view is set
 * on a plain activity, and PushServer then delivers a UnifyReq whose JSON body names the order.
 * The card's text is expected to show the order id. The card hides after five minutes of looper
 * time, and a tap then opens a page for that order. The test sets OrderServingService's current
 * oid and puts the old value back at the end, because the order cache is shared.
 */
package com.peltelin.driver.order_serving.serving.component.drunkwake

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.didi.sdk.business.api.serving.OrderServingService
import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.protobuf.UnifyReq
import com.peltelin.driver.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.DriverBackend
import standin.push.PushServer
import java.time.Duration

/** The sober-up card fed by 2089 pushes from the push stand-in while attached. */
@RunWith(RobolectricTestRunner::class)
class DrunkWakeViewTest {

    companion object {
        @BeforeClass @JvmStatic fun backend() = DriverBackend.start()
    }

    @Test
    fun pushForCurrentOrderShowsCardHiddenAfterFiveMinutesTapOpensPage() {
        val cache = OrderServingService.getInstance().orderCache
        val before = cache.currentOid
        // The pushed oid has to match this id for the card to show.
        cache.currentOid = "dw-1"
        val controller = Robolectric.buildActivity(Activity::class.java).setup()
        val view = DrunkWakeView(controller.get())
        controller.get().setContentView(view)
        val looper = shadowOf(Looper.getMainLooper())
        // Lets the view's attach work run, so it is listening before the push goes out.
        looper.idle()
        // The 2089 type travels as msg_type inside a UnifyReq sent under kMsgTypeUnifyReq, and the
        // body is JSON with the oid.
        PushServer.deliver(MsgType.kMsgTypeUnifyReq.value,
            UnifyReq.Builder().id(2).msg_type("2089").msg_body("""{"oid":"dw-1"}""").build().toByteArray())
        val text = view.findViewById<TextView>(R.id.drunk_wake_tv)!!
        // Delivery is asynchronous, so the loop idles for up to about five seconds until the text
        // fills; return@repeat only skips the sleep.
        repeat(250) { looper.idle(); if (text.text.isNotEmpty()) return@repeat; Thread.sleep(20) }
        assertTrue(text.text.contains("dw-1"))
        assertEquals(View.VISIBLE, view.visibility)
        // idleFor moves the looper's clock forward, so the five-minute hide timer fires with no
        // real waiting.
        looper.idleFor(Duration.ofMinutes(5))
        assertEquals(View.GONE, view.visibility)
        // performClick runs the click listener even though the view is now GONE.
        view.performClick()
        // The opened page carries the oid as a query parameter, and the started intent is read
        // from the host activity.
        assertEquals("https://127.0.0.1/drunk_wake?oid=dw-1", shadowOf(controller.get()).nextStartedActivity.dataString)
        controller.destroy()
        cache.currentOid = before
    }
}
