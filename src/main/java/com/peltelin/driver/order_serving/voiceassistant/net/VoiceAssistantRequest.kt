/*
 * Sends one voice-assistant interaction to the server as a POST. The request carries the
 * recognized intention, the scene and process ids, the order id and the device's current location.
 * The callback is set to run on the main thread, and the value from NetRequester.send is returned
 * unchanged.
 */
package com.peltelin.driver.order_serving.voiceassistant.net

import com.didi.sdk.business.api.LocationService
import com.didi.sdk.business.api.RequestEnvService
import com.didi.sdk.foundation.net.core.NetRequestType
import com.didi.sdk.foundation.net.DepRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.NetRequester
import com.didichuxing.foundation.rpc.annotation.ThreadType
import com.peltelin.driver.order_serving.voiceassistant.model.VoiceAssistantInteractResponse

class VoiceAssistantRequest {

    fun postVoiceAssistant(
        intention: String?,
        intentionScene: Int?,
        sceneId: Int?,
        processId: String?,
        orderId: String?,
        callback: NetRequestCallback<VoiceAssistantInteractResponse>?
    ): Any? {
        // Null arguments go to addParam as they are. Latitude and longitude are read while the
        // request is built, so each call sends the location at that moment.
        val request: DepRequest = DepRequest.Builder()
            .setBaseUrl(RequestEnvService.getInstance().getBaseUrl())
            .setPath("dVoiceAssistant/interact")
            .setRequestType(NetRequestType.POST)
            .setThreadType(ThreadType.MAIN)
            .addParam("intention", intention)
            .addParam("intention_scene", intentionScene)
            .addParam("scene_id", sceneId)
            .addParam("process_id", processId)
            .addParam("oid", orderId)
            .addParam(
                "lat",
                LocationService.getInstance().getLatitude()
            )
            .addParam(
                "lng",
                LocationService.getInstance().getLongitude()
            )
            .build()

        // The caller gets the server reply through the callback. The return value is only whatever
        // send hands back.
        return NetRequester.getInstance()
            .send(request, callback)
    }
}
