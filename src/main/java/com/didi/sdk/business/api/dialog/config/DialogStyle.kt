/*
 * Marks Int parameters, fields and functions that take the style constants below; it is kept only
 * in source.
 */
package com.didi.sdk.business.api.dialog.config

@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.SOURCE)
@MustBeDocumented
annotation class DialogStyle {
    companion object {
        const val KF = 2
        const val HH = 1
    }
}
