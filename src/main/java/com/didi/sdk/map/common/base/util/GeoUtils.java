/*
 * Compares coordinates and POIs, and measures the distance between points given in degrees.
 * isNearby checks each axis against a small tolerance, while isSameLatLng and isSamePoi need exact
 * equality. distanceMeters applies the spherical law of cosines, and coordinateSystemOf picks a
 * coordinate system name from the map vendor.
 */
package com.didi.sdk.map.common.base.util;

import com.didi.common.map.MapVendor;
import com.didi.common.map.model.LatLng;
import com.sdk.poibase.model.RpcPoi;

public class GeoUtils {

    /**
     * two coordinates whose difference is within TOLERANCE are treated as equal
     */
    private static final float TOLERANCE = 0.00001f;

    /**
     * Each axis is tested on its own, so the match area is a box, not a circle. For example,
     * latitudes 30.000000 and 30.000008 differ by 0.000008 and pass if the longitudes also pass. A
     * null point gives false.
     */
    public static boolean isNearby(LatLng point1, LatLng point2) {
        return point1 != null
                && point2 != null
                && isCloseEnough(point1.latitude, point2.latitude)
                && isCloseEnough(point1.longitude, point2.longitude);
    }

    public static boolean isSameLatLng(LatLng point1, LatLng point2) {
        return point1 != null && point2 != null
                && point1.latitude == point2.latitude
                && point1.longitude == point2.longitude;
    }

    public static boolean isSamePoi(RpcPoi poi1, RpcPoi poi2) {
        if (poi1 != null && poi1.isBaseInfoValid()
                && poi2 != null && poi2.isBaseInfoValid()) {
            return isSameLatLng(new LatLng(poi1.base_info.lat, poi1.base_info.lng), new LatLng(poi2.base_info.lat, poi2.base_info.lng));
        }
        return false;
    }

    private static boolean isCloseEnough(double p1, double p2) {
        return Math.abs(p1 - p2) <= TOLERANCE;
    }

    private static double DEG_TO_RAD = 0.01745329252;
    private static double EARTH_RADIUS = 6370693.500000;

    /**
     * 计算点point1和点point2之间的距离（单位为m）
     */
    public static double distanceMeters(double lng1, double lat1,
                                        double lng2, double lat2) {
        double degToRad = DEG_TO_RAD;

        // 弧度
        double radLat1 = lat1 * degToRad;
        double radLat2 = lat2 * degToRad;

        double multiAngle = Math.sin(radLat1) * Math.sin(radLat2) + Math.cos(radLat1) * Math.cos(radLat2)
                * Math.cos(lng1 * degToRad - lng2 * degToRad);
        // Rounding can push the cosine slightly outside [-1, 1], where Math.acos returns NaN.
        // Clamping keeps the result finite, so two identical points give 0 metres.
        if (multiAngle > 1) {
            multiAngle = 1;
        } else if (multiAngle < -1) {
            multiAngle = -1;
        }

        return EARTH_RADIUS * Math.acos(multiAngle);
    }

    /**
     * 根据不同的地图返回不同的坐标系
     *
     * @param vendor
     * @return 坐标系
     */
    public static String coordinateSystemOf(MapVendor vendor) {
        // Any vendor other than GOOGLE, null included, gets "gcj02".
        return vendor == MapVendor.GOOGLE ? "wgs84" : "gcj02";
    }

}
