/*
 * Wraps a page's resource request: URL, host, frame, redirect and gesture flags, method, headers
 * and query params.
 */
package com.didi.onehybrid.api.wrapper;

import android.net.Uri;

import java.util.Map;

/** A request of a page for a resource. */
public interface IWebResourceRequest {
    Uri getUrl();

    String getUrlHost();

    boolean isForMainFrame();

    boolean isRedirect();

    boolean hasGesture();

    String getMethod();

    Map<String, String> getRequestHeaders();

    /** The URL's query params. */
    Map<String, String> getRequestQuery();

    /**
     * The engine's own request object, for anything this wrapper lacks.
     */
    Object getOriginEntity();
}
