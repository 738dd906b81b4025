/*
 * Reports a message item switch as one tracker event with optional page and statistics parameters.
 */
package com.didi.sdk.business.core.msg.omega

import com.didi.sdk.business.api.OmegaTracker

object MsgItemSwitchReporter {

    private var EVENT_ID_PREFIX = "hh_"

    @JvmStatic
    fun reportMsgItemSwitch(page: String?, statisticsContent: String?) {
        val params = HashMap<String, String>()
        // Null arguments are omitted from the map, not sent as empty values.
        page?.let { params.put("page", it) }
        statisticsContent?.let { params.put("statistics_content", it) }
        OmegaTracker.getInstance().track(EVENT_ID_PREFIX + "msg_item_sw", params)
    }
}
