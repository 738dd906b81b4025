/*
 * Inflates a clickable tips layout, exposes its close icon, and pins itself to the parent's right
 * edge, raised 14dp above its normal top.
 */
package com.sdk.address.waypointV6.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import com.sdk.address.R
import com.sdk.address.util.SizeUtils

class WayPointAddTipsViewV6(context: Context) : RelativeLayout(context) {

    /**
     * Set in initView during construction, so it is usable once the object exists.
     */
    lateinit var  closeView : ImageView


    init {
        initView()
    }


    private fun initView (){
        // Clickable, so taps on it are consumed rather than reaching views beneath.
        this.isClickable = true
        LayoutInflater.from(context).inflate(R.layout.way_point_tips_layout_view_v6,this)
        closeView  = findViewById<View>(R.id.way_point_address_click_tips_close) as ImageView
        val topMargin = SizeUtils.dp2px(context , 14f)
        val rightMargin = SizeUtils.dp2px(context , 58f)

        val layoutParams = LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        // A negative margin lifts the view upward, letting it overlap content above.
        layoutParams.topMargin = -topMargin
        layoutParams.rightMargin = rightMargin
        this.layoutParams = layoutParams
    }


}
