package com.kf.universal.pay.onecar.manager

/**
 * 某个 view 的 IntentHandler
 *
 * @param T 对应 ViewIntent
 */

interface ViewIntentHandler<T> {
    /**
     * Takes one intent of type T; T has no bound, so any type fits.
     */
    fun handleViewIntent(viewIntent: T)
}
