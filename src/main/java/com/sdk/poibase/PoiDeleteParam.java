/*
 * Describes one saved place to delete and builds its request map on top of the common parameters.
 * It adds the place's name, address, coordinates, id, place type and source tag, and sends
 * passengerId both as passenger_id and, when needed, as user_id.
 */
package com.sdk.poibase;

import android.content.Context;
import android.text.TextUtils;

import java.util.Map;

public class PoiDeleteParam extends CommonParam {

    public String passengerId;
    public String displayName;
    public String address;
    public double lat;
    public double lng;
    public int placeType;
    public int cityId;
    //来源类型
    //自定义poi为custom
    //联系人定义的poi为contact
    //消息定义的poi为supply
    public String srcTag;
    public String poiId;

    public Map<String, Object> buildDeleteParams(Context context) {
        Map<String, Object> map = buildCommonParams(context);
        map.put("api_version", "1.0.1");
        map.put("passenger_id", passengerId);
        // The common map already holds user_id when userId is non-empty; otherwise passengerId
        // fills it. For example, an empty userId with passengerId p1 sends user_id p1, and when
        // both are empty the key is absent.
        if (!TextUtils.isEmpty(userId)) {
            map.put("user_id", userId);
        } else if (!TextUtils.isEmpty(passengerId)) {
            map.put("user_id", passengerId);
        }
        map.put("displayname", displayName);
        map.put("address", address);
        map.put("lat", lat);
        map.put("lng", lng);
        map.put("poiid", poiId);
        map.put("place_type", placeType);
        map.put("srctag", srcTag);
        return map;
    }

    @Override
    public String toString() {
        return "PoiDeleteParam{" +
                "passengerId='" + passengerId + '\'' +
                ", cityId='" + cityId + '\'' +
                ", displayName='" + displayName + '\'' +
                ", address='" + address + '\'' +
                ", lat=" + lat +
                ", lng=" + lng +
                ", placeType=" + placeType +
                ", srcTag=" + srcTag +
                ", poiId='" + poiId + '\'' +
                '}';
    }
}
