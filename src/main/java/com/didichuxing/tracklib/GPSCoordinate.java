/*
 * An immutable holder; getValue returns exactly the string passed to the constructor, with no
 * validation.
 */
package com.didichuxing.tracklib;

/**
 * A coordinate system by its name (e.g. "wgs84").
 */
public class GPSCoordinate {

    private final String value;

    public GPSCoordinate(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
