/*
 * Base for one pay channel: a subclass starts the payment in dopay and reports its outcome through
 * mCallBack. It also gives its channel id, its sign request code and its checks of data and
 * support.
 */
package com.kf.universal.pay.sdk.method.internal

import android.content.Context
import com.kf.universal.pay.sdk.method.model.PrepayInfo

/**
 * One pay channel: starts the payment and reports its outcome to the callback handed in.
 */
abstract class PayMethod(protected val mContext: Context) {

    /**
     * Null until setCallBack runs, and replaced by each later call, so only the last callback set
     * hears the outcome.
     */
    protected var mCallBack: PayCallBack? = null

    fun setCallBack(callBack: PayCallBack?) {
        mCallBack = callBack
    }

    abstract fun dopay(payParam: PrepayInfo)

    abstract fun getChannelID(): Int

    abstract fun <T> checkDataValid(t: T): Boolean

    abstract fun getRequestCodeForSign(): Int

    abstract fun <T> checkPaySupport(payParam: T): Boolean

    /** Outcome of one payment. */
    interface PayCallBack {
        fun onSuccess()

        fun onFailure(code: Int, msg: String)
    }
}
