package com.sdk.poibase;

/**
 * Callback the POI selector page is given (held in PoiSelectParam).
 */
public interface SearchTextCallback {
}
