/*
 * Adds one public int flag, starting at 0, to BaseParkEventExt.
 */
package com.didi.hawiinav.routeext.parkevent;

public class NoParkEventExt extends BaseParkEventExt {
    public int enableParkEventModify = 0;
}
