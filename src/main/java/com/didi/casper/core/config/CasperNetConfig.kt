/*
 * Holds the network settings for the SDK: a preview interval read from stored prefs, plus hosts
 * and request paths for agent feeds, cards and previews.
 */
package com.didi.casper.core.config

import com.didi.casper.core.base.protocol.CasperPrefs

/**
 * Defaults are evaluated when an instance is built, so the stored interval is read at that point;
 * the default of 30 becomes 30000.
 */
class CasperNetConfig(

    // Configured in seconds, kept in milliseconds
    val previewInterval: Long = CasperPrefs.getInt("casper_sdk_config", "net_preview_interval", 30) * 1000L,

    val casperHost: String = "https://ct.example",

    val agentFeedsPath: String = "/agent/v3/feeds",

    val agentCardPath: String = "/agent/card",

    val agentPreviewPath: String = "/agent/v3/preview",

    val agentFeedsV2Path: String = "/resapi/activity/xpget",

    val agentFeedsV2Host: String = "https://res.example"
)
