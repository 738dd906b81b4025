/*
 * Analytics set-up that cannot change once built through Builder: the Application, two hosts and a
 * ParamProvider that supplies the app's params. OmegaTracker.setConfig stores it and starts the
 * Omega SDK with its app. OmegaManager hands the stored config back.
 */
package com.didi.sdk.business.api;

import android.app.Application;

/**
 * Analytics set-up: the app, its hosts and the provider of the app's params.
 */
public class OmegaConfig {

    /** The app's params sent with analytics. */
    public interface ParamProvider {
        String getPackageName();

        String getVirtualPackageName();

        String getCompanyId();

        String getUid();
    }

    private final Application mApp;
    private final String mMasHost;
    private final String mOmegaHost;
    private final ParamProvider mParamProvider;

    /**
     * Copies the builder's values; a field never set stays null, and later builder calls leave a
     * built config unchanged.
     */
    private OmegaConfig(Builder b) {
        mApp = b.mApp;
        mMasHost = b.mMasHost;
        mOmegaHost = b.mOmegaHost;
        mParamProvider = b.mParamProvider;
    }

    public Application getApp() {
        return mApp;
    }

    public String getMasHost() {
        return mMasHost;
    }

    public String getOmegaHost() {
        return mOmegaHost;
    }

    public ParamProvider getParamProvider() {
        return mParamProvider;
    }

    /**
     * Each setter returns the builder so calls chain, and replaces any earlier value.
     */
    public static class Builder {
        private Application mApp;
        private String mMasHost;
        private String mOmegaHost;
        private ParamProvider mParamProvider;

        public Builder setApp(Application app) {
            mApp = app;
            return this;
        }

        public Builder setMasHost(String host) {
            mMasHost = host;
            return this;
        }

        public Builder setOmegaHost(String host) {
            mOmegaHost = host;
            return this;
        }

        public Builder setParamProvider(ParamProvider provider) {
            mParamProvider = provider;
            return this;
        }

        public OmegaConfig build() {
            return new OmegaConfig(this);
        }
    }
}
