/*
 * Sets the OmegaTracker config, reusing one that OmegaManager supplies for the app or else
 * building one from environment hosts and a parameter provider. Both paths then add the same
 * source_type common parameter.
 */
package com.peltelin.driver.app.third.track

import android.app.Application
import com.didi.sdk.business.api.AppInfoService
import com.didi.sdk.business.api.OmegaConfig
import com.didi.sdk.business.api.OmegaManager
import com.didi.sdk.business.api.OmegaTracker
import com.didi.sdk.business.api.RequestEnvService
import kotlin.jvm.JvmStatic

object TrackInitHelper {

    private const val OMEGA_VIRTUAL_PACKAGE_NAME = "com.peltelin.driver.fictitious"

    /**
     * 打点SDK初始化
     */
    @JvmStatic
    fun init(app: Application) {
        val config = OmegaManager.getInstance().getConfig(app)
        val sourceType = 2
        // A non-null config is applied as is, and the early return skips the builder path below.
        if (config != null) {
            OmegaTracker.getInstance().setConfig(config)
            OmegaTracker.getInstance().addCommonParam("source_type", sourceType)
            // Because of this return, the source_type call above must match the one at the end of
            // the method, or the two paths would diverge.
            return
        }
        OmegaTracker.getInstance().setConfig(OmegaConfig.Builder().
                setApp(app).
                setMasHost(RequestEnvService.getInstance().masHost).
                setOmegaHost(RequestEnvService.getInstance().omegaHost).setParamProvider(object : OmegaConfig.ParamProvider {

            // Each getter queries AppInfoService when it is called, so its values are not captured
            // at init time.
            override fun getPackageName(): String {
                return AppInfoService.getInstance().packageName
            }

            override fun getVirtualPackageName(): String {
                return OMEGA_VIRTUAL_PACKAGE_NAME
            }

            override fun getCompanyId(): String {
                return AppInfoService.getInstance().companyId
            }

            override fun getUid(): String {
                return ""
            }
        }).build())
        OmegaTracker.getInstance().addCommonParam("source_type", sourceType)
    }
}
