// Stand-in for the Apollo toggle SDK (outside code that can't be had): toggles read from a local JSON settings file.
package com.didichuxing.apollo.sdk;

import android.util.Log;

import com.didichuxing.apollo.sdk.log.ApolloLog;
import com.didichuxing.apollo.sdk.log.ILogDelegate;

import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

/**
 * Toggles from the settings file: the file named by the system property "apollo.settings", else
 * the class-path resource /apollo.json. Format:
 * {"name": {"allow": true, "params": {"k": 1}, "test_key": "t"}} ("test_key" may be left out).
 * A toggle absent from it is off (or takes the caller's default) and has no params.
 * Each read is told to the log delegate, when one is set.
 */
public class Apollo {

    private static final String TAG = "Apollo";
    private static final List<Runnable> sListeners = new CopyOnWriteArrayList<>();
    private static volatile JSONObject sSettings;
    private static volatile ILogDelegate sLogDelegate;

    public static FeatureToggle getToggle(String name) {
        return getToggle(name, false);
    }

    public static FeatureToggle getToggle(String name, boolean def) {
        JSONObject entry = name == null ? null : settings().optJSONObject(name);
        FeatureToggle toggle = entry == null ? new FeatureToggle(name, def, new Experiment(null))
                : new FeatureToggle(name, entry.optBoolean("allow", def),
                        new Experiment(entry.optJSONObject("params")));
        ILogDelegate delegate = sLogDelegate;
        if (delegate != null) {
            delegate.saveLog(new ApolloLog(name, entry == null ? null : entry.optString("test_key", null), toggle));
        }
        return toggle;
    }

    /** Sets the delegate told of each toggle read (null: none). */
    public static void setLogDelegate(ILogDelegate delegate) {
        sLogDelegate = delegate;
    }

    /** Re-reads the settings file and tells the registered listeners. */
    public static void reload() {
        sSettings = read();
        for (Runnable l : sListeners) {
            l.run();
        }
    }

    /** Registers a listener told after each reload. */
    public static void addReloadListener(Runnable listener) {
        sListeners.add(listener);
    }

    private static JSONObject settings() {
        if (sSettings == null) {
            sSettings = read();
        }
        return sSettings;
    }

    private static JSONObject read() {
        String path = System.getProperty("apollo.settings");
        try (InputStream in = path != null ? new FileInputStream(path)
                : Apollo.class.getResourceAsStream("/apollo.json")) {
            if (in == null) {
                return new JSONObject();
            }
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (Exception e) {
            Log.w(TAG, "no toggle settings read: " + e);
            return new JSONObject();
        }
    }
}
