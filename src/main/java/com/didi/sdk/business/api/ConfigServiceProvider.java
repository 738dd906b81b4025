/*
 * Lets callers ask for the driver config again and get the raw reply through a callback.
 */
package com.didi.sdk.business.api;

/**
 * Asks the backend for the driver config again.
 */
public interface ConfigServiceProvider {

    void requestConfig(ConfigRequest.Callback callback);

    interface ConfigRequest {
        /** Gets the config's raw answer. */
        interface Callback {
            void onResult(String config);
        }
    }
}
