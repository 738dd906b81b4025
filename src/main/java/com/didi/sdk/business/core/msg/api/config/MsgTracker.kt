package com.didi.sdk.business.core.msg.api.config

/**
 * Message-center statistics.
 */
class MsgTracker {

    /** Sends the message center's events. */
    interface ITrackerDelegate
}
