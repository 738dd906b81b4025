/*
 * Declares the listener type that ToggleServiceProvider's getToggle and addListener take to hear
 * refreshed toggle states.
 */
package com.didi.sdk.business.api;

import com.didichuxing.apollo.sdk.IToggle;

/**
 * Callbacks of the toggle service.
 */
public class ToggleCallbacks {

    /** Told a toggle's current state when the toggles are refreshed. */
    public interface ToggleListener {
        void onToggleChanged(IToggle toggle);
    }
}
