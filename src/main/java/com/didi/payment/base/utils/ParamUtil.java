/*
 * Builds the maps of user and device facts that payment requests carry; getBaseParams starts from
 * getUserInfo and adds login, app and device values.
 */
package com.didi.payment.base.utils;

import android.content.Context;
import android.os.Build;

import com.didi.sdk.business.api.LocationService;
import com.didi.sdk.suuid.SuuidHelper;
import com.didi.unifylogin.api.LoginFacade;
import com.didi.sdk.util.SystemUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * The user's facts and the common params of every payment request.
 */
public class ParamUtil {

    /** "uid" of the signed-in user ("" when nobody is signed in) and "city_id". */
    public static Map<String, Object> getUserInfo(Context context) {
        Map<String, Object> info = new HashMap<>();
        info.put("uid", LoginFacade.getStore().getUid());
        info.put("city_id", LocationService.getInstance().getCityId());
        return info;
    }

    /** A fresh map of the common params: user, city, app and device. */
    public static HashMap<String, Object> getBaseParams(Context context) {
        // Copying into a new map lets callers add keys without touching any other call's map; none
        // of the later keys clash with uid or city_id.
        HashMap<String, Object> params = new HashMap<>(getUserInfo(context));
        params.put("token", LoginFacade.getStore().getToken());
        params.put("appversion", SystemUtil.getVersionName(context));
        // Unlike the os header, this is the bare release, such as "13".
        params.put("os", Build.VERSION.RELEASE);
        params.put("model", SystemUtil.getModel());
        params.put("suuid", SuuidHelper.getSuuid());
        params.put("lang", "zh-CN");
        return params;
    }
}
