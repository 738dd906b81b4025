/*
 * SimpleUpgradeConfigAdapter returns null for both getters, and UpgradeConfigProvider overrides
 * only the host.
 */
package com.didi.sdk.business.api.upgrade;

/**
 * What the upgrade check needs: the host it asks and the dialog it shows while loading.
 */
public interface IUpgradeConfig {

    String getHost();

    ILoadingDialogFactory getCustomLoadingDialogFactory();
}
