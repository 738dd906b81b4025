/*
 * Wraps an Android WebView permission request behind IPermissionRequest, so callers can read the
 * requesting origin and resources and then grant or deny it. Every call returns null or does
 * nothing when no request was wrapped.
 */
package com.didi.onehybrid.android.adapter

import android.net.Uri
import android.webkit.PermissionRequest
import com.didi.onehybrid.api.wrapper.IPermissionRequest

class PermissionRequestAdapter(val origin: PermissionRequest?) : IPermissionRequest {
    override fun getOriginUri(): Uri? {
        return origin?.origin
    }

    override fun getResources(): Array<String>? {
        return origin?.resources
    }

    override fun grant(resources: Array<String?>?) {
        origin?.grant(resources)
    }

    override fun deny() {
        origin?.deny()
    }

    /**
     * Returns the wrapped PermissionRequest itself, for callers that need the platform object.
     */
    override fun getOriginEntity(): Any? {
        return origin
    }
}
