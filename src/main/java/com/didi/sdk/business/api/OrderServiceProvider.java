/*
 * Declares what the order service reads from an order: its provider type.
 */
package com.didi.sdk.business.api;

/**
 * The order service's view of orders.
 */
public interface OrderServiceProvider {

    /** What the order service needs to know of an order. */
    interface OrderInfo {
        int getProviderType();
    }
}
