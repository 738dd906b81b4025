// Stand-in for the navigation engine SDK (outside code that can't be had): engine hosts (from the rpc_host setting) and the encryption switch.
package com.didi.map.constant;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class HostConstant {
    /** Route requests are signed while this is on. */
    public static boolean ISENCRYPT = true;

    /** The route server: the rpc_host setting (driver-env.properties) plus the route path. */
    public static String getROUTE_SERVER() {
        Properties env = new Properties();
        try (InputStream in = HostConstant.class.getResourceAsStream("/driver-env.properties")) {
            env.load(in);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return env.getProperty("rpc_host") + "/navi/v1/route";
    }
}
