/*
 * Gives the whole process one shared PushService that forwards every call to an implementation
 * looked up once, when the instance is built. The lookup result is kept in a final field, so the
 * same implementation, or none, serves for the life of the process. When none was found, void
 * calls do nothing, boolean queries return false, and calls that return objects return null. This
 * class adds no call-order rules of its own; any required sequence of connect, start, pause or
 * stop is left to the implementation.
 */
package com.didi.sdk.business.api.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.didi.sdk.foundation.protobuf.MsgType;
import com.didi.sdk.protobuf.BinaryMsg;
import com.squareup.wire.Message;

import java.math.BigInteger;

public final class PushManager implements PushService {
    /**
     * Holder idiom: the JVM initializes InstanceHolder on the first read of instance, which is the
     * first getInstance call, so the constructor and its service lookup run lazily and exactly
     * once, even if threads race.
     */
    private static final class InstanceHolder {
        static final PushManager instance = new PushManager();
    }
    
    /**
     * Assigned once in the constructor and never changed; a null here means no implementation was
     * found, and every method below checks for it before forwarding.
     */
    private final PushService delegate;
    
    /**
     * Private, so getInstance is the only way to obtain an instance, and the lookup cannot run a
     * second time.
     */
    private PushManager() {
        // Implementation is resolved through the service loader and may be null.
        delegate = com.didichuxing.foundation.service.ProviderLoader.load(PushService.class).get();
    }

    /**
     * Returns the same object on every call.
     */
    public static final PushManager getInstance() {
        return InstanceHolder.instance;
    }

    @Override
    public final void setConfig(PushConfig config) {
        // Each method reads the field into a local and null-checks it before forwarding, so calls
        // made without an implementation are silent no-ops instead of NullPointerExceptions.
        PushService delegate = this.delegate;
        if (delegate != null) {
            delegate.setConfig(config);
        }
    }

    @Override
    public final PushConfig getConfig() {
        PushService delegate = this.delegate;
        // Callers must accept a null config, which is what they get when no implementation is
        // loaded.
        return delegate != null ? delegate.getConfig() : null;
    }

    @Override
    public final void connect() {
        PushService delegate = this.delegate;
        if (delegate != null) {
            delegate.connect();
        }
    }

    @Override
    public final void start() {
        PushService delegate = this.delegate;
        if (delegate != null) {
            delegate.start();
        }
    }

    @Override
    public final void setActive(boolean force) {
        PushService delegate = this.delegate;
        if (delegate != null) {
            delegate.setActive(force);
        }
    }

    @Override
    public final void flush() {
        PushService delegate = this.delegate;
        if (delegate != null) {
            delegate.flush();
        }
    }

    @Override
    public final boolean isRunning() {
        PushService delegate= this.delegate;
        // The && short-circuits, so a missing implementation reports as not running.
        return delegate != null && delegate.isRunning();
    }

    @Override
    public final void resume() {
        PushService delegate = this.delegate;
        if (delegate != null) {
            delegate.resume();
        }
    }

    @Override
    public final void setSilent(boolean silent) {
        PushService delegate = this.delegate;
        if (delegate != null) {
            delegate.setSilent(silent);
        }
    }

    @Override
    public final void pause() {
        PushService delegate = this.delegate;
        if (delegate != null) {
            delegate.pause();
        }
    }

    @Override
    public final boolean isPaused() {
        PushService delegate = this.delegate;
        // With no implementation this reports false, so callers see the service as not paused even
        // though nothing is running.
        return delegate != null && delegate.isPaused();
    }

    @Override
    public final void stop() {
        PushService delegate = this.delegate;
        if (delegate != null) {
            delegate.stop();
        }
    }

    @Override
    public final void reset() {
        PushService delegate = this.delegate;
        if (delegate != null) {
            delegate.reset();
        }
    }

    @Override
    public final void disconnect() {
        PushService delegate = this.delegate;
        if (delegate != null) {
            delegate.disconnect();
        }
    }



    @Override
    public final void addDpushListener(com.didi.sdk.dpush.DPushListener listener) {
        PushService delegate = this.delegate;
        if (delegate != null) {
            delegate.addDpushListener(listener);
        }
    }

