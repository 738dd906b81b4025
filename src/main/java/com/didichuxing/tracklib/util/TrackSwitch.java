package com.didichuxing.tracklib.util;

import com.didichuxing.apollo.sdk.hundredthirtyninelbytxzhrj_2;

/**
 * Tracking is on while the toggle "tracklib_track_switch" is on; off when absent.
 */
public class TrackSwitch {

    public static boolean isEnabled() {
        return hundredthirtyninelbytxzhrj_2.hundredthirtyninelbytxzhrj("tracklib_track_switch", false).hundredthirtyninepbvfkchq();
    }
}
