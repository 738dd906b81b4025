/*
 * A static facade over SecurityWrapper. init first sets a mode, chosen from the release flag, and
 * then registers a data provider whose getters read the login details. Each order report method
 * pairs one fixed event-name constant with the caller's order id. The other methods pass their
 * argument straight through. This class holds no state other than its constants.
 */
package com.didi.sdk.business.securityreport;

import android.app.Application;
import android.view.MotionEvent;

import com.didi.sdk.business.api.BusinessLogger;
import com.didi.sdk.business.api.LoginInfoProvider;
import com.didi.security.wireless.adapter.DriverDataProvider;
import com.didi.security.wireless.adapter.SecurityWrapper;

public class SecurityReportHelper {
    private static final String logTag = "SecurityReportHelper -> ";

    /**
     * Event names, each passed as the first argument of reportOrderEvent by exactly one report
     * method below.
     */
    private static final String grabOrderJoinEvent = "event_grab_order_join";
    private static final String grabOrderEvent = "event_grab_order";
    private static final String refuseOrderEvent = "event_refuse_order";
    private static final String speedOrderEvent = "event_speed_order";
    private static final String startChargeEvent = "event_start_charge";
    private static final String stopChargeEvent = "event_stop_charge";

    public static void init(Application application, boolean isRelease) {
        // Any exception from either init call is caught and logged so startup continues; if the
        // first call throws, the provider is never registered.
        try {
            // 组件初始化
            SecurityWrapper.init(application,
                isRelease ? SecurityWrapper.uMode.COM : SecurityWrapper.uMode.UNCOM);
            // The provider is registered after the mode is set. Its getters ask LoginInfoProvider
            // again on every call, so they return the login values of that moment, not values
            // saved during init.
            SecurityWrapper.init(application, new DriverDataProvider() {
                @Override
                public void onInit(int status) {
                    // 初始化结果回调
                }

                @Override
                public String getPhone() {
                    return LoginInfoProvider.getInstance().getPhone();
                }

                @Override
                public String getUid() {
                    return LoginInfoProvider.getInstance().getUid();
                }

                @Override
                public String getTicket() {
                    return LoginInfoProvider.getInstance().getTicket();
                }
            });
        } catch (final Exception e) {
            BusinessLogger.getInstance().error(logTag, "Initialize security SDK error", e);
        }
    }

    /**
     * 抢单加盟
     */
    public static void reportGrabOrderJoin(String orderId) {
        // Unlike init, this method catches nothing, so any exception from SecurityWrapper reaches
        // the caller.
        SecurityWrapper.reportOrderEvent(grabOrderJoinEvent, orderId);
    }

    /**
     * 抢单
     */
    public static void reportGrabOrder(String orderId) {
        SecurityWrapper.reportOrderEvent(grabOrderEvent, orderId);
    }

    /**
     * 拒绝
     */
    public static void reportRefuseOrder(String orderId) {
        SecurityWrapper.reportOrderEvent(refuseOrderEvent, orderId);
    }

    /**
     * Follows the same pattern as the methods above: a fixed event name plus the caller's order
     * id.
     */
    public static void reportSpeedOrder(String orderId) {
        SecurityWrapper.reportOrderEvent(speedOrderEvent, orderId);
    }

    public static void reportStartCharge(String orderId) {
        SecurityWrapper.reportOrderEvent(startChargeEvent, orderId);
    }

    public static void reportStopCharge(String orderId) {
        SecurityWrapper.reportOrderEvent(stopChargeEvent, orderId);
    }

    public static void activate() {
        SecurityWrapper.activate();
    }

    /**
     * No event name is added here; the argument goes straight to
     * SecurityWrapper.reportSecurityEvent.
     */
    public static void reportSecurityEvent(String orderId) {
        SecurityWrapper.reportSecurityEvent(orderId);
    }

    public static void reportTouchEvent(MotionEvent ev) {
        SecurityWrapper.reportTouchEvent(ev);
    }

    /**
     * Returns SecurityWrapper's result directly, with no exception handling.
     */
    public static String getSecurityInfo(String orOrderId) {
        return SecurityWrapper.getSecurityInfo(orOrderId);
    }
}
