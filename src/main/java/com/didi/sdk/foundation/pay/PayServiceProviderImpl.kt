/*
 * One shared listener set. CopyOnWriteArraySet ignores duplicate adds and lets a thread iterate
 * over it to notify listeners while others add or remove them.
 */
package com.didi.sdk.foundation.pay

import java.util.concurrent.CopyOnWriteArraySet

/**
 * The pay service's listeners, told of each order's payment result.
 */
object PayServiceProviderImpl {

    /** Told of an order's payment result, with the notice to show (may be null). */
    interface PayResultListener {
        fun onPayResult(oid: String, paid: Boolean, notice: String?)
    }

    @JvmField
    val listeners: MutableSet<PayResultListener> = CopyOnWriteArraySet()
}
