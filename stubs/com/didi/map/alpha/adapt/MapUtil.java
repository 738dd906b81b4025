// Stand-in for the map engine SDK (outside code that can't be had): the engine's user agent.
package com.didi.map.alpha.adapt;

import android.os.Build;

public class MapUtil {
    /** "Android/<release> <model>". */
    public static String getUserAgent() {
        return "Android/" + Build.VERSION.RELEASE + " " + Build.MODEL;
    }
}
