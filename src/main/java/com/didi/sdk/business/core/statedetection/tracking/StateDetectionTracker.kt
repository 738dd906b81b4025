/*
 * Reports self-check rows to OmegaTracker and picks the show or the click event from whether a
 * button name is given.
 */
package com.didi.sdk.business.core.statedetection.tracking

import com.didi.sdk.business.api.OmegaTracker

/**
 * Self-check events: a row shown, or (with a button) a row's button tapped.
 */
object StateDetectionTracker {

    private const val EVENT_SHOW = "hh_state_detect_item_sw"
    private const val EVENT_CLICK = "hh_state_detect_item_ck"

    @JvmStatic
    @JvmOverloads
    fun track(type: Int, level: Int, button: String? = null) {
        val params = hashMapOf("type" to type.toString(), "level" to level.toString())
        button?.let { params["button"] = it }
        // For example, track(2, 1) sends the show event with type "2" and level "1", while adding
        // "retry" sends the click event with button "retry" as well.
        OmegaTracker.getInstance().track(if (button == null) EVENT_SHOW else EVENT_CLICK, params)
    }
}
