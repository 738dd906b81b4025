/*
 * Shows a calendar notice and then tries to record it. loadNotice creates the dialog fragment,
 * shows it on the current activity, asks for calendar permission and reports through the callback
 * whether write added an event. The fragment field is shared by show, getFragment and dismiss, so
 * show does nothing before loadNotice, and dismiss clears the field. Each permission outcome
 * answers with onResult, and the result is true only when an event row was inserted.
 */
package com.didi.sdk.business.core.home.notice

import android.content.ContentValues
import android.content.Context
import android.provider.CalendarContract.Calendars
import android.provider.CalendarContract.Events
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.ContextProviderService
import com.didi.sdk.business.api.PermissionServiceProvider
import com.didi.sdk.business.api.push.ApiCallback
import com.didi.sdk.business.core.home.api.CalendarNoticeDialog
import com.didi.sdk.business.core.home.api.model.CalendarNoticeInfo
import com.didi.sdk.foundation.permission.model.CalendarPermission
import java.util.TimeZone

/**
 * The program's CalendarNoticeDialog (listed for RFlowProxy): shows the notice on the current
 * activity, writes it to the calendar once CalendarPermission allows and answers the callback.
 */
class CalendarNoticeDialogImpl : CalendarNoticeDialog {

    private var fragment: CalendarNoticeFragment? = null

    // No push message reaches the notice, so there is nothing to hand attached callbacks.
    override fun attach(callback: ApiCallback<*>?) {}

    override fun detach(callback: ApiCallback<*>?) {}

    override fun getFragment(): Fragment? = fragment

    override fun dismiss() {
        fragment?.dismissAllowingStateLoss()
        fragment = null
    }

    override fun loadNotice(info: CalendarNoticeInfo?, callback: CalendarNoticeDialog.CalendarNoticeCallback?) {
        // The dialog needs a FragmentActivity's fragment manager, so any other current activity,
        // or none, ends the call with false before anything is shown.
        val activity = ContextProviderService.getInstance().activity as? FragmentActivity
        if (info == null || activity == null) {
            callback?.onResult(false)
            return
        }
        fragment = CalendarNoticeFragment.newInstance(info.title, info.content)
        // The notice is shown before the permission request, so it appears whether or not access
        // is granted.
        show(activity)

        val calendar = CalendarPermission.get()
        calendar.requestPermission(activity, calendar.getDefault(), object : PermissionServiceProvider.RequestCallback {
            override fun onGranted(p: PermissionServiceProvider.Permission) {
                // write is called only here, so the calendar is touched only after permission is
                // granted.
                callback?.onResult(write(activity, info))
            }

            override fun onDenied(p: PermissionServiceProvider.Permission) {
                callback?.onResult(false)
            }

            override fun onCancel(p: PermissionServiceProvider.Permission) {
                callback?.onResult(false)
            }
        })
    }

    override fun show(context: Context?) {
        val fm = (context as? FragmentActivity)?.supportFragmentManager ?: return
        // Skipping a fragment that is already added avoids showing it twice, and skipping once the
        // state is saved avoids the IllegalStateException that a fragment commit throws at that
        // point.
        fragment?.takeIf { !it.isAdded && !fm.isStateSaved }?.show(fm, TAG)
    }

    /** Adds the event to the first visible calendar; false when there is none or access fails. */
    private fun write(context: Context, info: CalendarNoticeInfo): Boolean = try {
        val resolver = context.contentResolver
        // The first visible calendar in query order is used; a null cursor or no visible row gives
        // a null id, which yields false without inserting anything.
        val calendarId = resolver.query(
            Calendars.CONTENT_URI, arrayOf(Calendars._ID), "${Calendars.VISIBLE} = ?", arrayOf("1"), null
        )?.use { if (it.moveToFirst()) it.getLong(0) else null }
        // insert returns null when the provider rejects the row, which yields false; the time zone
        // is set because the calendar provider refuses events without one.
        calendarId != null && resolver.insert(Events.CONTENT_URI, ContentValues().apply {
            put(Events.CALENDAR_ID, calendarId)
            put(Events.TITLE, info.title)
            put(Events.DESCRIPTION, info.content)
            put(Events.DTSTART, info.startTime)
            put(Events.DTEND, info.endTime)
            put(Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
        }) != null
    } catch (e: SecurityException) {
        false
    }

    private companion object {
        const val TAG = "CalendarNotice"
    }
}
