/*
 * Plain serializable holder for one POI. isBaseInfoValid checks the base info's coordinates, and
 * toString prints only the base info and the search id.
 */
package com.sdk.poibase.model;

import java.io.Serializable;

/**
 * One POI as the POI service returns it: base info, extra info, and the search it came from.
 */
public class RpcPoi implements Serializable {

    public RpcPoiBaseInfo base_info;
    public RpcPoiExtendInfo extend_info;
    public String searchId;

    /** True when the base info is there and has a location. */
    public boolean isBaseInfoValid() {
        // Only exactly (0, 0) counts as no location. Either non-zero coordinate is enough, so lat
        // 0 with lng 116.4 passes.
        return base_info != null && (base_info.lat != 0 || base_info.lng != 0);
    }

    @Override
    public String toString() {
        return "RpcPoi{base_info=" + base_info + ", searchId=" + searchId + '}';
    }
}
