/*
 * One shared instance exposes two stores that are not linked. OrderStore maps oids to order
 * objects in a ConcurrentHashMap, and OrderCache holds the current oid in a volatile field.
 * Setting the current oid does not check OrderStore for that order, so callers keep the two in
 * step.
 */
package com.didi.sdk.business.api.serving;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The orders being served, by oid, and the current one; empty until the serving flow fills them.
 */
public class OrderServingService {

    private static final OrderServingService INSTANCE = new OrderServingService();

    private final OrderStore mStore = new OrderStore();
    private final OrderCache mCache = new OrderCache();

    public static OrderServingService getInstance() {
        return INSTANCE;
    }

    public OrderStore getOrderStore() {
        return mStore;
    }

    public OrderCache getOrderCache() {
        return mCache;
    }

    /** Orders by oid. */
    public static class OrderStore {
        /**
         * ConcurrentHashMap rejects null keys and values, so a null oid or order throws
         * NullPointerException here. A second put under the same oid replaces the earlier order.
         */
        private final Map<String, Object> mOrders = new ConcurrentHashMap<>();

        /** The order with that oid, or null. */
        public Object findOrder(String oid) {
            return mOrders.get(oid);
        }

        /** Keeps an order being served under its oid. */
        public void putOrder(String oid, Object order) {
            mOrders.put(oid, order);
        }

        public void removeOrder(String oid) {
            mOrders.remove(oid);
        }
    }

    /** The order the driver is serving now. */
    public static class OrderCache {
        private volatile String mCurrentOid;

        public String getCurrentOid() {
            return mCurrentOid;
        }

        public void setCurrentOid(String oid) {
            mCurrentOid = oid;
        }
    }
}
