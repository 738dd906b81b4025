/*
 * Chooses how a web page request is opened, and lets the host install a custom intent factory that
 * takes priority.
 */
package com.didi.payment.base.web;

import android.content.Context;
import android.content.Intent;

import com.didi.payment.base.model.WebParams;
import com.didi.payment.base.handler.WebHandler;
import com.didi.payment.base.view.webview.PayFusionWebActivity;
import com.didi.payment.base.view.webview.WebModel;

public class WebRouter {

    /**
     * Static and shared by all callers; null until setIntentFactory is called.
     */
    private static WebIntentFactory intentFactory;


    /**
     * Opens a web page through the registered intent factory, the global web handler,
     * or the built-in PayFusionWebActivity, in that order.
     */
    public static void startPage(Context context, WebParams webParams) {
        // The factory's Intent is started as returned; unlike the last branch, no WEB_MODEL extra
        // is added here.
        if (intentFactory != null) {
            WebModel webModel = new WebModel(webParams.url, webParams.title);
            Intent intent = intentFactory.createIntent(webModel);
            context.startActivity(intent);
        } else if (WebHandler.getInstance() != null) {
            WebHandler.getInstance().open(webParams);
        } else {
            // Last resort: the built-in activity gets the page's url and title in a WebModel under
            // the WEB_MODEL extra key.
            Intent intent = new Intent(context, PayFusionWebActivity.class);
            WebModel webModel = new WebModel(webParams.url, webParams.title);
            intent.putExtra("WEB_MODEL", webModel);
            context.startActivity(intent);
        }
    }

    /**
     * Passing null clears the factory, so routing falls back to the web handler or the built-in
     * activity.
     */
    public static void setIntentFactory(WebIntentFactory intentFactory) {
        WebRouter.intentFactory = intentFactory;
    }
}
