/*
 * Creates a fresh, empty concurrent set of upload listeners whenever called.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordUploadListener
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

internal object UploadListenerSetProvider : () -> MutableSet<AudioRecordUploadListener> {
    override fun invoke(): MutableSet<AudioRecordUploadListener> {
        // Removing a listener while another thread iterates the set does not throw.
        return Collections.newSetFromMap(ConcurrentHashMap())
    }

}
