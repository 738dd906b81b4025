/*
 * Hands out named key-value stores; each Storage reads a boolean with a fallback default and
 * writes one.
 */
package com.didi.sdk.business.api;

/**
 * Named key-value stores that outlive the process.
 */
public interface KVStorageServiceProvider {

    Storage getStorage(String name);

    /** One named store. */
    interface Storage {
        boolean getBoolean(String key, boolean def);

        void putBoolean(String key, boolean value);
    }
}
