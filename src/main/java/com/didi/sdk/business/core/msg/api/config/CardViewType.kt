/*
 * Runtime-retained annotation whose companion holds the integer view types, 0 to 3, that tell
 * message card kinds apart.
 */
package com.didi.sdk.business.core.msg.api.config

import kotlin.annotation.AnnotationRetention

/**
 * desc : 卡片的ViewType
 *
 * provide viewType
 *
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class CardViewType {
    companion object {
        const val HOLDER_TYPE_SERVICE_NOTICE = 0
        const val HOLDER_TYPE_TEXT = 1
        const val HOLDER_TYPE_BROADCAST = 2
        const val HOLDER_TYPE_PIC = 3
    }
}
