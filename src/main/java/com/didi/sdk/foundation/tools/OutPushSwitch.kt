/*
 * Exposes the system's notification setting for this app.
 */
package com.didi.sdk.foundation.tools

import androidx.core.app.NotificationManagerCompat
import com.didi.sdk.business.api.ContextProviderService

/**
 * Whether the app may post notifications outside the app (the user's notification switch).
 */
object OutPushSwitch {

    /**
     * Recomputed on each read, so a change the user makes in system settings shows up at once.
     */
    val isEnabled: Boolean
        get() = NotificationManagerCompat.from(ContextProviderService.getInstance().appContext)
            .areNotificationsEnabled()
}
