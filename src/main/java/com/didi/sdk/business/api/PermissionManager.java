/*
 * Stores the one permission config. setConfig calls the config's callback synchronously after
 * storing it, so getConfig called inside onReady already returns the new config.
 */
package com.didi.sdk.business.api;

/**
 * Keeps the permission module's config and reports it ready.
 */
public class PermissionManager {

    private static final PermissionManager INSTANCE = new PermissionManager();

    private PermissionConfig mConfig;

    public static PermissionManager getInstance() {
        return INSTANCE;
    }

    /** Keeps the config, then tells its callback the module is ready. */
    public void setConfig(PermissionConfig config) {
        mConfig = config;
        config.getCallback().onReady();
    }

    public PermissionConfig getConfig() {
        return mConfig;
    }
}
