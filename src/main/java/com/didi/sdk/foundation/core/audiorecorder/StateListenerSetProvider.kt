/*
 * Gives each caller a new, empty concurrent set of record-state listeners.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordStateListener
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

internal object StateListenerSetProvider : () -> MutableSet<AudioRecordStateListener> {
    override fun invoke(): MutableSet<AudioRecordStateListener> {
        // Each listener appears at most once, however often it is added.
        return Collections.newSetFromMap(ConcurrentHashMap())
    }

}
