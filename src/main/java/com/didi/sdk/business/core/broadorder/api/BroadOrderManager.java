/*
 * A singleton holding one BroadOrderBusinessConfig in a volatile field, so a config set on one
 * thread is seen by getConfig on others. The config is null until setConfig is called.
 */
package com.didi.sdk.business.core.broadorder.api;

/**
 * The broad-order business: keeps its config (the running Application).
 */
public class BroadOrderManager {

    private static final BroadOrderManager INSTANCE = new BroadOrderManager();

    private volatile BroadOrderBusinessConfig mConfig;

    public static BroadOrderManager getInstance() {
        return INSTANCE;
    }

    public void setConfig(BroadOrderBusinessConfig config) {
        mConfig = config;
    }

    public BroadOrderBusinessConfig getConfig() {
        return mConfig;
    }
}
