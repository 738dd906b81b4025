/*
 * Permission-module set-up that cannot change once built through Builder. It is passed to
 * PermissionManager.setConfig, which stores it and calls its callback at once.
 */
package com.didi.sdk.business.api;

import android.app.Application;

/**
 * How the permission module is set up: the app, the client type and who is told when it is ready.
 */
public class PermissionConfig {

    private final Application mApp;
    /**
     * Zero when the builder never set it.
     */
    private final int mType;
    private final Callback mCallback;

    /**
     * Copies the builder's values, so later builder calls leave this config unchanged.
     */
    private PermissionConfig(Builder b) {
        mApp = b.mApp;
        mType = b.mType;
        mCallback = b.mCallback;
    }

    public Application getApp() {
        return mApp;
    }

    public int getType() {
        return mType;
    }

    public Callback getCallback() {
        return mCallback;
    }

    /** Told once the permission module is set up. */
    public interface Callback {
        void onReady();
    }

    public static class Builder {
        private Application mApp;
        private int mType;
        private Callback mCallback;

        public Builder setApp(Application app) {
            mApp = app;
            return this;
        }

        public Builder setType(int type) {
            mType = type;
            return this;
        }

        /**
         * Must be set before the config reaches PermissionManager.setConfig, which calls the
         * callback without checking for null.
         */
        public Builder setCallback(Callback callback) {
            mCallback = callback;
            return this;
        }

        public PermissionConfig build() {
            return new PermissionConfig(this);
        }
    }
}
