/*
 * Both getters return null, so a subclass overrides just the values it has, as
 * UpgradeConfigProvider does for getHost.
 */
package com.didi.sdk.business.api.upgrade;

/**
 * An upgrade config with nothing set; subclasses give the values they have.
 */
public class SimpleUpgradeConfigAdapter implements IUpgradeConfig {

    @Override
    public String getHost() {
        return null;
    }

    @Override
    public ILoadingDialogFactory getCustomLoadingDialogFactory() {
        return null;
    }
}
