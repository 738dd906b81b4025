/*
 * Reports walk-navigation display events to OmegaSDK. The event name is chosen from the entrance
 * scene, and the event carries the status code plus the order id when one is given.
 */
package com.didi.sdk.walknavigationline.metrics

import com.didichuxing.omega.sdk.init.OmegaSDK

object WalkNavigationOmegaUtil {

    /**
     * These constants are the values meant for the status argument of trackWalkNavigationSW, which
     * sends them unchanged under the "status" key.
     */
    const val STATUS_OVER_DISTANCE_LIMIT = 1
    const val STATUS_REQUEST_FAILED = 2
    const val STATUS_LOCATION_FAILED = 3
    const val STATUS_NO_RESULT = 4
    const val STATUS_RESULT_CURVE = 5
    const val STATUS_RESULT_STRAIGHT_LINE = 6

    fun trackWalkNavigationSW(orderId: String?,status:Int,entranceSence: String) {
        val hashMap: MutableMap<String, Any> = HashMap()
        // A null or blank order id is left out, so the event carries no orderId key rather than an
        // empty one.
        if (!orderId.isNullOrBlank()) {
            hashMap["orderId"] = orderId
        }
        hashMap["status"] = status
        val strOmegaKey:String
        when (entranceSence) {
            "wait_pick" -> {
                strOmegaKey= "map_walk_navigation_sw"
            }
            "order_end" -> {
                strOmegaKey= "map_finish_walk_navigation_sw"
            }
            "on_trip" -> {
                strOmegaKey= "map_dropoff_walk_navigation_sw"
            }
            else->{
                // Any unrecognized scene falls back to the same event name as "wait_pick".
                strOmegaKey= "map_walk_navigation_sw"
            }
        }
        OmegaSDK.trackEvent(strOmegaKey, hashMap)
    }

}
