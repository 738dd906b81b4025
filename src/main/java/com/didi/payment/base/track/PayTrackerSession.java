/*
 * An immutable holder: all three values are fixed by the constructor, unchecked, and may be null.
 */
package com.didi.payment.base.track;

/**
 * One pay flow's tracking: its event, payment method (pmn) and session id (se).
 */
public class PayTrackerSession {

    public final String event;
    public final String pmn;
    public final String se;

    public PayTrackerSession(String event, String pmn, String se) {
        this.event = event;
        this.pmn = pmn;
        this.se = se;
    }
}
