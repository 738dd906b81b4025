/*
 * Wraps an Android WebView console message behind IConsoleMessage, forwarding each getter and
 * returning null, or -1 for the line number, when no message was wrapped.
 */
package com.didi.onehybrid.android.adapter

import android.webkit.ConsoleMessage
import com.didi.onehybrid.api.wrapper.IConsoleMessage

class ConsoleMessageAdapter(val origin: ConsoleMessage?) : IConsoleMessage {

    override fun getMessageLevel(): IConsoleMessage.MessageLevel? {
        val name = origin?.messageLevel()?.name
        return if (name.isNullOrEmpty()) {
            null
        } else {
            // The level is matched by constant name, so valueOf throws if
            // IConsoleMessage.MessageLevel has no constant with that name.
            IConsoleMessage.MessageLevel.valueOf(name)
        }
    }

    override fun getMessage(): String? {
        return origin?.message()
    }

    override fun getSourceId(): String? {
        return origin?.sourceId()
    }

    override fun getLineNumber(): Int {
        return origin?.lineNumber() ?: -1
    }

    override fun getOriginEntity(): Any? {
        return origin
    }
}
