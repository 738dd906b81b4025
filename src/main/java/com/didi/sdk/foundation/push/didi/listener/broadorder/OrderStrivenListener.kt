/*
 * Binds a push listener to striven-order payloads by fixing the message type, payload type and
 * payload class it reports, while concrete handling stays with subclasses.
 */
package com.didi.sdk.foundation.push.didi.listener.broadorder

import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.protobuf.OspreyOrderStrivedReq
import com.didi.sdk.foundation.protobuf.PushMessageType
import com.didi.sdk.foundation.push.didi.listener.base.AbsNormalDiPushListener

abstract class OrderStrivenListener : AbsNormalDiPushListener<OspreyOrderStrivedReq>() {
    final override fun getMsgTypeEnum() = MsgType.kMsgTypeAppPushMessageReq
    final override fun getPayloadTypeEnum() = PushMessageType.kPushMessageTypeOspreyOrderStrivedReq
    /**
     * Returns the class matching the generic argument OspreyOrderStrivedReq; changing one without
     * the other breaks that pairing.
     */
    final override fun getPayloadMsgTypeClazz() = OspreyOrderStrivedReq::class.java
}
