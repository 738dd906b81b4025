/*
 * Fires a config request through ConfigManager at a fixed path under the driver API base URL.
 */
package com.peltelin.driver.app.third.config

import android.app.Application
import com.didi.sdk.business.api.ConfigManager
import com.didi.sdk.business.api.ConfigRequest
import com.didi.sdk.business.api.RequestEnvService
import kotlin.jvm.JvmStatic

object ConfigInitHelper {

    @JvmStatic
    fun init(app: Application) {
        ConfigManager.getInstance().execute(ConfigRequest.Builder().
                setApp(app).
                setBaseUrl(RequestEnvService.getInstance().apiV1DriverUrl).
                setPath("dGetConfig/index").
                build());
    }
}
