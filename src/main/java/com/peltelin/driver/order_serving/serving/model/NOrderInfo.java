/*
 * Order in service. hasDestination treats only (0, 0) as no destination: either coordinate being
 * nonzero gives true, so (0, 116.3) still counts.
 */
package com.peltelin.driver.order_serving.serving.model;

/**
 * The order in service: its id and destination.
 */
public class NOrderInfo {

    public String mOrderId;
    public double mToLat;
    public double mToLng;

    /** True when a destination was given (0,0 means none). */
    public boolean hasDestination() {
        return mToLat != 0 || mToLng != 0;
    }
}
