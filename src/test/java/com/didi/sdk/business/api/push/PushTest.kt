/*
 * Tests the push stack against PushServer, which accepts the app's connection, lets tests deliver
 * frames and exposes what was sent. The app starts push itself, so the tests find it already
 * running and connected to the configured push host. Messages travel as UnifyReq protobufs built
 * by unify. Delivered ones become DmcMessage objects for registered ApiCallbacks, and the status
 * notification and channels are read back from the shadow NotificationManager.
 */
package com.didi.sdk.business.api.push

import android.app.Notification
import android.app.NotificationManager
import com.didi.sdk.business.api.RequestEnvService
import com.didi.sdk.business.api.message.DmcMessage
import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.protobuf.UnifyReq
import com.didi.support.notification.NotificationChannels
import com.didi.support.notification.R
import com.google.gson.JsonParseException
import com.squareup.wire.Wire
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.push.PushServer

/** The push facade over the app's PushService, unified pushes to ApiCallbacks, and the status notification. */
@RunWith(RobolectricTestRunner::class)
class PushTest {

    private val app = RuntimeEnvironment.getApplication()
    private val push = PushManager.getInstance()

    /**
     * Target type for the JSON body; price is read back after delivering {"price":12}.
     */
    class Fare(val price: Int = 0)

    /**
     * Every message uses id 7 and type "300", which the tests later read back as reqId and
     * msg_type.
     */
    private fun unify(body: String) = UnifyReq.Builder().id(7).msg_type("300").msg_body(body).build()

    @Test
    fun startedByTheAppSendsAndStartsAgain() {
        assertTrue(push.isRunning && push.isConnected)
        // single() also requires that exactly one connection was made.
        assertEquals(RequestEnvService.getInstance().pushHost, PushServer.connections().single().host)
        val started = mutableListOf<Boolean>()
        val listener = object : OnStartPushListener {
            override fun onStartPush(isOffline: Boolean) { started += isOffline }
        }
        push.addEventListener(listener)
        // start on an already running manager is expected to notify listeners once with isOffline
        // false. The listener is removed right after so it cannot record calls from other tests.
        push.start()
        push.removeEventListener(listener)
        assertEquals(listOf(false), started)
        // sendMessage returns the sequence number, which must equal the seq of the frame the
        // server received.
        val seq = push.sendMessage(MsgType.kMsgTypeUnifyReq, unify("{}"))
        val sent = PushServer.sent().last()
        assertEquals(seq.toLong(), sent.seq)
        assertEquals("300", Wire().parseFrom(sent.bytes, UnifyReq::class.java).msg_type)
    }

    @Test
    fun unifiedPushReachesApiCallbackAsDmcMessage() {
        val got = mutableListOf<DmcMessage<Fare>>()
        val callback = object : ApiCallback<Fare> {
            override fun onMessage(message: DmcMessage<Fare>) { got += message }
        }
        push.addMessageListener(callback)
        PushServer.deliver(MsgType.kMsgTypeUnifyReq.value, unify("""{"price":12}""").toByteArray())
        // The malformed body must not reach the callback, so got holds one message. Building a
        // DmcMessage from the same body directly is expected to throw JsonParseException.
        PushServer.deliver(MsgType.kMsgTypeUnifyReq.value, unify("{bad").toByteArray())
        push.removeMessageListener(callback)
        assertEquals(12, got.single().body.price)
        // reqId comes from the UnifyReq id that unify sets.
        assertEquals(7, got.single().reqId)
        assertThrows(JsonParseException::class.java) { DmcMessage(unify("{bad"), callback) }
    }

    @Test
    fun statusNotificationOnConnectAndChannelsMadeOnce() {
        val manager = app.getSystemService(NotificationManager::class.java)!!
        // The status notification is expected to be posted already, from the connection made at
        // app start.
        val status = shadowOf(manager).getNotification(PushClient.STATUS_NOTIFICATION_ID)
        val titles = PushClient.getInstance().config.configProvider.notificationConfigProvider
        assertEquals(titles.pushConnectedTitle, status.extras.getString(Notification.EXTRA_TITLE))
        assertEquals(NotificationChannels.getForegroundServiceChannel(app), status.channelId)
        val other = NotificationChannels.getOtherChannel(app)
        assertEquals(app.getString(R.string.support_notification_other), manager.getNotificationChannel(other).name)
        assertFalse(NotificationChannels.isChannelBlocked(other))
        // The user switches the channel off; asking for it again does not make it anew.
        manager.getNotificationChannel(other).importance = NotificationManager.IMPORTANCE_NONE
        NotificationChannels.getOtherChannel(app)
        // IMPORTANCE_NONE counts as blocked, so true here shows getOtherChannel kept the existing
        // channel instead of recreating it at its default importance.
        assertTrue(NotificationChannels.isChannelBlocked(other))
    }
}
