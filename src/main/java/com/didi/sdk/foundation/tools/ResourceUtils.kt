/*
 * A static lookup of color resources through the app context.
 */
package com.didi.sdk.foundation.tools

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.didi.sdk.business.api.ContextProviderService

/**
 * Resolves resource ids through the app context.
 */
object ResourceUtils {

    /**
     * ContextCompat resolves the color for the app context's theme on all API levels.
     */
    @JvmStatic
    fun getColor(@ColorRes id: Int): Int =
        ContextCompat.getColor(ContextProviderService.getInstance().appContext, id)
}
