/*
 * Sets up the SafetyGod SDK at startup by choosing a style number from the debug switch, logging
 * it, and passing SafetyGod a callback, the service URL and that style. The callback answers
 * location queries from LocationService on demand. A listener registered after init hands any
 * redirect URL to SchemeRouter.
 */
package com.peltelin.driver.app.third.safetygod

import android.content.Context
import com.didi.safety.god.core.SafetyGod
import com.didi.safety.god.SafetyGodCallback
import com.didi.safety.god.SafetyGodListener
import com.didi.sdk.business.api.BusinessLogger
import com.didi.sdk.business.api.LocationService
import com.didi.sdk.business.api.SchemeRouter
import com.peltelin.driver.app.AppSwitch
import org.json.JSONObject

object SafetyGodInitHelper {
    private const val TAG = "SafetyGodInitHelper"

    private const val URL = "https://security.service.example"

    @JvmStatic
    fun init(context: Context) {
        // Style 1 in debug builds, 4 otherwise
        val style = if (AppSwitch.isDebug()) {
            1
        } else {
            4
        }
        BusinessLogger.getInstance().info(TAG, "style is:${style}")
        SafetyGod.init(context, object : SafetyGodCallback {
            // Coordinates are read from LocationService on each call, so SafetyGod gets the
            // current position rather than one captured when init ran.
            override fun getLongitude(): Double {
                return LocationService.getInstance().getLongitude()
            }

            override fun getLatitude(): Double {
                return LocationService.getInstance().getLatitude()
            }

            override fun getUid(): String {
                return ""
            }
        }, URL, style)

        SafetyGod.setListener(object : SafetyGodListener {
            override fun onResult(jsonObject: JSONObject) {
            }

            override fun onRedirect(url: String) {
                // Routes with the context given to init, so the listener keeps that context
                // reachable for as long as SafetyGod holds the listener.
                SchemeRouter.getInstance().route(context, url)
            }
        })
    }
}
