/*
 * Answers through one of two callback methods instead of a return value, so an implementation may
 * answer later.
 */
package com.didi.sdk.tools.widgets.graystyle.net

/**
 * Asks the business whether the grey style should be applied.
 */
interface GreyStyleFlagRequest {

    fun request(callback: Callback)

    /** The answer of [request]. */
    interface Callback {
        fun onNeedApplyGreyStyle()
        fun onNoNeedApplyGreyStyle()
    }
}
