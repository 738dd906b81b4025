/*
 * Wraps one private SharedPreferences file named "performance" behind a lazily created
 * process-wide singleton. The instance keeps a single Editor for its whole life, and every setter,
 * as well as clear(), writes through it and then commits synchronously. Getters read straight from
 * the SharedPreferences object and return the caller's default when a key is absent.
 */
package com.didi.tools.performance.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * SharedPreference存储类
 */
public class PerformancePreferences {

    // 几个key
    public static final String KEY_LAUNCH_SPEED_ENABLE = "launch_speed_enable"; // 启动阶段是否启动
    public static final String KEY_PAGE_SPEED_ENABLE = "page_speed_enable"; // 页面加载阶段是否开启
    public static final String KEY_NET_CONFIG = "net_config";
    // 配置默认保存的名称
    public static final String PREFS_NAME = "performance";
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile PerformancePreferences instance;

    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;
    private Context context;

    /**
     * The editor is created once here and reused by every write.
     */
    private PerformancePreferences(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    /**
     * Only the first caller's context is used to build the instance; contexts passed on later
     * calls are ignored.
     */
    public static PerformancePreferences getInstance(Context context) {
        if (null == instance) {
            synchronized (PerformancePreferences.class) {
                if (null == instance) {
                    instance = new PerformancePreferences(context);
                }
            }
        }
        return instance;
    }

    /*
     * 是否已经保存过该键值对
     */
    public boolean contains(String name) {
        return preferences.contains(name);
    }

    public String getString(String name, String defaultValue) {
        return preferences.getString(name, defaultValue);
    }

    public boolean getBoolean(String name, boolean defaultValue) {
        return preferences.getBoolean(name, defaultValue);
    }

    /**
     * A null or empty value deletes the key instead of storing "", so a later getString returns
     * the caller's default.
     */
    public void setString(String name, String value) {
        if (!TextUtils.isEmpty(value)) {
            editor.putString(name, value);
        } else {
            editor.remove(name);
        }

        commit();
    }

    public void setBoolean(String name, boolean value) {
        editor.putBoolean(name, value);
        commit();
    }

    public void setInt(String key, int value) {
        editor.putInt(key, value);
        commit();
    }

    public void setLong(String key, long value) {
        editor.putLong(key, value);
        commit();
    }

    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public long getLong(String key, long defValue) {
        return preferences.getLong(key, defValue);
    }

    /**
     * Removes every key in the "performance" file, not just the ones named above.
     */
    public void clear() {
        editor.clear();
        commit();
    }

    /**
     * commit() writes to storage on the calling thread and blocks until it finishes; its boolean
     * result is discarded.
     */
    private void commit() {
        editor.commit();
    }
}
