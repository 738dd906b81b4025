/*
 * Returns a fresh concurrent set of microphone-permission callbacks each time it is invoked.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.MicPermissionCheckCallback
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

internal object MicPermissionCheckSetProvider : () -> MutableSet<MicPermissionCheckCallback> {
    override fun invoke(): MutableSet<MicPermissionCheckCallback> {
        // Duplicate callbacks are stored once, by equals and hashCode.
        return Collections.newSetFromMap(ConcurrentHashMap())
    }
}
