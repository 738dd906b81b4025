/*
 * Server data before a payment, with one nullable field per channel; unionPayParams stays null
 * when no UnionPay order was given.
 */
package com.kf.universal.pay.sdk.method.model

/**
 * What the server hands out before a payment: per channel, the order to pay.
 */
class PrepayInfo {
    var unionPayParams: UnionPayParams? = null

    /** The UnionPay order (its "orderInfo" string). */
    class UnionPayParams {
        var orderInfo: String? = null
    }
}
