/*
 * Declares a marker annotation for bubble priority ints whose values are kept as constants in its
 * companion; SOURCE retention means the compiler drops it.
 */
package com.didi.sdk.foundation.map.widgets.bubble.model

/**
 * 气泡优先级
 */
@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER)
annotation class BubblePriority {
    companion object {
        /**
         * 气泡优先级，不停留气泡
         */
        const val BUBBLE_PRIORITY_NO_STOP = 2

        /**
         * 气泡优先级，等候接客气泡
         */
        const val BUBBLE_PRIORITY_WAIT_PASSENGER = 3
    }
}
