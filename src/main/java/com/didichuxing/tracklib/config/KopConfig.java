/*
 * Reads the signing value from the request environment service on every call, with no caching.
 */
package com.didichuxing.tracklib.config;

import com.didi.sdk.business.api.RequestEnvService;

/**
 * KOP settings: the sign secret comes from the setting kop_sign_secret ("" when unset).
 */
public class KopConfig {

    public static String getSignSecret() {
        return RequestEnvService.getInstance().get("kop_sign_secret");
    }
}
