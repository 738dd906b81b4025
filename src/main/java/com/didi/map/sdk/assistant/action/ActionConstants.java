/*
 * String constants grouped by nested class: AI event actions, navigation actions, suggest actions
 * and one traffic-report action, with the classes serving only as namespaces and holding no state.
 * Every value is its field name in lower case, e.g. NAVI_VOICE_OFF is "navi_voice_off". No value
 * repeats across the groups, so each string maps to exactly one constant. All fields are public
 * static final String literals, so the compiler inlines them into the classes that use them, and a
 * changed value takes effect only where those classes are recompiled.
 */
package com.didi.map.sdk.assistant.action;

public class ActionConstants {
    /**
     * AI事件Action的value值为以下字段之一
     */
    public static class EventAction {
        //事件仅用于日志记录
        public static final String IGNORE = "ignore";
        //无网
        public static final String EXCEPTION_NET_UNAVAILABLE = "exception_net_unavailable";
        //系统异常
        public static final String EXCEPTION = "exception";
        //传感器-白天-黑夜
        public static final String TELEVI_CHANGE = "televi_change";
        //传感器-亮度变化
        public static final String BRIGHT_CHANGE = "bright_change";
        //传感器-音量变化
        public static final String VOLUME_CHANGE = "volume_change";
        //车道线
        public static final String SHOW_NAVI_LINE = "show_navi_line";
        //地图模式变化
        public static final String MAP_THEME_CHANGE = "map_theme_change";
        //地图缩放
        public static final String MAP_SCALE_CHANGE = "map_scale_change";
        //导航完毕
        public static final String SHUTDOWN = "shutdown";
        //弹窗选项点击：取消
        public static final String POP_OPT_CANCEL = "pop_opt_cancel";
        //弹窗选项点击：确定
        public static final String POP_OPT_CONFIRM = "pop_opt_confirm";
        //气泡聊天文案播报广播
        public static final String CHAT_BROADCAST = "chat_broadcast";
    }

    /**
     * AI导航动作
     */
    public static class NaviAction {
        //语音播报关闭
        public static final String NAVI_VOICE_OFF = "navi_voice_off";
        //语音播报开启
        public static final String NAVI_VOICE_ON = "navi_voice_on";
        //语音音量最大
        public static final String NAVI_VOICE_MAX = "navi_voice_max";
        //全览状态切换
        public static final String NAVI_VIEW_FULL = "navi_view_full";
        //跟车状态切换
        public static final String NAVI_VIEW_PART = "navi_view_part";
        //视图切换
        public static final String NAVI_VIEW_SWITCH = "navi_view_switch";
        //步数偏航
        public static final String NAVI_POSITION_CORRECT = "navi_position_correct";
        //开启路况
        public static final String NAVI_TRAFFIC_ON = "navi_traffic_on";
        //关闭路况
        public static final String NAVI_TRAFFIC_OFF = "navi_traffic_off";
        //下一个播报
        public static final String NAVI_BROADCAST_NEXT = "navi_broadcast_next";
        //路况播报
        public static final String ROAD_CONDITION_BROADCAST = "road_condition_broadcast";
        //播报开关
        public static final String TURN_ON_VOICE_SQUARE = "turn_on_voice_square";
        //切换播报模式
        public static final String NAVI_BROADCAST_CHANGE = "navi_broadcast_change";
        //修改终点
        public static final String NAVI_END_REPLACE_SINGLE = "navi_end_replace_single";
        //确认复检
        public static final String NAVI_END_REPLACE_CONFIRM = "navi_end_replace_confirm";
        //多个选中
        public static final String NAVI_END_REPLACE_MULTIPLE = "navi_end_replace_multiple";
        //未找到选中
        public static final String NAVI_END_REPLACE_NULL = "navi_end_replace_null";
        //取消选择
        public static final String NAVI_END_REPLACE_CANCEL = "navi_end_replace_cancel";
        //放弃处理
        public static final String NAVI_END_REPLACE_IGNORE = "navi_end_replace_ignore";
        /**
         * These entries carry no comment but follow the same rule as the rest: the value is the
         * field name in lower case, and it is distinct from every other value in the file.
         */
        public static final String TRAFFIC_REPORT_REQUEST_TYPE = "traffic_report_request_type";
        public static final String NAVI_ROUTE_SWITCH = "navi_route_switch";
        /**
         * CHANGE_ROAD and REFRESH_ROAD both end in road but are different strings, so code
         * matching one never matches the other.
         */
        public static final String CHANGE_ROAD = "change_road";
        //切换路况
        public static final String REFRESH_ROAD = "refresh_road";
        //切换导航视图
        public static final String NAVI_MODE_SWITCH = "navi_mode_switch";
        //参与事件上传入口
        public static final String TRAFFIC_REPORT_REQUEST_POSITION = "traffic_report_request_position";
        /**
         * TRAFFIC_REPORT_SUCCESS sits in NaviAction while the traffic-report exit value lives in
         * its own class below, so callers reach them through different nested class names.
         */
        public static final String TRAFFIC_REPORT_SUCCESS = "traffic_report_success";



        //导航总访问入口
        public static final String NAVI_FUNC_START = "navi_func_start";
        //导航停止
        public static final String NAVI_FUNC_STOP = "navi_func_stop";
        //ETA导航访问入口
        public static final String ETA_FUNC_START = "eta_func_start";
        //EDA导航访问入口
        public static final String EDA_FUNC_START = "eda_func_start";
        //导航poi添加
        public static final String NAVI_POI_FUNC_START = "navi_poi_func_start";
    }

    /**
     * AI类动作，下发给AI的导航操作
     */
    public static class SuggestAction {
        /**
         * These values share the func-start pattern with NaviAction entries such as
         * NAVI_FUNC_START but are different strings, so the two groups never collide.
         */
        public static final String SUG_FUNC_START = "sug_func_start";
        public static final String REC_FUNC_STAR = "rec_func_star";
        public static final String SUG_EXA_FUNC_START = "sug_exa_func_start";
    }

    /**
     * Holds one constant, kept apart from the traffic-report entries inside NaviAction.
     */
    public static class TrafficReportAction {
        //主动退出
        public static final String TRAFFIC_REPORT_EXIT = "traffic_report_exit";
    }
}
