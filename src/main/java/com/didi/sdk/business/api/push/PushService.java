/*
 * Declares what a push implementation must provide: configuration, a connection lifecycle,
 * listener and broadcast-receiver registration, four ways to send a message, and a token query.
 * The type carries the service-interface annotation from the package whose ProviderLoader
 * PushManager uses to find an implementation, and PushManager forwards each method here unchanged.
 */
package com.didi.sdk.business.api.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.didi.sdk.foundation.protobuf.MsgType;
import com.didi.sdk.protobuf.BinaryMsg;
import com.squareup.wire.Message;

import java.math.BigInteger;

@com.didichuxing.foundation.service.annotation.ServiceInterface
public interface PushService {

    /**
     * Interface fields are implicitly public static final ints, so these are compile-time
     * constants shared by every implementation; all of the values are distinct, and noneCode is 0.
     */
    interface PushCodes {
        int requestCode = 2;
        int statusCode = 13;
        int tokenCode = 22;
        int messageCode = 301;
        int publishCode = 303;
        int keepAliveCode = 35;
        int dataCode = 54;
        int pingCode = 114;
        int errorCode = 111;
        int connectCode = 3;
        int authCode = 2000;
        int loginCode = 2001;
        int tokenResultCode = 2002;
        int queryCode = 2050;
        int queryResultCode = 2051;
        int unregisterCode = 2060;
        int heartbeatCode = 2070;
        int reconnectCode = 2071;
        int resumeCode = 2072;
        int retryCode = 2073;
        int timeoutCode = 2076;
        int registerCode = 202;
        int closeCode = 4;
        int noticeCode = 1;
        int logoutCode = 2089;
        int ackCode = 2074;
        int syncAckCode = 2075;

        int noneCode = 0;    }

    void setConfig(PushConfig config);

    PushConfig getConfig();

    void connect();
    
    void start();

    void setActive(boolean force);

    void flush();

    boolean isRunning();

    void resume();

    void setSilent(boolean silent);

    void pause();

    boolean isPaused();

    void stop();

    void reset();

    void disconnect();

    void addDpushListener(com.didi.sdk.dpush.DPushListener listener);

    void removeDpushListener(com.didi.sdk.dpush.DPushListener listener);

    void addPushListener(SessionListener listener);

    void removePushListener(SessionListener listener);

    void addMessageListener(ApiCallback<?> listener);

    void removeMessageListener(ApiCallback<?> listener);

    void addTpushListener(com.didi.sdk.tpush.TPushListener listener);

    void removeTpushListener(com.didi.sdk.tpush.TPushListener listener);

    void addEventListener(OnStartPushListener listener);

    void removeEventListener(OnStartPushListener listener);

    void registerReceiver(BroadcastReceiver receiver);

    void unregisterReceiver(BroadcastReceiver receiver);

    /**
     * The overloads differ only in how the payload is given (a typed message, a binary message, or
     * raw bytes) and in whether it is keyed by a MsgType or an int id; each returns a BigInteger.
     */
    BigInteger sendMessage(MsgType type, Message msg);

    BigInteger sendMessage(int msgId, Message msg);

    BigInteger sendMessage(int msgId, BinaryMsg msg);

    BigInteger sendMessage(int msgId, byte[] messageBytes);

    void enable();

    void disable();

    boolean isConnected();

    void onIntent(Intent intent);

    void setAppKey(String appKey);

    /**
     * The second parameter is named tag here but appKey in PushManager; because arguments bind by
     * position, the value passes through the same either way.
     */
    String queryToken(Context ctx, String tag);
}
