/*
 * A @JvmStatic Java entry point to the Int extension getAsString.
 */
package com.didi.sdk.foundation.permission

/**
 * The permission module's string lookup; "" for ids that are not set.
 */
object ResUtil {

    @JvmStatic
    fun getString(id: Int): String = id.getAsString()
}
