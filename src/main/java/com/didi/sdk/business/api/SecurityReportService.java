/*
 * Contract of the security-report service. init starts it with a SecurityInitConfig. The report
 * methods pass order ids for grab, refuse, speed and charge events. getSecurityInfo turns external
 * data into a string.
 */
package com.didi.sdk.business.api;

import android.view.MotionEvent;

/**
 * The security-report service: starts the security SDK and reports order, activate, touch and
 * security events to it. Found through the service loader.
 */
public interface SecurityReportService {

    void init(SecurityInitConfig config);

    void reportGrabOrderJoin(String orderId);

    void reportGrabOrder(String orderId);

    void reportRefuseOrder(String orderId);

    void reportSpeedOrder(String orderId);

    void reportStartCharge(String orderId);

    void reportStopCharge(String orderId);

    String getSecurityInfo(String externalData);

    EventCallback getCallback();

    /** Activate, security and touch events. */
    interface EventCallback {
        void activate();

        void reportSecurityEvent(String data);

        void reportTouchEvent(MotionEvent ev);
    }
}
