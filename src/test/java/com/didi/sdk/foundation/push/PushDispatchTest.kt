/*
 * Sends app pushes through the push server into the dispatch and checks who receives them: a
 * new-order listener found by service loading, the pay listeners, and the last-pay-push record.
 * appPush wraps an encoded protobuf payload in a BinaryMsg tagged with its push type and delivers
 * it as an app-push message. The last test checks the push identity values when no user is signed
 * in.
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.PayPushServiceProvider
import com.didi.sdk.business.api.push.PushManager
import com.didi.sdk.business.api.serving.OrderServingService
import com.didi.sdk.foundation.pay.PayServiceProviderImpl
import com.didi.sdk.foundation.pay.R
import com.didi.sdk.foundation.protobuf.DriverMsgPayReq
import com.didi.sdk.foundation.protobuf.DriverNewOrderComingReq
import com.didi.sdk.foundation.protobuf.DriverOrderCancelledReq
import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.protobuf.PushMessageType
import com.didi.sdk.foundation.push.appinfo.AppInfo
import com.didi.sdk.foundation.push.didi.listener.broadorder.NewOrderComingListener
import com.didi.sdk.protobuf.BinaryMsg
import com.didi.unifylogin.store.LoginStore
import com.squareup.wire.Message
import com.squareup.wire.Wire
import okio.ByteString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.push.PushServer

/** App pushes from the push stand-in through the dispatch to SPI listeners, and the push identity. */
@RunWith(RobolectricTestRunner::class)
class PushDispatchTest {

    /** A broad-order listener listed in the test's META-INF/services. */
    class NewOrders : NewOrderComingListener() {
        /**
         * Runs once per delivered push of the new-order type, with the payload already decoded.
         */
        override fun onReceived(wire: Wire, msg: DriverNewOrderComingReq) { got += msg.oid }

        /**
         * Static because service loading creates the listener, not the test. Tests clear it before
         * use.
         */
        companion object { val got = mutableListOf<String>() }
    }

    /**
     * Two layers: the outer type marks an app push, and the inner BinaryMsg carries the push type
     * and the payload bytes.
     */
    private fun appPush(type: PushMessageType, payload: Message) = PushServer.deliver(
        MsgType.kMsgTypeAppPushMessageReq.value,
        BinaryMsg(type.value, ByteString.of(*payload.toByteArray())).toByteArray())

    @Test
    fun broadOrderListenerGetsTheDecodedPayloadOfItsTypeOnly() {
        // Cleared first because the list outlives each test.
        NewOrders.got.clear()
        appPush(PushMessageType.kPushMessageTypeDriverNewOrderComingReq, DriverNewOrderComingReq("o1", "near"))
        appPush(PushMessageType.kPushMessageTypeDriverOrderCancelledReq, DriverOrderCancelledReq("o2", null))
        // The cancellation push for o2 has another type, so only o1 arrives.
        assertEquals(listOf("o1"), NewOrders.got)
    }

    @Test
    fun paidPushDropsEmptyAndRepeatedOidsAndTellsPayListeners() {
        val got = mutableListOf<String>()
        val listener = object : PayServiceProviderImpl.PayResultListener {
            override fun onPayResult(oid: String, paid: Boolean, notice: String?) { got += "$oid $paid $notice" }
        }
        PayServiceProviderImpl.listeners.add(listener)
        OrderServingService.getInstance().orderStore.putOrder("p1", "serving")
        // An empty oid, then p1 twice, so only the middle push should reach the listener.
        for (oid in listOf("", "p1", "p1")) {
            appPush(PushMessageType.kPushMessageTypeDriverMsgPayReq, DriverMsgPayReq(oid))
        }
        // Listener and order are removed again because both registries are shared across tests.
        PayServiceProviderImpl.listeners.remove(listener)
        OrderServingService.getInstance().orderStore.removeOrder("p1")
        val notice = RuntimeEnvironment.getApplication().getString(R.string.has_paied)
        // One entry only: p1, paid true, and the text of the has_paied string.
        assertEquals(listOf("p1 true $notice"), got)
        assertEquals("p1", PayPushServiceProvider.getInstance().lastPayPush.oid)
    }

    @Test
    fun appInfoHasNoUidWhenSignedOutAndTheServersToken() {
        LoginStore.getInstance().reset()
        val info = AppInfo()
        // Signed out, PushHelper reports uid "0" while AppInfo.uid is empty.
        assertEquals("0", PushHelper.getUid())
        assertEquals("", info.uid)
        assertFalse(info.isLogin)
        // The token is whatever PushManager returns for the application when queried with an empty
        // second argument.
        assertEquals(PushManager.getInstance().queryToken(RuntimeEnvironment.getApplication(), ""), info.token)
    }
}
