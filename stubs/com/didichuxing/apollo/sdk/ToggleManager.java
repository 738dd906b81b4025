// Stand-in for the Apollo toggle SDK (outside code that can't be had): the toggle look-up the map code uses.
package com.didichuxing.apollo.sdk;

/** Toggles from the local settings file; an absent toggle is off. */
public class ToggleManager {

    public static FeatureToggle getToggle(String name) {
        return Apollo.getToggle(name);
    }
}
