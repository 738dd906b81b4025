/*
 * Builds a view controller that keeps the base controller's behaviour and only adds log entries on
 * create and destroy, so its lifetime can be traced in the business log.
 */
package com.peltelin.driver.order_serving.serving.viewcontroller;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.didi.sdk.business.api.BusinessLogger;
import com.peltelin.driver.order_serving.serving.ServingController;
import com.peltelin.driver.order_serving.serving.model.NOrderInfo;

public class NormalViewController extends BaseViewController {

    public NormalViewController(Context context, Fragment fragmentHost) {
        super(context, fragmentHost);
    }

    @Override
    public void onCreate(View rootView, ServingController servingController) {
        super.onCreate(rootView, servingController);
        // Logged after the base setup has run, so the entry marks a finished create.
        BusinessLogger.getInstance().log("NormalViewController onCreate");
    }


    @Override
    protected void onOrderInfo(NOrderInfo order, Bundle data) {
        // Passes order data to the base class unchanged.
        super.onOrderInfo(order, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Logged only once the base teardown has returned.
        BusinessLogger.getInstance().log("NormalViewController onDestroy");
    }
}
