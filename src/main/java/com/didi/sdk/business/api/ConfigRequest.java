/*
 * Describes where the config is fetched. It is built once through Builder and read by
 * ConfigManager, which uses the base url as the NetRequest url and the path as its method.
 */
package com.didi.sdk.business.api;

import android.app.Application;

/**
 * The driver config request: where ConfigManager asks for the config.
 */
public class ConfigRequest {

    private final Application mApp;
    private final String mBaseUrl;
    private final String mPath;

    /**
     * Copies the builder's values, so later builder calls leave a built request unchanged; fields
     * never set stay null.
     */
    private ConfigRequest(Builder builder) {
        mApp = builder.mApp;
        mBaseUrl = builder.mBaseUrl;
        mPath = builder.mPath;
    }

    public Application getApp() {
        return mApp;
    }

    public String getBaseUrl() {
        return mBaseUrl;
    }

    public String getPath() {
        return mPath;
    }

    public static class Builder {
        private Application mApp;
        private String mBaseUrl;
        private String mPath;

        public Builder setApp(Application app) {
            mApp = app;
            return this;
        }

        public Builder setBaseUrl(String baseUrl) {
            mBaseUrl = baseUrl;
            return this;
        }

        public Builder setPath(String path) {
            mPath = path;
            return this;
        }

        public ConfigRequest build() {
            return new ConfigRequest(this);
        }
    }
}
