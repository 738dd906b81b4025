// Stand-in for the Omega analytics SDK (outside code that can't be had): its global state.
package com.didichuxing.omega.sdk.common;

/** Whether the app has set up analytics. */
public class OmegaConfig {

    public static boolean IS_INIT = false;
}
