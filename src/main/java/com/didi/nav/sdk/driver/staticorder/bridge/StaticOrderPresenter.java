/*
 * Reuses the order bubble presenter for static orders, exposing the attached view through getView
 * as a static-order report callback.
 */
package com.didi.nav.sdk.driver.staticorder.bridge;

import com.didi.nav.sdk.core.NavContext;
import com.didi.nav.sdk.driver.order.bubble.OrderBubbleContract;

public class StaticOrderPresenter extends com.didi.nav.sdk.driver.order.bubble.OrderBubblePresenter
        implements StaticOrderContract.RequestReportInfoCallback {
    /**
     * Returns the attached view as the static-order contract type.
     */
    protected StaticOrderContract.ReportCallback getOrderView() {
        // Throws ClassCastException if the attached view does not implement ReportCallback; a null
        // view passes the cast as null.
        return (StaticOrderContract.ReportCallback) view;
    }

    public StaticOrderPresenter(NavContext navCtx) {
        super(navCtx);
    }

    @Override
    public void setView(OrderBubbleContract.BubbleView data) {
        super.setView(data);
    }

    @Override
    protected Object getView() {
        return getOrderView();
    }

}
