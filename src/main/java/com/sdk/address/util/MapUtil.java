/*
 * Small static helpers for map code: they turn a map vendor into a short name and a
 * coordinate-system label, choose bottom padding from the screen height, and measure the
 * straight-line distance between two points.
 */
package com.sdk.address.util;

import android.content.Context;
import android.location.Location;

import com.didi.common.map.MapVendor;
import com.didi.common.map.model.LatLng;
import com.didi.common.map.model.Padding;
import com.didi.sdk.util.SystemUtil;

public class MapUtil {

    public static String getVendorName(MapVendor vendorType) {
        String vendor = "";
        // Switching on a null vendor throws NullPointerException, and a vendor outside the four
        // cases returns the empty string.
        switch (vendorType) {
            case TENCENT:
                vendor = "tmap";
                break;
            case DIDI:
                vendor = "dmap";
                break;
            case AMAP:
                vendor = "amap";
                break;
            case GOOGLE:
                vendor = "gmap";
                break;
        }
        return vendor;
    }

    public static String getCoordinateType(MapVendor vendorType) {
        String coordinateType = "";
        // Only one vendor gets wgs84, and every other value, null included, gets gcj02.
        if (vendorType == MapVendor.GOOGLE) {
            coordinateType = "wgs84";
        } else {
            coordinateType = "gcj02";
        }

        return coordinateType;
    }

    public static Padding getMapPadding(Context context) {
        if (context == null) {
            return new Padding(0, 0, 0, 200);
        }
        // The value is 22% of the screen height, truncated, so a 2000-pixel screen gives 440; a
        // null context falls back to a fixed 200.
        return new Padding(0, 0, 0, (int) (SystemUtil.getScreenHeight() * 0.22));
    }

    /**
     * The result is in metres, widened from the float that distanceBetween fills.
     */
    public static double getDistance(LatLng start, LatLng end) {
        float[] result = new float[1];
        Location.distanceBetween(start.latitude, start.longitude, end.latitude, end.longitude, result);
        return result[0];
    }
}
