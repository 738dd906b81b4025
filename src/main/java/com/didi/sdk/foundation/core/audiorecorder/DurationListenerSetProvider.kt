/*
 * Builds a new, empty concurrent set of duration listeners on every call.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordDurationListener
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

internal object DurationListenerSetProvider : () -> MutableSet<AudioRecordDurationListener> {
    override fun invoke(): MutableSet<AudioRecordDurationListener> {
        // Adding null throws, since ConcurrentHashMap keys cannot be null.
        return Collections.newSetFromMap(ConcurrentHashMap())
    }

}
