/*
 * Shows the backend's platform-rules block as a 16sp title over its content text, and every bind
 * call replaces both.
 */
package com.didi.sdk.business.core.home.component.widgets.protocol

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import com.didi.sdk.business.core.home.model.HomePageInfo

/**
 * The platform-rules row: its title over the rules text.
 */
class HomePlatformRulesView(context: Context) : LinearLayout(context) {

    private val title = TextView(context).apply { textSize = 16f }
    private val content = TextView(context)

    init {
        orientation = VERTICAL
        setPadding(32, 16, 32, 16)
        addView(title)
        addView(content)
    }

    fun bind(info: HomePageInfo.ServInfo) {
        // A null field from the backend empties its TextView rather than keeping the old text.
        title.text = info.title
        content.text = info.content
    }
}
