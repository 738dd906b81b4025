/*
 * Handles pay push messages: a message whose order id is empty or equal to the last recorded one
 * is dropped; otherwise it goes to the pay push service and every registered pay listener is told
 * the order is paid. The recorded id lives in the companion, so all instances share it.
 */
package com.didi.sdk.foundation.pay

import android.text.TextUtils

import com.didi.sdk.business.api.PayPushServiceProvider
import com.didi.sdk.business.api.serving.OrderServingService
import com.didi.sdk.foundation.protobuf.DriverMsgPayReq
import com.didi.sdk.foundation.push.didi.listener.base.DiPushListener
import com.didi.sdk.foundation.push.didi.listener.PayDiPushListener
import com.didi.sdk.foundation.tools.ResourceUtil
import com.didichuxing.foundation.spi.annotation.ServiceProvider
import com.squareup.wire.Wire

@ServiceProvider(DiPushListener::class)
class BusinessPayPushReceiver : PayDiPushListener() {

    companion object {
        // PUSH判重
        private var sLastPushPayMsgOid: String = ""

        private fun dispatchGotPaied(oid: String) {
            val resultNotice: String? = ResourceUtil.getString(R.string.has_paied)
            PayServiceProviderImpl.listeners.forEach {
                it.onPayResult(oid, true, resultNotice)
            }
        }

        /**
         * oid push 判重
         */
        private fun validOrderId(oid: String?): Boolean {
            // For example, with last id "A", a push for "A" is rejected and one for "B" passes.
            return !TextUtils.isEmpty(oid) && !TextUtils.equals(oid, sLastPushPayMsgOid)
        }

        private fun refreshLatestOid(oid: String) {
            val servingOrder = OrderServingService.getInstance().getOrderStore().findOrder(oid)
            if (servingOrder != null) {
                sLastPushPayMsgOid = oid
            }
        }
    }

    override fun onReceived(wire: Wire, msg: DriverMsgPayReq) {
        val oid = Wire.get(msg.oid, "")
        if (!validOrderId(oid)) {
            return
        }
        refreshLatestOid(oid)
        PayPushServiceProvider.getInstance().onPayPush(msg)
        dispatchGotPaied(oid)
    }

}
