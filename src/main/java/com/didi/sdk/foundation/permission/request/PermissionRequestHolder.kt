/*
 * Single process-wide slots: requestPermission writes both and showRequestDesc reads them back.
 * Reading permission before any request has set it throws UninitializedPropertyAccessException.
 */
package com.didi.sdk.foundation.permission.request

import com.didi.sdk.business.api.PermissionServiceProvider

/**
 * The permission request in progress: the last permission asked and its callback.
 */
object PermissionRequestHolder {

    @JvmField
    var callback: PermissionServiceProvider.RequestCallback? = null

    lateinit var permission: PermissionServiceProvider.Permission
}
