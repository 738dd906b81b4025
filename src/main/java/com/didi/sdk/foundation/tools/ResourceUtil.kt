/*
 * The same lookup as ResourceTools, declared with a nullable return type.
 */
package com.didi.sdk.foundation.tools

import androidx.annotation.StringRes
import com.didi.sdk.business.api.ContextProviderService

/**
 * Strings through the app context.
 */
object ResourceUtil {

    @JvmStatic
    fun getString(@StringRes id: Int): String? = ContextProviderService.getInstance().appContext.getString(id)
}
