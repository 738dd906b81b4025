/*
 * Keeps the driver's online state in a replaceable Provider and tells listeners when
 * setOnlineState crosses the online boundary. Any state other than STATE_ONLINE counts as off.
 * Listeners sit in a CopyOnWriteArrayList, so one added during a notification is not called in
 * that round.
 */
package com.didi.sdk.business.core.carstatus.api;

import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessServiceProvider.OnlineStateListener;
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessServiceProvider.Provider;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The driver's online state (kept in its Provider) and the listeners told when it changes.
 */
public class OnlineStateBusinessService {

    private static final OnlineStateBusinessService INSTANCE = new OnlineStateBusinessService();

    private final List<OnlineStateListener> mListeners = new CopyOnWriteArrayList<>();
    /**
     * Starts as the shared provider; setProvider swaps it without telling any listener.
     */
    private volatile Provider mProvider = OnlineStateBusinessServiceProvider.getProvider();

    public static OnlineStateBusinessService getInstance() {
        return INSTANCE;
    }

    public Provider getProvider() {
        return mProvider;
    }

    public void setProvider(Provider provider) {
        mProvider = provider;
    }

    public boolean isOnline() {
        return mProvider.mState == OnlineStateBusinessServiceProvider.STATE_ONLINE;
    }

    public void addOnlineStateListener(OnlineStateListener listener) {
        mListeners.add(listener);
    }

    /** Sets the state; going off tells each listener onStartOff, coming back onEndOff. */
    public void setOnlineState(int state) {
        // Compares the state before and after the write. Setting the same state again, or moving
        // between two off values, tells no one. For example, 1 then 0 fires onStartOff, and 0 then
        // 1 fires onEndOff.
        boolean wasOnline = isOnline();
        mProvider.mState = state;
        if (wasOnline && !isOnline()) {
            for (OnlineStateListener l : mListeners) {
                l.onStartOff(true, null);
            }
        } else if (!wasOnline && isOnline()) {
            for (OnlineStateListener l : mListeners) {
                l.onEndOff(true, null);
            }
        }
    }
}
