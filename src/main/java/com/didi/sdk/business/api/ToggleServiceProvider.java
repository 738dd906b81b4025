/*
 * Reads feature toggles by name. The three getToggle forms differ in the default used for an
 * absent toggle and in the listener they accept. Two listener types exist, the nested
 * OnToggleChangedListener and ToggleCallbacks.ToggleListener, and both receive the IToggle itself.
 */
package com.didi.sdk.business.api;

import com.didichuxing.apollo.sdk.IToggle;

/**
 * Feature toggles by name; listeners are told when the toggles are refreshed.
 */
public interface ToggleServiceProvider {

    /** Told a toggle's current state when the toggles are refreshed. */
    interface OnToggleChangedListener {
        void onToggleChanged(IToggle toggle);
    }

    /** The toggle; off when absent. */
    IToggle getToggle(String name);

    /** The toggle; the listener is told on each refresh. */
    IToggle getToggle(String name, ToggleCallbacks.ToggleListener listener);

    /** The toggle, or def when absent; the listener is told on each refresh. */
    IToggle getToggle(String name, boolean def, OnToggleChangedListener listener);

    /** Tells the listener the toggle's state on each refresh. */
    void addListener(String name, ToggleCallbacks.ToggleListener listener);
}
