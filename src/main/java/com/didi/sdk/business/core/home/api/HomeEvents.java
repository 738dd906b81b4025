/*
 * Holds the home page's Listener type and is never instantiated itself.
 */
package com.didi.sdk.business.core.home.api;

/**
 * Events of the home page.
 */
public final class HomeEvents {

    /** Listens to home page events. */
    public interface Listener {
    }

    private HomeEvents() {
    }
}
