/*
 * Binds the three type hooks that DiPushRegistry matches on to the order-paid payload. A concrete
 * subclass listed as a provider only has to implement onReceived.
 */
package com.didi.sdk.foundation.push.didi.listener;

import com.didi.sdk.foundation.protobuf.DriverMsgPayReq;
import com.didi.sdk.foundation.protobuf.MsgType;
import com.didi.sdk.foundation.protobuf.PushMessageType;
import com.didi.sdk.foundation.push.didi.listener.base.AbsNormalDiPushListener;

/**
 * Takes the "order paid" app push (DriverMsgPayReq).
 */
public abstract class PayDiPushListener extends AbsNormalDiPushListener<DriverMsgPayReq> {

    /**
     * These hooks are final, so a subclass cannot change which envelope or payload reaches it.
     */
    @Override
    public final MsgType getMsgTypeEnum() {
        return MsgType.kMsgTypeAppPushMessageReq;
    }

    @Override
    public final PushMessageType getPayloadTypeEnum() {
        return PushMessageType.kPushMessageTypeDriverMsgPayReq;
    }

    @Override
    public final Class<DriverMsgPayReq> getPayloadMsgTypeClazz() {
        return DriverMsgPayReq.class;
    }
}
