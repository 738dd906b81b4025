/*
 * Holds string constants: two language tags, generic "unknown" and "default" values, a set of
 * operation names such as "drag_map" and "click_poi", and the "operation_key" name. Nothing here
 * reads or validates them; they are shared literals only.
 */
package com.didi.sdk.map.common.base.util;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 对OperationKeys各类操作的定义
 */
public class OperationKeys {
    public static final String langZhCn = "zh-CN";
    public static final String langEnUs = "en-US";
    public static final String unknown = "unknown";
    public static final String defaultKey = "default";

    public static final String destinationConfirmMode = "destination_confirm_mode";
    public static final String sugListTail = "sug_list_tail";
    public static final String changeLang = "change_lang";
    public static final String backToLoc = "back_to_loc";
    public static final String recTabHead = "rec_tab_head";
    public static final String sugPoi = "sug_poi";
    public static final String recPoi = "rec_poi";

    public static final String orderAfterStartPoiConfirm = "order_after_start_poi_confirm";

    public static final String followLocation = "follow_location";
    public static final String changeCity = "change_city";
    public static final String changeProduct = "change_product";
    public static final String changeSubProduct = "change_sub_product";
    public static final String selectFunction = "select_function";
    public static final String clickPoi = "click_poi";
    public static final String dragMap = "drag_map";
    public static final String locPoiInvalid="loc_poi_invalid";
    public static final String searchPoi="search_poi";
    public static final String clickCardListPoi = "click_card_list_poi";

    /**
     * SOURCE retention drops this annotation at compile time, so marking a field or parameter with
     * it has no effect at run time. It declares no elements and no target restriction.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface OperationKeyDef {
    }

    public static final String operationKey = "operation_key";
}
