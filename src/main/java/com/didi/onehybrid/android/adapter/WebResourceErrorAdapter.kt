/*
 * Wraps an Android WebView resource error behind IWebResourceError, forwarding its code and
 * description.
 */
package com.didi.onehybrid.android.adapter

import android.webkit.WebResourceError
import com.didi.onehybrid.api.wrapper.IWebResourceError

class WebResourceErrorAdapter(private val origin: WebResourceError?) : IWebResourceError {

    override fun getErrorCode(): Int {
        // Returns -1 as the code when no error was wrapped.
        return origin?.errorCode ?: -1
    }

    override fun getDescription(): CharSequence? {
        return origin?.description
    }

    override fun getOriginEntity(): Any? {
        return origin
    }

}
