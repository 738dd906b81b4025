/*
 * Builds the drunk-report requests on the base URL from RequestEnvService; the two requests differ
 * only in method name and params. NetService runs them and answers the typed callback.
 */
package com.peltelin.driver.order_serving.serving.component.drunkreport

import com.didi.sdk.business.api.RequestEnvService
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.NetService
import com.peltelin.driver.order_serving.serving.component.drunkreport.model.DrunkReportInfo
import com.peltelin.driver.order_serving.serving.component.drunkreport.model.DrunkReportResult

/**
 * Backend calls of the drunk-passenger report.
 */
object DrunkReportApi {

    /** The report question for the order while waiting for the passenger. */
    fun requestWhenWaitPassenger(orderId: String, callback: NetRequestCallback<DrunkReportInfo>) {
        // Only oid is sent, and the answer arrives parsed as DrunkReportInfo.
        NetService.getInstance().execute(request("dGetDrunkReportInfo").param("oid", orderId).build(), callback)
    }

    /** The driver's answer to the question. */
    fun report(orderId: String, questionId: String, answerType: String, callback: NetRequestCallback<DrunkReportResult>) {
        val rb = request("dDrunkReport").param("oid", orderId)
            .param("question_id", questionId).param("answer_type", answerType)
        NetService.getInstance().execute(rb.build(), callback)
    }

    /**
     * The URL is read per request, so a change in RequestEnvService applies to the next call.
     */
    private fun request(method: String) = NetRequest.Builder().url(RequestEnvService.getInstance().url).method(method)
}
