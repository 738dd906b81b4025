/*
 * Collects first-occurrence timestamps, coordinates and result codes from map startup into one
 * shared map. It sends them as a single "map_element_show_time" event through Omega. Every
 * recorder method is synchronized on the singleton and writes only while its guard key is absent,
 * so the first value wins until reset clears the map and allows sending again.
 * recordAnnotationUpdate is the trigger: each call runs reportMapElementShow, which fills missing
 * time keys with -1 and tracks the event once. Values meant for the event must be recorded before
 * the first annotation update.
 */
package com.sdk.poibase;

import com.didichuxing.omega.sdk.Omega;
import com.didichuxing.omega.sdk.common.record.Event;

import java.util.HashMap;
import java.util.Map;

public class MapTimingRecorder {
    // time stamps
    public static final String splashStartTime = "splash_start_time"; // splash启动时间戳
    public static final String appLaunchTime = "app_launch_time"; // app启动时间戳
    public static final String mainactivityCreateTime = "mainactivity_create_time"; // mainactivity创建时间戳
    public static final String mainactivityOnstartTime = "mainactivity_onstart_time"; // mainactivity的onstart函数被调用时间戳
    public static final String mapfragmentCreateTime = "mapfragment_create_time"; // mapfragment的create函数被调用的时间戳
    public static final String mapCreateTime = "map_create_time"; // 地图创建时间戳
    public static final String internalMapInitializedTime = "internal_map_initialized_time"; // 内部地图初始化完成时间戳
    public static final String mapInitializeTime = "map_initialize_time"; // 地图初始化完成时间
    public static final String mapShowTime = "map_show_time"; // 地图显示时间
    public static final String locFirstShowTime = "loc_first_show_time";  // 首次定位显示时间
    public static final String pinRequestTime = "pin_request_time"; // 定位ping结果请求时间
    public static final String pinResponseTime = "pin_response_time"; // 定位ping结果返回时间
    public static final String annotationUpdateTime = "annotation_update_time"; // annotation更新时间
    public static final String bubbleShowTime = "bubble_show_time"; // bubble显示时间
    public static final String bubbleEtaShowTime = "bubble_eta_show_time"; // bubble中ETA显示时间
    public static final String bubbleEtaShowContent = "bubble_eta_show_content"; // bubble中ETA显示内容
    public static final String mapviewAdjustCount = "mapview_adjust_count"; // 显示区域调整的次数
    public static final String mapviewAdjustEndTime = "mapview_adjust_end_time"; // 最后一次移动结束完成的时间
    public static final String locationpoiRequestTime = "locationpoi_request_time"; // 逆地址结果请求时间
    public static final String locationpoiResponseTime = "locationpoi_response_time"; // 逆地址结果返回时间
    public static final String addProductidTime = "add_productid_time"; // 添加productid时间
    public static final String locFirstCallbackTime = "loc_first_callback_time"; // 定位第一次回调时间
    public static final String locFirstErrTime = "loc_first_err_time"; // 定位第一次报错时间
    public static final String locStartTime = "loc_start_time"; // 定位服务发起开始时间

    // attributes
    public static final String productId = "productid"; // 当前产品线id
    public static final String appLaunchType = "app_launch_type"; // app启动类型
    public static final String hot = "hot"; // app以热启动类型启动
    public static final String cold = "cold"; // app以冷启动类型启动
    public static final String mapVendor = "map_vendor"; // 地图供应商
    public static final String pinRequestLng = "pin_request_lng"; // 定位ping结果请求经度
    public static final String pinRequestLat = "pin_request_lat"; // 定位ping结果请求纬度
    public static final String pinResponseLng = "pin_response_lng"; // 定位ping结果返回经度
    public static final String pinResponseLat = "pin_response_lat"; // 定位ping结果返回纬度
    public static final String pinResultLng1 = "pin_result_lng1"; // 第一个pin结果经度
    public static final String pinResultLat1 = "pin_result_lat1"; // 第一个pin结果纬度
    public static final String pinResultLng2 = "pin_result_lng2"; // 第二个pin结果经度
    public static final String pinResultLat2 = "pin_result_lat2"; // 第二个pin结果纬度
    public static final String pinResultLng3 = "pin_result_lng3"; // 第三个pin结果经度
    public static final String pinResultLat3 = "pin_result_lat3"; // 第三个pin结果纬度
    public static final String annotationUpdateLng = "annotation_update_lng"; // annotation更新经度
    public static final String annotationUpdateLat = "annotation_update_lat"; // annotation更新纬度
    public static final String pinResponseState = "pin_response_state"; // ping点返回code
    public static final String locationpoiResponseCode = "locationpoi_response_code"; // 逆地址结果返回code
    public static final String locFirstErrCode = "loc_first_err_code"; // 首次定位报错code
    public static final String locFirstShowLng = "loc_first_show_lng"; // 首次定位地图显示经度
    public static final String locFirstShowLat = "loc_first_show_lat"; // 首次定位地图显示纬度

