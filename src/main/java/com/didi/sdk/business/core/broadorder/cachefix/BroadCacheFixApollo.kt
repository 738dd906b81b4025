/*
 * Reads three integer flags from the kfdriver_broadorder_cache_fix toggle and exposes each as a
 * boolean that is true only when its flag equals 1. On first access, the init block fetches the
 * toggle, registers a change callback, and loads the flags once. Each later toggle change reloads
 * all three flags through the same refreshConfig path. After every load, each registered listener
 * gets the current location-report setting, even if it did not change, and the values are logged.
 */
package com.didi.sdk.business.core.broadorder.cachefix

import com.didi.sdk.business.api.BusinessLogger
import com.didi.sdk.business.api.ToggleCallbacks
import com.didi.sdk.business.api.ToggleServiceHolder
import com.didichuxing.apollo.sdk.IToggle
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

/**
 * 广播单缓存清理策略的Apollo开关
 * 
 * Toggle Key: kfdriver_broadorder_cache_fix
 * Parameters:
 * - allow_clear_when_global_push_result (int): 是否在全局推送结果时触发本地缓存清空 (1=是, 其他=否)
 * - allow_clear_when_memory_expired (int): 是否在内存存储过期时清空 (1=是, 其他=否)
 * - allow_check_when_location_report (int): 是否在位置上报时触发检查 (1=是, 其他=否)
 */
object BroadCacheFixApollo {

    private const val TAG = "BroadCacheFixApollo"
    
    // Apollo开关参数（默认值：allow_clear_when_global_push_result=0, allow_clear_when_memory_expired=0, allow_check_when_location_report=0）
    // Default: allow_clear_when_global_push_result=0, allow_clear_when_memory_expired=0, allow_check_when_location_report=0
    private var globalPushResultFlag: Int = 0
    private var memoryExpiredFlag: Int = 0
    private var locationReportFlag: Int = 0

    /**
     * A set backed by a concurrent map, so listeners can be added or removed from other threads
     * while a refresh iterates over it.
     */
    private val listeners = Collections.newSetFromMap(ConcurrentHashMap<ToggleChangeListener, Boolean>())
    
    /**
     * Toggle监听器
     * Toggle change listener
     */
    interface ToggleChangeListener {
        fun onLocationReportChanged(allowCheckWhenLocationReport: Boolean)
    }

    /**
     * 是否允许在全局推送结果时触发本地缓存清空
     * 
     * @return true 允许，false 不允许（默认）
     */
    @JvmStatic
    fun getAllowClearWhenGlobalPushResult(): Boolean {
        // Any value other than exactly 1, such as 2 or -1, reads as false.
        return globalPushResultFlag == 1
    }

    /**
     * 是否允许在内存存储过期时清空
     * 
     * @return true 允许，false 不允许（默认）
     */
    @JvmStatic
    fun getAllowClearWhenMemoryExpired(): Boolean {
        return memoryExpiredFlag == 1
    }

    /**
     * 是否允许在位置上报时触发检查
     * 
     * @return true 允许，false 不允许（默认）
     */
    @JvmStatic
    fun getAllowCheckWhenLocationReport(): Boolean {
        return locationReportFlag == 1
    }

    @JvmStatic
    fun registerToggleChangeListener(listener: ToggleChangeListener) {
        // Set semantics mean adding the same listener twice still notifies it only once per
        // refresh.
        listeners.add(listener)
    }

    @JvmStatic
    fun unregisterToggleChangeListener(listener: ToggleChangeListener) {
        listeners.remove(listener)
    }

    private fun refreshConfig(toggle: IToggle) {
        // Each parameter is read with 0 as the fallback, so a missing parameter leaves that
        // behaviour disabled.
        globalPushResultFlag = toggle.getExperiment().getParam(
            "allow_clear_when_global_push_result", 0
        )
        memoryExpiredFlag = toggle.getExperiment().getParam(
            "allow_clear_when_memory_expired", 0
        )
        locationReportFlag = toggle.getExperiment().getParam(
            "allow_check_when_location_report", 0
        )
        // Iterate over a snapshot so listeners may unregister themselves during the callback
        listeners.toList().forEach { it.onLocationReportChanged(getAllowCheckWhenLocationReport()) }
        BusinessLogger.getInstance().log(
            TAG,
            "kfdriver_broadorder_cache_fix: allow_clear_when_global_push_result=$globalPushResultFlag, allow_clear_when_memory_expired=$memoryExpiredFlag, allow_check_when_location_report=$locationReportFlag"
        )
    }

    init {
        val toggle = ToggleServiceHolder.getService().getToggle("kfdriver_broadorder_cache_fix", object : ToggleCallbacks.ToggleListener {
            override fun onToggleChanged(newToggle: IToggle) {
                refreshConfig(newToggle)
            }
        })
        // Registering a listener first triggers this init, so the set is still empty here and no
        // listener receives this first load.
        refreshConfig(toggle)
    }
}
