/*
 * Tags values meant to hold permission client type code 1 or 2; it survives only in source.
 */
package com.didi.sdk.business.api.model

@MustBeDocumented
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.SOURCE)
annotation class PermissionClientType {
    companion object {
        const val HH = 1
        const val KF = 2
    }

}
