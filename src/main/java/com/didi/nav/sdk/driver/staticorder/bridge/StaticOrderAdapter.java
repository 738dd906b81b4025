/*
 * Reuses the order bubble adapter as the static-order companion, passing the navigation adapter
 * straight to the superclass constructor.
 */
package com.didi.nav.sdk.driver.staticorder.bridge;

import com.didi.nav.sdk.common.NavigationAdapter;
import com.didi.nav.sdk.driver.order.bubble.OrderBubbleAdapter;

public class StaticOrderAdapter extends OrderBubbleAdapter implements StaticOrderContract.Companion {
    public StaticOrderAdapter(NavigationAdapter navProxy) {
        super(navProxy);
    }
}
