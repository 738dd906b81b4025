/*
 * Sends analytics for the pickup-confirm and address-input pages. Each static method builds a new
 * HashMap of attributes and passes it to OmegaSDK.trackEvent under one fixed event name. All but
 * the last method return without sending anything when the PoiSelectParam is null. Otherwise they
 * copy its entrancePageId and callerId into the map, add a page_id where the event has one, and
 * add fields from the city, POI or query arguments; city and POI fields are added only when that
 * argument is present. No state is kept between calls, so the methods can be called in any order.
 */
package com.sdk.address.util;

import android.text.TextUtils;

import com.didi.sdk.util.collection.CollectionUtil;
import com.didichuxing.omega.sdk.init.OmegaSDK;
import com.sdk.poibase.PoiSelectParam;
import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.city.RpcCity;
import com.sdk.poibase.model.common.RpcCommonPoi;

import java.util.HashMap;
import java.util.Map;

public class PoiAddressTrack {
    private static final String TRACK_TAG = "PoiSelectorAddressTrack";

    /**
     * page_type records map when isMap is true and list otherwise, and city_id and city_name are
     * left out when city is null.
     */
    public static void trackSwitchCityPickup(boolean isMap, PoiSelectParam param, RpcCity city) {
        if (param == null) {
            return;
        }
        // A new map on each call, so no attributes carry over from one event to the next.
        Map<String, Object> map = new HashMap<>();

        if (city != null) {
            map.put("city_id", city.cityId);
            map.put("city_name", city.name);
        }
        map.put("page_id", "pickupconfirm");
        map.put("entrance_page_id", param.entrancePageId);
        map.put("caller_id", param.callerId);
        map.put("page_type", isMap ? "map" : "list");
        OmegaSDK.trackEvent("didisix_pickupconfirm_swtcity_ck", map);
    }

