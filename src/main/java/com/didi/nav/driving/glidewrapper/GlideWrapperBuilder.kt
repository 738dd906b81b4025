package com.didi.nav.driving.glidewrapper

/**
 * The image-loading request manager handed to a GlideWrapperProvider.
 */
class GlideWrapperBuilder
