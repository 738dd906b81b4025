/*
 * Turns an Int string-resource ID into text using the shared app context.
 */
package com.didi.sdk.foundation.permission

import com.didi.sdk.business.api.ContextProviderService

/**
 * Zero or negative IDs skip the lookup and return an empty string.
 */
internal fun Int.getAsString(): String =
    this.takeIf { it > 0 }
        ?.let { ContextProviderService.getInstance().appContext.getString(it) }
        ?: ""
