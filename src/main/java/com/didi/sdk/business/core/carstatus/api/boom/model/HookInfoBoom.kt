/*
 * Every field is a mutable var behind a no-argument constructor, and all but type are nullable
 * with null defaults, so readers must handle absent values. Because the class is Serializable, the
 * nested PrivilegeInfo and TagInfo lists must stay serializable too.
 */
package com.didi.sdk.business.core.carstatus.api.boom.model

import com.didi.sdk.business.core.home.api.model.CalendarNoticeInfo
import java.io.Serializable

/**
 * The order-boom intercept: title (a "%s" slot takes the countdown, in seconds), privilege rows and
 * buttons; type 3 shows only the confirm button and carries a calendar notice.
 */
class HookInfoBoom : Serializable {
    var type: Int = 0
    var title: String? = null
    var countdown: Long? = null
    var privilegeInfos: List<PrivilegeInfo>? = null
    var leftButtonText: String? = null
    var rightButtonText: String? = null
    var confirmText: String? = null
    var calendarNoticeInfo: CalendarNoticeInfo? = null

    /** One privilege: title, content (highlight markup) and tags. */
    class PrivilegeInfo : Serializable {
        var title: String? = null
        var content: String? = null
        var tags: List<TagInfo>? = null
    }
}
