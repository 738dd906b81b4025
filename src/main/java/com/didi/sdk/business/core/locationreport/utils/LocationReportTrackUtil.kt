/*
 * Counts failed location uploads and sends a tech tracking event once the count reaches a limit
 * taken from a remote toggle. The companion passes itself as the toggle's change listener, so each
 * toggle change recomputes the limit. A limit of zero or less turns tracking off. Callers report
 * each failure through trackLocReportErr and can start the count over with resetLocReportErrCount.
 * Both counters live in the companion, so every caller shares them.
 */
package com.didi.sdk.business.core.locationreport.utils

import com.didi.sdk.business.api.BusinessLogger
import com.didi.sdk.business.api.TechTracker
import com.didi.sdk.business.api.ToggleServiceHolder
import com.didi.sdk.business.api.ToggleServiceProvider.OnToggleChangedListener
import com.didichuxing.apollo.sdk.IToggle

class LocationReportTrackUtil {

    companion object : OnToggleChangedListener {

        const val ERR_TYPE_LOC_EMPTY = 1 // 坐标为空
        const val ERR_TYPE_REPORT_EXCEPTION = 2 // 位置上传异常
        const val ERR_TYPE_REPORT_FAIL_WITH_PUSH_CONNECTED = 3 // 推送长连已连接，但位置上传失败
        const val ERR_TYPE_REPORT_FAIL_WITH_PUSH_DISCONNECTED = 4 // 推送长连未连接，且位置上传也失败

        /**
         * Marks errType as taking one of the ERR_TYPE_* values above.
         */
        @Retention(AnnotationRetention.RUNTIME)
        annotation class LocReportErrType

        init {
            val toggle = ToggleServiceHolder.get().getToggle("kfdriver_mixing_err_report",false, this)
            refreshLocReportErrCountLimit(toggle)
        }
        
        override fun onToggleChanged(toggle : IToggle) {
            refreshLocReportErrCountLimit(toggle)
        }

        private fun refreshLocReportErrCountLimit(toggle: IToggle){
            if (toggle.allow()) {
                // A null experiment or a missing param yields 0, which disables tracking.
                locUploadErrCountLimit = toggle.experiment?.getParam("loc_report_err_count_down", 0) ?: 0
            } else {
                locUploadErrCountLimit = 0
            }
            if (locUploadErrCountLimit > 0) {
                BusinessLogger.get().info("${TAG}坐标流上传异常监控已开启，每出错${locUploadErrCountLimit}次上报一次埋点")
            } else {
                BusinessLogger.get().info("${TAG}坐标流上传异常监控已禁用")
            }
        }

        @JvmStatic
        fun resetLocReportErrCount() {
            locUploadErrCount = 0
        }

        @JvmStatic
        fun trackLocReportErr(@LocReportErrType errType: Int) {
            // While tracking is disabled the count does not grow.
            if (locUploadErrCountLimit <= 0) {
                return
            }
            locUploadErrCount++
            if (locUploadErrCount >= locUploadErrCountLimit) {
                BusinessLogger.get().info("${TAG}坐标流上报异常（已连续失败${locUploadErrCount}次）")
                TechTracker.get().track("tech_loc_report_fail", mapOf(
                    "err_type" to errType
                ))
                locUploadErrCount = 0
            }
        }

        private var locUploadErrCountLimit: Int = 0
        private var locUploadErrCount: Int = 0

        private const val TAG = "HhLocationReportTrackUtil -> "
    }

}
