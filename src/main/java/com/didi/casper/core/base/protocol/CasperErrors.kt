/*
 * Logs a Casper error with its stack trace under the "Casper" tag.
 */
package com.didi.casper.core.base.protocol

import android.util.Log

/** Reports a Casper error to the log. */
fun value(error: Throwable) {
    Log.e("Casper", error.message.orEmpty(), error)
}
