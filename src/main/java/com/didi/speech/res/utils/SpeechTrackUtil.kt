/*
 * Forwards analytics events and their attribute maps to OmegaSDK unchanged.
 */
package com.didi.speech.res.utils

import com.didichuxing.omega.sdk.init.OmegaSDK

/**
 * 埋点工具
 */
object SpeechTrackUtil {
    fun trackEvent(eventId: String?, mapTracks: Map<String, Any>) {
        OmegaSDK.trackEvent(eventId, mapTracks)
    }
}
