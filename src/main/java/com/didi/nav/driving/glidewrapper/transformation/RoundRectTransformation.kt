/*
 * Declares a rounded-rectangle transformation that carries its corner radius and passes 1 to its
 * base.
 */
package com.didi.nav.driving.glidewrapper.transformation

class RoundRectTransformation(val radius: Int) : BitmapTransformationWrapper(1)
