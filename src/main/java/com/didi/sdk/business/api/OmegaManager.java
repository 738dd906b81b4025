/*
 * Looks up the analytics config that OmegaTracker.setConfig stored; it is null until that call.
 */
package com.didi.sdk.business.api;

import android.app.Application;

/**
 * Gives the analytics config set earlier.
 */
public class OmegaManager {

    private static final OmegaManager INSTANCE = new OmegaManager();

    public static OmegaManager getInstance() {
        return INSTANCE;
    }

    /** The config set on OmegaTracker, else null. */
    public OmegaConfig getConfig(Application app) {
        return OmegaTracker.getInstance().getConfig();
    }
}
