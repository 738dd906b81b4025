/*
 * Records the most recent lifecycle callback of every live activity in one shared SparseArray,
 * keyed by the activity's hash code, to decide whether the app is in the background. The
 * registered callbacks write "className|callbackName" entries, and destroy deletes them. Every
 * change then passes the array and a freshly computed background flag to each registered observer.
 * No entries are recorded until init registers the callbacks.
 */
package com.lorretro.libdynamic.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.SparseArray

/**
 *  用于监听app前后台切换的管理类
 */
object ActivityLifecycleManager {

    /**
     *  ActivityLifecycleCallbacks 方法名定义
     */
    const val CREATE: String = "onActivityCreated"
    const val STARTED = "onActivityStarted"
    const val RESUMED = "onActivityResumed"
    const val PAUSED = "onActivityPaused"
    const val STOPPED = "onActivityStopped"
    const val SAVE = "onActivitySaveInstanceState"

    /**
     * [SparseArray] 集合用于 对 缓存的Activity 和 方法执行记录
     *
     * 通过哈希值去重 对相同Activity的不同状态缓存并更新最新情况
     */
    private val stack: SparseArray<String> = SparseArray()

    /**
     * 自定义监听app前后台切换的观察者列表:
     */
    private val observers: MutableList<OnBackgroundObserver> = mutableListOf()

    /**
     * 记录每个activity最近执行的生命周期方法名
     */
    private val lifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) =
            changeItem(activity.hashCode(), activity.javaClass.name, CREATE)

        override fun onActivityStarted(activity: Activity) = pushItem(activity.hashCode(), activity.javaClass.name, STARTED)

        override fun onActivityResumed(activity: Activity) = pushItem(activity.hashCode(), activity.javaClass.name, RESUMED)

        override fun onActivityPaused(activity: Activity) {
            // Pause and stop are not recorded for a finishing activity, so its entry keeps its
            // earlier state, such as resumed. That makes isBackground false until destroy removes
            // the entry.
            if (!activity.isFinishing)
                pushItem(activity.hashCode(), activity.javaClass.name, PAUSED)
        }

        override fun onActivityStopped(activity: Activity) {
            if (!activity.isFinishing)
                pushItem(activity.hashCode(), activity.javaClass.name, STOPPED)
        }

        // Save-state follows onStop on targetSdk 28+, so a stopped entry keeps its stopped state.
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            // A missing entry gives null, and null != true holds, so an activity with no entry
            // still gets a save entry.
            if (stack.get(activity.hashCode())?.endsWith(STOPPED) != true) pushItem(activity.hashCode(), activity.javaClass.name, SAVE)
        }

        override fun onActivityDestroyed(activity: Activity) = removeItem(activity.hashCode(), activity.javaClass.name)
    }

    /**
     *  添加记录到容器
     *
     *  @param code 所在类的哈希值
     *
     *  @param name activity 的class名称
     *
     */
    private fun changeItem(code: Int, name: String, state: String) {
        // put replaces any earlier value for this hash code, so each activity holds a single entry
        // with its latest state.
        stack.put(code, "$name|$state")

        // 遍历一个监听列表,当记录的内容新增,修改时调用.
        observers.forEach { it.onActivityChanged(stack, isBackground()) }
    }

    private fun pushItem(code: Int, name: String, state: String) {
        changeItem(code, name, state)
    }

    /**
     *  移除记录到容器
     *
     *  @param code 所在类的哈希值
     *
     *  @param name activity 的class名称
     *
     */
    private fun removeItem(code: Int, name: String) {
        // Observers are notified even when no entry existed for this code.
        stack.remove(code)
        // Observers receive this same live array, not a snapshot, so they can see later changes to
        // it.
        observers.forEach { it.onActivityChanged(stack, isBackground()) }
    }

    /**
     * 初始化方法
     *
     * 可选参数，用于直接注册监听
     *
     * @param application 在[Application.onCreate]回调中执行初始化
     *
     * @param observer 获取前后台切换和activity情况回调
     */
    fun init(application: Application, observer: OnBackgroundObserver? = null) {
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks)
        observer?.let { registerObserver(it) }
    }

    /**
     * 记录不为空且所有activity都处于 onActivityStopped 时视为后台
     */
    private fun isBackground(): Boolean {
        // An empty array yields false. With two entries, stopped and then resumed, the loop
        // returns false at the second entry.
        var background = stack.size() != 0
        for (i in 0 until stack.size()) {
            val value: String = stack.get(stack.keyAt(i))
            background = value.endsWith(STOPPED)
            if (!background)
                return background
        }
        return background
    }

    /**
     * 注册后台切换回调函数
     */
    private fun registerObserver(observer: OnBackgroundObserver) {
        // The duplicate check keeps an observer from being notified twice per change.
        if (!observers.contains(observer))
            observers.add(observer)
    }

    /**
     * 注销后台切换回调函数
     *
     * @param application 取消注册生命周期回调的 Application
     *
     * @param observer 要移除的监听回调
     */
    fun unregisterObserver(application: Application, observer: OnBackgroundObserver? = null) {
        // Removes the lifecycle callbacks whatever observer is passed, so any observers left in
        // the list stop getting notifications.
        application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks)
        observers.remove(observer)
    }
}
