/*
 * Static lookups: version, model and channel come from other services or Build on each call.
 * getScreenHeight uses the context saved by init, or, before init, the app context from
 * ContextProviderService.
 */
package com.didi.sdk.util;

import android.content.Context;
import android.os.Build;

import com.didi.sdk.business.api.ContextProviderService;
import com.didi.sdk.business.api.RequestEnvService;
import com.didichuxing.security.safecollector.SystemInfo;

/**
 * Facts about the app and the device.
 */
public class SystemUtil {

    private static Context sContext;

    public static void init(Context context) {
        // Keeps the application context, so the static field holds no Activity.
        sContext = context.getApplicationContext();
    }

    /** The app's version name, "" when unknown. */
    public static String getVersionName(Context context) {
        return SystemInfo.getVersionName(context);
    }

    public static String getModel() {
        return Build.MODEL;
    }

    /** The distribution channel from the settings ("channel"), "" when unset. */
    public static String getChannelId() {
        // Read on each call, so a later change to the channel shows up.
        return RequestEnvService.getInstance().get("channel");
    }

    /** No device id is readable by the app: always "". */
    public static String getIMEI() {
        return "";
    }

    /** Screen height in px. */
    public static int getScreenHeight() {
        Context context = sContext != null ? sContext : ContextProviderService.getInstance().getAppContext();
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
