/*
 * Checks that StaticOrderPresenter hands its view back as a ReportCallback. A view implementing
 * both BubbleView and ReportCallback comes back as the same object. A plain BubbleView is accepted
 * by setView, but getView then throws ClassCastException.
 */
package com.didi.nav.sdk.driver.staticorder.bridge;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import com.didi.nav.sdk.core.NavContext;
import com.didi.nav.sdk.driver.order.bubble.OrderBubbleContract;

import org.junit.Test;

public class StaticOrderPresenterTest {

    /**
     * Joins both interfaces so one anonymous object can be passed to setView and also pass the
     * ReportCallback cast in getView.
     */
    interface OrderView extends OrderBubbleContract.BubbleView, StaticOrderContract.ReportCallback {
    }

    @Test
    public void viewComesBackAsReportCallbackAndOtherViewsAreRefused() {
        StaticOrderPresenter presenter = new StaticOrderPresenter(new NavContext());
        OrderView view = new OrderView() { };
        presenter.setView(view);
        assertSame(view, presenter.getView());
        presenter.setView(new OrderBubbleContract.BubbleView() { });
        assertThrows(ClassCastException.class, presenter::getView);
    }
}
