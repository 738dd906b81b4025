/*
 * Builds a ToastConfig from the application and the KF style, then hands it to ToastManager's show
 * method in a single call when init runs.
 */
package com.peltelin.driver.app.third.toast

import android.app.Application
import com.didi.sdk.business.api.ToastManager
import com.didi.sdk.business.api.model.toast.ToastConfig
import com.didi.sdk.business.api.model.toast.ToastStyle

object ToastInitHelper {
    private const val TAG = "ToastInitHelper"

    @JvmStatic
    fun init(app: Application) {
        ToastManager.getInstance().show(
            ToastConfig.Builder()
                .app(app)
                .toastStyle(ToastStyle.KF)
                .build()
        )
    }
}
