package com.didi.nav.driving.glidewrapper.transformation

/**
 * A bitmap transformation, told apart by its type code.
 */
open class BitmapTransformationWrapper(val type: Int)
