/*
 * Pairs a chosen POI with its address type, source type and city for one end of a selection.
 * hasRpcPoi tells whether the pair holds a usable POI, and cloning gives a shallow copy.
 */
package com.sdk.poibase;

import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.city.RpcCity;

import java.io.Serializable;

public class PoiSelectPointPair implements Serializable, Cloneable {

    private static final long serialVersionUID = -8924097149589702118L;
    public int addressType;
    public RpcPoi rpcPoi;
    public int sourceType; // PSRC_HISTORY_ADDRESS   140, /**历史地址*/
    public RpcCity rpcCity;

    @Override
    public Object clone() throws CloneNotSupportedException {
        return copyPair();
    }

    public PoiSelectPointPair() {

    }

    public PoiSelectPointPair(RpcPoi rpcPoi) {
        this.rpcPoi = rpcPoi;
    }

    /**
     * True only for a non-null POI whose base info passes isBaseInfoValid.
     */
    public boolean hasRpcPoi() {
        return rpcPoi != null && rpcPoi.isBaseInfoValid();
    }

    /**
     * super.clone is Object.clone because Cloneable is implemented, so rpcPoi and rpcCity stay
     * shared with the original; null is returned only if cloning fails.
     */
    public PoiSelectPointPair copyPair() {
        PoiSelectPointPair req = null;
        try {
            req = (PoiSelectPointPair) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return req;
    }

    @Override
    public String toString() {
        return "PoiSelectPointPair{" +
                "addressType=" + addressType +
                ", rpcPoi=" + rpcPoi +
                ", sourceType=" + sourceType +
                ", rpcCity=" + rpcCity +
                '}';
    }
}
