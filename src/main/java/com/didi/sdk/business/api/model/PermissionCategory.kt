/*
 * Tags parameters, fields or functions meant to hold a permission category code; the annotation is
 * dropped when compiling.
 */
package com.didi.sdk.business.api.model

@MustBeDocumented
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.SOURCE)
annotation class PermissionCategory {

    companion object {
        /**
         * Codes run from 1 to 5 without gaps.
         */
        const val CALENDAR = 1
        const val CAMERA = 2
        const val LOCATION = 3
        const val PHONE_INFO = 4
        const val SDCARD = 5
    }
}
