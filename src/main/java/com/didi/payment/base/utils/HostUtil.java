/*
 * Looks up the wallet host under the key wallet_host in the request-environment settings and
 * returns it as given.
 */
package com.didi.payment.base.utils;

import android.content.Context;

import com.didi.sdk.business.api.RequestEnvService;

/**
 * Host of the wallet service.
 */
public class HostUtil {

    /** The `wallet_host` setting, "" when unset. */
    public static String getHost(Context context) {
        return RequestEnvService.getInstance().get("wallet_host");
    }
}
