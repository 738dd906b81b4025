/*
 * Wraps sending and registering broadcasts on the app context. Sends are addressed to the app's
 * own package, and registration on Android 13 and newer marks the receiver as not exported.
 */
package com.didi.sdk.foundation.tools

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import com.didi.sdk.business.api.ContextProviderService

/**
 * App-private broadcasts on the app context: sent to this package only, received unexported.
 */
object BroadcastUtils {

    /**
     * The context is looked up on every access rather than cached.
     */
    private val context: Context
        get() = ContextProviderService.getInstance().appContext

    /** Sends [action]; [build] may add extras to the intent and returns the one to send. */
    @JvmStatic
    @JvmOverloads
    fun sendBroadcast(action: String, build: (Intent) -> Intent = { it }) {
        // The package is set before build runs. If build returns a new Intent instead of the one
        // passed in, that intent is sent without the package.
        val intent = build(Intent(action).setPackage(context.packageName))
        context.sendBroadcast(intent)
    }

    @JvmStatic
    fun registerReceiver(receiver: BroadcastReceiver, vararg actions: String) {
        val filter = IntentFilter()
        actions.forEach { filter.addAction(it) }
        // The flagged overload exists from API 33; older versions use the two-argument call.
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            context.registerReceiver(receiver, filter)
        }
    }

    @JvmStatic
    fun unregisterReceiver(receiver: BroadcastReceiver) {
        context.unregisterReceiver(receiver)
    }
}
