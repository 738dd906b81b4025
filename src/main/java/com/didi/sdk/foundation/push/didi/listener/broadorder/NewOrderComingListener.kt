/*
 * Ties a push listener to driver new-order-coming payloads by fixing its outer message type,
 * payload type and payload class, so concrete subclasses supply only the remaining behaviour.
 */
package com.didi.sdk.foundation.push.didi.listener.broadorder

import com.didi.sdk.foundation.protobuf.DriverNewOrderComingReq
import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.protobuf.PushMessageType
import com.didi.sdk.foundation.push.didi.listener.base.AbsNormalDiPushListener

abstract class NewOrderComingListener : AbsNormalDiPushListener<DriverNewOrderComingReq>() {
    final override fun getMsgTypeEnum() = MsgType.kMsgTypeAppPushMessageReq
    final override fun getPayloadTypeEnum() = PushMessageType.kPushMessageTypeDriverNewOrderComingReq
    /**
     * Keep this class equal to the generic argument, so the reported payload class and the typed
     * payload agree.
     */
    final override fun getPayloadMsgTypeClazz() = DriverNewOrderComingReq::class.java
}
