/*
 * Sends the order serving pages' analytics through OmegaTracker. The private constructor makes
 * instance the only object, and @JvmField lets Java read it as a plain field.
 */
package com.peltelin.driver.order_serving

import com.didi.sdk.business.api.OmegaTracker

/**
 * Analytics events of the order serving pages.
 */
class ServingOmega private constructor() {

    /** The driver's trip-end evaluate option: 1 when chosen, 0 when not. */
    fun trackEvaluateOption(hasControl: Int) {
        // For example, trackEvaluateOption(1) sends the event with {has_control=1}.
        OmegaTracker.getInstance().trackEvent(EVENT_EVALUATE_OPTION, mapOf("has_control" to hasControl))
    }

    companion object {
        const val EVENT_EVALUATE_OPTION = "hh_trip_end_evaluate_option_ck"

        @JvmField
        val instance = ServingOmega()
    }
}
