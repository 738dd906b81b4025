package com.didi.sdk.business.api.push;

import com.didi.sdk.business.api.message.DmcMessage;

/**
 * A push message listener; its type argument is the type the message body is parsed into.
 */
public interface ApiCallback<T> {

    /** A unified push arrived, its body parsed into T. */
    void onMessage(DmcMessage<T> message);
}
