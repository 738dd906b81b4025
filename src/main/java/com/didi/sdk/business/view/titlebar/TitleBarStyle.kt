/*
 * Source-only annotation for fields, functions and parameters, carrying its integer constants in a
 * companion object.
 */
package com.didi.sdk.business.view.titlebar

@MustBeDocumented
@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.SOURCE)
annotation class TitleBarStyle {
    companion object {

        const val KF = 1

        const val HH = 2
    }
}
