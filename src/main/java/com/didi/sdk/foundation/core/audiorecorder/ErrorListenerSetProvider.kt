/*
 * Produces a fresh, empty concurrent set of error listeners whenever invoked.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordErrorListener
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

internal object ErrorListenerSetProvider : () -> MutableSet<AudioRecordErrorListener> {
    override fun invoke(): MutableSet<AudioRecordErrorListener> {
        // Iteration never throws ConcurrentModificationException while other threads add or
        // remove.
        return Collections.newSetFromMap(ConcurrentHashMap())
    }

}
