/*
 * Holds two independent helpers: one opens the wireless settings screen, and the other checks
 * whether an Activity is gone before UI work.
 */
package com.didi.sdk.tools.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings

/**
 * Opens system settings pages; tells whether an Activity can still show UI.
 */
object SettingsJumpUtils {

    /** Opens the system network settings; [extras] go along with the intent. */
    @JvmStatic
    fun openNetworkSettings(context: Context, extras: Bundle?) {
        // NEW_TASK lets the intent start from an application or service context, not only from an
        // Activity.
        val intent = Intent(Settings.ACTION_WIRELESS_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (extras != null) intent.putExtras(extras)
        context.startActivity(intent)
    }

    /** True when there is no Activity or it is finishing or destroyed. */
    @JvmStatic
    fun isActivityDestroyed(activity: Activity?): Boolean =
        activity == null || activity.isFinishing || activity.isDestroyed
}
