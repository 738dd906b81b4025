/*
 * Defines three int constants whose names give only their values.
 */
package com.didichuxing.tracklib.common;

public interface StateCodes {
    int CODE_3 = 3;
    int CODE_1 = 1;
    int CODE_2 = 2;
}
