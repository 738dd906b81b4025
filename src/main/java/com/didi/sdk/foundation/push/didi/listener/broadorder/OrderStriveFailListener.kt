/*
 * Fixes a push listener to strive-fail payloads by returning a constant outer message type,
 * payload type and payload class, leaving everything else abstract for subclasses.
 */
package com.didi.sdk.foundation.push.didi.listener.broadorder

import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.protobuf.OspreyOrderStriveFailReq
import com.didi.sdk.foundation.protobuf.PushMessageType
import com.didi.sdk.foundation.push.didi.listener.base.AbsNormalDiPushListener

abstract class OrderStriveFailListener : AbsNormalDiPushListener<OspreyOrderStriveFailReq>() {
    final override fun getMsgTypeEnum() = MsgType.kMsgTypeAppPushMessageReq
    final override fun getPayloadTypeEnum() = PushMessageType.kPushMessageTypeOspreyOrderStriveFailReq
    /**
     * Must name the same class as the generic argument, OspreyOrderStriveFailReq, for the
     * listener's types to stay consistent.
     */
    final override fun getPayloadMsgTypeClazz() = OspreyOrderStriveFailReq::class.java
}
