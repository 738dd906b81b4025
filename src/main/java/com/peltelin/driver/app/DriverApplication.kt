package com.peltelin.driver.app

import android.app.Application
import com.didi.sdk.business.api.ContextProviderService

/**
 * The driver app's Application: runs the app-start code once.
 */
class DriverApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        ContextProviderService.getInstance().init(this)
    }
}
