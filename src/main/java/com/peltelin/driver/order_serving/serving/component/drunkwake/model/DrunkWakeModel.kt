/*
 * Fetches an order's sober-up card from the base URL RequestEnvService gives at each call, sending
 * only oid. It returns whatever NetService.execute gives back for the request, so the caller can
 * keep that handle.
 */
package com.peltelin.driver.order_serving.serving.component.drunkwake.model

import com.didi.sdk.business.api.RequestEnvService
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.NetService

/**
 * Fetches the sober-up card of an order.
 */
object DrunkWakeModel {

    /** Sends the request; returns its tag for NetworkManager.cancelRequest. */
    fun requestDrunkWakeInfo(oid: String, callback: NetRequestCallback<DrunkWakeInfo>): Any? {
        val request = NetRequest.Builder().url(RequestEnvService.getInstance().url)
            .method("dGetDrunkWakeInfo").param("oid", oid).build()
        return NetService.getInstance().execute(request, callback)
    }
}
