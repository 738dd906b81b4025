/*
 * The three static accessors, get, getInstance and getService, all return the same
 * ApolloToggleService instance as a ToggleServiceProvider, so callers may use any of them.
 */
package com.didi.sdk.business.api;

/**
 * Hands out the toggle service.
 */
public class ToggleServiceHolder {

    public static ToggleServiceProvider get() {
        return ApolloToggleService.getInstance();
    }

    public static ToggleServiceProvider getInstance() {
        return ApolloToggleService.getInstance();
    }

    public static ToggleServiceProvider getService() {
        return ApolloToggleService.getInstance();
    }
}
