/*
 * Unlike CommonDiPushListener, it may name several message types and gets a parsed body wrapped in
 * a DmcMsg.
 */
package com.didi.sdk.business.api.push;

import com.didi.sdk.business.api.push.model.DmcMsg;

/**
 * Told of each unified push whose msg_type it lists, with the body parsed into T.
 */
public interface DmcDiPushListener<T> {

    int[] getTargetMsgTypes();

    void onReceived(DmcMsg<T> dmcMsg);
}
