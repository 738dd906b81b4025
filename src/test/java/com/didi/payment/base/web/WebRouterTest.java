/*
 * Covers WebRouter.startPage, which builds the launch intent through a factory set with
 * setIntentFactory. With no factory set, it builds an explicit intent to PayFusionWebActivity with
 * the WebModel under "WEB_MODEL". open starts a page from a plain activity and takes the intent
 * Robolectric captured instead of launching it. The factory is static state, so the @After method
 * clears it to keep one test's factory out of the next.
 */
package com.didi.payment.base.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.didi.payment.base.model.WebParams;
import com.didi.payment.base.view.webview.PayFusionWebActivity;
import com.didi.payment.base.view.webview.WebModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebRouterTest {

    private static final String PAGE = "http://127.0.0.1:18765/webapp/pay/index";
    /**
     * JUnit makes a new instance for each test, so every test gets its own activity and its own
     * queue of captured intents.
     */
    private final Activity page = Robolectric.buildActivity(Activity.class).setup().get();

    private Intent open(String title) {
        WebParams params = new WebParams();
        params.url = PAGE;
        params.title = title;
        WebRouter.startPage(page, params);
        // getNextStartedActivity removes the intent from the queue, so each call to open sees only
        // the start it caused.
        return shadowOf(page).getNextStartedActivity();
    }

    @After
    public void noFactory() {
        WebRouter.setIntentFactory(null);
    }

    @Test
    public void opensThroughTheFactoryElseTheBuiltInContainer() {
        // The factory builds a view intent from the model's URL alone, so a missing WEB_MODEL
        // extra shows the built-in path was skipped.
        WebRouter.setIntentFactory(model -> new Intent(Intent.ACTION_VIEW, Uri.parse(model.getUrl())));
        Intent viaFactory = open("Pay");
        assertEquals(PAGE, viaFactory.getDataString());
        assertFalse(viaFactory.hasExtra("WEB_MODEL"));
        WebRouter.setIntentFactory(null);
        Intent fallback = open("Pay");
        assertEquals(PayFusionWebActivity.class.getName(), fallback.getComponent().getClassName());
        assertEquals(PAGE, ((WebModel) fallback.getSerializableExtra("WEB_MODEL")).getUrl());
    }

    @Test
    public void containerShowsTheTitleAndLoadsTheUrl() {
        // The activity is launched with the intent the router produced, so it reads exactly the
        // extra that startPage wrote.
        PayFusionWebActivity activity =
                Robolectric.buildActivity(PayFusionWebActivity.class, open("Card payment")).setup().get();
        // Child 0 of the content root is expected to be the title TextView and child 1 the
        // WebView.
        ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("Card payment", ((TextView) root.getChildAt(0)).getText().toString());
        assertEquals(PAGE, shadowOf((WebView) root.getChildAt(1)).getLastLoadedUrl());
    }
}
