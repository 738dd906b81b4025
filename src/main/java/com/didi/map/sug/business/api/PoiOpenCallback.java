package com.didi.map.sug.business.api;

/**
 * Handed to a PoiOpener with the POI it opens.
 */
public interface PoiOpenCallback {
}
