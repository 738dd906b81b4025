/*
 * Only reads the kept session list, never writes it: one static getter finds the app context
 * through ContextProviderService and returns the stored string.
 */
package com.sdk.poibase.session;

import android.content.Context;

import com.didi.sdk.business.api.ContextProviderService;

/**
 * The user-location sessions kept for pickup requests, as a JSON list in the prefs file
 * "poibase_user_loc_session"; "" when none is kept.
 */
public class UserLocSessionStore {

    public static final String PREFS_NAME = "poibase_user_loc_session";
    public static final String KEY_SESSION_LIST = "session_list";

    public static String getSessionList() {
        Context context = ContextProviderService.getInstance().getAppContext();
        // The getString default makes a missing key come back as an empty string. MODE_PRIVATE
        // keeps the file to this app.
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(KEY_SESSION_LIST, "");
    }
}
