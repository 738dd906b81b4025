/*
 * Integer route kinds, numbered 0 to 2.
 */
package com.didi.sdk.business.api.serving.order;

public interface RouteType {

    int DEFAULT = 0;

    int ALTERNATE = 1;

    int MAIN = 2;
}
