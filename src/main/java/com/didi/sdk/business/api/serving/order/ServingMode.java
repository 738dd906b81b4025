package com.didi.sdk.business.api.serving.order;

/**
 * NONE is 0, so an unset int field reads as NONE.
 */
public interface ServingMode {

    int NONE = 0;

    int SINGLE = 1;

    int ALL = 2;
}
