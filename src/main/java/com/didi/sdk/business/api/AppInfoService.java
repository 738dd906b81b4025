/*
 * A singleton that reads app facts from the app context and one value from the request-environment
 * settings.
 */
package com.didi.sdk.business.api;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/**
 * Facts about the running app: package name, debug flag and the company id from the settings.
 */
public class AppInfoService {

    private static final AppInfoService INSTANCE = new AppInfoService();

    public static AppInfoService getInstance() {
        return INSTANCE;
    }

    /** True when the app is built debuggable. */
    public boolean isDebugMode() {
        // Needs the app context to be set; with a null context the next line throws.
        Context context = ContextProviderService.getInstance().getAppContext();
        // FLAG_DEBUGGABLE is one bit of the flags, so the mask isolates it from the rest.
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public String getPackageName() {
        return ContextProviderService.getInstance().getAppContext().getPackageName();
    }

    /** The `company_id` setting of driver-env.properties. */
    public String getCompanyId() {
        return RequestEnvService.getInstance().get("company_id");
    }
}
