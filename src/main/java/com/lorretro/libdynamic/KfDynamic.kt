/*
 * Sets up networking, the bridge delegate and the Casper and Hummer hosts from one config, then
 * initializes Hummer and after it Casper. Network setup and host registration run before either
 * helper.
 */
package com.lorretro.libdynamic

import com.lorretro.libdynamic.bridge.DynamicBridge
import com.lorretro.libdynamic.casper.init.CasperInitHelper
import com.lorretro.libdynamic.host.DynamicNet
import com.lorretro.libdynamic.hummer.init.HummerInitHelper
import com.lorretro.libdynamic.net.NetInitHelper

object KfDynamic {
    fun initialize(config: KfDynamicConfig) {
        // 网络配置
        NetInitHelper.init(config.netConfig)
        DynamicBridge.bridgeDelegate = config.bridgeDelegate

        // Both hosts come from optional sub-configs, so null is passed when a sub-config is
        // absent.
        DynamicNet.addHost(config.casperConfig?.casperHost)
        DynamicNet.addHost(config.hummerConfig?.hummerHost)

        // 初始化各方舟
        HummerInitHelper.init(config)
        CasperInitHelper.init(config)
    }
}
