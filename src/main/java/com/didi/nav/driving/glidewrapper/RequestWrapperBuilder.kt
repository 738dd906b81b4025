package com.didi.nav.driving.glidewrapper

/**
 * One image request whose result is of type R.
 */
class RequestWrapperBuilder<R>
