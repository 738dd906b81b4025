/*
 * Base for the serving page's parts. onCreate binds the root view and attaches to the
 * ServingController, and orders then reach onOrderInfo through the final receiveOrderInfo.
 * onDestroy detaches and clears every reference.
 */
package com.peltelin.driver.order_serving.serving.viewcontroller;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.peltelin.driver.order_serving.serving.ServingController;
import com.peltelin.driver.order_serving.serving.model.NOrderInfo;

/**
 * A part of the serving page: bound to its root view and to the ServingController, from which it
 * gets the order while created.
 */
public class BaseViewController implements OrderViewLifecycle, ServingController.OrderInfoReceiver {

    protected final Context mContext;
    protected final Fragment mFragmentHost;
    protected View mRootView;
    protected ServingController mServingController;
    protected NOrderInfo mOrderInfo;

    public BaseViewController(Context context, Fragment fragmentHost) {
        mContext = context;
        mFragmentHost = fragmentHost;
    }

    @Override
    public void onCreate(View rootView, ServingController servingController) {
        // Set before attach, because attach may call back at once with the saved order, and an
        // onOrderInfo override may then use the view and the controller.
        mRootView = rootView;
        mServingController = servingController;
        servingController.attach(this);
    }

    @Override
    public final void receiveOrderInfo(NOrderInfo order, Bundle data) {
        onOrderInfo(order, data);
    }

    /** The order in service changed. */
    protected void onOrderInfo(NOrderInfo order, Bundle data) {
        mOrderInfo = order;
    }

    @Override
    public void onDestroy() {
        // Null when onCreate never ran or onDestroy already ran.
        if (mServingController != null) {
            mServingController.detach(this);
        }
        mServingController = null;
        mRootView = null;
        mOrderInfo = null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns false, so the key goes on to the next handler.
        return false;
    }
}
