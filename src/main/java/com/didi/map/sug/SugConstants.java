/*
 * Shared integer request-type and mode codes, a retry cap and a parameter key for the suggestion
 * module.
 */
package com.didi.map.sug;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Params.
 */
public interface SugConstants {
    int TYPE_CITY_LIST = 257;

    int TYPE_REVERSE_GEO = 259;

    int MODE_DEFAULT = 2;

    String PARAMS_KEY_POI = "params_poi";

    int TYPE_TEXT_SEARCH = 258;

    int MAX_RETRY_COUNT = 6;

    @Retention(RetentionPolicy.SOURCE)
    @interface Marker {
    }

    /**
     * Shares 258 with TYPE_TEXT_SEARCH, and the next two share 260, so a code alone cannot tell
     * these pairs apart.
     */
    int TYPE_TEXT_SEARCH_ALT = 258;
    int TYPE_OPEN_POI = 260;
    int TYPE_RECOMMEND = 260;
}
