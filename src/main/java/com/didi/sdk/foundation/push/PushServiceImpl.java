/*
 * Wraps the PushClient singleton with the lifecycle flags that decide when a connection may open.
 * connect() is the single gate: start(), resume() and setActive() all reach the client through it,
 * so disable() and pause() keep the socket closed until their counterpart runs. The constructor
 * fills the session listeners from ServiceLoader before it installs this object as the client's
 * session handler, and onSession routes each session to the listeners whose code matches. Message
 * listeners live in DiPushRegistry, which start() reloads, and every send overload ends in
 * PushClient.send with raw bytes.
 */
package com.didi.sdk.foundation.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.didi.sdk.business.api.BusinessLogger;
import com.didi.sdk.business.api.ContextProviderService;
import com.didi.sdk.business.api.push.ApiCallback;
import com.didi.sdk.business.api.push.OnStartPushListener;
import com.didi.sdk.business.api.push.PushClient;
import com.didi.sdk.business.api.push.PushConfig;
import com.didi.sdk.business.api.push.PushService;
import com.didi.sdk.business.api.push.SessionListener;
import com.didi.sdk.dpush.DPushListener;
import com.didi.sdk.foundation.protobuf.MsgType;
import com.didi.sdk.foundation.push.didi.DiPushRegistry;
import com.didi.sdk.protobuf.BinaryMsg;
import com.didi.sdk.tpush.TPushListener;
import com.squareup.wire.Message;

import java.math.BigInteger;
import java.util.ServiceLoader;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The app's PushService, over PushClient: start/stop/pause of the connection, the listener sets, sessions
 * handed to the SessionListeners of their code (those listed in META-INF/services too), and sends.
 */
public class PushServiceImpl implements PushService, PushClient.SessionHandler {

    private static final String TAG = "PushService";

    private final PushClient mClient = PushClient.getInstance();
    /**
     * Copy-on-write sets let onSession iterate while listeners are added or removed from other
     * threads, and adding the same listener twice keeps one entry.
     */
    private final Set<SessionListener> mSessionListeners = new CopyOnWriteArraySet<>();
    private final Set<OnStartPushListener> mStartListeners = new CopyOnWriteArraySet<>();
    private final Set<DPushListener> mDpushListeners = new CopyOnWriteArraySet<>();
    private final Set<TPushListener> mTpushListeners = new CopyOnWriteArraySet<>();
    private final Set<BroadcastReceiver> mReceivers = new CopyOnWriteArraySet<>();
    private volatile boolean mRunning;
    private volatile boolean mPaused;
    /**
     * Starts true, so a fresh instance may connect as soon as start() or connect() is called; only
     * disable() turns it off.
     */
    private volatile boolean mEnabled = true;
    private volatile String mAppKey;

    public PushServiceImpl() {
        // Each provider listed for SessionListener is instantiated once here and stays registered
        // unless removePushListener drops it.
        for (SessionListener l : ServiceLoader.load(SessionListener.class, SessionListener.class.getClassLoader())) {
            mSessionListeners.add(l);
        }
        // Installed only after the providers are loaded, so the first session the client delivers
        // already sees the full listener set.
        mClient.setSessionHandler(this);
    }

    @Override
    public void onSession(int code, String features) {
        // Every listener with a matching code is called. An exception from one is logged and the
        // loop goes on to the next, and a code that nobody claims is ignored.
        for (SessionListener l : mSessionListeners) {
            if (l.getCode() == code) {
                try {
                    l.onSession(features);
                } catch (Exception e) {
                    BusinessLogger.getInstance().error(TAG, "session " + code + " failed", e);
                }
            }
        }
    }

    @Override
    public void setConfig(PushConfig config) {
        mClient.setConfig(config);
    }

    @Override
    public PushConfig getConfig() {
        return mClient.getConfig();
    }

    @Override
    public void connect() {
        // Example: after disable(), a call to start() sets mRunning but opens nothing; after
        // pause(), nothing opens until resume() or start() clears mPaused.
        if (mEnabled && !mPaused) {
            mClient.connect();
        }
    }

    /** Loads the push listener providers, opens the connection and tells the start listeners. */
    @Override
    public void start() {
        // Replaces the registry's provider lists with new instances on every start, before the
        // connection can deliver messages.
        DiPushRegistry.loadProviders();
        mRunning = true;
        mPaused = false;
        connect();
        // Read right after connect() returns, so it also comes out true when the gate skipped the
        // connect because the service is disabled.
        boolean offline = !mClient.isConnected();
        for (OnStartPushListener l : mStartListeners) {
            l.onStartPush(offline);
        }
    }

