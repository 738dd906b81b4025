package com.didi.casper.core.engine

import com.didi.casper.core.render.CARenderEngineProtocol

object HandlerFactory {
    // Holds protocol handlers keyed by protocol class and render engine classes keyed by engine name
    private val handlers = mutableMapOf<Any, Any>()

    fun registerHandler(handler: Any, protocol: Class<*>) {
        // Registering the same protocol class again replaces the earlier handler.
        handlers[protocol] = handler
    }

    fun handlerForProtocol(protocol: Class<*>): Any? {
        return handlers[protocol]
    }

    fun registerRenderEngine(engine: String, clazz: Class<out CARenderEngineProtocol>) {
        handlers[engine] = clazz
    }

    fun classForEngineName(engine: String): Class<*>? {
        // Unregistered names give null; String keys never match the Class keys of protocol
        // handlers.
        return handlers[engine] as? Class<*>
    }
}
