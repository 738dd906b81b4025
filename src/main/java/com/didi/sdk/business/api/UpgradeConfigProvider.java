/*
 * Builds the upgrade config on demand. Each getConfig call reads upgrade_host from
 * RequestEnvService and wraps it in a SimpleUpgradeConfigAdapter whose getHost returns that value.
 */
package com.didi.sdk.business.api;

import android.app.Application;

import com.didi.sdk.business.api.upgrade.IUpgradeConfig;
import com.didi.sdk.business.api.upgrade.SimpleUpgradeConfigAdapter;

/**
 * The upgrade config the settings name (`upgrade_host`); null when they name none.
 */
public class UpgradeConfigProvider {

    private static final UpgradeConfigProvider INSTANCE = new UpgradeConfigProvider();

    public static UpgradeConfigProvider getInstance() {
        return INSTANCE;
    }

    public IUpgradeConfig getConfig(Application app) {
        final String host = RequestEnvService.getInstance().get("upgrade_host");
        // An empty host means no upgrade host is set, so callers get null and must cope with
        // having no config. Nothing is cached, so each call sees the current setting.
        if (host.isEmpty()) {
            return null;
        }
        return new SimpleUpgradeConfigAdapter() {
            @Override
            public String getHost() {
                return host;
            }
        };
    }
}
