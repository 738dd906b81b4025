/*
 * Adapts Android's JsPromptResult to IJsPromptResult, forwarding confirm to the wrapped result and
 * doing nothing when none is wrapped.
 */
package com.didi.onehybrid.android.wrapper

import android.webkit.JsPromptResult
import com.didi.onehybrid.api.wrapper.IJsPromptResult

class JsPromptResultImpl(val origin: JsPromptResult?) : IJsPromptResult {
    override fun confirm(result: String?) {
        origin?.confirm(result)
    }

    override fun getOriginEntity(): Any? {
        return origin
    }

}
