package com.kf.universal.pay.onecar.manager

/**
 * 某个 view 的 ResultIntentHandler
 *
 * @param T 对应 ResultIntent
 */

interface ResultIntentHandler<T> {
    /**
     * Result counterpart of handleViewIntent, taking one intent of type T.
     */
    fun handleResultIntent(viewIntent: T)
}
