/*
 * Integer codes for order states; the values have gaps and go up to 2011.
 */
package com.didi.sdk.business.api.serving.order;

public interface OrderStatus {

    int CREATED     = 1;
    int WAITING     = 2;
    int PAUSED      = 4;
    int ASSIGNED    = 5;
    int ARRIVED     = 7;
    int STARTED     = 8;
    int CANCELLED   = 11;
    int REFUNDED    = 12;
    int DONE        = 2011;
}
