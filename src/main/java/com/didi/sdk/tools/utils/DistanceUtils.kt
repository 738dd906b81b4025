/*
 * Holds one spherical distance routine, scaled by the radius below in metres.
 */
package com.didi.sdk.tools.utils

import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Distances on the earth's surface.
 */
object DistanceUtils {

    private const val EARTH_RADIUS_M = 6371008.8

    /** Great-circle (haversine) distance in metres between two lat/lng points in degrees. */
    @JvmStatic
    fun getDistance(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        val dLat = Math.toRadians(lat2 - lat1)
        val dLng = Math.toRadians(lng2 - lng1)
        val a = sin(dLat / 2) * sin(dLat / 2) +
            cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLng / 2) * sin(dLng / 2)
        // Example: two points one degree of latitude apart on the same meridian give asin(sqrt(a))
        // = 0.0087266 rad, so the result is about 111,195 m.
        return 2 * EARTH_RADIUS_M * asin(sqrt(a))
    }
}
