/*
 * Declares an optional hook, held by SmartCall, for opening notifications.
 */
package com.didi.sdk.business.core.smartcall.api.setup

interface OpenNotification {
    fun openNotification()
}
