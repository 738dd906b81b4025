/*
 * A single shared slot for the app's delegate; while it is null, every bridge call returns null.
 */
package com.lorretro.libdynamic.bridge

/** Holds the app's bridge delegate, set at start. */
object DynamicBridge {
    var bridgeDelegate: BridgeDelegate? = null
}
