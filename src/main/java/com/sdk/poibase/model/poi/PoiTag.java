/*
 * Serializable holder whose only field, name, stays null until set.
 */
package com.sdk.poibase.model.poi;

import java.io.Serializable;

/**
 * A tag shown on a POI.
 */
public class PoiTag implements Serializable {

    public String name;
}
