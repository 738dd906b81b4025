/*
 * Shared keys, flags and numeric codes for the address pages, kept as static fields so other
 * classes can read them without an instance. Final primitives and strings are compile-time
 * constants, and the compiler copies them into each caller, so changing one means rebuilding those
 * callers. The three non-final ints are plain shared state: any class can overwrite them at
 * runtime, and every reader then sees the new value.
 */
package com.sdk.address.util;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 常量
 */
public class AddressConstants {
    /**
     * Both flags are false, so an if guarded by either one is dead code that the compiler may
     * drop.
     */
    public static final boolean ENABLE_DEFAULT_FLAG = false;
    public static final boolean FLAG_DISABLED = false;

    /**
     * Not final, so an assignment anywhere replaces the value for every later reader in the
     * process, with no synchronization around it.
     */
    public static int CURRENT_FLOW_TYPE = 1;

    public static int CURRENT_MAP_SOURCE = 2;

    /**
     * Default and primary share 1, and secondary, tertiary and third share 2, so a comparison on
     * the value cannot tell those names apart.
     */
    public static final int MAP_CHOOSE_DEFAULT_TYPE = 1;
    public static final int MAP_CHOOSE_PRIMARY_TYPE = 1;
    public static final int MAP_CHOOSE_SECONDARY_TYPE = 2;
    public static final int MAP_CHOOSE_TERTIARY_TYPE = 2;
    public static final int MAP_CHOOSE_THIRD_TYPE = 2;

    public static final int PAGE_SOURCE_DEFAULT = 1;

    public static final String MAP_DESTINATION_MODE_PARAM = "map_destination_mode_param";

    public static final String MAP_CHOOSE_TYPE_PARAM = "map_choose_type_param";

    public static final String LOCALE_ZH_CN = "zh-CN";
    public static final String LOCALE_EN_US = "en-US";

    public static final String MAP_ADDRESS_TAG = "map-address";

    public static final String CITY_SELECTED_ACTION = "sdk_address_city_selected_action";
    public static final String CITY_SELECTED_ACTION_FOR_INNER = "sdk_address_city_selected_action_for_inner";
    public static final String STATION_SELECTED_ACTION = "sdk_address_station_selected_action";
    public static final String DEPARTURE_SELECTED_ACTION = "sdk_address_departure_selected_action";
    public static final String DESTINATION_SELECTED_ACTION = "sdk_address_destination_selected_action";
    public static final String ADDRESS_SELECTED_ACTION = "sdk_address_address_selected_action";

    public static final String UPDATE_COMPANY_ADDRESS_ACTION = "sdk_address_update_company_address";
    public static final String LOGOUT_BROADCAST_ACTION = "sdk_address_logout_broadcast_action";
    public static final String REC_LEFT_DRAG_ACTION = "sdk_address_rec_left_drag_action";
    public static final String FINISH_SUG_ACTIVITY_ACTION = "sdk_address_finish_sug_activity";

    public static final String SUG_MAP_CHOOSE_TYPE = "sug_map_choose_t";
    public static final String TOP_TAB_MAP_CHOOSE_TYPE = "top_tab_map_choose_t";
    public static final String REC_MAP_CHOOSE_TYPE = "rec_map_choose_t";
    public static final String SUG_BOTTOM_MAP_CHOOSE_TYPE = "sug_bottom_map_choose_t";
    public static final String NO_SUG_MAP_CHOOSE_TYPE = "no_sug_map_choose_t";

    /**
     * Holds the same string as MAP_CHOOSE_PRE_PAGE_KEY, so either name addresses the same entry.
     */
    public static final String MAP_CHOOSE_PRE_PAGE_PARAM = "map_choose_pre_page_param";

    public static final String MAP_CHOOSE_PRE_PAGE_KEY = "map_choose_pre_page_param";

    public static final String TOP_TIP_SEARCH_ENTRANCE = "top_tip_content_search_entrance";

    public static final String SEARCH_RECORD_SWITCH = "SEARCH_RECORD_SWITCH";

    public static final int MAX_RECORD_COUNT = 20;

    public static final String ENTER_POI_CONFIRM_ADDRESS_PAGE = "enter_poi_confirm_by_address_page";

    public static final String ENTER_POI_CONFIRM_WAY_POINT_PAGE = "enter_poi_confirm_by_way_point_page";

    public static final String MAP_DROPOFF_CONFIRM_ENTRANCE = "map_dropoff_confirm_entrance";

    public static int MAP_CHOOSE_MODE = 3;


    /**
     * SOURCE retention drops the annotation at compile time, so reflection cannot see it at
     * runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ConstantDef {

    }

}
