/*
 * Defines the integer view-type codes for home list items, and the ItemData interface that pairs a
 * payload with one of those codes.
 */
package com.didi.sdk.business.core.home.api

class HomeItemViewType {
    /**
     * ViewType定义
     */
    annotation class ItemViewType {
        companion object {
            const val TYPE_MESSAGE_CARD_WEAK = 0
            const val TYPE_MSG_CARD_WITH_PICTURE = 3
            /**
             * The codes are not contiguous: 1, 2, 4, 13, 15, 17, 18 and 19 are not defined here.
             */
            const val JIN_GANG_WEI = 5
            const val TYPE_HEADER = 6
            const val TYPE_LOC = 7
            const val TYPE_MSG_CARD_SERVE_NOTICE = 8
            const val TYPE_PLATFORM_RULES = 9
            const val TYPE_MSG_CARD_NORMAL = 10
            const val TYPE_REWARD_BANNER_CARD = 11
            const val TYPE_REWARD_CARD = 12
            const val TYPE_HOME_CARD = 14
            const val TYPE_REWARD_LIST_GROUP_TITLE = 16

            const val TYPE_REWARD_WEB_CONTAINER_CARD = 21

            /**
             * Its value of 20 is lower than the constant listed above it, so the order of
             * declaration does not follow the numbers.
             */
            const val TYPE_REWARD_LIST_HEADER = 20
        }
    }

    /**
     * type is expected to hold one of the ItemViewType constants, but the annotation itself
     * declares no check.
     */
    interface ItemData {
        val data: Any?

        @ItemViewType
        val type: Int
    }

}
