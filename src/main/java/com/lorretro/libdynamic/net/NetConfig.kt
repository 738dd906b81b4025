package com.lorretro.libdynamic.net

/** Network settings of the dynamic module. */
class NetConfig
