package com.didi.nav.driving.glidewrapper.target

/**
 * Where an image request's result of type R goes.
 */
class TargetWrapper<R>
