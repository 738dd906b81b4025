package com.lorretro.libdynamic.net

/** Network pieces of the dynamic module. */
class DynamicNet {

    /** Sends Casper's HTTP requests for the app. */
    interface CasperHttpDelegate
}
