// Stand-in for the security collector SDK (outside code that can't be had): the device model.
package com.didichuxing.security.safecollector;

/** Device facts. */
public class DeviceInfo {

    public static String getModel() {
        return SystemInfo.getModel();
    }
}
