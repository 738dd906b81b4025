/*
 * Defines the two state values and one shared Provider. Its package-private mState is written by
 * OnlineStateBusinessService.setOnlineState, which also calls the OnlineStateListener callbacks.
 */
package com.didi.sdk.business.core.carstatus.api;

import android.os.Bundle;

/**
 * The driver's online-state source and the listener of state changes.
 */
public class OnlineStateBusinessServiceProvider {

    public static final int STATE_OFF = 0;
    public static final int STATE_ONLINE = 1;

    private static final Provider PROVIDER = new Provider();

    /** The app's state source. */
    public static Provider getProvider() {
        return PROVIDER;
    }

    /** Holds the driver's current state (off until set). */
    public static class Provider {
        volatile int mState = STATE_OFF;

        /** The state a switch from the provider's current state leads to: online and off swap. */
        public static int convert(Provider provider) {
            // A provider holding 1 yields 0, and one holding 0 yields 1. Any value other than
            // STATE_ONLINE also yields STATE_ONLINE. The provider itself is not changed.
            return provider.mState == STATE_ONLINE ? STATE_OFF : STATE_ONLINE;
        }
    }

    /** Told when the driver goes off and when back online. */
    public interface OnlineStateListener {
        void onStartOff(boolean triggeredBySetOnline, Bundle bundle);

        void onEndOff(boolean triggeredBySetOnline, Bundle bundle);
    }
}
