/*
 * The host app implements this interface, and the library reads the driver, token, business,
 * location and app settings through it.
 */
package com.didichuxing.tracklib;

/**
 * What the tracking library needs to know about the driver and the app.
 */
public interface ITrackerContext {

    String getToken();

    String getDriverId();

    int getBizType();

    int getDataSourceType();

    Country getCountry();

    GPSCoordinate getGPSCoordinate();

    AppSource getAppSource();
}
