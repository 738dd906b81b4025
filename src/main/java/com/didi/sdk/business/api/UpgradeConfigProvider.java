package com.didi.sdk.business.api;

import android.app.Application;

import com.didi.sdk.business.api.upgrade.IUpgradeConfig;
import com.didi.sdk.business.api.upgrade.SimpleUpgradeConfigAdapter;

/**
 * The upgrade config from the settings: the backend's `rpc_host`; null when that setting is absent.
 */
public class UpgradeConfigProvider {

    private static final UpgradeConfigProvider INSTANCE = new UpgradeConfigProvider();

    public static UpgradeConfigProvider getInstance() {
        return INSTANCE;
    }

    public IUpgradeConfig getConfig(Application app) {
        final String host = RequestEnvService.getInstance().get("rpc_host");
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
