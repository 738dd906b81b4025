/*
 * Opens urls by starting an ACTION_VIEW Intent for them; openScheme and route both forward to open
 * without options.
 */
package com.didi.sdk.business.api;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Opens a url (app scheme or web) as an ACTION_VIEW Intent.
 */
public class SchemeRouter {

    private static final SchemeRouter INSTANCE = new SchemeRouter();

    public static SchemeRouter getInstance() {
        return INSTANCE;
    }

    public void openScheme(Context context, String url) {
        open(context, url, null);
    }

    public void route(Context context, String url) {
        open(context, url, null);
    }

    /** Starts the url with the options' flags; an empty or unroutable url is ignored. */
    public void open(Context context, String url, RouterConfig.Options options) {
        // Null or empty urls are dropped before any Intent is built.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (options != null) {
            intent.addFlags(options.getFlags());
        }
        // Starting an Activity from a non-Activity context, such as the Application, needs a new
        // task, so the flag is added in that case.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            BusinessLogger.getInstance().warn("SchemeRouter", "no route for " + url);
        }
    }
}
