/*
 * Answers the dynamic pages' bridge calls from the app. User info comes from the login provider
 * and device facts from Build. Toggles and experiment params come from the toggle service, events
 * go to the tracker, and toasts show on the given context. The remaining calls only write one log
 * line.
 */
package com.peltelin.driver.app

import android.content.Context
import android.os.Build
import android.widget.Toast
import com.didi.sdk.business.api.BusinessLogger
import com.didi.sdk.business.api.LoginInfoProvider
import com.didi.sdk.business.api.OmegaTracker
import com.didi.sdk.business.api.ToggleServiceHolder
import com.lorretro.libdynamic.bridge.BridgeDelegate

/** The app's side of the dynamic cards' JS bridge; calls the app has no page for are logged. */
class DriverBridgeDelegate(private val context: Context) : BridgeDelegate {

    /** The signed-in driver; empty when nobody is signed in. */
    override fun getUserInfo(): Map<String, Any?> {
        val login = LoginInfoProvider.getInstance()
        // An empty uid means nobody is signed in; JS then gets an empty map rather than a map of
        // blank values.
        if (login.uid.isEmpty()) return emptyMap()
        return mapOf("uid" to login.uid, "phone" to login.phone, "ticket" to login.ticket)
    }

    /**
     * Built fresh on each call from Build and the context, so nothing is cached.
     */
    override fun getSystemInfo(): Map<String, Any?> = mapOf(
        "platform" to "android",
        "os_version" to Build.VERSION.RELEASE,
        "model" to Build.MODEL,
        "package" to context.packageName
    )

    override fun getApollo(name: String?) = ToggleServiceHolder.getInstance().getToggle(name).allow()

    override fun getApolloStringParam(name: String?, key: String?, default: String?): String? =
        ToggleServiceHolder.getInstance().getToggle(name).experiment.getParam(key, default)

    override fun onEventTrack(eventId: String?, params: Map<String, Any?>?) =
        OmegaTracker.getInstance().trackEvent(eventId, params)

    /**
     * Toast.makeText needs a thread with a Looper, so this must run on one, such as the main
     * thread.
     */
    override fun onToastShow(message: String?) = Toast.makeText(context, message, Toast.LENGTH_SHORT).show()

    override fun onOpenAddressBook(params: Any?) = log("onOpenAddressBook", params)
    override fun startWebActivity(url: String?) = log("startWebActivity", url)
    override fun onHandleScheme(scheme: String?) = log("onHandleScheme", scheme)
    override fun onShareMiniProgram(params: Any?) = log("onShareMiniProgram", params)
    override fun onShareMoments(params: Any?) = log("onShareMoments", params)
    override fun onTripShare(params: Any?) = log("onTripShare", params)

    /**
     * Logged under the tag DynamicBridge as "call arg", for example "startWebActivity null" for a
     * null url.
     */
    private fun log(call: String, arg: Any?) = BusinessLogger.getInstance().info("DynamicBridge", "$call $arg")
}
