/*
 * Loads driver-env.properties once, when the class is first used, and answers every later lookup
 * from that in-memory copy; each named getter reads one key through get.
 */
package com.didi.sdk.business.api;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The hosts the app talks to, read from driver-env.properties on the class path.
 */
public class RequestEnvService {

    private static final RequestEnvService INSTANCE = new RequestEnvService();

    private final Properties mEnv = new Properties();

    private RequestEnvService() {
        try (InputStream in = RequestEnvService.class.getResourceAsStream("/driver-env.properties")) {
            // A missing file is not an error: the settings stay empty and every lookup returns "".
            if (in != null) {
                mEnv.load(in);
            }
        } catch (IOException ignored) {
        }
    }

    public static RequestEnvService getInstance() {
        return INSTANCE;
    }

    /** A setting by key, "" when unset. */
    public String get(String key) {
        // Callers such as LocationService.getCityId check for "" to find an unset key.
        return mEnv.getProperty(key, "");
    }

    public String getBaseUrl() {
        return get("base_url");
    }

    public String getApiV1DriverUrl() {
        return get("api_v1_driver_url");
    }

    public String getUrl() {
        return get("url");
    }

    public String getOmegaHost() {
        return get("omega_host");
    }

    public String getMasHost() {
        return get("mas_host");
    }

    public String getPushHost() {
        return get("push_host");
    }
}
