/*
 * A process-wide singleton holding one debug flag that is read and written through getInstance().
 */
package com.didi.sdk.foundation.storage.core.config;

/**
 * Storage settings: the debug switch that lets system logs reach logcat.
 */
public class StorageConfig {

    private static final StorageConfig INSTANCE = new StorageConfig();

    /**
     * False until setDebugEnabled(true) is called.
     */
    private boolean mDebugEnabled;

    public static StorageConfig getInstance() {
        return INSTANCE;
    }

    public boolean isDebugEnabled() {
        return mDebugEnabled;
    }

    public void setDebugEnabled(boolean enabled) {
        mDebugEnabled = enabled;
    }
}
