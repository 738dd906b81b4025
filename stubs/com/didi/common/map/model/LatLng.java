// Stand-in for the map engine SDK (outside code that can't be had): a point in degrees.
package com.didi.common.map.model;

public class LatLng {

    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
