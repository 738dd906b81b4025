/*
 * Keeps the order in service for the view controllers. setOrderInfo saves the order with its
 * Bundle and pushes both to every attached receiver, and a receiver that attaches later gets the
 * saved pair at once.
 */
package com.peltelin.driver.order_serving.serving;

import android.os.Bundle;

import com.peltelin.driver.order_serving.serving.model.NOrderInfo;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Drives the serving page: keeps the order in service and hands it to the attached view controllers.
 */
public class ServingController {

    /** A view controller that takes the order when it changes. */
    public interface OrderInfoReceiver {
        void receiveOrderInfo(NOrderInfo order, Bundle data);
    }

    /**
     * Copy-on-write, so a receiver may attach or detach while setOrderInfo loops; the loop walks
     * the list as it was when the loop began.
     */
    private final List<OrderInfoReceiver> mReceivers = new CopyOnWriteArrayList<>();
    private NOrderInfo mOrder;
    private Bundle mData;

    /** Attaches a receiver; it gets the current order at once when there is one. */
    public void attach(OrderInfoReceiver receiver) {
        // There is no duplicate check: a receiver attached twice gets two calls per change.
        mReceivers.add(receiver);
        // After setOrderInfo(null), new receivers get nothing replayed.
        if (mOrder != null) {
            receiver.receiveOrderInfo(mOrder, mData);
        }
    }

    public void detach(OrderInfoReceiver receiver) {
        mReceivers.remove(receiver);
    }

    /** Sets the order in service and tells every attached receiver. */
    public void setOrderInfo(NOrderInfo order, Bundle data) {
        mOrder = order;
        mData = data;
        for (OrderInfoReceiver receiver : mReceivers) {
            receiver.receiveOrderInfo(order, data);
        }
    }
}
