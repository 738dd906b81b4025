/*
 * Persists driver profile values in a shared-preferences file named "driverInfo" through the
 * PreferenceStore base, and exposes one process-wide instance. The public constants are the keys
 * that callers pass to the inherited getters. Only the car type is memoised in memory, so callers
 * must use clearAll rather than clear alone to keep that memo in step with the file.
 */
package com.didi.sdk.foundation.passport.driver;

import android.content.Context;

public final class DriverInfoStore extends PreferenceStore {
    
    
    public static final String DRIVER_SERIAL_ID = "driver_serialid";
    
    public static final String NEAREST_ACCOUNT = "nearest_account";
    
    public static final String DRIVER_CURRENT_CITY_NAME = "driver_current_city_name";
    
    public static final String DRIVER_BALANCE = "driver_balance";
    public static final String CAR_TYPE = "car_type";
    public static final String QRCODE_URL = "qrcode_url";
    public static final String DRIVER_DOUBLE_IDENTITY = "driver_double_identity";
    public static final int DOUBLE_IDENTITY_NONE = 0;
    public static final String DRIVER_CITY_NAME = "driver_city_name";
    public static final String DRIVER_ROLE = "driver_role";
    public static final String DRIVER_CITY_ID = "driver_city_id";
    public static final String DRIVER_BUSINESS_ID = "driver_business_id";
    public static final int DEFAULT_DRIVER_ROLE = 2;
    public static final String COOP_MODE = "coop_mode";
    public static final String DRIVER_NAME = "driver_name";
    public static final String COMPANY = "company";
    public static final String LICENSE = "license";
    public static final String DRIVER_PHOTO_URL = "driver_photo_url";
    
    private static DriverInfoStore instance;
    
    
    /**
     * Only getCarType sets it and only clearAll resets it. Once read, later changes to the stored
     * car type are not reflected.
     */
    private String carTypeCache = null;
    
    private DriverInfoStore(Context context) {
        super(context);
    }
    
    /**
     * The Context passed on the first call builds the store; contexts passed on later calls are
     * ignored.
     */
    public static synchronized DriverInfoStore getInstance(Context context) {
        if (instance == null) {
            synchronized (DriverInfoStore.class) {
                if (instance == null) {
                    instance = new DriverInfoStore(context);
                }
            }
        }
        return instance;
    }
    
    @Override
    protected String getStoreName() {
        return "driverInfo";
    }
    
    /**
     * An absent key yields "" and that empty value is memoised as well, so a car type written
     * later is not seen until clearAll runs.
     */
    public String getCarType() {
        if (carTypeCache == null) {
            carTypeCache = getString(CAR_TYPE, "");
        }
        return carTypeCache;
    }
    
    
    /**
     * Returns DEFAULT_DRIVER_ROLE, 2, when no role has been stored.
     */
    public int getDriverRole() {
        return getInt(DRIVER_ROLE, DEFAULT_DRIVER_ROLE);
    }
    
    /**
     * Resetting the memo after clearing makes the next getCarType read the now-empty file and
     * return "".
     */
    public void clearAll() {
        clear();
        carTypeCache = null;
    }
}
