package com.didi.sdk.foundation.permission

import android.Manifest
import android.app.AlertDialog
import android.content.pm.PackageManager
import androidx.fragment.app.FragmentActivity
import org.robolectric.RuntimeEnvironment
import com.didi.sdk.business.api.PermissionServiceProvider
import com.didi.sdk.foundation.permission.model.CalendarPermission
import com.didi.sdk.foundation.permission.model.CameraPermission
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class PermissionModelTest {

    private val app = RuntimeEnvironment.getApplication()
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val seen = mutableListOf<String>()
    private val callback = object : PermissionServiceProvider.RequestCallback {
        override fun onGranted(p: PermissionServiceProvider.Permission) { seen += "granted" }
        override fun onDenied(p: PermissionServiceProvider.Permission) { seen += "denied" }
        override fun onCancel(p: PermissionServiceProvider.Permission) { seen += "cancel" }
    }

    /** The system's answer to the last request the activity made. */
    private fun answer(result: Int) {
        val req = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, IntArray(req.requestedPermissions.size) { result })
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun cameraScanCodeDeniedShowsDialogWhoseGoOpenAsksAgain() {
        val camera = CameraPermission.get()
        camera.requestPermission(activity, camera.getOnScanCode(), callback)
        answer(PackageManager.PERMISSION_DENIED)
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(app.getString(R.string.camera_permission_denied_content), shadowOf(dialog).message)

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        answer(PackageManager.PERMISSION_GRANTED)
        assertEquals(listOf("granted"), seen)
        // Granted beforehand, the next request goes straight to onGranted.
        camera.requestPermission(activity, camera.getOnScanCode(), callback)
        assertEquals(listOf("granted", "granted"), seen)
    }

    @Test
    fun calendarGrantedShowsSettingsDialogWhoseNotOpenCancels() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_CALENDAR)
        val calendar = CalendarPermission.get()
        calendar.requestPermission(activity, calendar.getDefault(), callback)
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(app.getString(R.string.hh_calendar_permission_name), shadowOf(dialog).title)

        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("cancel"), seen)
    }
}
