package com.didi.payment.sign.analytics;

import android.content.Context;
import android.text.TextUtils;

import com.didi.payment.base.utils.ParamUtil;
import com.didi.payment.sign.sdk.open.model.ChannelId;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.HashMap;
import java.util.Map;

/**
 * 日志埋点统一工具
 */
public class OmegaTracker {
    /**
     * 在统计事件中注入"user" -- "passenger_id 和 "city_id" 属性, 并发送事件
     *
     * @param context
     * @param eventId   事件 ID
     */
    public static void trackEvent(Context context, String eventId) {
        // Passes a fresh mutable map because the overload below writes the user attributes into
        // it; a null or unmodifiable map would fail there.
        trackEvent(context, eventId, new HashMap<String, Object>());
    }

    /**
     * 在统计事件中注入"user" -- "passenger_id 和 "city_id" 属性, 并发送事件
     *
     * @param context
     * @param eventId   事件 ID
     * @param params    扩展属性
     */
    public static void trackEvent(Context context, String eventId, Map<String, Object> params) {
        // The caller's map is changed in place: passenger_id comes from the "uid" entry and
        // city_id from "city_id", replacing any values already under those keys.
        Map map = ParamUtil.getUserInfo(context);
        params.put(TrackKeys.ParamKeys.PASSENGER_ID, map.get("uid"));
        params.put(TrackKeys.ParamKeys.CITY_ID, map.get("city_id"));
        OmegaSDK.trackEvent(eventId, params);
    }

    /**
     * 根据签约通道，打点绑定错误
     *
     * @param code   签约通道 ID
     * @param errMsg 错误信息
     */
    public static void trackErrorCode(int code, String errMsg) {
        String eventId = null;

        // Channels without a case leave eventId null, so their errors are not reported at all.
        switch (code) {
            case ChannelId.WECHAT_CHANNEL:
                eventId = TrackKeys.EventKeys.WECHAT_BIND_ERROR;
                break;
            case ChannelId.ALIPAY_CHANNEL:
                eventId = TrackKeys.EventKeys.ALIPAY_BIND_ERROR;
                break;
            case ChannelId.QQ_CHANNEL:
                eventId = TrackKeys.EventKeys.QQ_BIND_ERROR;
                break;
        }

        if (!TextUtils.isEmpty(eventId)) {
            Map<String, Object> attributes = new HashMap<>();
            attributes.put("errMsg", errMsg);
            OmegaSDK.trackEvent(eventId, "", attributes);
        }
    }
}
