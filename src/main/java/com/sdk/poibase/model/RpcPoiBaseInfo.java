/*
 * Public-field serializable record whose only logic is toString. Every reference field, poi_tag
 * included, stays null until it is filled.
 */
package com.sdk.poibase.model;

import com.sdk.poibase.model.poi.PoiTag;

import java.io.Serializable;
import java.util.List;

/**
 * Name, address, location and city of a POI, plus the pickup walk and pop-up facts.
 */
public class RpcPoiBaseInfo implements Serializable {

    public String poi_id;
    public String displayname;
    public String address;
    public String addressAll;
    public String srctag;
    public String coordinate_type;
    public String city_name;
    public String searchId;
    /**
     * Unset coordinates stay 0.0. RpcPoi.isBaseInfoValid treats that as no location only when lng
     * is also 0.
     */
    public double lat;
    public double lng;
    public int city_id;
    public int walkDistance;
    public int walkTime;
    public String confirmPopReason;
    public int confirmPop;
    public int textType;
    public int countDownTime;
    public List<PoiTag> poi_tag;

    @Override
    public String toString() {
        // Prints only the display name and coordinates, leaving out ids, city and pop-up fields.
        return "RpcPoiBaseInfo{" + displayname + " (" + lat + ", " + lng + ")}";
    }
}
