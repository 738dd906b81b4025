/*
 * Configures PermissionManager with the app, a fixed type and a readiness callback. Wiring the
 * online-state provider is deferred into that callback, so it happens only when the permission
 * manager calls onReady, not during init itself.
 */
package com.peltelin.driver.app.third.permission

import android.app.Application
import com.didi.sdk.business.api.PermissionConfig
import com.didi.sdk.business.api.PermissionManager
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessService
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessServiceProvider
import kotlin.jvm.JvmStatic

object PermissionInitHelper {

    @JvmStatic
    fun init(app: Application) {
        PermissionManager.getInstance().setConfig(PermissionConfig.Builder().
                setApp(app).
                setType(2).
                setCallback(object: PermissionConfig.Callback {
                    override fun onReady() {
                        OnlineStateBusinessService.getInstance().
                                setProvider(OnlineStateBusinessServiceProvider.getProvider())
                    }
                }).build())
    }

}
