/*
 * Reads the id from private preferences. On first use it makes a random UUID, drops the hyphens
 * and upper-cases it, giving 32 hex characters, then stores it.
 */
package com.didi.sdk.suuid;

import android.content.Context;
import android.content.SharedPreferences;

import com.didi.sdk.business.api.ContextProviderService;

import java.util.UUID;

/**
 * The suuid: an id made once per install and kept in the app's preferences.
 */
public class SuuidHelper {

    private static final String PREFS = "suuid";
    private static final String KEY = "suuid";

    /**
     * Synchronized so that two first calls on different threads cannot each make and store a
     * different id.
     */
    public static synchronized String getSuuid() {
        SharedPreferences sp = ContextProviderService.getInstance().getAppContext()
                .getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = sp.getString(KEY, "");
        if (id.isEmpty()) {
            id = UUID.randomUUID().toString().replace("-", "").toUpperCase();
            sp.edit().putString(KEY, id).apply();
        }
        return id;
    }
}
