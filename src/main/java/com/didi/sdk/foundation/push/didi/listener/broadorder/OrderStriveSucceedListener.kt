/*
 * Pins a push listener to strive-success payloads by reporting the matching payload type and class
 * under the app push message type used throughout this package.
 */
package com.didi.sdk.foundation.push.didi.listener.broadorder

import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.protobuf.OspreyOrderStriveSuccReq
import com.didi.sdk.foundation.protobuf.PushMessageType
import com.didi.sdk.foundation.push.didi.listener.base.AbsNormalDiPushListener

abstract class OrderStriveSucceedListener : AbsNormalDiPushListener<OspreyOrderStriveSuccReq>() {
    /**
     * Final, so subclasses inherit exactly this triple of message type, payload type and payload
     * class, with no way to change it.
     */
    final override fun getMsgTypeEnum() = MsgType.kMsgTypeAppPushMessageReq
    final override fun getPayloadTypeEnum() = PushMessageType.kPushMessageTypeOspreyOrderStriveSuccReq
    final override fun getPayloadMsgTypeClazz() = OspreyOrderStriveSuccReq::class.java
}
