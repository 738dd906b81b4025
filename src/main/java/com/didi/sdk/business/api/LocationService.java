/*
 * Shared source of the driver's city and position. The city id comes from the city_id setting in
 * RequestEnvService. The position is the newest last-known fix among the enabled platform
 * providers, read fresh on every call with nothing cached. getLatitude and getLongitude each call
 * getLastLocation.
 */
package com.didi.sdk.business.api;

import android.content.Context;
import android.location.LocationManager;

/**
 * The driver's city (from the settings) and last known position (from the platform LocationManager).
 */
public class LocationService {

    private static final LocationService INSTANCE = new LocationService();

    public static LocationService getInstance() {
        return INSTANCE;
    }

    /** A position: latitude and longitude in degrees. */
    public static class Location {
        public final double lat;
        public final double lng;

        public Location(double lat, double lng) {
            this.lat = lat;
            this.lng = lng;
        }
    }

    /** The `city_id` setting, 0 when unset. */
    public int getCityId() {
        String id = RequestEnvService.getInstance().get("city_id");
        // An empty setting gives 0.
        return id.isEmpty() ? 0 : Integer.parseInt(id);
    }

    /** The newest fix any enabled provider knows, or null when there is none (or no permission). */
    public Location getLastLocation() {
        Context context = ContextProviderService.getInstance().getAppContext();
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return null;
        }
        android.location.Location best = null;
        try {
            // Only enabled providers are asked.
            for (String provider : manager.getProviders(true)) {
                android.location.Location l = manager.getLastKnownLocation(provider);
                // Keeps the fix with the latest time: with a fix at time 1000 from one provider
                // and one at 2000 from another, the 2000 fix wins.
                if (l != null && (best == null || l.getTime() > best.getTime())) {
                    best = l;
                }
            }
        } catch (SecurityException e) {
            return null;
        }
        return best == null ? null : new Location(best.getLatitude(), best.getLongitude());
    }

    public double getLatitude() {
        Location l = getLastLocation();
        // Gives 0.0 when no fix exists, which a caller cannot tell apart from a real latitude of
        // 0.
        return l == null ? 0.0 : l.lat;
    }

    public double getLongitude() {
        Location l = getLastLocation();
        return l == null ? 0.0 : l.lng;
    }
}
