/*
 * Wraps the order-boom privilege answer: a nullable data object on top of BaseNetResponse's common
 * fields, with the row type nested inside it.
 */
package com.didi.sdk.business.core.home.orderboom.model

import com.didi.sdk.foundation.net.BaseNetResponse

/**
 * Answer of `dOrderBoomPrivilege`: the privileges of one boom date and range.
 */
class PrivilegeListResponse : BaseNetResponse() {

    var data: PrivilegeData? = null

    class PrivilegeData {

        /** One privilege row: title, left and right descriptions (highlight markup), link. */
        class PrivilegeChildItem {
            var title: String? = null
            var descLeft: String? = null
            var descRight: String? = null
            /**
             * All four fields stay null when the answer omits them.
             */
            var jumpUrl: String? = null
        }
    }
}
