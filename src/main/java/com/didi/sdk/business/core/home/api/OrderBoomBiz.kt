/*
 * Sends three order-boom requests: a chart for the current city, a privilege list for a given date
 * and range, and a notice subscription for that date and range. Each method moves to the IO
 * dispatcher, builds a NetRequest with a method name, the current city id and the environment's
 * base URL, then gives it to the shared NetService with the caller's callback. Results reach the
 * caller only through that callback, and the suspend functions return Unit. The class holds no
 * state, so calls need no order.
 */
package com.didi.sdk.business.core.home.api

import com.didi.sdk.business.api.LocationService
import com.didi.sdk.business.api.RequestEnvService
import com.didi.sdk.business.core.home.orderboom.model.PrivilegeChartResponse
import com.didi.sdk.business.core.home.orderboom.model.PrivilegeListResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.NetService
import com.didi.sdk.foundation.tools.OutPushSwitch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OrderBoomBiz {

    /**
     * City id and base URL are read on every call, so a city or environment change applies to the
     * next request.
     */
    suspend fun requestPrivilegeChart(callback: NetRequestCallback<PrivilegeChartResponse>) {
        withContext(Dispatchers.IO) {
            val request = NetRequest.Builder()
                .method("dOrderBoom")
                .addParam("city_id", LocationService.getInstance().cityId)
                .url(RequestEnvService.getInstance().baseUrl)
                .build()

            NetService.getInstance().execute(request, callback)
        }
    }

    suspend fun requestPrivilegeList(
        boomDate: String,
        boomRange: String,
        callback: NetRequestCallback<PrivilegeListResponse>
    ) {
        withContext(Dispatchers.IO) {
            val request = NetRequest.Builder()
                .method("dOrderBoomPrivilege")
                .addParam("boom_date", boomDate)
                .addParam("boom_range", boomRange)
                .addParam("city_id", LocationService.getInstance().cityId)
                .url(RequestEnvService.getInstance().baseUrl)
                .build()

            NetService.getInstance().execute(request, callback)
        }
    }

    /**
     * Unlike the list request, this one also sends whether outside push is allowed, read from
     * OutPushSwitch at call time.
     */
    suspend fun requestAddNotice(
        boomDate: String,
        boomRange: String,
        callback: NetRequestCallback<BaseNetResponse>
    ) {
        withContext(Dispatchers.IO) {
            // The server expects the switch as 1/0
            val outPush = if (OutPushSwitch.isEnabled) 1 else 0
            val request = NetRequest.Builder()
                .method("dOrderBoomNotice")
                .addParam("is_allow_out_push", outPush)
                .addParam("boom_date", boomDate)
                .addParam("boom_range", boomRange)
                .addParam("city_id", LocationService.getInstance().cityId)
                .url(RequestEnvService.getInstance().baseUrl)
                .build()

            NetService.getInstance().execute(request, callback)
        }
    }
}
