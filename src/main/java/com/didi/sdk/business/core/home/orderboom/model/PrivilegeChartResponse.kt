/*
 * Wraps the order-boom chart answer by adding a nullable data object to BaseNetResponse's common
 * fields.
 */
package com.didi.sdk.business.core.home.orderboom.model

import com.didi.sdk.foundation.net.BaseNetResponse

/**
 * Answer of `dOrderBoom`: the order-boom privilege chart.
 */
class PrivilegeChartResponse : BaseNetResponse() {

    var data: PrivilegeChartData? = null

    /** The chart's data; absent when the backend sends none. */
    class PrivilegeChartData
}
