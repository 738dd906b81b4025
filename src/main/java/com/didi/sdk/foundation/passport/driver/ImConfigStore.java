/*
 * Gives IM code the logged-in driver's identifiers: the uid comes straight from LoginFacade, while
 * the driver id and phone are read from a preferences file named "imconfig" and memoised in static
 * volatile fields shared by every caller. getDriverId supplies the raw string, getDriverIdLong
 * parses it and caches the long, and getDriverPhone caches the stored phone. Only getDriverIdLong
 * fills the id cache. A cached id of 0 or an empty phone counts as nothing cached, so those reads
 * are retried on every call.
 */
package com.didi.sdk.foundation.passport.driver;

import android.content.Context;
import android.text.TextUtils;

import com.didi.sdk.business.api.BusinessLogger;
import com.didi.sdk.tools.utils.StringUtil;
import com.didi.unifylogin.api.LoginFacade;

public final class ImConfigStore extends PreferenceStore {
    
    
    public static final String HAVE_NEW_VERSION = "have_new_version";
    public static final String GUIDE_VERSION = "guide_version";
    
    public static final String CANCEL_MAP = "cancel_map";
    
    public static final String BOTTOM_BAR_FIRST_POP_TIPS = "bottom_bar_first_pop_tips";
    
    public static final String MIN_SYS = "min_sys";
    
    private static volatile long cachedDriverId;
    
    private static volatile String reservedValue;
    
    private static volatile String cachedDriverPhone;
    
    private static volatile String reservedText;
    
    private static ImConfigStore instance;
    
    private ImConfigStore(Context context) {
        super(context);
    }
    
    public static synchronized ImConfigStore getInstance(Context context) {
        if (instance == null) {
            synchronized (ImConfigStore.class) {
                if (instance == null) {
                    instance = new ImConfigStore(context);
                }
            }
        }
        return instance;
    }
    
    public String getUid() {
        return LoginFacade.getStore().getUid();
    }
    
    /**
     * While no id is cached, this returns the stored "new_driver_id" string, or "0" when the key
     * is absent; once getDriverIdLong has cached a value, it returns that value as text without
     * touching the file.
     */
    public String getDriverId() {
        String uidstring = String.valueOf(cachedDriverId);
        synchronized (ImConfigStore.class) {
            if (cachedDriverId == 0L) {
                // No parsed id cached yet, read the stored one
                uidstring = getString("new_driver_id", "0");
                if (TextUtils.isEmpty(uidstring)) {
                    BusinessLogger.getLogger().info("IMLog" + " getdddid() " + "IMDddc" + "=" + uidstring);
                }
            }
            return uidstring;
        }
    }
    
    public long getDriverIdLong() {
        try {
            if (cachedDriverId == 0L) {
                // Example: a stored "12345" is parsed once and kept; a stored "abc" throws, is
                // logged, and leaves 0, so the next call parses again.
                cachedDriverId = Long.parseLong(getDriverId());
            }
        } catch (Exception e) {
            BusinessLogger.getLogger().info(
                    "uid parse long has exception, current uid is: " + getDriverId() + "NumberFormatException, rturn 0"
            );
        }
        if (cachedDriverId == 0L) {
            BusinessLogger.getLogger().info("IMLog   getdddrrrrt()  IMDLong=" + cachedDriverId);
        }
        return cachedDriverId;
    }
    
    /**
     * A missing phone leaves the cache null, so the file is read again on each call until a value
     * is stored.
     */
    public String getDriverPhone() {
        if (StringUtil.isEmpty(cachedDriverPhone)) {
            synchronized (ImConfigStore.class) {
                if (StringUtil.isEmpty(cachedDriverPhone)) {
                    cachedDriverPhone = getString("driver_phone", null);
                }
            }
        }
        return cachedDriverPhone;
    }
    
    @Override
    protected String getStoreName() {
        return "imconfig";
    }
    
}
