/*
 * Holds one way point of a trip: its POI, city and address type, whether it has already been
 * passed, whether it may be edited, and whether it came from suggestions or recommendations.
 */
package com.sdk.poibase;

import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.city.RpcCity;

import java.io.Serializable;

/**
 * 途经点选点数据
 */
public class WayPointDataPair implements Serializable {

    public static String SUG_SOURCE = "sug";
    public static String REC_SOURCE = "rec";


    public int addressType;

    public boolean isHasPass = false; // 是否已经经过此点

    public RpcPoi rpcPoi;

    public boolean isEnableEdit = true;
    public RpcCity rpcCity;

    /**
     * 添加Poi的来源：sug or rec
     */
    public String sourceType = "";

    public WayPointDataPair() {
    }

    /**
     * Leaves isEnableEdit true, sourceType empty and rpcCity null, as the field initializers set
     * them.
     */
    public WayPointDataPair(int addressType, boolean isHasPass, RpcPoi rpcPoi) {
        this.addressType = addressType;
        this.isHasPass = isHasPass;
        this.rpcPoi = rpcPoi;
    }

    private static final long serialVersionUID = 44383079964702234L;

    /**
     * Prints only addressType and the POI, leaving out the pass, edit, city and source fields.
     */
    @Override
    public String toString() {
        return "WayPointDataPair{" +
                "addressType=" + addressType +
                ", mRpcPoi=" + (rpcPoi == null ? "null" : rpcPoi) +
                '}';
    }
}
