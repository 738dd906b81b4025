/*
 * Shows a tip banner inflated into this FrameLayout at construction and filled from a trip-info
 * tips model. initData either hides the whole view or sets the background color, text, text color
 * and an optional network icon, then shows the view. The child views are looked up in initView,
 * which init runs, so initData can be called repeatedly to refresh or hide the banner.
 */
package com.peltelin.driver.order_serving.traveldetail.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import com.didi.sdk.foundation.tools.ColorUtil
import com.didi.sdk.tools.widgets.NetImageView
import com.peltelin.driver.R
import com.peltelin.driver.order_serving.traveldetail.model.NTripInfoResponse

class TravelDetailTipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * These are null until initView runs, and the safe calls below skip any child that is missing
     * from the layout.
     */
    private var tipContent: TextView? = null
    private var tipLayout: LinearLayout? = null
    private var tipIcon: NetImageView? = null

    init {
        initView(context)
    }

    private fun initView(context: Context) {
        inflate(context, R.layout.hh_travel_detail_tips, this)
        tipLayout = findViewById(R.id.trip_detail_tips_layout)
        tipIcon = findViewById(R.id.trip_detail_tips_icon)
        tipContent = findViewById(R.id.trip_detail_tips)
    }

    // Hides the whole view when there is no tip text to show.
    fun initData(tips: NTripInfoResponse.Tips?) {
        if (tips == null || tips.tipsText == null) {
            visibility = GONE
            return
        }
        tipLayout?.setBackgroundColor(ColorUtil.parseColor(tips.backgroundColor,R.color.color_FFEFEF))
        tipContent?.text = tips.tipsText
        tipContent?.setTextColor(ColorUtil.parseColor(tips.fontColor,R.color.color_FE2D21))
        val icon = tips.tipsIcon
        if (icon != null) {
            tipIcon?.loadImage(icon)
            tipIcon?.visibility = VISIBLE
        } else {
            tipIcon?.visibility = GONE
        }
        // This is set last so that a banner hidden by an earlier call with no text shows again.
        visibility = VISIBLE
    }
}
