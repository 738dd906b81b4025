package com.didi.casper.core.activity

import android.app.Activity
import com.didi.casper.core.base.protocol.CAResponseCallback

/**
 * Every method has a default empty body, so an implementation overrides only the calls it
 * supports. Calls it does not override do nothing and never invoke the callback.
 * queryInfoForActivity then returns an empty map.
 */
interface ActivityNavigationHandler {

    /**
     * 路由跳转页面
     * @param activity 发送跳转动作的activity
     * @param options 页面跳转参数
     * @param callback 页面跳转后回调
     */
    fun push(activity: Activity? = null, options: Map<String, Any?>? = null, callback: CAResponseCallback? = null) {}

    /**
     * 页面后退
     * @param activity 发送退出页面动作的activity
     * @param options 页面退出参数
     * @param callback 页面退出后的回调
     */
    fun pop(activity: Activity? = null, options: Map<String, Any?>? = null, callback: CAResponseCallback? = null) {}

    /**
     * 关闭当前可能存在的多层页面并返回到根部
     * @param activity 当前界面
     * @param options 返回参数
     * @param callback 返回结果回调
     */
    fun popToRoot(activity: Activity? = null, options: Map<String, Any?>? = null, callback: CAResponseCallback? = null) {}

    /**
     * 设置状态栏的颜色模式
     * @param activity 当前的Activity
     * @param style 状态栏样式
     */
    fun setStatusBarStyle(activity: Activity? = null, style: String?) {}

    /**
     * 设置状态栏的背景
     * @param activity 当前的Activity
     */
    fun setStatusBarBgLightning(activity: Activity?) {}

    /**
     * 获取页面基础信息
     * @param activity  当前的Activity
     */
    fun queryInfoForActivity(activity: Activity?): Map<String, Any?> = emptyMap()
}
