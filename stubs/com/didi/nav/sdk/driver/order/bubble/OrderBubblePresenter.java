// Stand-in for the navigation SDK (outside code that can't be had): the order-bubble presenter; holds the context and the attached view.
package com.didi.nav.sdk.driver.order.bubble;

import com.didi.nav.sdk.core.NavContext;

public class OrderBubblePresenter {
    protected final NavContext navContext;
    protected OrderBubbleContract.BubbleView view;

    public OrderBubblePresenter(NavContext navContext) {
        this.navContext = navContext;
    }

    public void setView(OrderBubbleContract.BubbleView view) {
        this.view = view;
    }

    protected Object getView() {
        return view;
    }
}
