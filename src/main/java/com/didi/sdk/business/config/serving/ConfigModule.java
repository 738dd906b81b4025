/*
 * Registered as a business module under the SessionListener id. It reports code 22, and on each
 * session it asks the BusinessApi config service for config.
 */
package com.didi.sdk.business.config.serving;

import com.didi.sdk.business.api.BusinessApi;
import com.didi.sdk.business.api.push.SessionListener;
import com.didichuxing.foundation.module.annotation.BusinessModule;

@BusinessModule(
        id = SessionListener.class
)
public final class ConfigModule implements SessionListener {

    @Override
    public int getCode() {
        return 22;
    }

    @Override
    public void onSession(String features) throws Exception {

        // With no callback, the config response is not handled here.
        BusinessApi.getInstance().getConfigService()
                .requestConfig(null);
    }
}
