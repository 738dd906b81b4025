package com.didi.sdk.app.scene

/**
 * A scene an implementation is registered for (value type of [ISceneRegistry.getSceneMap]).
 */
class Scene(val name: String)
