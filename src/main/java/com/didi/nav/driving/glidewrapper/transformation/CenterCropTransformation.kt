/*
 * Declares a center-crop transformation by passing the fixed value 0 to
 * BitmapTransformationWrapper.
 */
package com.didi.nav.driving.glidewrapper.transformation

class CenterCropTransformation : BitmapTransformationWrapper(0)
