/*
 * Reports the drunk-wake card's show and click events through one helper that tags each event with
 * the order id.
 */
package com.peltelin.driver.order_serving.report

import com.didi.sdk.business.api.OmegaTracker

/**
 * Analytics events of the serving page's cards.
 */
object ServingReporter {

    const val EVENT_DRUNK_WAKE_SHOW = "hh_serving_drunk_wake_sw"
    const val EVENT_DRUNK_WAKE_CLICK = "hh_serving_drunk_wake_ck"

    @JvmStatic
    fun reportDrunkWakeShow(oid: String?) = track(EVENT_DRUNK_WAKE_SHOW, oid)

    @JvmStatic
    fun reportDrunkWakeClick(oid: String?) = track(EVENT_DRUNK_WAKE_CLICK, oid)

    private fun track(eventId: String, oid: String?) {
        // A null oid is sent as "", so the map never holds null.
        OmegaTracker.getInstance().trackEvent(eventId, mapOf("oid" to (oid ?: "")))
    }
}
