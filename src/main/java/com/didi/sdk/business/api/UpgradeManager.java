/*
 * A singleton holding the upgrade config. setConfig replaces the stored IUpgradeConfig, and
 * getConfig returns the last one set, or null if none has been set yet.
 */
package com.didi.sdk.business.api;

import com.didi.sdk.business.api.upgrade.IUpgradeConfig;

/**
 * Keeps the config the upgrade check uses.
 */
public class UpgradeManager {

    private static final UpgradeManager INSTANCE = new UpgradeManager();

    private IUpgradeConfig mConfig;

    public static UpgradeManager getInstance() {
        return INSTANCE;
    }

    public void setConfig(IUpgradeConfig config) {
        mConfig = config;
    }

    public IUpgradeConfig getConfig() {
        return mConfig;
    }
}
