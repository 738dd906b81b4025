/*
 * Builds the common request params from login, location, device id, and app and device info.
 * getParam reads one key of a freshly built map, and getExtraParams returns an empty mutable map.
 */
package com.kf.universal.base.utils;

import android.content.Context;
import android.os.Build;

import com.didi.sdk.business.api.LocationService;
import com.didi.sdk.business.api.LoginInfoProvider;
import com.didi.sdk.suuid.SuuidHelper;
import com.didi.sdk.util.SystemUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * The public params of the pay SDK's requests: user, city, app and device.
 */
public class CommonParamUtils {

    /** A fresh map of the public params; token and uid are "" when nobody is signed in. */
    public static HashMap<String, Object> getPublicParams(Context context) {
        // A new map is built on each call, so callers may add to it without changing later
        // results.
        HashMap<String, Object> params = new HashMap<>();
        params.put("token", LoginInfoProvider.getInstance().getTicket());
        params.put("uid", LoginInfoProvider.getInstance().getUid());
        params.put("uuid", SuuidHelper.getSuuid());
        // city_id is sent as text, so city 1 becomes "1".
        params.put("city_id", String.valueOf(LocationService.getInstance().getCityId()));
        params.put("appversion", SystemUtil.getVersionName(context));
        params.put("model", SystemUtil.getModel());
        params.put("os", Build.VERSION.RELEASE);
        params.put("platform", "android");
        return params;
    }

    /** One public param as text, "" when unknown. */
    public static String getParam(Context context, String key) {
        // Builds the whole map just to read one key; an unknown key or a null value gives "".
        Object value = getPublicParams(context).get(key);
        return value == null ? "" : value.toString();
    }

    /** Params a host app adds to every request: none here. */
    public static Map<String, Object> getExtraParams(Context context) {
        return new HashMap<>();
    }
}
