/*
 * Registers an implementation of SecurityReportService through @ServiceProvider and passes every
 * call on, unchanged, to the static methods of SecurityReportHelper. The adapter has only one
 * field, a callback object, so any two adapter instances behave the same way. init takes the
 * application and the release flag out of the config, and the report methods give their string
 * argument to the helper as an order id.
 */
package com.didi.sdk.business.securityreport;

import android.view.MotionEvent;

import com.didi.sdk.business.api.SecurityInitConfig;
import com.didi.sdk.business.api.SecurityReportService;
import com.didichuxing.foundation.spi.annotation.ServiceProvider;

@ServiceProvider(SecurityReportService.class)
public class SecurityReportAdapter implements SecurityReportService {
    /**
     * Created once per adapter; getCallback returns this same object on every call.
     */
    private final EventCallback callback = new ReportCallback();

    @Override
    public void init(SecurityInitConfig info) {
        // info must not be null: its getters run here, before the helper's try block, so a null
        // config throws a NullPointerException.
        SecurityReportHelper.init(info.getApplication(),
                info.isRelease());
    }

    @Override
    public void reportGrabOrderJoin(String state) {
        // The state string goes to the helper, which uses it as the order id of the
        // grab-order-join event.
        SecurityReportHelper.reportGrabOrderJoin(state);
    }

    @Override
    public void reportGrabOrder(String state) {
        SecurityReportHelper.reportGrabOrder(state);
    }

    @Override
    public void reportRefuseOrder(String state) {
        SecurityReportHelper.reportRefuseOrder(state);
    }

    @Override
    public void reportSpeedOrder(String state) {
        SecurityReportHelper.reportSpeedOrder(state);
    }

    @Override
    public void reportStartCharge(String state) {
        SecurityReportHelper.reportStartCharge(state);
    }

    @Override
    public void reportStopCharge(String state) {
        SecurityReportHelper.reportStopCharge(state);
    }

    @Override
    public String getSecurityInfo(String externalData) {
        // Returns the helper's result as it is, with no change.
        return SecurityReportHelper.getSecurityInfo(externalData);
    }

    @Override
    public EventCallback getCallback() {
        return callback;
    }

    /**
     * Static nested class, so it keeps no reference to the adapter; each method calls the helper
     * method of the same name.
     */
    static class ReportCallback implements EventCallback {

        @Override
        public void activate() {
            SecurityReportHelper.activate();
        }

        @Override
        public void reportSecurityEvent(String data) {
            SecurityReportHelper.reportSecurityEvent(data);
        }

        @Override
        public void reportTouchEvent(MotionEvent ev) {
            SecurityReportHelper.reportTouchEvent(ev);
        }
    }
}
