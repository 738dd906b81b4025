/*
 * Wraps the drunk-report network calls in static helpers that turn each response into a simple
 * success or failure callback. A response counts as a success only when it is non-null, its errno
 * is 0 and its data is present. Any other response, and any network error, goes to the failure
 * callback. The private constructor means callers use the companion object's functions rather than
 * creating instances.
 */
package com.peltelin.driver.order_serving.serving.component.drunkreport

import com.didi.sdk.business.api.BusinessLogger
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.tools.BroadcastUtils
import com.didi.sdk.tools.utils.StringUtils
import com.peltelin.driver.order_serving.serving.component.drunkreport.model.DrunkReportInfo
import com.peltelin.driver.order_serving.serving.component.drunkreport.model.DrunkReportResult

class DrunkReportHelper private constructor() {

    interface RequestReportInfoCallback {
        fun onGetReportInfo(info: DrunkReportInfo.Data)
        fun onGetReportInfoFailed()
    }

    interface ReportCallback {
        fun onReportSucceed(info: DrunkReportResult.Data)
        fun onReportFailed()
    }

    /**
     * Subclasses inherit a success handler that sends the ACTION_TRIP_DRUNK_REPORT_SUCCEED
     * broadcast and ignores the returned data. They must still implement onReportFailed, and
     * overriding onReportSucceed without calling super drops the broadcast.
     */
    abstract class TripInfoPageReportCallback : ReportCallback {
        override fun onReportSucceed(info: DrunkReportResult.Data) {
            BroadcastUtils.sendBroadcast(ACTION_TRIP_DRUNK_REPORT_SUCCEED)
        }
    }

    companion object {
        /**
         * 给TripInfoPage专用的Action，表示“举报成功”
         */
        internal const val ACTION_TRIP_DRUNK_REPORT_SUCCEED = "com.didi.sdk.business.api.action.drunk_report_succeed"

        internal const val REPORT_RESULT_SHOW_DURATION_IN_SECOND = 3
        internal const val REPORT_LOADING_TIMEOUT = 6000L

        fun requestWhenWaitPassenger(orderId: String, callback: RequestReportInfoCallback) {
            DrunkReportApi.requestWhenWaitPassenger(orderId, object : NetRequestCallback<DrunkReportInfo> {
                override fun onReceiveResponse(originResponse: String?, response: DrunkReportInfo?) {
                    val data = response?.data
                    // A response with errno 0 but no data is still treated as a failure.
                    if (response != null && response.errno == 0 && data != null) {
                        callback.onGetReportInfo(data)
                    } else {
                        callback.onGetReportInfoFailed()
                    }
                }

                override fun onReceiveError(originResponse: String?, error: BaseNetResponse?) {
                    callback.onGetReportInfoFailed()
                }

            })
        }

        /**
         * Lets Java call the function statically. The cast selects the ReportCallback overload, so
         * this call does not recurse into itself.
         */
        @JvmStatic
        fun report(
            orderId: String?,
            questionId: String?,
            answerType: String,
            callback: TripInfoPageReportCallback
        ) {
            report(orderId, questionId, answerType, callback as ReportCallback)
        }

        fun report(orderId: String?, questionId: String?, answerType: String?, callback: ReportCallback) {
            // Input that StringUtils.isEmpty rejects fails at once through the callback, with no
            // network call. The non-null assertions below rely on this check catching null.
            if (StringUtils.isEmpty(orderId) || StringUtils.isEmpty(questionId) || StringUtils.isEmpty(answerType)) {
                BusinessLogger.getInstance().info("", "report cancel")
                callback.onReportFailed()
                return
            }
            DrunkReportApi.report(orderId!!, questionId!!, answerType!!, object : NetRequestCallback<DrunkReportResult> {
                override fun onReceiveResponse(originResponse: String?, response: DrunkReportResult?) {
                    val data = response?.data
                    if (response != null && response.errno == 0 && data != null) {
                        callback.onReportSucceed(data)
                    } else {
                        callback.onReportFailed()
                    }
                }

                // Transport errors are reported as plain failure, and the error details are not
                // passed on.
                override fun onReceiveError(originResponse: String?, error: BaseNetResponse?) {
                    callback.onReportFailed()
                }
            })
        }
    }

}
