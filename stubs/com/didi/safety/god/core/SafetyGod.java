// Stand-in for the SafetyGod security SDK (outside code that can't be had): keeps what it is given and
// calls nothing; a test reads it back and fires the listener itself.
package com.didi.safety.god.core;

import android.content.Context;

import com.didi.safety.god.SafetyGodCallback;
import com.didi.safety.god.SafetyGodListener;

public class SafetyGod {

    private static SafetyGodCallback sCallback;
    private static SafetyGodListener sListener;
    private static String sUrl;
    private static int sStyle;

    public static void init(Context context, SafetyGodCallback callback, String url, int style) {
        sCallback = callback;
        sUrl = url;
        sStyle = style;
    }

    public static void setListener(SafetyGodListener listener) {
        sListener = listener;
    }

    public static SafetyGodCallback getCallback() {
        return sCallback;
    }

    public static SafetyGodListener getListener() {
        return sListener;
    }

    public static String getUrl() {
        return sUrl;
    }

    public static int getStyle() {
        return sStyle;
    }
}