    // internal status
    private static MapTimingRecorder instance;
    /**
     * Holds mixed values keyed by the constants above: Long times, Integer codes and vendor,
     * Double coordinates, the String launch type, and Integer -1 placeholders from
     * reportMapElementShow.
     */
    private Map<String, Object> timestamps;
    /**
     * Set once the event is tracked and cleared only by reset. Until then, further
     * reportMapElementShow calls still add placeholders but send nothing.
     */
    private boolean eventSent = false;

    private MapTimingRecorder() {
        timestamps = new HashMap<>();
    }

    /**
     * Synchronized on the class, so concurrent first calls create only one instance.
     */
    public static synchronized MapTimingRecorder getInstance() {
        if (instance == null) {
            instance = new MapTimingRecorder();
        }
        return instance;
    }

    /**
     * Passes every call to FormatLogger but stores only the first time per key. For example, calls
     * at 100 and 250 are both logged, and 100 is kept.
     */
    public synchronized void recordTimestamp(String key) {
        long now = System.currentTimeMillis();
        FormatLogger.log("Track", "%s=%s", key, now);
        if (!timestamps.containsKey(key)) {
            timestamps.put(key, now);
        }
    }

    public synchronized void ensureInitialized() {
        if (timestamps == null) {
            return;
        }
    }

    /**
     * Launch type and launch time are stored together under the type key's guard. A "hot" call
     * after a "cold" one keeps "cold" and the first timestamp.
     */
    public synchronized void recordAppLaunchType(String appLaunchType) {
        if (timestamps.get(MapTimingRecorder.appLaunchType) == null) {
            timestamps.put(MapTimingRecorder.appLaunchType, appLaunchType);
            timestamps.put(MapTimingRecorder.appLaunchTime, System.currentTimeMillis());
        }
    }

    public synchronized void recordMapCreateTime() {
        // Only an absent key counts as unset. Once reportMapElementShow has put -1 here, this call
        // no longer replaces it until reset.
        if (timestamps.get(MapTimingRecorder.mapCreateTime) == null) {
            timestamps.put(MapTimingRecorder.mapCreateTime, System.currentTimeMillis());
        }
    }

    public synchronized void recordMapInitializeTime() {
        if (timestamps.get(MapTimingRecorder.mapInitializeTime) == null) {
            timestamps.put(MapTimingRecorder.mapInitializeTime, System.currentTimeMillis());
        }
    }

    public synchronized void recordMapShowTime() {
        if (timestamps.get(MapTimingRecorder.mapShowTime) == null) {
            timestamps.put(MapTimingRecorder.mapShowTime, System.currentTimeMillis());
        }
    }

    public synchronized void recordMapVendor(int map_vendor) {
        if (timestamps.get(MapTimingRecorder.mapVendor) == null) {
            timestamps.put(MapTimingRecorder.mapVendor, map_vendor);
        }
    }

    /**
     * The longitude key guards all three puts, so the position and its time are written together
     * or not at all.
     */
    public synchronized void recordLocFirstShow(double lng, double lat) {
        if (timestamps.get(MapTimingRecorder.locFirstShowLng) == null) {
            timestamps.put(MapTimingRecorder.locFirstShowLng, lng);
            timestamps.put(MapTimingRecorder.locFirstShowLat, lat);
            timestamps.put(MapTimingRecorder.locFirstShowTime, System.currentTimeMillis());
        }
    }

    /**
     * The time comes from the caller, unlike the methods that read System.currentTimeMillis
     * themselves.
     */
    public synchronized void recordPinRequest(double lng, double lat, long time) {
        if (timestamps.get(MapTimingRecorder.pinRequestLng) == null) {
            timestamps.put(MapTimingRecorder.pinRequestLng, lng);
            timestamps.put(MapTimingRecorder.pinRequestLat, lat);
            timestamps.put(MapTimingRecorder.pinRequestTime, time);
        }
    }

    /**
     * The longitude key guards all four values, so the state code is kept only with the first
     * response.
     */
    public synchronized void recordPinResponse(double lng, double lat, int stateCode, long time) {
        if (timestamps.get(MapTimingRecorder.pinResponseLng) == null) {
            timestamps.put(MapTimingRecorder.pinResponseLng, lng);
            timestamps.put(MapTimingRecorder.pinResponseLat, lat);
            timestamps.put(MapTimingRecorder.pinResponseState, stateCode);
            timestamps.put(MapTimingRecorder.pinResponseTime, time);
        }
    }

    public synchronized void recordPinResult1(double lng, double lat) {
        // These three methods guard on the latitude key, not the longitude; both are still written
        // together.
        if (timestamps.get(MapTimingRecorder.pinResultLat1) == null) {
            timestamps.put(MapTimingRecorder.pinResultLat1, lat);
            timestamps.put(MapTimingRecorder.pinResultLng1, lng);
        }
    }

