/*
 * Receives one raw payment result string from a payment flow, which may be null.
 */
package com.kf.universal.pay.sdk.method.unionpay

interface IUPPayCallBack {
    fun onResult(result: String?)
}
