/*
 * Shows a sobering-up reminder card for the order currently being served. While attached, the view
 * listens for pushes; when a push's JSON names the current order's oid, it requests the card info
 * through DrunkWakeModel. The callback then shows the card with the returned data, or hides it
 * when no data or an error comes back. Showing the card fills its text and button, schedules an
 * auto-hide and reports an exposure, and tapping it opens the jump URL. Detaching unregisters the
 * listener, cancels the last request by its tag and drops the pending hide.
 */
package com.peltelin.driver.order_serving.serving.component.drunkwake

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.didi.sdk.business.api.BusinessLogger
import com.didi.sdk.business.api.RouterConfig
import com.didi.sdk.business.api.SchemeRouter
import com.didi.sdk.business.api.push.CommonDiPushListener
import com.didi.sdk.business.api.serving.OrderServingService
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.NetworkManager
import com.didi.sdk.foundation.push.didi.DiPushRegistry
import com.didi.sdk.foundation.tools.setTextContent
import com.didi.sdk.tools.widgets.KfTextView
import com.peltelin.driver.R
import com.peltelin.driver.order_serving.report.ServingReporter
import com.peltelin.driver.order_serving.serving.component.drunkwake.model.DrunkWakeInfo
import com.peltelin.driver.order_serving.serving.component.drunkwake.model.DrunkWakeModel
import com.peltelin.driver.util.StringUtil

import org.json.JSONObject

/**
 * Description: 酒醒提示卡片
 */
class DrunkWakeView : FrameLayout, View.OnClickListener {
    /**
     * Oid of the last matching push; set only in PushListener and used for the show and click
     * reports.
     */
    private var mOid: String? = null
    /**
     * Last non-null response data, read by onClick for its jump URL.
     */
    private var mData: DrunkWakeInfo.Data? = null
    private var currentRequestTag: Any? = null
    /**
     * Single instances, so the same listener and runnable are both registered and removed, and
     * unregister and removeCallbacks match.
     */
    private val mDismissRunnable: Runnable = DismissRunnable()
    private val mPushListener: CommonDiPushListener = PushListener()
    private val mCallBack: NetRequestCallback<DrunkWakeInfo> = CallBack()

    /**
     * Each constructor inflates the card layout into this view and makes the whole card clickable.
     */
    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.hh_main_layout_trip_drunk_wake, this, true)
        setOnClickListener(this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.hh_main_layout_trip_drunk_wake, this, true)
        setOnClickListener(this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        LayoutInflater.from(context).inflate(R.layout.hh_main_layout_trip_drunk_wake, this, true)
        setOnClickListener(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        DiPushRegistry.register(mPushListener)
    }

    /**
     * Done before super so no push, late response or timer changes a detached view.
     */
    override fun onDetachedFromWindow() {
        DiPushRegistry.unregister(mPushListener)
        currentRequestTag?.let { NetworkManager.getInstance().cancelRequest(it) }
        removeCallbacks(mDismissRunnable)
        super.onDetachedFromWindow()
    }

    fun getDrunkWakeInfo(oid: String) {
        // the request returns its tag, which is kept to cancel it
        currentRequestTag = DrunkWakeModel.requestDrunkWakeInfo(oid, mCallBack)
    }

    /**
     * oid通过push传入，需要和当前订单的oid进行比较，是否是当前订单
     *
     *  (oid为空时，返回空， 当前订单没有,返回空）
     */
    fun getPushOid(extraInfo: String?): String? {
        // A null payload returns null at once, without touching the order cache.
        extraInfo ?: return null
        var eInfo: JSONObject? = null
        try {
            eInfo = JSONObject(extraInfo)
            val orderServingService = OrderServingService.getInstance()
            val orderCache = orderServingService.orderCache
            val oid = orderCache.currentOid
            val passengerOid = eInfo.optString("oid")
            // Only a non-empty oid equal to the current order's passes, e.g. {"oid":"123"} with
            // current oid "123" returns "123"; a missing key gives an empty string and returns
            // null, and malformed JSON is caught and also returns null.
            if (!StringUtil.isEmpty(passengerOid) && passengerOid == oid) {
                return passengerOid
            }
        } catch (ignored: Exception) {
        }
        return null
    }

    fun updateView(data: DrunkWakeInfo.Data) {
        val drunkWakeTv = findViewById<KfTextView>(R.id.drunk_wake_tv)
        drunkWakeTv.setTextContent(data.content)
        val drunkWakeBtn = findViewById<KfTextView>(R.id.drunk_wake_btn)
        drunkWakeBtn.setTextContent(data.buttonText)
        // Removing first restarts the timer, so a second push five minutes in keeps the card up
        // another full five minutes.
        removeCallbacks(mDismissRunnable)
        postDelayed(mDismissRunnable, DEFAULT_DISMISS_TIME)
        ServingReporter.reportDrunkWakeShow(mOid)
    }

    override fun onClick(v: View?) {
        // With no jump URL a tap neither navigates nor reports a click.
        if (!StringUtil.isEmpty(mData?.jumpUrl)) {
            mData?.jumpUrl?.let {
                SchemeRouter.getInstance().open(
                    context,
                    it,
                    RouterConfig.Options.Builder()
                        .setFlags(1)
                        .build()
                )
            }
            ServingReporter.reportDrunkWakeClick(mOid)
        }
    }

    private inner class PushListener : CommonDiPushListener {
        override fun getTargetMsgType(): Int = 2089

        override fun onReceived(extraInfo: String?) {
            var oid=getPushOid(extraInfo);
            if(oid!=null){
                // Stored before the request so updateView reports the exposure for this oid.
                mOid = oid
                getDrunkWakeInfo(oid)
            }
        }
    }

    private inner class CallBack : NetRequestCallback<DrunkWakeInfo> {
        override fun onReceiveResponse(id: String?, result: DrunkWakeInfo?) {
            handleResponse(id, result)
        }

        private fun handleResponse(reqIdentify: String?, info: DrunkWakeInfo?) {
            val data = info?.data;
            // A null body or null data hides the card rather than showing stale content.
            if (data != null) {
                visibility = View.VISIBLE
                mData = data
                updateView(data)
            } else {
                visibility = View.GONE
            }
            BusinessLogger.getInstance().info("DrunkWakeView->requestDrunkWakeInfo onReceiveResponse")
        }

        /**
         * Any network error hides the card; mData keeps its previous value.
         */
        override fun onReceiveError(id: String?, response: BaseNetResponse?) {
            visibility = View.GONE
            BusinessLogger.getInstance().info("DrunkWakeView->requestDrunkWakeInfo onReceiveError")
        }
    }


    private inner class DismissRunnable : Runnable {
        override fun run() {
            visibility = View.GONE
        }
    }

    companion object {
        private const val TAG: String = "DrunkWakeView->"
        /**
         * 5 × 60 × 1000 = 300000 ms, the delay before DismissRunnable hides the card.
         */
        private const val DEFAULT_DISMISS_TIME: Long = 5 * 60 * 1000L
    }
}
