/*
 * The callback lives in the companion, so all instances share it, and it must be set before this
 * page starts; each setCallBack replaces the one before.
 */
package com.kf.universal.pay.sdk.method.unionpay

import android.app.Activity
import android.os.Bundle
import com.unionpay.UPPayAssistEx

/**
 * Invisible page that hands "orderInfo" to the UnionPay channel, passes its answer to the
 * registered callback and finishes.
 */
class UnionPayTransparentActivity : Activity() {

    companion object {
        /**
         * Null until setCallBack runs; while it is null, the startPay result is dropped.
         */
        private var callBack: IUPPayCallBack? = null

        @JvmStatic
        fun setCallBack(callBack: IUPPayCallBack) {
            this.callBack = callBack
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without an "orderInfo" extra, getStringExtra gives null, which is passed on as is. The
        // callback gets startPay's return value right away, before finish.
        val result = UPPayAssistEx.startPay(this, intent.getStringExtra("orderInfo"))
        callBack?.onResult(result)
        finish()
    }
}
