/*
 * Declares a source-only marker annotation for parameters, fields and functions, whose companion
 * holds three int codes: normal 0, other 1 and fail dialog 2.
 */
package com.didi.sdk.business.core.modesettings.api.modeconstants

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention
import kotlin.annotation.Target

@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
@Target(
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.FIELD,
    AnnotationTarget.FUNCTION
)
annotation class ModeOpenSourceConstants {
    companion object {
        const val NORMAL: Int = 0
        const val OTHER: Int = 1
        const val FAIL_DIALOG: Int = 2
    }
}
