/*
 * Sets up the Casper dynamic-page SDK from a KfDynamicConfig in one synchronous call. It builds
 * settings with the configured host, initializes the engine environment, and registers the Hummer
 * module. It then binds four app-side implementations to protocol classes for pages, network,
 * navigation and dialogs. Cached content loads on an IO coroutine, so init returns without waiting
 * for it, and an upload listener is attached to the application.
 */
package com.lorretro.libdynamic.casper.init

import android.content.Context
import android.util.SparseArray
import com.didi.casper.core.base.protocol.CasperDialogProtocol
import com.didi.casper.core.base.protocol.CasperPageProtocol
import com.didi.casper.core.business.CACasperPreviewRequestModel
import com.didi.casper.core.business.CasperPreviewManager
import com.didi.casper.core.engine.CasperSdkEngine
import com.didi.casper.core.fragment.CACasperNavigationHandlerProtocol
import com.didi.casper.core.config.CasperConfig
import com.didi.casper.core.config.CasperSettings
import com.didi.casper.core.loader.cache.CasperCacheLoader
import com.didi.casper.core.network.protocol.CasperNetworkProtocol
import com.didi.casper.hummermodule.HummerModule
import com.lorretro.libdynamic.KfDynamicConfig
import com.lorretro.libdynamic.casper.CasperDialogProtocolImpl
import com.lorretro.libdynamic.casper.CasperNetworkImpl
import com.lorretro.libdynamic.casper.CasperPageProtocolImpl
import com.lorretro.libdynamic.casper.QUCasperNavigationProtocolImpl
import com.lorretro.libdynamic.upload.KfUploadHelper
import com.lorretro.libdynamic.upload.UploadListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object CasperInitHelper {

    /**
     * JvmStatic lets Java callers write CasperInitHelper.init(config) without going through
     * INSTANCE.
     */
    @JvmStatic
    fun init(config: KfDynamicConfig) {

        val application = config.application as Context

        val casperSettings = CasperSettings(
            casperHost = config.casperConfig?.casperHost
                ?: ""
        )

        // The engine environment is set up first, so the module and handler registrations below
        // always run after it within this call.
        CasperSdkEngine.initSDKEnvironmentWithConfig(
            CasperConfig(
                context = application,
                casperSettings = casperSettings
            )
        )

        HummerModule().register()

        // Each call pairs an implementation with the protocol class it is registered under; the
        // page and dialog implementations also receive the config.
        CasperSdkEngine.registerHandler(
            CasperPageProtocolImpl(config),
            CasperPageProtocol::class.java
        )

        CasperSdkEngine.registerHandler(
            CasperNetworkImpl(),
            CasperNetworkProtocol::class.java
        )

        CasperSdkEngine.registerHandler(
            QUCasperNavigationProtocolImpl(),
            CACasperNavigationHandlerProtocol::class.java
        )

        CasperSdkEngine.registerHandler(
            CasperDialogProtocolImpl(config),
            CasperDialogProtocol::class.java
        )

        // GlobalScope is not tied to any lifecycle, so the cache may still be loading after init
        // has returned.
        GlobalScope.launch(Dispatchers.IO) {
            CasperCacheLoader.loadCache()
        }

        // The listener is attached only when the application is non-null.
        config.application?.let {
            KfUploadHelper.setUploadListener(it, object : UploadListener {
                override fun onActivityChanged(stack: SparseArray<String>, isForeground: Boolean) {
                    if (!isForeground) {
                        GlobalScope.launch(Dispatchers.IO) {
                        }
                    }
                }
            })
        }
    }

    private fun casperCardsPreviewDownload() {
        GlobalScope.launch(Dispatchers.IO) {
            CasperPreviewManager.requestPreview {
                return@requestPreview CACasperPreviewRequestModel()
            }
        }
    }
}
