/*
 * A null-tolerant TextView setter usable from Kotlin and Java.
 */
package com.didi.sdk.foundation.tools

import android.widget.TextView

/**
 * Shows [text] on the view; null shows nothing. A missing view (findViewById found none) is skipped.
 */
fun TextView?.setTextContent(text: String?) {
    this?.text = text ?: ""
}
