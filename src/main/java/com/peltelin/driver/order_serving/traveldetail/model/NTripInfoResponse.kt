package com.peltelin.driver.order_serving.traveldetail.model

/**
 * The travel-detail answer's parts read by the page.
 */
class NTripInfoResponse {

    /** The tip banner: its text, colors ("#RRGGBB") and icon URL. */
    class Tips(
        var tipsText: String? = null,
        var backgroundColor: String? = null,
        var fontColor: String? = null,
        var tipsIcon: String? = null
    )
}
