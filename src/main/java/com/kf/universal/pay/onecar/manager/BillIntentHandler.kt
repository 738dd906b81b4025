package com.kf.universal.pay.onecar.manager

/**
 * 某个 view 的 BillIntentHandler
 *
 * @param T 对应 BillViewIntent
 */

interface BillIntentHandler<T> {
    /**
     * Bill counterpart of handleViewIntent; the parameter is still named viewIntent.
     */
    fun handleBillIntent(viewIntent: T)
}
