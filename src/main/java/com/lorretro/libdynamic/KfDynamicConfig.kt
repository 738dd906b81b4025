package com.lorretro.libdynamic

import android.app.Application
import com.lorretro.libdynamic.bridge.BridgeDelegate
import com.lorretro.libdynamic.casper.init.CasperConfig
import com.lorretro.libdynamic.hummer.init.HummerConfig
import com.lorretro.libdynamic.net.NetConfig

/** What the dynamic module starts with. */
class KfDynamicConfig(
    val application: Application? = null,
    val netConfig: NetConfig? = null,
    val bridgeDelegate: BridgeDelegate? = null,
    val casperConfig: CasperConfig? = null,
    val hummerConfig: HummerConfig? = null
)
