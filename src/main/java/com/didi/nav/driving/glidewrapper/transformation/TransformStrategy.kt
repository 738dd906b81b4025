/*
 * Defines integer codes for image transform strategies; the annotation only labels Int fields,
 * functions and parameters, and with SOURCE retention it is dropped at compile time.
 */
package com.didi.nav.driving.glidewrapper.transformation

/**
 * 变换策略
 */
@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER)
annotation class TransformStrategy {
    companion object {
        /**
         * The only negative code; none of these constants uses 0.
         */
        const val CIRCLE_CROP = -1
        const val NONE = 1
        const val CENTER_CROP = 2
        const val CENTER_INSIDE = 3
        const val OPTIONAL_CENTER_CROP = 4
        const val OPTIONAL_FIT_CENTER = 5
        const val OPTIONAL_CIRCLE_CROP = 6
        const val CIRCLE_SHAPE = 7
        const val FIT_CENTER = 8
        const val OPTIONAL_CENTER_INSIDE = 9
    }
}
