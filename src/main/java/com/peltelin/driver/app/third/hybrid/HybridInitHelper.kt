/*
 * Supplies the WebServiceInitConfig with an online service and a mode-setting service, each
 * created on its first request and reused afterwards, with the public getters forwarding to
 * private lazy accessors.
 */
package com.peltelin.driver.app.third.hybrid

import com.didi.sdk.business.api.WebServiceInitConfig

class HybridInitHelper {

    class HybridServiceInitConfig : WebServiceInitConfig {

        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls still construct a
         * single instance.
         */
        private val onlineServiceLazy = lazy { BizOnlineService() }
        private val modeSettingServiceLazy = lazy { BizModeSettingService() }

        private fun lazyOnlineService(): BizOnlineService {
            return onlineServiceLazy.value
        }

        private fun lazyModeSettingService(): BizModeSettingService {
            return modeSettingServiceLazy.value
        }


        override fun getOnlineService(): BizOnlineService {
            return lazyOnlineService()
        }

        override fun getModeSettingService(): BizModeSettingService {
            return lazyModeSettingService()
        }
    }
}
