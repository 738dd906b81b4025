/*
 * Extends the common request fields with the rider's raw location fix and the POI at the map
 * centre, for pickup-point requests. buildPickupParams layers location keys over the common map.
 * buildPoiSessionParams builds a separate map that needs no context: it holds the centre POI as a
 * JSON string and, behind a feature toggle, the stored user-location session list. poiToJson
 * flattens the POI's base info and its optional start bubble into that JSON.
 */
package com.sdk.poibase;

import android.content.Context;
import android.text.TextUtils;

import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.RpcPoiBaseInfo;
import com.sdk.poibase.model.startpoint.StartBubbleInfo;
import com.sdk.poibase.session.UserLocSessionStore;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PickupAdditionParam extends CommonParam {

    public float userLocLat;

    public float userLocLng;

    public float locAccuracy;

    public String locProvider;

    public double userLocTimestamp;

    //地图上中心点的位置信息
    public RpcPoi poiInfo;

    public String reqType;

    public Map<String, Object> buildPickupParams(Context context) {
        // The float location fields are put after the common map is built, so they replace any
        // user_loc_lat and user_loc_lng taken from currentAddress. api_version is written again
        // with the same value.
        Map<String, Object> map = buildCommonParams(context);
        map.put("api_version", "1.0.1");
        map.put("user_loc_lat", userLocLat);
        map.put("user_loc_lng", userLocLng);
        map.put("loc_accuracy", locAccuracy);
        map.put("loc_provider", locProvider);
        map.put("user_loc_timestamp", userLocTimestamp);
        map.put("req_type", reqType);
        return map;
    }

    public static final String BUBBLE_PICKUP_TEXT = "bubble_pickup_text";


    /**
     * The session list is read from UserLocSessionStore on every call. It is sent only when the
     * pick_up_session_front toggle is on and the list is non-empty. poi_info is always present,
     * possibly as the text NULL.
     */
    public HashMap<String, Object> buildPoiSessionParams() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("poi_info", poiToJson(poiInfo));
        String pickupSessionList = UserLocSessionStore.getSessionList();
        if (PoiFeatureSwitch.isPickupSessionFront() && !TextUtils.isEmpty(pickupSessionList)) {
            params.put("user_loc_session_list", pickupSessionList);
        }
        return params;
    }

    /**
     * Returns the literal text NULL when there is no POI with valid base info, an empty string if
     * any put throws JSONException, and the JSON text otherwise, so callers always get a non-null
     * string. With org.json, a put whose value is null removes the key, so null text fields are
     * left out rather than written as JSON null.
     */
    private String poiToJson(RpcPoi rpcPoi) {
        JSONObject msg = new JSONObject();
        try {
            if (rpcPoi == null || !rpcPoi.isBaseInfoValid()) {
                return "NULL";
            }
            RpcPoiBaseInfo baseInfo = rpcPoi.base_info;
            msg.put("poi_id", baseInfo.poi_id);
            msg.put("displayname", baseInfo.displayname);
            msg.put("address", baseInfo.address);
            msg.put("addressAll", baseInfo.addressAll);
            msg.put("lat", baseInfo.lat);
            msg.put("lng", baseInfo.lng);

            msg.put("city_id", baseInfo.city_id);
            msg.put("city_name", baseInfo.city_name);
            msg.put("srctag", baseInfo.srctag);
            msg.put("coordinate_type", baseInfo.coordinate_type);
            msg.put("req_search_id", baseInfo.searchId);
            msg.put("walk_distance", baseInfo.walkDistance);
            msg.put("walk_time", baseInfo.walkTime);
            msg.put("confirm_pop_reason", baseInfo.confirmPopReason);
            msg.put("confirm_pop", baseInfo.confirmPop);
            msg.put("text_type", baseInfo.textType);
            msg.put("count_down_time", baseInfo.countDownTime);
            // The bubble object is nested only when both extend_info and startBubbleInfo exist.
            // Top and bottom are each optional and use the same three-key layout.
            if (rpcPoi.extend_info != null && rpcPoi.extend_info.startBubbleInfo != null) {
                JSONObject startBubbleInfoJson = new JSONObject();
                StartBubbleInfo startBubbleInfo = rpcPoi.extend_info.startBubbleInfo;
                startBubbleInfoJson.put("bubble_icon", startBubbleInfo.bubbleIcon);
                if (startBubbleInfo.bubbleTop != null) {
                    JSONObject json = new JSONObject();
                    json.put("content", startBubbleInfo.bubbleTop.content);
                    json.put("content_color", startBubbleInfo.bubbleTop.contentColor);
                    json.put("background_color", startBubbleInfo.bubbleTop.backgroundColor);
                    startBubbleInfoJson.put("bubble_top", json);
                }
                if (startBubbleInfo.bubbleBottom != null) {
                    JSONObject json = new JSONObject();
                    json.put("content", startBubbleInfo.bubbleBottom.content);
                    json.put("content_color", startBubbleInfo.bubbleBottom.contentColor);
                    json.put("background_color", startBubbleInfo.bubbleBottom.backgroundColor);
                    startBubbleInfoJson.put("bubble_bottom", json);
                }
                msg.put("start_bubble_info", startBubbleInfoJson);
            }
        } catch (JSONException jex) {
            return "";
        }

        return msg.toString();
    }

    @Override
    public String toString() {
        // Lists only the pickup fields, not the inherited common ones.
        return "PickupAdditionParam{" +
                "userLocLat=" + userLocLat +
                ", userLocLng=" + userLocLng +
                ", locAccuracy=" + locAccuracy +
                ", locProvider='" + locProvider + '\'' +
                ", userLocTimestamp=" + userLocTimestamp +
                ", poiInfo='" + poiInfo + '\'' +
                ", reqType='" + reqType + '\'' +
                '}';
    }

}
