/*
 * Wraps a page's permission request: its origin, the resources it asks for, and a grant of some of
 * them or a denial.
 */
package com.didi.onehybrid.api.wrapper;

import android.net.Uri;

/** A page's request for device resources (camera, microphone...). */
public interface IPermissionRequest {
    Uri getOriginUri();

    String[] getResources();

    void grant(String[] resources);

    void deny();

    Object getOriginEntity();
}
