/*
 * One process-wide static switch, read directly and off by default.
 */
package com.sdk.poibase;

/**
 * POI base settings: debug turns on console logging and the log sink.
 */
public class PoiBaseConfig {

    public static boolean debug = false;
}
