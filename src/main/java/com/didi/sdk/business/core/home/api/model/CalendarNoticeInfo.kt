/*
 * Carries one notice into CalendarNoticeDialogImpl, which shows the title and content and writes
 * all four fields as a calendar event.
 */
package com.didi.sdk.business.core.home.api.model

import java.io.Serializable

/**
 * A calendar notice: what the notice shows and the event written to the calendar (times in ms).
 */
class CalendarNoticeInfo : Serializable {
    var title: String? = null
    var content: String? = null
    var startTime: Long = 0
    var endTime: Long = 0
}
