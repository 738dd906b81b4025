/*
 * requestPermission checks the current grant state and takes one of three paths: the subclass's
 * granted handler, its description step, or a system ask. The permission and callback are first
 * written to PermissionRequestHolder, because showRequestDesc's OK button later reads them from
 * there instead of taking them as arguments. askSystem registers a one-use launcher with the
 * activity's result registry and routes the system's answer to the granted or denied handler. The
 * dialog builders and openPermissionSettings are tools the subclasses call.
 */
package com.didi.sdk.foundation.permission.model

import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.PermissionServiceProvider.Permission
import com.didi.sdk.business.api.PermissionServiceProvider.RequestCallback
import com.didi.sdk.foundation.permission.R
import com.didi.sdk.foundation.permission.getAsString
import com.didi.sdk.foundation.permission.request.PermissionRequestHolder
import java.util.concurrent.atomic.AtomicInteger

/**
 * One kind of permission: asks for it and hands the outcome to the subclass's handlers, with the
 * dialogs and the settings jump they use.
 */
abstract class AbsPermission {

    /**
     * Keeps the request in [PermissionRequestHolder]. A held grant goes to [handlePermissionGranted];
     * after an earlier refusal the subclass's description comes first; else the system is asked.
     */
    fun requestPermission(activity: FragmentActivity, permission: Permission, callback: RequestCallback?) {
        // Written before any branch, so a later showRequestDesc asks for this request. A newer
        // requestPermission overwrites both, even while this one is still on screen.
        PermissionRequestHolder.callback = callback
        PermissionRequestHolder.permission = permission
        when {
            // Every string must be granted; an empty array passes all, so it counts as granted
            // without asking.
            permission.string.all {
                ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED
            } -> handlePermissionGranted(activity, callback, permission)
            // Android reports a rationale after an earlier refusal that was not "don't ask again";
            // one such string is enough.
            permission.string.any { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) } ->
                performShowPermissionRequestDesc(activity, permission)
            else -> askSystem(activity, permission, callback)
        }
    }

    protected abstract fun performShowPermissionRequestDesc(activity: FragmentActivity, permission: Permission)

    protected abstract fun handlePermissionGranted(activity: FragmentActivity, callback: RequestCallback?, permission: Permission)

    protected abstract fun handlePermissionDenied(activity: FragmentActivity, callback: RequestCallback?, permission: Permission)

    /** Asks the system once and routes its answer to the granted or denied handler. */
    private fun askSystem(activity: FragmentActivity, permission: Permission, callback: RequestCallback?) {
        // SEQ makes every key new, for example permission_7_1 and then permission_7_2 for two asks
        // with request code 7, so repeated asks never share a registry entry.
        val key = "permission_" + permission.requestCode + "_" + SEQ.incrementAndGet()
        // Declared first so the result lambda can unregister its own launcher, which is only
        // assigned once register returns.
        var launcher: androidx.activity.result.ActivityResultLauncher<Array<String>>? = null
        // Registered straight on the registry, the launcher is not tied to a lifecycle, so the
        // lambda drops it after its single answer.
        launcher = activity.activityResultRegistry.register(key, ActivityResultContracts.RequestMultiplePermissions()) { result ->
            launcher?.unregister()
            // An empty result map counts as denied, as does any single false.
            if (result.isNotEmpty() && result.values.all { it }) {
                handlePermissionGranted(activity, callback, permission)
            } else {
                handlePermissionDenied(activity, callback, permission)
            }
        }
        launcher.launch(permission.string)
    }

    /** Shows why the permission is needed; going on asks the system for the held request. */
    protected fun showRequestDesc(activity: FragmentActivity, title: String, content: String) {
        // The dialog is not cancelable and OK is its only button, so it ends only by asking the
        // system.
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(content)
            .setCancelable(false)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                askSystem(activity, PermissionRequestHolder.permission, PermissionRequestHolder.callback)
            }
            .show()
    }

    /** A two-button dialog; each button runs its action. */
    protected fun showDialog(
        activity: FragmentActivity, title: String, content: String,
        negText: String, onNeg: Runnable, posText: String, onPos: Runnable
    ) {
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(content)
            .setCancelable(false)
            .setNegativeButton(negText) { _, _ -> onNeg.run() }
            .setPositiveButton(posText) { _, _ -> onPos.run() }
            .show()
    }

    /** The "open it in settings" dialog for [permission]; backing out tells [callback] onCancel. */
    protected fun showPermissionDialog(
        activity: FragmentActivity, callback: RequestCallback?, permission: Permission,
        negText: String, onNeg: Runnable, posText: String, onPos: Runnable
    ) {
        // The message fills permission_open_in_settings with permission.desc through format, so
        // that string needs one placeholder. Back or a tap outside reports onCancel, while the
        // buttons run only their actions.
        AlertDialog.Builder(activity)
            .setTitle(permission.desc)
            .setMessage(R.string.permission_open_in_settings.getAsString().format(permission.desc))
            .setOnCancelListener { callback?.onCancel(permission) }
            .setNegativeButton(negText) { _, _ -> onNeg.run() }
            .setPositiveButton(posText) { _, _ -> onPos.run() }
            .show()
    }

    /** Opens this app's page in the system settings; without one the request counts as denied. */
    protected fun openPermissionSettings(activity: FragmentActivity, permission: Permission, callback: RequestCallback?) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
        try {
            activity.startActivity(intent)
        } catch (e: android.content.ActivityNotFoundException) {
            // Only a missing settings screen reports anything here; when settings opens, the
            // callback hears nothing from this method.
            callback?.onDenied(permission)
        }
    }

    private companion object {
        /**
         * It sits in the companion, so one counter serves every subclass and instance.
         */
        val SEQ = AtomicInteger()
    }
}
