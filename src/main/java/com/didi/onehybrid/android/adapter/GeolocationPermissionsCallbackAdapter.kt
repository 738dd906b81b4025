/*
 * Wraps an Android geolocation permission callback behind IGeolocationPermissionsCallback, passing
 * the origin and the allow and retain flags straight through, and doing nothing when no callback
 * was wrapped.
 */
package com.didi.onehybrid.android.adapter

import android.webkit.GeolocationPermissions
import com.didi.onehybrid.api.wrapper.IGeolocationPermissionsCallback

class GeolocationPermissionsCallbackAdapter(val origin: GeolocationPermissions.Callback?) : IGeolocationPermissionsCallback {
    override fun invoke(requestOrigin: String?, allow: Boolean, retain: Boolean) {
        origin?.invoke(requestOrigin, allow, retain)
    }

    override fun getOriginEntity(): Any? {
        return origin
    }
}
