// Stand-in for the security collector SDK (outside code that can't be had): the time zone.
package com.didichuxing.security.safecollector;

import java.util.TimeZone;

/** Device facts. */
public class SafeCollector {

    /** The default time zone's id. */
    public static String getTimeZone() {
        return TimeZone.getDefault().getID();
    }
}