    public synchronized void recordPinResult2(double lng, double lat) {
        if (timestamps.get(MapTimingRecorder.pinResultLat2) == null) {
            timestamps.put(MapTimingRecorder.pinResultLat2, lat);
            timestamps.put(MapTimingRecorder.pinResultLng2, lng);
        }
    }

    public synchronized void recordPinResult3(double lng, double lat) {
        if (timestamps.get(MapTimingRecorder.pinResultLat3) == null) {
            timestamps.put(MapTimingRecorder.pinResultLat3, lat);
            timestamps.put(MapTimingRecorder.pinResultLng3, lng);
        }
    }

    /**
     * Some calls leave this update's values unstored because one is already recorded. The event is
     * still attempted on every call, but it goes out only once per reset.
     */
    public synchronized void recordAnnotationUpdate(double lng, double lat, long time) {
        if (timestamps.get(MapTimingRecorder.annotationUpdateLng) == null) {
            timestamps.put(MapTimingRecorder.annotationUpdateLng, lng);
            timestamps.put(MapTimingRecorder.annotationUpdateLat, lat);
            timestamps.put(MapTimingRecorder.annotationUpdateTime, time);
        }

        reportMapElementShow();
    }

    /**
     * The parameter shadows the constant of the same name, so the qualified
     * MapTimingRecorder.productId is what selects the map key.
     */
    public synchronized void recordProductId(int productId) {
        if (timestamps.get(MapTimingRecorder.productId) == null) {
            timestamps.put(MapTimingRecorder.productId, productId);
            timestamps.put(MapTimingRecorder.addProductidTime, System.currentTimeMillis());
        }
    }

    public synchronized void recordLocFirstError(int errCode) {
        if (timestamps.get(MapTimingRecorder.locFirstErrCode) == null) {
            timestamps.put(MapTimingRecorder.locFirstErrCode, errCode);
            timestamps.put(MapTimingRecorder.locFirstErrTime, System.currentTimeMillis());
        }
    }

    public synchronized void recordLocationpoiCode(int responseCode) {
        if (timestamps.get(MapTimingRecorder.locationpoiResponseCode) == null) {
            timestamps.put(MapTimingRecorder.locationpoiResponseCode, responseCode);
            timestamps.put(MapTimingRecorder.locationpoiResponseTime, System.currentTimeMillis());
        }
    }

    /**
     * Removes all keys, including the -1 placeholders, and allows sending again, so the next
     * annotation update tracks a fresh event.
     */
    public synchronized void reset() {
        timestamps.clear();
        eventSent = false;
    }

    public synchronized void reportMapElementShow() {
        // A -1 marks a stage that had not happened when the event fired. These ten time keys are
        // always present in the event; other keys appear only if they were recorded.
        if (timestamps.get(MapTimingRecorder.mapCreateTime) == null) {
            timestamps.put(MapTimingRecorder.mapCreateTime, -1);
        }
        if (timestamps.get(MapTimingRecorder.mapInitializeTime) == null) {
            timestamps.put(MapTimingRecorder.mapInitializeTime, -1);
        }
        if (timestamps.get(MapTimingRecorder.locFirstShowTime) == null) {
            timestamps.put(MapTimingRecorder.locFirstShowTime, -1);
        }
        if (timestamps.get(MapTimingRecorder.mapShowTime) == null) {
            timestamps.put(MapTimingRecorder.mapShowTime, -1);
        }
        if (timestamps.get(MapTimingRecorder.pinRequestTime) == null) {
            timestamps.put(MapTimingRecorder.pinRequestTime, -1);
        }
        if (timestamps.get(MapTimingRecorder.pinResponseTime) == null) {
            timestamps.put(MapTimingRecorder.pinResponseTime, -1);
        }
        if (timestamps.get(MapTimingRecorder.annotationUpdateTime) == null) {
            timestamps.put(MapTimingRecorder.annotationUpdateTime, -1);
        }
        if (timestamps.get(MapTimingRecorder.addProductidTime) == null) {
            timestamps.put(MapTimingRecorder.addProductidTime, -1);
        }
        if (timestamps.get(MapTimingRecorder.locFirstErrTime) == null) {
            timestamps.put(MapTimingRecorder.locFirstErrTime, -1);
        }
        // No method here writes this key except recordTimestamp, so without such a call before the
        // event it always goes out as -1.
        if (timestamps.get(MapTimingRecorder.internalMapInitializedTime) == null) {
            timestamps.put(MapTimingRecorder.internalMapInitializedTime, -1);
        }

        if (!eventSent) {
            Event event = Omega.newEvent("map_element_show_time");
            // The whole map is attached, so keys recorded only through recordTimestamp, such as
            // splash or activity times, are sent too.
            event.putAllAttrs(timestamps);
            event.putNetType();
            Omega.trackEvent(event);
            eventSent = true;
        }
    }
}
