/*
 * Builds the dialog view in code: a vertical, centred layout with 16 dp padding, a spinner, and a
 * text line when msg is non-empty. The caller must show the dialog.
 */
package com.didi.sdk.tools.widgets.dialog

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.Window
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * A small loading dialog: a spinner and a message.
 */
object CustomDialog {

    @JvmStatic
    fun create(activity: Activity, msg: String, cancelable: Boolean): Dialog {
        // Example: at density 2.75 the padding is 44 px.
        val pad = (16 * activity.resources.displayMetrics.density).toInt()
        val content = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(pad, pad, pad, pad)
            addView(ProgressBar(activity))
            if (msg.isNotEmpty()) addView(TextView(activity).apply { text = msg })
        }
        return Dialog(activity).apply {
            // Must come before setContentView, because the platform rejects window features
            // requested after content is added.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(content)
            setCancelable(cancelable)
            setCanceledOnTouchOutside(cancelable)
        }
    }
}
