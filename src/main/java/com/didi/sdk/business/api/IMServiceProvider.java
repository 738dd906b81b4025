/*
 * Declares what the IM service reads from an order: its business type.
 */
package com.didi.sdk.business.api;

/**
 * The IM service's view of orders.
 */
public interface IMServiceProvider {

    /** What IM needs to know of an order. */
    interface IMOrderInfo {
        int getBizType();
    }
}
