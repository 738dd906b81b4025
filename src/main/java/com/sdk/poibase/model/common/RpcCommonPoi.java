/*
 * Public-field serializable holder with no behaviour; both coordinates stay 0.0 until set.
 */
package com.sdk.poibase.model.common;

import java.io.Serializable;

/**
 * A saved address (home or company).
 */
public class RpcCommonPoi implements Serializable {

    public String address;
    public String poi_id;
    public double longitude;
    public double latitude;
}
