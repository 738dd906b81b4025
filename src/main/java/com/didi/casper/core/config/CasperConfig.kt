package com.didi.casper.core.config

import android.content.Context

/** The Casper host. */
class CasperSettings(val casperHost: String)

/** What the Casper SDK is set up with: the app context and its settings. */
class CasperConfig(val context: Context, val casperSettings: CasperSettings)
