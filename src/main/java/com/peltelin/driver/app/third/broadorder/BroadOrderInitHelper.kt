/*
 * Registers a broad-order business config holding only the Application with the shared
 * BroadOrderManager instance.
 */
package com.peltelin.driver.app.third.broadorder

import android.app.Application
import com.didi.sdk.business.core.broadorder.api.BroadOrderBusinessConfig
import com.didi.sdk.business.core.broadorder.api.BroadOrderManager
import kotlin.jvm.JvmStatic

object BroadOrderInitHelper {

    private const val TAG = "DialogInitHelper"

    @JvmStatic
    fun init(app: Application) {
        // No config field besides the app is set on the builder.
        BroadOrderManager.getInstance().setConfig(BroadOrderBusinessConfig.Builder()
                .setApp(app).build())
    }

}
