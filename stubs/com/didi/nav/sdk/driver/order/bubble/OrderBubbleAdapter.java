// Stand-in for the navigation SDK (outside code that can't be had): the order-bubble adapter; keeps the navigation proxy.
package com.didi.nav.sdk.driver.order.bubble;

import com.didi.nav.sdk.common.NavigationAdapter;

public class OrderBubbleAdapter {
    protected final NavigationAdapter navProxy;

    public OrderBubbleAdapter(NavigationAdapter navProxy) {
        this.navProxy = navProxy;
    }
}
