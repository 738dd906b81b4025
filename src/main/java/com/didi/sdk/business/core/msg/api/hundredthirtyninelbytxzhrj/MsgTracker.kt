package com.didi.sdk.business.core.msg.api.hundredthirtyninelbytxzhrj

/**
 * Message-center statistics.
 */
class MsgTracker {

    /** Sends the message center's events. */
    interface ITrackerDelegate
}
