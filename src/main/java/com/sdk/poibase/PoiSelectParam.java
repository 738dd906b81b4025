/*
 * Configures a POI selection flow: page and flow constants, display switches for city picking,
 * home and company entries, way points and confirm pages, the chosen start and end points, and
 * callbacks into the host app. buildSelectParams extends the common request map with the token and
 * user id from the user-info callback and with the search flag. Copies made through clone or
 * copyParam are shallow, so a copy shares its point pairs, way-point list, city list and callbacks
 * with the original. The type parameter C is the element type of the city list.
 */
package com.sdk.poibase;

import android.content.Context;
import android.text.TextUtils;

import com.sdk.poibase.model.CommonAddressControlType;
import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.poi.FenceInfo;
import com.sdk.poibase.model.poi.StationInfo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PoiSelectParam<A, C> extends CommonParam implements Cloneable {
    /**
     * Pins the serialization id instead of letting the JVM derive it from the class shape, so
     * adding fields does not by itself change the id.
     */
    private static final long serialVersionUID = 1743290509223551494L;

    public static final int FLOW_TYPE_1 = 1;
    public static final int FLOW_TYPE_2 = 2;
    public static final int FLOW_TYPE_3 = 3;
    public static final int FLOW_TYPE_4 = 4;
    public static final int FLOW_TYPE_5 = 5;

    /**
     * These reuse the values 2 and 1: FLOW_TYPE_11 equals FLOW_TYPE_2, and FLOW_TYPE_13 and
     * FLOW_TYPE_17 equal FLOW_TYPE_1, so code that compares values cannot tell them apart.
     */
    public static final int FLOW_TYPE_11 = 2;
    public static final int FLOW_TYPE_13 = 1;

    public static final int FLOW_TYPE_17 = 1;

    public static final int SUB_FLOW_1 = 1;
    public static final int SUB_FLOW_2 = 2;
    public static final int SUB_FLOW_3 = 3;
    public static final int SUB_FLOW_4 = 4;

    public static final int CONFIRM_TYPE_1 = 1;
    public static final int CONFIRM_TYPE_2 = 2;
    public static final int CONFIRM_TYPE_3 = 3;
    public static final int CONFIRM_TYPE_4 = 4;


    public static final int SELECT_TYPE_0 = 0; // 选点、地址2合1
    public static final int SELECT_TYPE_1 = 1;
    public static final int SELECT_TYPE_2 = 2;// 搜索起点 || 搜索终点

    public static final String EXTRA_ADDRESS_PARAM = "ExtraAddressParam";

    public static final String HOME ="home";
    public static final String COMPANY ="company";
    public static final String ADDRESS ="address";
    public static final String BABY_CAR ="baby_car";

    public static final String DROPOFF_CONFIRM = "dropoff_confirm";
    public static final String PICKUPCONFIRM = "pickupconfirm"; // 换在url里小写
    public static final String CONFIRMPAGE = "confirmpage"; // 换在url里小写
    public static final String DORPOFFCONFIRM_LIST = "dropoff_confirm_list"; // 换在url里小写
    public static final String PICKUPCONFIRM_LIST = "pickupconfirm_list";
    public static final String SELECT_DROPOFF_MAP = "select_dropoff_map";
    public static final String CALL_CAR ="call_car"; // 废弃?
    public static final String BUSINESS_CAR ="business_car"; // 废弃?
    // 废弃?
    public static final String YUEGANG ="yuegang";


    public static final String DROPOFF_AIRPORT  = "drop_ariport";
    public static final String PICKUP_AIRPORT="pick_airport";
    public static final String INTERCITY_CARPOOL ="intercity_carpool";
    public static final String WAYPOINT ="waypoint";


    public static final String INDVDESTINATION = "indvdestination";
    public static final String INDVPICKUP = "indvpickup";

    // 废弃?
    public static final String DISABLE_CAR = "disable_car";

    public static final String AIRPORT_DESTINATION = "airport_destination";
    // 带小地图的首页
    public static final String SMALLMAPHOMEPAGE = "smallmaphomepage";

    public static final String HOMEPAGE ="homepage";
    public static final String HOMEPAGE_NOMAP = "homepage_nomap"; //废弃
    // 轻呼类XXL页面也用这个字段
    public static final String PINCHECHE = "pincheche";

    public static final String SFC_HOMEPAGE ="sfchomepage";
    public static final String SFC_CONFIRM_PAGE ="sfcconfirmpage";

    // 车展首页流程
    public final static String CHANGE ="change";
    // 顺路拼车，用作sugsearch的type字段
    public final static String TRIP_ASSISTANT = "trip_assistant";
    // 顺风车
    public final static String BOOK = "book";

    // 来源页面的参数
    public String confirmEntrancePage;
    public String primaryId;               //原订单的id
    public String departure_time;
    public String flightNo;
    public String wifiInfor;
    public String is_no_cache;
    public String is_test;
    public String mansearch;    //顺路拼车 sugsearch 接口用去区分是否是手动搜索
    public String query;        //搜索词
    public String requestScene;
    public String searchHint;
    public int requestPageNum;
    public int selectTime;
    public int headerShowType;
    public int city_id;
    public String city_name;

    public String order_type = "0";   // 0：快车；1：顺路拼车；2：固定班次；"3"：预约出租车；17:经济型预约车；18:机场统一下单; 右侧带意图的搜索入口传101；发单带意图传102
    // 来源页面
    public String businessType = "";
    public String assist;
    // 埋点用：进入pickupconfirm页面三级埋点Id
    public String entrancePageId;
    // 是否是首页直接进入目的地确认页
    // 1:直接进入目的地确认页(华北P服务器) ;2:先进入到起点确认页再到目的地确认页(GZR服务器)
    // 不用下发这个参数,本地自行测试的话设置这个参数就行
    public int entranceDepartureConfirmPageType;
    // M端 手动设置城市
    public boolean isShowLocation = false;


    public int isHomeAndCompanySet = 0; //0=都未设置,1=已设置家,2=已设置公司,3=都已设置
    public String currentTraceId = "";      // sogouinput traceid
    public String textSearchSessionID = ""; //sugsearch 唯一标识sessionId


    /**
     * A pair counts as present in hasStartPoi and hasEndPoi only if it is non-null and holds a POI
     * with valid base info.
     */
    public PoiSelectPointPair startPoiAddressPair;
    public PoiSelectPointPair endPoiAddressPair;
    public int addressType = 1;


    public boolean showSelectCity = true;       // 能否选择城市
    public boolean canSelectCity = true;        // 城市按钮是否可点击
    public boolean isSearchCityMode = false;   // 内部设置，是否选择城市搜索
    public boolean showCommonAddress = true;    // 含有家和公司
    public float fontScale = 0f;
    /**
     * DEFAULT_PLACE_TYPE is declared further down, but as a static constant it is set before any
     * instance exists, so this field starts at 8.
     */
    public int placeType = DEFAULT_PLACE_TYPE;      // 站台号类型
    public boolean isCrossCity = false;         // 是否跨城市 (国际化时屏蔽家和公司地址)
    public boolean showAllCity = false;         // 是否显示全部开通的城市(仅预约出租用)


    /**
     * 如果为true，则不展示家和公司入口，
     * 具体需要根据业务需要，参考：PoiHistoryRecAdapter.java
     */
    public boolean hideHomeCompany = false;


    public boolean isShowCommonAddress = false;

    public CommonAddressCallback commonAddressCallback;

    public SearchTextCallback searchTextCallback;

    public FenceInfo recFenceInfo; // 惠企卡、集团用车推荐点信息

    public ArrayList<RpcPoi> recommends; // 自带的推荐点信息

    public int isSearch = 0;

    public int isNeedCommon = 0;

    public boolean isDisplayTrafficReport = true;
    public CommonAddressControlType commonAddressControlType;

    public boolean isShowCityIndexControlView = true;

    public boolean isUseStationCardInConfirmPage = true;

    public boolean isUseStyleWithV5ForConfirmPage = false;

    /**
     * 已废弃，当前统一使用 isDispalyDestinationMapEntranceV6 来控制入口的显示
     * if true, show the entrance.
     */
    @Deprecated
    public boolean isDispalyDestinationMapEntrance = false;

    /**
     * if true, show the entrance which for version 6.0
     */
    public boolean isDispalyDestinationMapEntranceV6 = false;

    /**
     * 是否已经确认过（附近搜索里边才有用）
     */
    public boolean isConfirmed = false;

    /**
     * 途经点数据列表
     */
    public ArrayList<WayPointDataPair> wayPointDataPairList = new ArrayList<WayPointDataPair>();

    /**
     * 是否显示途径点新手引导气泡
     */
    public boolean isShowWayPointNewGuidebubble = false;

    /**
     * 是否显示途径点完成按钮
     */
    public boolean isShowWayPointCompleteButton = false;

    /**
     * 是否需要点击顶部tab置灰 需要点击则为true
     */
    public boolean isNeedEnableClickCityTopTab = false;

    /**
     * 是否显示在出发确认页地图的Tips
     */
    public boolean isShowTipsInDepartureConfirmPage = false;

    public boolean showAddressSwitch = true;

    public boolean isSupportRespectOldMode = false;

    public StationInfo stationInfo;
    public boolean isShowStationInfo;

    /**
     * Never throws in practice: it returns copyParam's shallow copy, and copyParam handles the
     * exception itself.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return copyParam();
    }

    /**
     * setCities stores the caller's list by reference and getCities returns that same list, so
     * later changes to it show here and in any clone.
     */
    private ArrayList<C> cities;

    public void setCities(ArrayList<C> cities) {
        this.cities = cities;
    }

    public ArrayList<C> getCities() {
        return cities;
    }

    public boolean hasStartPoi() {
        return startPoiAddressPair != null && startPoiAddressPair.hasRpcPoi();
    }

    public boolean hasEndPoi() {
        return endPoiAddressPair != null && endPoiAddressPair.hasRpcPoi();
    }

    public static final int DEFAULT_PLACE_TYPE = 8;
    /**
     * Source of the token and user id used by buildSelectParams and getUserId.
     */
    public UserInfoCallback getUserInfoCallback;
    public ManagerCallbackListener managerCallback;

    /**
     * super.clone reaches Object.clone, which copies each field as is. Because this class
     * implements Cloneable the catch is not expected to run; if it did, the method would return
     * null.
     */
    public PoiSelectParam copyParam() {
        PoiSelectParam req = null;
        try {
            req = (PoiSelectParam) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return req;
    }

    /**
     * Values from getUserInfoCallback win over the token and userId fields already in the common
     * map, but an empty callback value keeps the field's value. For example, field token t1 with
     * callback token t2 sends t2, and an empty callback token sends t1. is_search is sent only
     * when positive, so the default 0 leaves it out.
     */
    public Map<String, Object> buildSelectParams(Context context) {
        Map<String, Object> map = buildCommonParams(context);
        if (getUserInfoCallback != null) {
            if (!TextUtils.isEmpty(getUserInfoCallback.getToken())) {
                map.put("token", getUserInfoCallback.getToken());
            }
            if (!TextUtils.isEmpty(getUserInfoCallback.getUserId())) {
                map.put("user_id", getUserInfoCallback.getUserId());
            }
        }
        if (isSearch > 0) {
            map.put("is_search", isSearch);
        }
        return map;
    }

    /**
     * Reads only the callback, not the inherited userId field, so without a callback it returns an
     * empty string even when userId is set.
     */
    public String getUserId(){
        String userId = "";
        if (getUserInfoCallback != null) {
            userId = getUserInfoCallback.getUserId();
        }
        return userId;
    }

    /**
     * Returns a new mutable map on each call, so callers may fill it freely.
     */
    public HashMap<String, Object> createEmptyParams() {
        return new HashMap<>();
    }

    /**
     * SOURCE retention means the compiler drops this marker, so it documents code but cannot be
     * seen at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface GetUserInfoCallbackType {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface ConfirmCallbackType {
    }

    public @interface ManagerCallback {
    }
}
