/*
 * Wraps an Android safe browsing response behind ISafeBrowsingResponse, forwarding the
 * interstitial, proceed and back-to-safety choices with their reporting flags, and ignoring each
 * call when no response was wrapped.
 */
package com.didi.onehybrid.android.adapter

import android.webkit.SafeBrowsingResponse
import com.didi.onehybrid.api.wrapper.ISafeBrowsingResponse

class SafeBrowsingResponseAdapter(val origin: SafeBrowsingResponse?) : ISafeBrowsingResponse {
    override fun showInterstitial(allowReporting: Boolean) {
        origin?.showInterstitial(allowReporting)
    }

    override fun proceed(report: Boolean) {
        origin?.proceed(report)
    }

    override fun backToSafety(report: Boolean) {
        origin?.backToSafety(report)
    }

    override fun getOriginEntity(): Any? {
        return origin
    }
}
