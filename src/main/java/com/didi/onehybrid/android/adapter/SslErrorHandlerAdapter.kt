/*
 * Wraps an Android SSL error handler behind ISslErrorHandler, so proceed or cancel settles the
 * certificate error, and neither has any effect when no handler was wrapped.
 */
package com.didi.onehybrid.android.adapter

import android.webkit.SslErrorHandler
import com.didi.onehybrid.api.wrapper.ISslErrorHandler

class SslErrorHandlerAdapter(val origin: SslErrorHandler?) : ISslErrorHandler {
    override fun proceed() {
        origin?.proceed()
    }

    override fun cancel() {
        origin?.cancel()
    }

    override fun getOriginEntity(): Any? {
        return origin
    }
}
