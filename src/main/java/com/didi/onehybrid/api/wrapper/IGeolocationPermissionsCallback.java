/*
 * Wraps the callback that answers a geolocation prompt with allow and retain flags.
 */
package com.didi.onehybrid.api.wrapper;

/** Answers a page's geolocation prompt. */
public interface IGeolocationPermissionsCallback {
    void invoke(String requestOrigin, boolean allow, boolean retain);

    Object getOriginEntity();
}
