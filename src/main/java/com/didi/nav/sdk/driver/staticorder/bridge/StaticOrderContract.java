package com.didi.nav.sdk.driver.staticorder.bridge;

/**
 * The static-order MVP contract.
 */
public interface StaticOrderContract {
    /** Marks the static-order adapter. */
    interface Companion {
    }

    /** Marks the presenter that asks for report info. */
    interface RequestReportInfoCallback {
    }

    /** The static-order view the presenter reports to. */
    interface ReportCallback {
    }
}
