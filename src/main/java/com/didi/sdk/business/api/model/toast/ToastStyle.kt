/*
 * Restricts annotated toast-style ints to HH or KF; SOURCE retention means the check applies only
 * at build time.
 */
package com.didi.sdk.business.api.model.toast

import androidx.annotation.IntDef

/**
 * Toast style
 */
@Retention(AnnotationRetention.SOURCE)
@IntDef(ToastStyle.HH, ToastStyle.KF)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
@MustBeDocumented
annotation class ToastStyle {
    companion object {
        const val HH = 1
        /**
         * ToastConfig.Builder uses this as its default style.
         */
        const val KF = 2
    }
}
