/*
 * Specializes the push listener for driver order-cancelled payloads by pinning the three type
 * values it reports; the shared outer message type matches the other listeners in this package.
 */
package com.didi.sdk.foundation.push.didi.listener.broadorder

import com.didi.sdk.foundation.protobuf.DriverOrderCancelledReq
import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.protobuf.PushMessageType
import com.didi.sdk.foundation.push.didi.listener.base.AbsNormalDiPushListener

abstract class OrderCancelledListener : AbsNormalDiPushListener<DriverOrderCancelledReq>() {
    /**
     * These overrides are final, so no subclass can swap in a different message or payload type.
     */
    final override fun getMsgTypeEnum() = MsgType.kMsgTypeAppPushMessageReq
    final override fun getPayloadTypeEnum() = PushMessageType.kPushMessageTypeDriverOrderCancelledReq
    final override fun getPayloadMsgTypeClazz() = DriverOrderCancelledReq::class.java
}
