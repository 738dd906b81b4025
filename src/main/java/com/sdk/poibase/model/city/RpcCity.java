/*
 * Serializable city record whose toString prints the id, then the name, e.g. RpcCity{7, null}
 * while the name is unset.
 */
package com.sdk.poibase.model.city;

import java.io.Serializable;

/**
 * A city: id and name.
 */
public class RpcCity implements Serializable {

    public int cityId;
    public String name;

    @Override
    public String toString() {
        return "RpcCity{" + cityId + ", " + name + '}';
    }
}
