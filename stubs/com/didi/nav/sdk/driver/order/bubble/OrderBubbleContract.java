// Stand-in for the navigation SDK (outside code that can't be had): the order-bubble MVP contract (plain).
package com.didi.nav.sdk.driver.order.bubble;

public interface OrderBubbleContract {
    /** The bubble's view. */
    interface BubbleView {
    }
}
