package com.didi.hawiinav.routeext.parkevent;

/**
 * Base of the park-event extensions of a route.
 */
public class BaseParkEventExt {
}
