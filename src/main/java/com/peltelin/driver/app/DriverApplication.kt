/*
 * Starts the app's services in one fixed order in onCreate. First comes the context provider, then
 * the toggle log delegate, the helpers, tracking and push. After that the dynamic cards start with
 * one host shared by Casper and Hummer, and the security report comes last. Order matters wherever
 * a step reads what an earlier step set.
 */
package com.peltelin.driver.app

import android.app.Application
import com.didi.mait.sdk.Mait
import com.didi.sdk.business.api.ContextProviderService
import com.didi.sdk.foundation.apollo.core.ApolloLogDelegate
import com.didichuxing.apollo.sdk.Apollo
import com.didi.tools.performance.hook.utils.SpUtils
import com.didichuxing.tracklib.component.tracker.TrackerHub
import com.didi.sdk.business.api.push.PushManager
import com.didi.sdk.business.api.RequestEnvService
import com.lorretro.libdynamic.KfDynamic
import com.lorretro.libdynamic.KfDynamicConfig
import com.lorretro.libdynamic.casper.init.CasperConfig
import com.lorretro.libdynamic.hummer.init.HummerConfig
import com.lorretro.libdynamic.net.NetConfig
import com.didi.sdk.business.api.SecurityInitConfig
import com.didi.sdk.business.api.SecurityReportService
import com.didichuxing.foundation.service.ProviderLoader
import com.peltelin.driver.app.third.broadorder.BroadOrderInitHelper
import com.peltelin.driver.app.third.config.ConfigInitHelper
import com.peltelin.driver.app.third.toast.ToastInitHelper
import com.peltelin.driver.app.third.prism.PrismInitHelper
import com.peltelin.driver.app.third.track.TrackInitHelper
import com.peltelin.driver.app.third.upgrade.UpgradeInitHelper
import com.peltelin.driver.app.third.push.PushInitHelper
import com.peltelin.driver.app.third.permission.PermissionInitHelper
import com.peltelin.driver.app.third.safetygod.SafetyGodInitHelper

/**
 * The driver app's Application: runs the app-start code once.
 */
class DriverApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // Must stay first: later steps read the app context from this provider, such as
        // AppSwitch.isDebug in the security step at the end.
        ContextProviderService.getInstance().init(this)
        // Toggle reads are logged to the delegate from here on, before the helpers read toggles
        Apollo.setLogDelegate(ApolloLogDelegate())
        TrackInitHelper.init(this)
        ToastInitHelper.init(this)
        PrismInitHelper.init(this)
        ConfigInitHelper.init(this)
        BroadOrderInitHelper.init(this)
        UpgradeInitHelper.init(this)
        PermissionInitHelper.init(this)
        PushInitHelper.init(this)
        SafetyGodInitHelper.init(this)
        SpUtils.instance.init(this)
        // DriverTrackerContext reads the login state on every getter call, so it can be set up
        // before anyone signs in.
        TrackerHub.init(DriverTrackerContext())
        Mait.init(this)
        // Opens the push connection, now that the push config is set.
        PushManager.getInstance().start()
        // Dynamic cards: Casper and Hummer against the backend host
        val dynamicHost = RequestEnvService.getInstance().get("rpc_host")
        // Casper and Hummer get the same rpc_host value, so both load from one host. The bridge
        // delegate gets this Application as its context, which its toasts use.
        KfDynamic.initialize(
            KfDynamicConfig(
                application = this,
                netConfig = NetConfig(),
                bridgeDelegate = DriverBridgeDelegate(this),
                casperConfig = CasperConfig(casperHost = dynamicHost),
                hummerConfig = HummerConfig(hummerHost = dynamicHost)
            )
        )
        // Security report: the service registered for SecurityReportService, started in release mode unless debuggable
        ProviderLoader.load(SecurityReportService::class.java).get()
            .init(SecurityInitConfig(this, !AppSwitch.isDebug()))
    }
}
