/*
 * Describes the calendar-write permission and handles the outcome of requesting it, on top of the
 * shared AbsPermission flow. getDefault builds the permission descriptor. Where a request
 * description would be shown, control goes straight to the denied path, which logs a statistics
 * event and shows a dialog that either cancels through the callback or opens the settings page. A
 * grant logs the request and notifies the callback. The description and denial paths read
 * PermissionRequestHolder, so it must be filled before they run.
 */
package com.didi.sdk.foundation.permission.model

import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.PermissionServiceProvider
import com.didi.sdk.business.api.PermissionStatistics
import com.didi.sdk.foundation.permission.getAsString
import com.didi.sdk.foundation.permission.R
import com.didi.sdk.foundation.permission.request.PermissionRequestHolder

class CalendarPermission : AbsPermission(), PermissionServiceProvider.CalendarPermission {
    override fun getDefault(): PermissionServiceProvider.Permission {
        // A new anonymous descriptor is built on each call; it asks only for WRITE_CALENDAR under
        // request code 7, and isCompulsive returns true.
        return object : PermissionServiceProvider.Permission {
            override fun getString(): Array<String> {
                return arrayOf("android.permission.WRITE_CALENDAR")
            }

            override fun getDesc(): String {
                return R.string.hh_calendar_permission_name.getAsString()
            }

            override fun getRequestCode(): Int {
                return 7
            }

            override fun isCompulsive(): Boolean {
                return true
            }

            override fun getCheckerClz(): Class<CalendarPermission> {
                return CalendarPermission::class.java
            }

            override fun getScene(): Int {
                return SCENE_DEFAULT
            }

            override fun checkOnPageStarted(): Boolean {
                return false
            }
        }
    }

    /**
     * No description is shown here: the permission argument goes unused, and the holder's stored
     * callback and permission are passed to handlePermissionDenied.
     */
    override fun performShowPermissionRequestDesc(
        activity: FragmentActivity,
        permission: PermissionServiceProvider.Permission
    ) {
        handlePermissionDenied(activity, PermissionRequestHolder.callback, PermissionRequestHolder.permission)
    }

    override fun handlePermissionDenied(
        activity: FragmentActivity,
        callback: PermissionServiceProvider.RequestCallback?,
        permission: PermissionServiceProvider.Permission
    ) {
        PermissionStatistics.getInstance().recordEvent(5, permission)
        // The cancel action notifies this method's callback parameter, if it is not null, with
        // this method's permission; the confirm action opens the permission settings.
        showPermissionDialog(
            activity,
            PermissionRequestHolder.callback,
            PermissionRequestHolder.permission,
            R.string.not_open.getAsString(),
            Runnable { if (callback != null) callback.onCancelled(permission) },
            R.string.go_open.getAsString(),
            Runnable { openPermissionSettings(activity, permission, callback) })
    }

    override fun handlePermissionGranted(
        activity: FragmentActivity,
        callback: PermissionServiceProvider.RequestCallback?,
        permission: PermissionServiceProvider.Permission
    ) {
        PermissionStatistics.getInstance().recordRequest(5, permission)
        // With a null callback the grant is only recorded.
        if (callback != null) {
            callback.onGranted(permission)
        }
    }

    companion object {
        const val SCENE_DEFAULT = 0

        /**
         * Created on the first get() call; lazy's default mode synchronizes that creation.
         */
        private val instance by lazy { CalendarPermission() }

        @JvmStatic
        fun get(): CalendarPermission = instance
    }
}
