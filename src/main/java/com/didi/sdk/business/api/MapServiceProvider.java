/*
 * Declares what the map service needs of a place: its coordinates and name.
 */
package com.didi.sdk.business.api;

/**
 * The map service's types.
 */
public interface MapServiceProvider {

    /** A place on the map. */
    interface Poi {
        double getLat();

        double getLng();

        String getName();
    }
}
