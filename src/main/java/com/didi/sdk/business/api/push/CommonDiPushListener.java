/*
 * Declares one message type through getTargetMsgType; the body arrives as a raw String.
 */
package com.didi.sdk.business.api.push;

/**
 * Told of each unified push whose msg_type is its target type, with the push's body.
 */
public interface CommonDiPushListener {

    int getTargetMsgType();

    void onReceived(String extraInfo);
}
