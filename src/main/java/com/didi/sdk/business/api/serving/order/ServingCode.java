/*
 * Integer result codes for serving calls, including a negative unknown value.
 */
package com.didi.sdk.business.api.serving.order;

public interface ServingCode {

    int SUCCESS         = 1;
    int FAILURE         = 2;
    int PENDING         = 4;
    int UNKNOWN         = -2;
    int LEGACY          = 2011;
    int NETWORK_ERROR   = 1025;
}