    @Override
    public final void removeDpushListener(com.didi.sdk.dpush.DPushListener listener) {
        PushService delegate = this.delegate;
        if (delegate != null) {
            delegate.removeDpushListener(listener);
        }
    }

    @Override
    public final void addPushListener(SessionListener listener) {
        PushService delegate = this.delegate;
        if (delegate != null) {
            delegate.addPushListener(listener);
        }
    }

    @Override
    public final void removePushListener(SessionListener listener) {
        PushService delegate = this.delegate;
        if (delegate != null) {
            delegate.removePushListener(listener);
        }
    }

    @Override
    public final void addMessageListener(ApiCallback<?> listener) {
        PushService delegate = this.delegate;
        if (delegate != null) {
            delegate.addMessageListener(listener);
        }
    }

    @Override
    public final void removeMessageListener(ApiCallback<?> listener) {
        PushService delegate = this.delegate;
        if (delegate != null) {
            delegate.removeMessageListener(listener);
        }
    }

    @Override
    public final void addTpushListener(com.didi.sdk.tpush.TPushListener listener) {
        PushService delegate = this.delegate;
        if (delegate != null) {
            delegate.addTpushListener(listener);
        }
    }

    @Override
    public final void removeTpushListener(com.didi.sdk.tpush.TPushListener listener) {
        PushService delegate = this.delegate;
        if (delegate != null) {
            delegate.removeTpushListener(listener);
        }
    }

    @Override
    public final void addEventListener(OnStartPushListener listener) {
        PushService delegate = this.delegate;
        if (delegate != null) {
            delegate.addEventListener(listener);
        }
    }

    @Override
    public final void removeEventListener(OnStartPushListener listener) {
        PushService delegate = this.delegate;
        if (delegate != null) {
            delegate.removeEventListener(listener);
        }
    }

    @Override
    public final void registerReceiver(BroadcastReceiver receiver) {
        PushService delegate = this.delegate;
        if (delegate != null) {
            delegate.registerReceiver(receiver);
        }
    }

    @Override
    public final void unregisterReceiver(BroadcastReceiver receiver) {
        PushService delegate = this.delegate;
        if (delegate != null) {
            delegate.unregisterReceiver(receiver);
        }
    }

    @Override
    public final BigInteger sendMessage(MsgType type, Message msg) {
        PushService delegate = this.delegate;
        return delegate != null ? delegate.sendMessage(type, msg) : null;
    }

    @Override
    public final BigInteger sendMessage(int msgId, Message msg) {
        PushService delegate = this.delegate;
        return delegate != null ? delegate.sendMessage(msgId, msg) : null;
    }

    @Override
    public final BigInteger sendMessage(int msgId, BinaryMsg msg) {
        PushService delegate = this.delegate;
        return delegate != null ? delegate.sendMessage(msgId, msg) : null;
    }

    @Override
    public final BigInteger sendMessage(int msgId, byte[] messageBytes) {
        PushService delegate = this.delegate;
        return delegate != null ? delegate.sendMessage(msgId, messageBytes) : null;
    }

    @Override
    public final void enable() {
        PushService delegate = this.delegate;
        if (delegate != null) {
            delegate.enable();
        }
    }

    @Override
    public final void disable() {
        PushService delegate = this.delegate;
        if (delegate != null) {
            delegate.disable();
        }
    }

    @Override
    public final boolean isConnected() {
        PushService delegate = this.delegate;
        // False when no implementation exists, matching isRunning and isPaused.
        return delegate != null && delegate.isConnected();
    }

    @Override
    public final void onIntent(Intent intent) {
        PushService delegate = this.delegate;
        if (delegate != null) {
            delegate.onIntent(intent);
        }
    }

    @Override
    public final void setAppKey(String appKey) {
        PushService delegate = this.delegate;
        if (delegate != null) {
            delegate.setAppKey(appKey);
        }
    }

    @Override
    public final String queryToken(Context ctx, String appKey) {
        PushService delegate = this.delegate;
        return delegate != null ? delegate.queryToken(ctx, appKey) : null;
    }
}
