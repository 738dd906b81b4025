/*
 * Holds the identity of the current tracking session, copied from an ITrackerContext: the token,
 * the driver id, the biz type, the data source type, the country and the GPS coordinate. update or
 * updateWithPrevious must run first, or the getters return the initial null and -1 values. Country
 * and coordinate can be written to shared preferences under keys derived from the driver id. The
 * isCountrySaved and isCoordinateSaved methods compare the stored values with the current ones.
 */
package com.didichuxing.tracklib.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.didichuxing.tracklib.AppSource;
import com.didichuxing.tracklib.Country;
import com.didichuxing.tracklib.GPSCoordinate;
import com.didichuxing.tracklib.ITrackerContext;
import com.didichuxing.tracklib.TokenSource;
import com.didichuxing.tracklib.util.CommonUtils;
import com.didichuxing.tracklib.util.Md5Digest;
import com.kuaidadi.dss.codec.StringCodec;

public class TrackerToken {
    private String driverId = null;
    private String token = null;
    private String previousToken;
    /**
     * Stays -1 until a non-null context has been applied.
     */
    private int bizType = -1;
    private String country;
    private String coordinate;
    private int dataSourceType;
    private String idPrefix = "";

    /**
     * Passes no previous token source, so previousToken keeps whatever it held before.
     */
    public void update(ITrackerContext context) {
        updateWithPrevious(context, null);
    }

    /**
     * A null context leaves every identity field as it was. Country and coordinate are overwritten
     * only when the context supplies them, so older values can remain. The "C" prefix is set only
     * for the hitchhiking app with biz type 259, and a later update never clears it.
     */
    public void updateWithPrevious(ITrackerContext context, TokenSource previousId) {
        if (context != null) {
            this.token = context.getToken();
            this.driverId = context.getDriverId();
            this.bizType = context.getBizType();
            this.dataSourceType = context.getDataSourceType();
            Country c = context.getCountry();
            if (c != null) {
                this.country = c.getCode();
            }
            GPSCoordinate gpsCoordinate = context.getGPSCoordinate();
            if (gpsCoordinate != null) {
                this.coordinate = gpsCoordinate.getValue();
            }
            if (context.getAppSource() == AppSource.DIDI_HITCHHIKING
                    && this.bizType == TrackerConstants.BizTypes.HITCHHIKING) {
                this.idPrefix = "C";
            }
        }
        // Kept apart from the context branch, so a previous token can be recorded even when the
        // context is null.
        if (previousId != null) {
            this.previousToken = previousId.getToken();
        }
    }

    public String getToken() {
        return this.token;
    }

    /**
     * For example, with prefix "C" and driver id "123" this returns "C123". Without a prefix the
     * raw id, possibly null, is returned.
     */
    public String getPrefixedDriverId() {
        if (TextUtils.isEmpty(idPrefix)) {
            return this.driverId;
        }
        return this.idPrefix + this.driverId;
    }

    public String getPreviousToken() {
        return this.previousToken;
    }

    public int getBizType() {
        return this.bizType;
    }

    public String getCountry() {
        return country;
    }

    public String getGpsCoordinate() {
        return coordinate;
    }

    public int getDataSourceType() {
        return dataSourceType;
    }

    /**
     * Each key is the MD5 of the driver id joined with a fixed key name, and each value is encoded
     * with StringCodec. An empty country or coordinate is skipped, leaving any earlier stored
     * value in place. apply updates the in-memory preferences at once and writes to disk in the
     * background.
     */
    public void saveToPrefs(Context context) {
        SharedPreferences.Editor editor = CommonUtils.getPreferencesEditor(context);
        if (!TextUtils.isEmpty(country)) {
            String countryKey = Md5Digest.encode(driverId + TrackerConstants.SP_KEY_DRIVER_COUNTRY);
            editor.putString(countryKey, StringCodec.encode(country));
        }
        if (!TextUtils.isEmpty(coordinate)) {
            String coordinateKey = Md5Digest.encode(driverId + TrackerConstants.SP_KEY_DRIVER_COORDINATE);
            editor.putString(coordinateKey, StringCodec.encode(coordinate));
        }
        editor.apply();
    }

    /**
     * Builds the same hashed key as saveToPrefs, so it reads the entry stored for the current
     * driver id.
     */
    private String loadSavedCountry(Context context) {
        SharedPreferences preferences = CommonUtils.getPreferences(context);
        String countryKey = Md5Digest.encode(driverId + TrackerConstants.SP_KEY_DRIVER_COUNTRY);
        String savedCountry = preferences.getString(countryKey, null);
        return StringCodec.decode(savedCountry);
    }

    private String loadSavedCoordinate(Context context) {
        SharedPreferences preferences = CommonUtils.getPreferences(context);
        String coordinateKey = Md5Digest.encode(driverId + TrackerConstants.SP_KEY_DRIVER_COORDINATE);
        String savedCoordinate = preferences.getString(coordinateKey, null);
        return StringCodec.decode(savedCoordinate);
    }

    /**
     * Uses TextUtils.equals, which also counts two nulls as equal. A different driver id produces
     * a different key, so another driver's stored country is never matched.
     */
    public boolean isCountrySaved(Context context) {
        String savedCountry = loadSavedCountry(context);
        return TextUtils.equals(country, savedCountry);
    }

    /**
     * Works like isCountrySaved, using the coordinate key.
     */
    public boolean isCoordinateSaved(Context context) {
        String savedCoordinate = loadSavedCoordinate(context);
        return TextUtils.equals(coordinate, savedCoordinate);
    }
}
