package com.lorretro.libdynamic.hummer.init

/** The host Hummer pages come from. */
class HummerConfig(val hummerHost: String?)
