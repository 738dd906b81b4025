/*
 * Declares no members, and the private constructor keeps the class from being instantiated.
 */
package com.didi.support.device;

public final class DeviceUtils {

    private DeviceUtils() {}

}
