/*
 * Contract for opening a POI with an Android Context and a callback.
 */
package com.didi.map.sug.business.api;

import android.content.Context;

import com.didi.map.sug.business.data.POI;

public interface PoiOpener {
    void openPoi(Context context, POI pois, PoiOpenCallback stub);
}