    /** Opens the connection if it is closed; a forced call reopens it. */
    @Override
    public void setActive(boolean force) {
        if (force) {
            // reconnect() is called directly, outside the enabled and paused check that connect()
            // applies.
            mClient.reconnect();
        }
        connect();
    }

    /** Sends go out at once, so nothing is held back. */
    @Override
    public void flush() {
    }

    @Override
    public boolean isRunning() {
        return mRunning;
    }

    @Override
    public void resume() {
        // Clears the pause but still goes through the gate, so a disabled service stays closed.
        mPaused = false;
        connect();
    }

    @Override
    public void setSilent(boolean silent) {
        mClient.setSilent(silent);
    }

    /** Closes the connection until resume(). */
    @Override
    public void pause() {
        // The flag is set before disconnecting, so it holds until resume() or start() clears it.
        mPaused = true;
        mClient.disconnect();
    }

    @Override
    public boolean isPaused() {
        return mPaused;
    }

    @Override
    public void stop() {
        // Only the running flag changes; mPaused and mEnabled keep their values for the next
        // start().
        mRunning = false;
        mClient.disconnect();
    }

    /** Stops and forgets the token. */
    @Override
    public void reset() {
        stop();
        // The token is cleared after the disconnect, so the next connect starts without it and
        // PushHelper.getToken() returns "" until the server hands a new one.
        mClient.clearToken();
    }

    @Override
    public void disconnect() {
        // No flag changes, so any later connect(), setActive() or resume() may reopen the
        // connection.
        mClient.disconnect();
    }

    @Override
    public void addDpushListener(DPushListener listener) {
        mDpushListeners.add(listener);
    }

    @Override
    public void removeDpushListener(DPushListener listener) {
        mDpushListeners.remove(listener);
    }

    @Override
    public void addPushListener(SessionListener listener) {
        mSessionListeners.add(listener);
    }

    @Override
    public void removePushListener(SessionListener listener) {
        mSessionListeners.remove(listener);
    }

    @Override
    public void addMessageListener(ApiCallback<?> listener) {
        DiPushRegistry.addMessageListener(listener);
    }

    @Override
    public void removeMessageListener(ApiCallback<?> listener) {
        DiPushRegistry.removeMessageListener(listener);
    }

    @Override
    public void addTpushListener(TPushListener listener) {
        mTpushListeners.add(listener);
    }

    @Override
    public void removeTpushListener(TPushListener listener) {
        mTpushListeners.remove(listener);
    }

    @Override
    public void addEventListener(OnStartPushListener listener) {
        mStartListeners.add(listener);
    }

    @Override
    public void removeEventListener(OnStartPushListener listener) {
        mStartListeners.remove(listener);
    }

    @Override
    public void registerReceiver(BroadcastReceiver receiver) {
        mReceivers.add(receiver);
    }

    @Override
    public void unregisterReceiver(BroadcastReceiver receiver) {
        mReceivers.remove(receiver);
    }

    @Override
    public BigInteger sendMessage(MsgType type, Message msg) {
        // All send overloads narrow to the byte[] form: a MsgType becomes its numeric value and a
        // Wire or binary message becomes its encoded bytes.
        return sendMessage(type.getValue(), msg);
    }

    @Override
    public BigInteger sendMessage(int msgId, Message msg) {
        return sendMessage(msgId, msg.toByteArray());
    }

    @Override
    public BigInteger sendMessage(int msgId, BinaryMsg msg) {
        return sendMessage(msgId, msg.toByteArray());
    }

    /** The server's ack sequence id; null when not connected. */
    @Override
    public BigInteger sendMessage(int msgId, byte[] messageBytes) {
        // The client's result is returned unchanged, with no retry or queueing here.
        return mClient.send(msgId, messageBytes);
    }

    @Override
    public void enable() {
        // Lifts the block only; nothing reconnects until connect(), start(), resume() or
        // setActive() runs.
        mEnabled = true;
    }

    /** Closes the connection and keeps it closed until enable(). */
    @Override
    public void disable() {
        mEnabled = false;
        mClient.disconnect();
    }

    @Override
    public boolean isConnected() {
        return mClient.isConnected();
    }

    /** Hands an intent for the push service to the registered receivers. */
    @Override
    public void onIntent(Intent intent) {
        // Each receiver gets the app context. An exception thrown by one receiver propagates to
        // the caller and skips the receivers after it.
        Context context = ContextProviderService.getInstance().getAppContext();
        for (BroadcastReceiver r : mReceivers) {
            r.onReceive(context, intent);
        }
    }

    @Override
    public void setAppKey(String appKey) {
        mAppKey = appKey;
    }

    /** The token the push server handed; null before a connect. */
    @Override
    public String queryToken(Context ctx, String tag) {
        // Both arguments are ignored. Unlike PushHelper.getToken(), this can return null.
        return mClient.getToken();
    }
}
