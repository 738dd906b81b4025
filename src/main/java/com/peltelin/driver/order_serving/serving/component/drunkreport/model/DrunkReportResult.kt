/*
 * Models a drunk report's network response, whose optional data carries an icon URL, content text
 * and display time, with getters that fall back to defaults.
 */
package com.peltelin.driver.order_serving.serving.component.drunkreport.model

import com.didi.sdk.business.api.ContextProviderService
import com.didi.sdk.foundation.net.BaseNetResponse
import com.google.gson.annotations.SerializedName
import com.peltelin.driver.R
import com.peltelin.driver.order_serving.serving.component.drunkreport.DrunkReportHelper
import java.io.Serializable

class DrunkReportResult(@SerializedName("data") val data: Data?) : BaseNetResponse() {

    class Data(
        @SerializedName("icon_url") val iconUrl: String?,
        @SerializedName("content") val content: String?,
        @SerializedName("show_time") val showDurationInSecond: Int? = DrunkReportHelper.REPORT_RESULT_SHOW_DURATION_IN_SECOND
    ) : Serializable {

        fun getContentOrDefault(): String {
            // Only null falls back to the localized success tip from the app context, so an empty
            // string is returned as it is.
            return content ?: ContextProviderService.getInstance()
                .context.getString(R.string.hh_main_drunk_report_succeed_tips)
        }

        fun getShowDurationInSecondOrDefault(): Int {
            // Null, zero or negative values (for example show_time of 0 or -3) all yield the
            // helper's default duration.
            return showDurationInSecond?.takeIf { it > 0 } ?: DrunkReportHelper.REPORT_RESULT_SHOW_DURATION_IN_SECOND
        }
    }
}
