/*
 * Reports logout events through the shared track service; both methods are static so Java callers
 * need no instance.
 */
package com.didi.sdk.foundation.passport.driver

import com.didi.sdk.business.api.TrackServiceProvider

class PassportTrackUtil {

    companion object {
        //登出成功上报
        @JvmStatic
        fun trackLogoutSucceedEvent() {
            TrackServiceProvider.getInstance().trackEvent("hh_driver_login_en")
        }

        @JvmStatic
        fun trackLogoutEvent(scene: Int, params: String? = null) {
            // Scene and params go together in one map, and params stays null when the caller
            // leaves it out.
            TrackServiceProvider.getInstance().trackEvent("tech_kickoff_report",
                mapOf("scene" to scene, "params" to params))
        }
    }

}
