/*
 * Read-only view of an order being served, combining the IM and order info interfaces. It adds
 * three order type constants, the order's state flags and its start, end and middle points.
 */
package com.didi.sdk.business.api.serving.order;

import com.didi.sdk.business.api.IMServiceProvider;
import com.didi.sdk.business.api.MapServiceProvider;
import com.didi.sdk.business.api.OrderServiceProvider;

import java.util.List;

public interface ServingState extends IMServiceProvider.IMOrderInfo, OrderServiceProvider.OrderInfo {

    int TYPE_TAXI = 0;

    int TYPE_ORDER = 1;

    int TYPE_CARPOOL = 2;

    String getOrderNo();

    @Override
    int getBizType();

    int getSceneType();

    int getVehicleType();

    @Override
    int getProviderType();

    boolean isShared();

    boolean isSupported();

    boolean isSelectable();

    boolean isLocked();

    boolean isExpired();

    boolean isConfirmed();

    boolean isAirport();

    boolean isUrgent();

    boolean isReserved();

    boolean isOnTrip();

    boolean isCancellable();

    boolean isFinished();

    boolean isRated();

    boolean isPooling();

    boolean isPaid();

    boolean isRefunded();

    boolean isSettled();

    MapServiceProvider.Poi getStartPoi();

    MapServiceProvider.Poi getEndPoi();

    /**
     * Middle points between the start and the end points.
     */
    List<MapServiceProvider.Poi> getMidPois();

    String getTitle();

    ServingFlags getFlags();

    /**
     * Pairs a validity check with a timestamp.
     */
    interface ServingFlags {
        boolean isValid();
        long getTimestamp();
    }
}
