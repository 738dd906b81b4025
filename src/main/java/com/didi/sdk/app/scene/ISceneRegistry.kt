package com.didi.sdk.app.scene

/**
 * [Scene] 注册表，返回 实现 -> 场景 的映射
 */
interface ISceneRegistry {

    /**
     * 提供 实现-场景 映射表
     *
     * @return key 为实现的 class，值为注册的 Scene
     */
    fun getSceneMap(): Map<Class<*>, Scene>
}
