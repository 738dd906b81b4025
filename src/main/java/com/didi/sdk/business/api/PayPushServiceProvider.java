/*
 * Receives "order paid" pushes, logs each order id and keeps only the newest message for
 * getLastPayPush.
 */
package com.didi.sdk.business.api;

import com.didi.sdk.foundation.protobuf.DriverMsgPayReq;

/**
 * Takes the "order paid" pushes: logs each and keeps the last one.
 */
public class PayPushServiceProvider {

    private static final PayPushServiceProvider INSTANCE = new PayPushServiceProvider();

    /**
     * Volatile so a push stored on one thread is seen by readers on others; each push replaces the
     * one before.
     */
    private volatile DriverMsgPayReq mLastPush;

    public static PayPushServiceProvider getInstance() {
        return INSTANCE;
    }

    public void onPayPush(DriverMsgPayReq msg) {
        mLastPush = msg;
        BusinessLogger.getInstance().info("PayPush", "paid " + msg.oid);
    }

    /** The last "order paid" push, null before one. */
    public DriverMsgPayReq getLastPayPush() {
        return mLastPush;
    }
}
