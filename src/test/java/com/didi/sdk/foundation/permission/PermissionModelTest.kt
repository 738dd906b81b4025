/*
 * Drives two permission flows on a Robolectric activity: the camera permission for code scanning
 * and writing a calendar notice. A flow makes the activity request a permission, and answer plays
 * back the system's reply through onRequestPermissionsResult. shadowOf(app).grantPermissions and
 * denyPermissions set what later checks see, so they must agree with the reply given. seen and
 * results record callback outcomes in order, and CalendarStore, registered under the calendar
 * authority, receives the written events.
 */
package com.didi.sdk.foundation.permission

import android.Manifest
import android.app.AlertDialog
import android.content.ContentProvider
import android.content.ContentValues
import android.content.pm.PackageManager
import android.database.MatrixCursor
import android.net.Uri
import android.provider.CalendarContract
import androidx.fragment.app.FragmentActivity
import org.robolectric.RuntimeEnvironment
import com.didi.sdk.business.api.PermissionServiceProvider
import com.didi.sdk.business.core.home.api.CalendarNoticeManager
import com.didi.sdk.business.core.home.api.model.CalendarNoticeInfo
import com.didi.sdk.foundation.permission.model.CameraPermission
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class PermissionModelTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Built per test instance, so each test starts with a fresh activity and no earlier permission
     * requests.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val seen = mutableListOf<String>()
    private val callback = object : PermissionServiceProvider.RequestCallback {
        override fun onGranted(p: PermissionServiceProvider.Permission) { seen += "granted" }
        override fun onDenied(p: PermissionServiceProvider.Permission) { seen += "denied" }
        override fun onCancel(p: PermissionServiceProvider.Permission) { seen += "cancel" }
    }

    /** The system's answer to the last request the activity made. */
    private fun answer(result: Int) {
        // Reads the last request the activity made, so it must follow a call that requested a
        // permission. Every permission in that request gets the same result.
        val req = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, IntArray(req.requestedPermissions.size) { result })
        // Runs what the reply posted to the main looper, such as showing a dialog or invoking a
        // callback.
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun cameraScanCodeDeniedShowsDialogWhoseGoOpenAsksAgain() {
        val camera = CameraPermission.get()
        camera.requestPermission(activity, camera.getOnScanCode(), callback)
        answer(PackageManager.PERMISSION_DENIED)
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        // The denial shows the camera-denied message instead of calling onDenied.
        assertEquals(app.getString(R.string.camera_permission_denied_content), shadowOf(dialog).message)

        // The positive button starts a new permission request, and the next answer replies to it.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Also granted in the shadow, so later permission checks see it as held.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        answer(PackageManager.PERMISSION_GRANTED)
        // The denial added nothing to seen. Only the grant after the dialog's new request is
        // recorded.
        assertEquals(listOf("granted"), seen)
        // Granted beforehand, the next request goes straight to onGranted.
        camera.requestPermission(activity, camera.getOnScanCode(), callback)
        assertEquals(listOf("granted", "granted"), seen)
    }

    /** A calendar provider with one visible calendar; keeps the events inserted. */
    class CalendarStore : ContentProvider() {
        val inserted = mutableListOf<ContentValues>()
        override fun onCreate() = true
        /**
         * Every query returns one row with calendar id 1, so the notice code always finds a
         * calendar to write into.
         */
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            MatrixCursor(arrayOf(CalendarContract.Calendars._ID)).apply { addRow(arrayOf(1L)) }
        /**
         * Keeps the values and returns a URI ending in the insert count, for example /1 for the
         * first event.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri { inserted += values!!; return Uri.withAppendedPath(uri, "${inserted.size}") }
        override fun getType(uri: Uri): String? = null
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
    }

    @Test
    fun calendarNoticeIsWrittenOnAGrantAndARefusalOffersSettingsWhoseNotOpenAnswersFalse() {
        // Registered under the calendar authority, so resolver calls on calendar URIs reach this
        // store.
        val store = Robolectric.setupContentProvider(CalendarStore::class.java, CalendarContract.AUTHORITY)
        val results = mutableListOf<Boolean>()
        val info = CalendarNoticeInfo().apply { title = "Boom at 18:00" }
        // Each load idles the main looper so that a callback posted there runs before the
        // assertions.
        fun load() = CalendarNoticeManager.getInstance().loadNotice(info) { results += it }.also { ShadowLooper.idleMainLooper() }
        // The first load only requests the permission. results stays empty until the answer below.
        load()
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_CALENDAR)
        answer(PackageManager.PERMISSION_GRANTED)
        assertEquals(listOf(true), results)
        // single() also proves that the grant led to exactly one insert.
        assertEquals("Boom at 18:00", store.inserted.single().getAsString(CalendarContract.Events.TITLE))
        // Held, the notice is written at once.
        load()
        assertEquals(listOf(true, true), results)

        shadowOf(app).denyPermissions(Manifest.permission.WRITE_CALENDAR)
        // The permission is now denied, so load asks again instead of writing.
        load()
        answer(PackageManager.PERMISSION_DENIED)
        // The settings dialog, titled with the permission's name.
        val dialog = ShadowDialog.getShownDialogs().map { it as AlertDialog }
            .single { shadowOf(it).title == app.getString(R.string.hh_calendar_permission_name) }
        // The negative button declines going to settings, which reports false to the load
        // callback.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(true, true, false), results)
        // Still two, because the refused load inserted nothing.
        assertEquals(2, store.inserted.size)
    }
}
