/*
 * Tags values meant to hold pay theme code 1 or 2; the tag stays in source only.
 */
package com.didi.sdk.business.api.model

@MustBeDocumented
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.SOURCE)
annotation class PayTheme {
    companion object {
        const val HH = 1
        const val KF = 2
    }

}
