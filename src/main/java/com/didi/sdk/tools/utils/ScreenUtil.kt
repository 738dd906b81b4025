package com.didi.sdk.tools.utils

import com.didi.sdk.business.api.ContextProviderService

/**
 * Screen size of the device.
 */
object ScreenUtil {

    /** Screen height in px. */
    @JvmStatic
    fun getScreenHeight(): Int = ContextProviderService.getInstance().resources.displayMetrics.heightPixels
}
