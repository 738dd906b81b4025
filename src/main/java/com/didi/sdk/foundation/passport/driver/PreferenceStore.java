/*
 * Base class for named shared-preferences files: a subclass supplies the file name through
 * getStoreName, and the constructor opens that file in private mode and keeps one editor for it.
 * Reads go straight to the preferences, and clear wipes the whole file.
 */
package com.didi.sdk.foundation.passport.driver;

import android.content.Context;
import android.content.SharedPreferences;

import com.didi.sdk.tools.utils.StringUtil;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class PreferenceStore {
    
    private SharedPreferences preferences;
    
    private SharedPreferences.Editor editor;
    
    
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    
    
    public PreferenceStore(Context context) {
        // getStoreName runs here, before the subclass's own fields are set, so an override must
        // not depend on them; the subclasses shown return literal names.
        String name = getStoreName();
        // Fall back to the class name when the subclass gives no store name
        if (StringUtil.isEmpty(name)) {
            name = this.getClass().getSimpleName();
        }
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        editor = preferences.edit();
    }
    
    
    public boolean contains(String key) {
        return preferences.contains(key);
    }
    
    public String getString(String key, String defvalue) {
        return preferences.getString(key, defvalue);
    }
    
    public int getInt(String key, int defvalue) {
        return preferences.getInt(key, defvalue);
    }
    
    public float getFloat(String key, float defvalue) {
        return preferences.getFloat(key, defvalue);
    }
    
    public boolean getBoolean(String key, boolean defvalue) {
        return preferences.getBoolean(key, defvalue);
    }
    
    public long getLong(String key, long defvalue) {
        return preferences.getLong(key, defvalue);
    }
    
    /**
     * Clears the whole store: staged on the shared editor and applied at once.
     */
    public void clear() {
        // apply empties the in-memory map before returning and writes the file in the background,
        // so later getters already see their defaults.
        editor.clear().apply();
    }
    
    protected abstract String getStoreName();
    
}
