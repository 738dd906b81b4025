/*
 * Callback with no arguments, invoked through onReport.
 */
package com.didi.sdk.business.core.locationreport.api.listener

/**
 * 定制IReportListener接口
 */
interface IReportListener {
    /**
     * Takes no data, so an implementation must read any state it needs by itself.
     */
    fun onReport()
}
