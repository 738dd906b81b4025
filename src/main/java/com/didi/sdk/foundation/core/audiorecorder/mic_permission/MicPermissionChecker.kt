/*
 * Checks the RECORD_AUDIO permission and, when it is missing, asks the user through a headless
 * RequestFragment added to a page. Callbacks from every request made while one is pending are kept
 * in the waiting set. The fragment sends its result to the checker held in the companion's current
 * field, which empties the set and calls each callback once. The most recently constructed checker
 * is the one the fragment reports to.
 */
package com.didi.sdk.foundation.core.audiorecorder.mic_permission

import android.Manifest
import android.content.pm.PackageManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.foundation.core.audiorecorder.AudioLogger
import com.didi.sdk.foundation.core.audiorecorder.MicPermissionCheckSetProvider
import com.didi.sdk.foundation.core.audiorecorder.api.MicPermissionCheckCallback
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizOnlineStateManagerDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizOrderServingManagerDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizPassportManagerDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizViewServiceDelegate

/**
 * Checks and asks for RECORD_AUDIO. A request goes through a headless fragment on the page; every
 * callback waiting on it gets the answer.
 */
class MicPermissionChecker(
    private val activityProvider: () -> FragmentActivity?,
    private val bizPassportManager: BizPassportManagerDelegate,
    private val bizOnlineStateManager: BizOnlineStateManagerDelegate,
    private val bizOrderServingManager: BizOrderServingManagerDelegate,
    private val bizViewService: BizViewServiceDelegate
) {
    private val waiting = MicPermissionCheckSetProvider()

    fun isPermissionGranted(): Boolean {
        // Without an app context the permission counts as not granted.
        val context = AudioLogger.appContext() ?: return false
        return context.checkSelfPermission(Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
    }

    fun checkPermission(scene: Int, curPage: FragmentActivity?, callback: MicPermissionCheckCallback?) {
        // Only reports the present state and never asks the user. scene and curPage are not used.
        callback?.onResult(isPermissionGranted())
    }

    /** Asks the user on curPage (or the config's page); without a page the answer is "denied". */
    fun requestPermission(scene: Int, curPage: FragmentActivity?, callback: MicPermissionCheckCallback?) {
        if (isPermissionGranted()) {
            callback?.onResult(true)
            return
        }
        val page = curPage ?: activityProvider()
        // A finishing page cannot host the request fragment, so the caller gets false at once.
        if (page == null || page.isFinishing) {
            callback?.onResult(false)
            return
        }
        // A null callback is not queued, but the user is still asked.
        callback?.let { waiting.add(it) }
        // The tag check allows one pending request per page. A second call while the dialog is
        // showing only adds its callback to the waiting set.
        if (page.supportFragmentManager.findFragmentByTag(TAG) == null) {
            page.supportFragmentManager.beginTransaction().add(RequestFragment(), TAG).commitAllowingStateLoss()
        }
    }

    private fun answer(granted: Boolean) {
        AudioLogger.logger().log("MicPermissionChecker -> 麦克风权限：$granted")
        // Looping over a copy lets each callback be removed before it runs. A callback that
        // requests again is therefore queued for the next answer, not this one.
        waiting.toList().forEach { waiting.remove(it); it.onResult(granted) }
    }

    /** Asks once it is attached and removes itself with the answer. */
    @Suppress("DEPRECATION")
    class RequestFragment : Fragment() {
        override fun onCreate(savedInstanceState: android.os.Bundle?) {
            super.onCreate(savedInstanceState)
            requestPermissions(arrayOf(Manifest.permission.RECORD_AUDIO), REQUEST_CODE)
        }

        @Deprecated("Deprecated in Java")
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            if (requestCode != REQUEST_CODE) return
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            // An empty grantResults array counts as denied. If no checker is current, nobody is
            // answered.
            current?.answer(grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED)
        }
    }

    init {
        current = this
    }

    private companion object {
        const val TAG = "MicPermissionChecker"
        const val REQUEST_CODE = 0x4d1c
        /** The checker whose request the fragment answers. */
        var current: MicPermissionChecker? = null
    }
}
