/*
 * Exposes one shared KVStorageServiceProvider, returned by both getInstance and getProvider, whose
 * stores are SharedPreferences files named after each store.
 */
package com.didi.sdk.business.api;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Hands out the app's key-value storage: one SharedPreferences file per store name.
 */
public class StorageProviderHolder {

    private static final KVStorageServiceProvider PROVIDER = new SharedPreferencesProvider();

    public static KVStorageServiceProvider getInstance() {
        return PROVIDER;
    }

    public static KVStorageServiceProvider getProvider() {
        return PROVIDER;
    }

    /** Each store is the app-private SharedPreferences of that name. */
    private static class SharedPreferencesProvider implements KVStorageServiceProvider {
        @Override
        public Storage getStorage(String name) {
            // Needs ContextProviderService.init to have run. Each call looks the file up again,
            // and the same name always reaches the same file.
            Context context = ContextProviderService.getInstance().getAppContext();
            final SharedPreferences sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
            return new Storage() {
                @Override
                public boolean getBoolean(String key, boolean def) {
                    return sp.getBoolean(key, def);
                }

                @Override
                public void putBoolean(String key, boolean value) {
                    // apply updates memory at once and writes to disk in the background, so a
                    // following getBoolean already sees the value.
                    sp.edit().putBoolean(key, value).apply();
                }
            };
        }
    }
}
