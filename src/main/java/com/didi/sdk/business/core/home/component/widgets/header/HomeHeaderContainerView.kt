/*
 * Stacks two TextViews vertically and fills them from the backend header, either wholly through
 * bind or key by key through bindPartial.
 */
package com.didi.sdk.business.core.home.component.widgets.header

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import com.didi.sdk.business.core.home.model.HomePageInfo

/**
 * The home header: a title over a subtitle.
 */
class HomeHeaderContainerView(context: Context) : LinearLayout(context) {

    private val title = TextView(context).apply { textSize = 20f }
    private val subtitle = TextView(context)

    init {
        orientation = VERTICAL
        // Padding values are raw pixels, not scaled by density.
        setPadding(32, 32, 32, 16)
        addView(title)
        addView(subtitle)
    }

    fun bind(info: HomePageInfo.HeaderInfo) {
        title.text = info.title
        subtitle.text = info.subtitle
    }

    /** Updates only the texts the payload names ("title", "subtitle"). */
    fun bindPartial(payloads: MutableMap<String, Any?>) {
        // A key that is present with a null value clears that text, while an absent key leaves it
        // unchanged; other values are shown through toString, so 5 becomes "5".
        if (payloads.containsKey("title")) title.text = payloads["title"]?.toString()
        if (payloads.containsKey("subtitle")) subtitle.text = payloads["subtitle"]?.toString()
    }
}