    /**
     * Sends the same four keys as trackPickupBackClick, under the input-click event name.
     */
    public static void trackPickupInputClick(boolean isMap, PoiSelectParam param, RpcPoi poi) {
        if (param == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();

        map.put("page_id", "pickupconfirm");
        map.put("entrance_page_id", param.entrancePageId);
        map.put("caller_id", param.callerId);
        map.put("page_type", isMap ? "map" : "list");

        OmegaSDK.trackEvent("didisix_pickupconfirm_input_ck", map);
    }


    public static void trackPickupBackClick(boolean isMap, PoiSelectParam param) {
        if (param == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();

        map.put("page_id", "pickupconfirm");
        map.put("entrance_page_id", param.entrancePageId);
        map.put("caller_id", param.callerId);
        map.put("page_type", isMap ? "map" : "list");

        OmegaSDK.trackEvent("didisix_pickupconfirm_back_ck", map);
    }

    /**
     * Has no page_type, unlike the click events above, because no isMap flag is passed in.
     */
    public static void trackPickupMapReset(PoiSelectParam param) {
        if (param == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();

        map.put("page_id", "pickupconfirm");
        map.put("entrance_page_id", param.entrancePageId);
        map.put("caller_id", param.callerId);

        OmegaSDK.trackEvent("didisix_pickupconfirm_map_reset_ck", map);
    }

    /**
     * mark and adsorb go in as given, null included, since HashMap accepts null values. Start and
     * end POI fields are added only for a non-null POI whose isBaseInfoValid() is true, and only
     * the start side also records srctag.
     */
    public static void trackPickupSubmit(PoiSelectParam param, RpcPoi startPoi, RpcPoi endPoi, String mark, String adsorb) {
        if (param == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();

        map.put("page_id", "pickupconfirm");
        map.put("entrance_page_id", param.entrancePageId);
        map.put("caller_id", param.callerId);
        map.put("move_reason", mark);
        map.put("adsorb_type",adsorb);
        if (startPoi != null && startPoi.isBaseInfoValid()) {
            map.put("from_addr", startPoi.base_info.displayname);
            map.put("from_lat", startPoi.base_info.lat);
            map.put("from_lng", startPoi.base_info.lng);
            map.put("choose_f_srctag", startPoi.base_info.srctag);
        }
        if (endPoi != null && endPoi.isBaseInfoValid()) {
            map.put("to_addr", endPoi.base_info.displayname);
            map.put("to_lat", endPoi.base_info.lat);
            map.put("to_lng", endPoi.base_info.lng);
        }
        OmegaSDK.trackEvent("didisix_pickupconfirm_submit_ck", map);
    }

    /**
     * Neither this method nor trackPickupQuit puts a page_id into the map.
     */
    public static void trackPickupSwitch(PoiSelectParam param) {
        if (param == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();

        map.put("entrance_page_id", param.entrancePageId);
        map.put("caller_id", param.callerId);

        OmegaSDK.trackEvent("didisix_pickupconfirm_sw", map);
    }

    /**
     * Records only the coordinates of each side, not names, under the same non-null and
     * isBaseInfoValid check as trackPickupSubmit.
     */
    public static void trackPickupQuit(PoiSelectParam param, RpcPoi startPoi, RpcPoi endPoi) {
        if (param == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();

        map.put("entrance_page_id", param.entrancePageId);
        map.put("caller_id", param.callerId);
        if (startPoi != null && startPoi.isBaseInfoValid()) {
            map.put("from_lat", startPoi.base_info.lat);
            map.put("from_lng", startPoi.base_info.lng);
        }
        if (endPoi != null && endPoi.isBaseInfoValid()) {
            map.put("to_lat", endPoi.base_info.lat);
            map.put("to_lng", endPoi.base_info.lng);
        }
        OmegaSDK.trackEvent("didisix_pickupconfirm_quit", map);

    }

    /**
     * query and searchid are stored as passed, so a null query stays null here, unlike the clear
     * events, which turn it into an empty string.
     */
    public static void trackIndvPickupQueryInput(PoiSelectParam param, String qry, String searchId) {
        if (param == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();

        map.put("page_id", "indvpickup");
        map.put("query", qry);
        map.put("searchid", searchId);
        map.put("entrance_page_id", param.entrancePageId);
        map.put("caller_id", param.callerId);

        OmegaSDK.trackEvent("didisix_indvpickup_fromqryinput_ck", map);
    }

    /**
     * Sends only page_id, entrance_page_id and caller_id.
     */
    public static void trackPickupCancel(PoiSelectParam param) {
        if (param == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();

        map.put("page_id", "pickupconfirm");
        map.put("entrance_page_id", param.entrancePageId);
        map.put("caller_id", param.callerId);

        OmegaSDK.trackEvent("didisix_pickupconfirm_fromcancel_ck", map);
    }

    public static void trackPickupClear(PoiSelectParam param, String qry) {
        if (param == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();

        map.put("page_id", "pickupconfirm");
        // TextUtils.isEmpty is true for both null and an empty string, so either one is stored as
        // an empty string.
        map.put("query", TextUtils.isEmpty(qry) ? "" : qry);
        map.put("entrance_page_id", param.entrancePageId);
        map.put("caller_id", param.callerId);

        OmegaSDK.trackEvent("didisix_pickupconfirm_fromclear_ck", map);
    }

    /**
     * This event name begins with map_ rather than the didisix_ prefix that the other indvpickup
     * events use.
     */
    public static void trackIndvPickupBackClick(PoiSelectParam param) {
        if (param == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();

        map.put("page_id", "indvpickup");
        map.put("entrance_page_id", param.entrancePageId);
        map.put("caller_id", param.callerId);

        OmegaSDK.trackEvent("map_indvpickup_back_ck", map);
    }

    /**
     * Sends the same three keys as trackPickupCancel, with page_id set to indvpickup.
     */
    public static void trackIndvPickupCancel(PoiSelectParam param) {
        if (param == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();

        map.put("page_id", "indvpickup");
        map.put("caller_id", param.callerId);
        map.put("entrance_page_id", param.entrancePageId);

        OmegaSDK.trackEvent("didisix_indvpickup_fromcancel_ck", map);
    }

    /**
     * query is stored raw, null included.
     */
    public static void trackIndvPickupQueryCity(PoiSelectParam param, String qry) {
        if (param == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();

        map.put("page_id", "indvpickup");
        map.put("query", qry);
        map.put("entrance_page_id", param.entrancePageId);
        map.put("caller_id", param.callerId);

        OmegaSDK.trackEvent("didisix_indvpickup_fromqrycity_ck", map);
    }

    /**
     * The city keys are omitted for a null city; putting page_id after them makes no difference,
     * because a HashMap does not keep insertion order.
     */
    public static void trackIndvPickupSwitchCity(PoiSelectParam param, RpcCity city) {
        if (param == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();

        map.put("entrance_page_id", param.entrancePageId);
        map.put("caller_id", param.callerId);
        if (city != null) {
            map.put("city_id", city.cityId);
            map.put("city_name", city.name);
        }
        map.put("page_id", "indvpickup");

        OmegaSDK.trackEvent("didisix_indvpickup_fromswtcity_ck", map);
    }


    /**
     * display_name is the fixed label home rather than the POI's own name. The POI fields are
     * added whenever homePoi is non-null, with no validity check, and page_id is indvpickup even
     * though the event name contains destconfirm.
     */
    public static void trackHomeAddressClick(PoiSelectParam param, RpcCommonPoi homePoi) {
        if (param == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();

        map.put("entrance_page_id", param.entrancePageId);
        map.put("caller_id", param.callerId);
        map.put("display_name", "home");
        if (homePoi != null) {
            map.put("display_address", homePoi.address);
            map.put("poi_id", homePoi.poi_id);
            map.put("poi_lng", homePoi.longitude);
            map.put("poi_lat", homePoi.latitude);
        }
        map.put("page_id", "indvpickup");

        OmegaSDK.trackEvent("didisix_destconfirm_tohmaddr_ck", map);
    }

    /**
     * Works like trackHomeAddressClick, with the label company and its own event name.
     */
    public static void trackCompanyAddressClick(PoiSelectParam param, RpcCommonPoi company) {
        if (param == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();

        map.put("entrance_page_id", param.entrancePageId);
        map.put("caller_id", param.callerId);
        map.put("display_name", "company");
        if (company != null) {
            map.put("display_address", company.address);
            map.put("poi_id", company.poi_id);
            map.put("poi_lng", company.longitude);
            map.put("poi_lat", company.latitude);
        }
        map.put("page_id", "indvpickup");

        OmegaSDK.trackEvent("didisix_destconfirm_towkaddr_ck", map);
    }


    /**
     * Turns an empty query into an empty string the same way trackPickupClear does, with page_id
     * set to indvpickup.
     */
    public static void trackIndvPickupClear(PoiSelectParam param, String qry) {
        if (param == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();

        map.put("entrance_page_id", param.entrancePageId);
        map.put("caller_id", param.callerId);
        map.put("page_id", "indvpickup");
        map.put("query", (TextUtils.isEmpty(qry) ? "" : qry));

        OmegaSDK.trackEvent("didisix_indvpickup_fromclear_ck", map);
    }

    /**
     * rank and chooseTime are always recorded, boxed to Integer and Long, and srctag is fixed to
     * ud_recent. The POI name, address, id, coordinates and searchId are added only for a valid
     * POI.
     */
    public static void trackRecommendClick(PoiSelectParam param, int rank, long chooseTime, RpcPoi selectedPoi) {
        if (param == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();

        map.put("entrance_page_id", param.entrancePageId);
        map.put("caller_id", param.callerId);
        if (selectedPoi != null && selectedPoi.isBaseInfoValid()) {
            map.put("display_name", selectedPoi.base_info.displayname);
            map.put("display_address", selectedPoi.base_info.address);
            map.put("poi_id", selectedPoi.base_info.poi_id);
            map.put("poi_lat", selectedPoi.base_info.lat);
            map.put("poi_lng", selectedPoi.base_info.lng);
            map.put("searchid", selectedPoi.searchId);
        }
        map.put("rank", rank);
        map.put("choose_time", chooseTime);

        map.put("srctag", "ud_recent");
        map.put("page_id", "indvpickup");

        OmegaSDK.trackEvent("didisix_indvpickup_fromrecomlst_ck", map);
    }

    /**
     * Works like trackRecommendClick, but srctag is autocomplete, the query is stored with null or
     * empty turned into an empty string, and layer goes under rank_sub.
     */
    public static void trackSuggestionClick(PoiSelectParam param, int rank, int layer, long chooseTime, String qry, RpcPoi selectedPoi) {

        if (param == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();

        map.put("entrance_page_id", param.entrancePageId);
        map.put("caller_id", param.callerId);
        if (selectedPoi != null && selectedPoi.isBaseInfoValid()) {
            map.put("display_name", selectedPoi.base_info.displayname);
            map.put("display_address", selectedPoi.base_info.address);
            map.put("poi_id", selectedPoi.base_info.poi_id);
            map.put("poi_lat", selectedPoi.base_info.lat);
            map.put("poi_lng", selectedPoi.base_info.lng);
            map.put("searchid", selectedPoi.searchId);
        }
        map.put("query", TextUtils.isEmpty(qry) ? "" : qry);
        map.put("rank", rank);
        map.put("rank_sub", layer);
        map.put("srctag", "autocomplete");
        map.put("choose_time", chooseTime);
        // A second validity check guards the optional extras. tag_name takes the name of the first
        // entry in poi_tag only when that list is non-empty, so a list of two tags reports just
        // the first. is_dropoff_confirm is added only when extend_info exists.
        if (selectedPoi != null && selectedPoi.isBaseInfoValid()) {
            if (!CollectionUtil.isEmpty(selectedPoi.base_info.poi_tag)) {
                map.put("tag_name", selectedPoi.base_info.poi_tag.get(0).name);
            }

            if (selectedPoi.extend_info != null) {
                map.put("is_dropoff_confirm", selectedPoi.extend_info.enableEnterConfirmDropOffPage);
            }
        }
        map.put("page_id", "indvpickup");

        OmegaSDK.trackEvent("didisix_indvpickup_fromsuglst_ck", map);
    }

    /**
     * cityName goes under display_name and cityQry under query, both as given.
     */
    public static void trackListCitySelect(PoiSelectParam param, String cityName, String cityQry) {

        if (param == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("page_id", "indvpickup");
        map.put("display_name", cityName);
        map.put("query", cityQry);
        map.put("entrance_page_id", param.entrancePageId);
        map.put("caller_id", param.callerId);

        OmegaSDK.trackEvent("didisix_indvpickup_fromlistcity_ck", map);

    }

    /**
     * Takes no parameter and has no null check, so it sends every time, with an empty attribute
     * map.
     */
    public static void trackResetTipCancel() {
        Map<String, Object> map = new HashMap<>();
        OmegaSDK.trackEvent("map_resetbuttontip_cancle_click_ck", map);
    }
}
