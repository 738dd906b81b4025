/*
 * Holds the request fields that the pickup, delete and select parameter classes share, and turns
 * them into a flat key-to-value parameter map. buildCommonParams combines the instance fields with
 * the app version, package name and current language read from the device. Subclasses start from
 * its map and then add or overwrite their own keys. The only state shared between instances is the
 * cached app version.
 */
package com.sdk.poibase;

import android.content.Context;
import android.text.TextUtils;

import com.didi.sdk.map.language.LanguageProvider;
import com.didichuxing.security.safecollector.SystemInfo;
import com.sdk.poibase.model.RpcPoiBaseInfo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class CommonParam implements Serializable {

    /**
     * Cached for the whole process: it is filled by the first call that passes a non-null context,
     * and until then app_version is sent as null.
     */
    private static String appVersion;

    public int accessKeyId;
    public int productid;
    public String accKey;
    public String lang;
    public String token;
    public String userId;
    public String phoneNum;
    public String callerId;
    public String passengerType;
    //强制国际化传递 wgs84
    public boolean isGlobalRequest = false;

    // 经纬度类型：wgs84, bd09等
    public String coordinateType;

    // 地图类型：google, tencent, sosomap, baidu（地址的经纬度类型跟地图类型同步保持一致）
    public String mapType;

    // 终端请求类型 1:终端主动,0:后台回推，2:测试
    public String requesterType;

    public String extendParam;

    public RpcPoiBaseInfo currentAddress;
    public RpcPoiBaseInfo searchTargetAddress;

    /**
     * Keys such as acc_key, map_type and requester_type are put even when their field is null.
     * Token, user_id, passenger_type and lang are added only when non-empty. The language is read
     * from the LanguageProvider singleton on every call.
     */
    public Map<String, Object> buildCommonParams(Context context) {
        Map<String, Object> map = new HashMap<>();
        if (TextUtils.isEmpty(appVersion) && context != null) {
            appVersion = SystemInfo.getVersionName(context.getApplicationContext());
        }
        if (context != null) {
            String packageName = SystemInfo.getPackageName(context.getApplicationContext());
            map.put("app_id", packageName);
        }
        // Left out when accessKeyId is zero or negative, including the int default of 0.
        if (accessKeyId > 0) {
            map.put("access_key_id", accessKeyId);
        }
        map.put("api_version", "1.0.1");
        map.put("product_id", productid);
        map.put("acc_key", accKey);//用户key必传
        map.put("app_version", appVersion);
        map.put("platform", "2");//平台 0：支付宝、1：微信、2：Android、3：Ios
        map.put("map_type", mapType);
        // A global request forces wgs84 whatever coordinateType holds.
        map.put("coordinate_type", isGlobalRequest ? "wgs84" : coordinateType);
        map.put("requester_type", requesterType);//终端请求类型 1:终端主动,0:后台回推，2: 测试
        String language = LanguageProvider.getInstance().getLanguage();
        if (!TextUtils.isEmpty(language)) {
            map.put("lang", language);
        }
        // caller_id is always present, falling back to map_default when callerId is empty.
        if (!TextUtils.isEmpty(callerId)) {
            map.put("caller_id", callerId);
        } else {
            map.put("caller_id", "map_default");
        }
        if (!TextUtils.isEmpty(passengerType)) {
            map.put("passenger_type", passengerType);
        }
        if (!TextUtils.isEmpty(token)) {
            map.put("token", token);
        }
        if (!TextUtils.isEmpty(userId)) {
            map.put("user_id", userId);
        }
        if (!TextUtils.isEmpty(extendParam)) {
            // 废弃掉，使用下面的 extend_params
            map.put("extend_param", extendParam);
            // Both keys carry the same string.
            map.put("extend_params", extendParam);
        }

        if (currentAddress != null) {
            map.put("user_loc_lat", currentAddress.lat);
            map.put("user_loc_lng", currentAddress.lng);
        }

        //对选点搜索
        if (searchTargetAddress != null) {
            // The select point falls back from the search target, to the current address, to 0,0.
            // With only currentAddress set at lat 39.9 and lng 116.3, both the select and the
            // user_loc keys get those values. With neither address set, select_lat and select_lng
            // are 0.0 and no user_loc keys are sent.
            map.put("select_lat", searchTargetAddress.lat);
            map.put("select_lng", searchTargetAddress.lng);
        } else if (currentAddress != null) {
            map.put("select_lat", currentAddress.lat);
            map.put("select_lng", currentAddress.lng);
        } else {
            map.put("select_lat", 0D);
            map.put("select_lng", 0D);
        }
        // Only requests whose productid equals 666 get this extra key; sub_app_version below is
        // added for every product.
        if (productid == 666) {
            map.put("sub_app_version_60", "v1");
        }
        map.put("sub_app_version", "app_version_6_0");
        return map;
    }

}
