/*
 * Holds the two lists shown next to a self-check; update replaces both at once and returns the
 * same bean so calls can be chained.
 */
package com.didi.sdk.business.core.statedetection.data

/**
 * The dispatch orders and hot-map recommendations shown beside a self-check.
 */
class CommonDataBean {
    var orderList: List<CyborgOrder>? = null
    var recommendList: List<HotMapRecommend>? = null

    /** Takes both lists and returns this bean. */
    fun update(orderList: List<CyborgOrder>?, recommendList: List<HotMapRecommend>?): CommonDataBean {
        // Null arguments clear the stored list rather than keeping the old one.
        this.orderList = orderList
        this.recommendList = recommendList
        return this
    }

    /**
     * Logs counts only; for example, three orders and no recommend list give
     * "CommonDataBean(orders=3, recommends=null)".
     */
    override fun toString() = "CommonDataBean(orders=${orderList?.size}, recommends=${recommendList?.size})"

    /** A dispatch order. */
    class CyborgOrder {
        var title: String? = null
        var content: String? = null
    }

    /** A hot-map recommendation. */
    class HotMapRecommend {
        var title: String? = null
        var content: String? = null
    }
}
