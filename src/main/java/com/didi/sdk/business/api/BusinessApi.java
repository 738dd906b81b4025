/*
 * A singleton whose getConfigService hands back ConfigManager.getInstance(), typed as its
 * ConfigServiceProvider interface.
 */
package com.didi.sdk.business.api;

/**
 * Hands out the app's business services.
 */
public class BusinessApi {

    private static final BusinessApi INSTANCE = new BusinessApi();

    public static BusinessApi getInstance() {
        return INSTANCE;
    }

    public ConfigServiceProvider getConfigService() {
        return ConfigManager.getInstance();
    }
}
