/*
 * Sends two events through OmegaTracker. One fires when the intercept dialog shows and carries its
 * type. The other fires on a button click and carries the type and the button's text.
 */
package com.didi.sdk.business.core.carstatus

import com.didi.sdk.business.api.OmegaTracker

/**
 * Car-status events: the order-boom intercept dialog shown and its buttons clicked.
 */
object CarStatusTracker {

    @JvmStatic
    fun trackDialogShow(type: Int) {
        OmegaTracker.getInstance().trackEvent("hh_order_boom_intercept_sw", mapOf("type" to type))
    }

    @JvmStatic
    fun trackButtonClick(type: Int, buttonText: String) {
        OmegaTracker.getInstance().trackEvent(
            "hh_order_boom_intercept_ck", mapOf("type" to type, "button" to buttonText)
        )
    }
}
