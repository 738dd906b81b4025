// Stand-in for the Hummer JS engine (outside code that can't be had): keeps invokers and scripts and routes JS invoke calls; it runs no JS.
package com.didi.hummer.context;

import android.content.Context;
import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

/** One JS context: invokers by JS class name, scripts by file name, and the invoke route the scripts use. */
public class HummerContext {

    private static final String TAG = "Hummer";

    private final Context mContext;
    private final Map<String, HummerInvoker> mInvokers = new LinkedHashMap<>();
    private final Map<String, String> mScripts = new LinkedHashMap<>();

    public HummerContext(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }

    /** Makes the invoker serve its JS class; a later one with the same name replaces it. */
    public void registerInvoker(HummerInvoker invoker) {
        mInvokers.put(invoker.getName(), invoker);
    }

    /** Keeps the script under its file name (the stand-in does not run it). */
    public Object evaluateJavaScript(String script, String fileName) {
        mScripts.put(fileName, script);
        Log.d(TAG, "script " + fileName + " (" + script.length() + " chars)");
        return null;
    }

    /** What the script's `invoke(className, objId, method, ...args)` does: calls the registered invoker. */
    public Object invoke(String className, long objId, String method, Object... args) {
        HummerInvoker invoker = mInvokers.get(className);
        if (invoker == null) {
            throw new IllegalStateException("no invoker for JS class " + className);
        }
        return invoker.onInvoke(this, objId, method, args);
    }

    public HummerInvoker getInvoker(String className) {
        return mInvokers.get(className);
    }

    public String getScript(String fileName) {
        return mScripts.get(fileName);
    }
}
