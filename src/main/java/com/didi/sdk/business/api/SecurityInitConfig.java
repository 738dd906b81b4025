/*
 * Pair passed to SecurityReportService.init: the Application and whether this is a release build,
 * both fixed at construction.
 */
package com.didi.sdk.business.api;

import android.app.Application;

/**
 * What the security-report service starts with: the app and whether this is a release build.
 */
public class SecurityInitConfig {

    private final Application application;
    private final boolean release;

    public SecurityInitConfig(Application application, boolean release) {
        this.application = application;
        this.release = release;
    }

    public Application getApplication() {
        return application;
    }

    public boolean isRelease() {
        return release;
    }
}
