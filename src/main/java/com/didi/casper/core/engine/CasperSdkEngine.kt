/*
 * Acts as the SDK facade: it keeps the global config and passes handler and render-engine
 * registration and lookup to HandlerFactory, building engines through RenderEngineFactory.
 */
package com.didi.casper.core.engine

import com.didi.casper.core.config.CasperConfig
import com.didi.casper.core.render.CARenderEngineProtocol
import com.didi.casper.core.render.RenderEngineFactory

object CasperSdkEngine {

    private lateinit var config: CasperConfig

    fun initSDKEnvironmentWithConfig(cfg: CasperConfig) {
        config = cfg
    }

    fun registerRenderEngine(engineName: String, renderEngineClazz: Class<out CARenderEngineProtocol>) {
        HandlerFactory.registerRenderEngine(engineName, renderEngineClazz)
    }

    fun getRenderEngineInstance(engineName: String): CARenderEngineProtocol? {
        // classForEngineName yields null for an unregistered name.
        return RenderEngineFactory.create(HandlerFactory.classForEngineName(engineName))
    }

    fun registerHandler(handler: Any, protocol: Class<*>) {
        HandlerFactory.registerHandler(handler, protocol)
    }

    fun handlerForProtocol(protocol: Class<*>): Any? {
        return HandlerFactory.handlerForProtocol(protocol)
    }

    /**
     * Throws if initSDKEnvironmentWithConfig has not run yet, because config is lateinit.
     */
    fun getCACasperConfig() = config
}
