/*
 * Declares a source-retained marker annotation for bubble type ints, with the defined type values
 * held as constants in its companion.
 */
package com.didi.sdk.foundation.map.widgets.bubble.model

/**
 * 气泡类型
 */
@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER)
annotation class BubbleType {
    companion object {
        const val BUBBLE_TYPE_NO_STOP = 1 // 不停留气泡类型

        const val BUBBLE_TYPE_WAIT_PASSENGER = 2 // 等候接客气泡类型
    }
}
