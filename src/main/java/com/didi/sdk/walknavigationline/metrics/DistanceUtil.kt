/*
 * Computes the great-circle distance in meters between two coordinates using the haversine
 * formula. There is one overload for DoubleGeo and one for LatLng, and both use the private rad
 * helper to convert degrees to radians. Either overload returns 0.0 when a point is null.
 */
package com.didi.sdk.walknavigationline.metrics

import com.didi.common.map.model.LatLng
import com.didi.sdk.walknavigationline.model.DoubleGeo

object DistanceUtil{

    fun distanceBetween(point1: DoubleGeo?,point2: DoubleGeo?): Double {
        if (point1==null || point2 == null){
            return 0.0
        }
        val earthRadius = 6371.0// 地球的半径
        // coordinates are narrowed to float precision before the calculation
        val lat1 = point1.lat.toFloat().toDouble()
        val lng1 = point1.lng.toFloat().toDouble()
        val lat2 = point2.lat.toFloat().toDouble()
        val lng2 = point2.lng.toFloat().toDouble()
        val dLat = rad(lat2 - lat1)// deltaLatitude
        val dLon = rad(lng2 - lng1)// deltaLongitude
        val radLat1 = rad(lat1)
        val radLat2 = rad(lat2)
        val a = (Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.sin(dLon / 2) * Math.sin(dLon / 2) * Math.cos(radLat1) * Math.cos(radLat2))
        val c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a))
        // c is the central angle in radians, so c times 6371 km times 1000 gives meters; for two
        // points one degree of latitude apart on one meridian, a ≈ 7.615e-5, c ≈ 0.01745 and the
        // result is about 111195 m.
        return c * earthRadius * 1000
    }

    fun distanceBetween(point1: LatLng?,point2: LatLng?): Double {
        if (point1==null || point2 == null){
            return 0.0
        }
        val earthRadius = 6371.0// 地球的半径
        // Unlike the DoubleGeo overload, the coordinates keep full double precision here, so the
        // two overloads can differ slightly for the same location.
        val lat1 = point1.latitude
        val lng1 = point1.longitude
        val lat2 = point2.latitude
        val lng2 = point2.longitude
        val dLat = rad(lat2 - lat1)// deltaLatitude
        val dLon = rad(lng2 - lng1)// deltaLongitude
        val radLat1 = rad(lat1)
        val radLat2 = rad(lat2)
        val a = (Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.sin(dLon / 2) * Math.sin(dLon / 2) * Math.cos(radLat1) * Math.cos(radLat2))
        val c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a))
        return c * earthRadius * 1000
    }
    /**
     * Converts degrees to radians, for example 180 becomes π.
     */
    private fun rad(d: Double): Double {
        return d * Math.PI / 180
    }

}
