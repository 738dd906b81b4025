package com.didi.casper.core.render

/** Makes render engines from their classes. */
object RenderEngineFactory {

    /** A new instance through the no-arg constructor; null for no class. */
    fun create(clazz: Class<*>?): CARenderEngineProtocol? =
        clazz?.getDeclaredConstructor()?.newInstance() as? CARenderEngineProtocol
}
