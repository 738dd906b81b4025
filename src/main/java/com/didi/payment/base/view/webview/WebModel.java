/*
 * An immutable, Serializable pair of strings, so it can travel as an Intent extra;
 * PayFusionWebActivity reads it under "WEB_MODEL".
 */
package com.didi.payment.base.view.webview;

import java.io.Serializable;

/**
 * The page a web container shows: url and title (passed in an Intent).
 */
public class WebModel implements Serializable {

    private final String url;
    private final String title;

    public WebModel(String url, String title) {
        this.url = url;
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }
}
