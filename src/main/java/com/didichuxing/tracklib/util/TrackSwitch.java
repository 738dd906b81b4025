/*
 * Reads the remote toggle anew on every call; nothing is cached here.
 */
package com.didichuxing.tracklib.util;

import com.didichuxing.apollo.sdk.Apollo;

/**
 * Tracking is on while the toggle "tracklib_track_switch" is on; off when absent.
 */
public class TrackSwitch {

    public static boolean isEnabled() {
        return Apollo.getToggle("tracklib_track_switch", false).allow();
    }
}
