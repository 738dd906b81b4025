/*
 * Starts a payment by registering a result callback on UnionPayTransparentActivity and then
 * launching that activity with the order info. The activity hands a raw result string back to the
 * callback, which turns it into success or a failure code on mCallBack. Registration happens
 * before startActivity so the callback is in place when a result arrives.
 */
package com.kf.universal.pay.sdk.method.unionpay

import android.content.Context
import android.content.Intent
import com.kf.universal.pay.sdk.method.internal.PayMethod
import com.kf.universal.pay.sdk.method.model.PrepayInfo

class UnionPayMethod<T : PrepayInfo?>(context: Context) : PayMethod(context){

    private val upCallback = object :IUPPayCallBack{
        override fun onResult(result: String?) {
            // Only the exact strings "cancel" and "success" are recognized: cancel gives code 1,
            // while any other value, null included, gives code 5.
            if (result == "cancel"){
                mCallBack?.onFailure(1, "")
            }else if (result == "success"){
                mCallBack?.onSuccess()
            }else{
                mCallBack?.onFailure(5, "")
            }
        }
    }

    override fun dopay(payParam: PrepayInfo) {
        UnionPayTransparentActivity.setCallBack(upCallback)
        // If unionPayParams is null, the "orderInfo" extra is put as null.
        val orderInfo = payParam.unionPayParams?.orderInfo
        val intent = Intent(mContext, UnionPayTransparentActivity::class.java)
        intent.putExtra("orderInfo", orderInfo)
        mContext.startActivity(intent)
    }

    override fun getChannelID() = 0

    override fun <T> checkDataValid(t: T) = true

    override fun getRequestCodeForSign() = 209

    override fun <T> checkPaySupport(payParam:T) = true
}
