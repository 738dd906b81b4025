/*
 * Gson fills the two blocks from the JSON keys header and serv_info, and the nested classes'
 * fields map by their own names; a block absent from the JSON stays null.
 */
package com.didi.sdk.business.core.home.model;

import com.google.gson.annotations.SerializedName;

/**
 * The home page as the backend sends it: the header and the platform-rules block.
 */
public class HomePageInfo {

    @SerializedName("header")
    public HeaderInfo header;

    @SerializedName("serv_info")
    public ServInfo servInfo;

    /** What the header shows. */
    public static class HeaderInfo {
        public String title;
        public String subtitle;
    }

    /** What the platform-rules row shows. */
    public static class ServInfo {
        public String title;
        public String content;
    }
}
