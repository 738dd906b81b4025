package com.peltelin.driver.app

import android.content.pm.ApplicationInfo
import com.didi.sdk.business.api.ContextProviderService

/**
 * Build switches of the app.
 */
object AppSwitch {

    /** Whether the app is a debuggable build. */
    @JvmStatic
    fun isDebug(): Boolean =
        ContextProviderService.getInstance().appContext.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
}
