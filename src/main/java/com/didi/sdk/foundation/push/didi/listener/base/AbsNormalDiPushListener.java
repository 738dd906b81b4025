/*
 * Adds the payload class used to parse the bytes and the typed callback that receives the result
 * together with the shared Wire.
 */
package com.didi.sdk.foundation.push.didi.listener.base;

import com.squareup.wire.Message;
import com.squareup.wire.Wire;

/**
 * An app push listener whose payload is decoded into the message class T before it is handed over.
 */
public abstract class AbsNormalDiPushListener<T extends Message> implements DiPushListener {

    public abstract Class<T> getPayloadMsgTypeClazz();

    public abstract void onReceived(Wire wire, T msg);
}
