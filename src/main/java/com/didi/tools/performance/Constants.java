/*
 * Holds shared string keys, the numeric launch-mode codes and a lookup that turns a launch-mode
 * code into a display label, for code that builds and reads launch and page performance records.
 */
package com.didi.tools.performance;

public class Constants {

    public static final String BASICS = "basics";
    public static final String LAUNCH_MODE = "launchMode";
    public static final String LAUNCH_MODE_NAME = "launchModeName";
    public static final String IMPORTANCE = "importance";
    public static final String MAIN_PAGE_NAME = "main_page_name";
    public static final String PERFORMANCES = "performances";
    public static final String STAGES_TOTAL_DURATION = "stages_total_duration";
    public static final String PAGE_TOTAL_COST = "page_total_cost";
    public static final String API_TOTAL_COST = "api_total_cost";
    public static final String APIS = "apis";
    public static final String CUSTOMS = "customs";
    public static final String TOTAL_COST = "total_cost";
    public static final String TYPE = "type";
    public static final String ANDROID = "android";

    public static final String EXTRAS = "extras";
    public static final String EXCLUDE_TIMES = "excludeTimes";
    public static final String TECH_DAGGER_PAGE = "tech_dagger_page";
    public static final String ENTIRE_LOAD_COST = "entire_load_cost";
    public static final String PAGES = "pages";
    public static final String NAME = "name";
    public static final String STAGES = "stages";
    public static final String FIRST_LOAD_COST = "first_load_cost";
    public static final String TECH_DAGGER_LAUNCH = "tech_dagger_launch";
    public static final String PROCESS1 = "process1";
    public static final String PROCESS2 = "process2";

    // type
    public static final int TYPE_UNKNOWN = 0;
    public static final int TYPE_LAUNCH = 1;
    public static final int TYPE_PULL = 2;
    public static final int TYPE_SELF = 3;

    /**
     * Resolves a code to a fixed Chinese label by switch, so getLaunchModeName(2) returns the
     * TYPE_PULL label and getLaunchModeName(7) or a negative value returns the default label; it
     * never returns null.
     */
    public static String getLaunchModeName(int launchMode) {
        switch (launchMode) {
            case TYPE_LAUNCH:
                return "launch启动";
            case TYPE_PULL:
                return "拉端启动";
            case TYPE_SELF:
                return "自启动";

            default:
                return "未知启动";
        }
    }
}
