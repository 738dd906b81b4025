/*
 * DiPushRegistry loads the providers of this interface and matches each one on both returned
 * enums, and only AbsNormalDiPushListener implementations are actually handed messages.
 */
package com.didi.sdk.foundation.push.didi.listener.base;

import com.didi.sdk.foundation.protobuf.MsgType;
import com.didi.sdk.foundation.protobuf.PushMessageType;
import com.didichuxing.foundation.spi.annotation.ServiceProviderInterface;

/**
 * An app push listener, found through META-INF/services: the message and payload types it takes.
 */
@ServiceProviderInterface
public interface DiPushListener {

    MsgType getMsgTypeEnum();

    PushMessageType getPayloadTypeEnum();
}
