/*
 * Checks whether the app holds the CALL_PHONE permission.
 */
package com.didi.sdk.foundation.tools

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.didi.sdk.business.api.ContextProviderService

/**
 * The permission a security call needs: placing phone calls (CALL_PHONE).
 */
object PermissionUtils {

    /**
     * Only reports the grant state against the app context; it never requests the permission.
     */
    @JvmStatic
    fun hasPermission(): Boolean =
        ContextCompat.checkSelfPermission(
            ContextProviderService.getInstance().appContext, Manifest.permission.CALL_PHONE
        ) == PackageManager.PERMISSION_GRANTED
}
