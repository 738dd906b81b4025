/*
 * Declares the calls an order view gets: creation with its root view and serving controller,
 * destruction, and key presses.
 */
package com.peltelin.driver.order_serving.serving.viewcontroller;

import android.view.KeyEvent;
import android.view.View;

import com.peltelin.driver.order_serving.serving.ServingController;

public interface OrderViewLifecycle {

    void onCreate(View rootView, ServingController servingController);

    void onDestroy();

    boolean onKeyDown(int keyCode, KeyEvent event);
}
