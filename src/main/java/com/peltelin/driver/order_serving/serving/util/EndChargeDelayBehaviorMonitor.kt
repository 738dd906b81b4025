/*
 * Watches one order near the end of its trip and broadcasts when the driver either lingers near
 * the destination past a time limit or moves beyond a distance limit without ending the charge.
 * newInstance decides from a toggle, its experiment parameters, the current location and a shared
 * order-ID set whether to build a monitor at all. start() registers for order broadcasts and
 * schedules a task every 3000 ms that measures the distance from the last known location to the
 * destination and passes it to both detectors. Each detector reports at most once. A matching
 * order broadcast, activity finish or logout calls stop(), which cancels the task and unregisters.
 */
package com.peltelin.driver.order_serving.serving.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import com.didi.sdk.business.api.BusinessLogger
import com.didi.sdk.business.api.LocationService
import com.didi.sdk.business.api.ToggleServiceHolder
import com.didi.sdk.foundation.tools.BroadcastUtils
import com.didi.sdk.tools.utils.DistanceUtils
import com.didi.sdk.tools.utils.ThreadUtils
import com.peltelin.driver.order_serving.serving.model.NOrderInfo
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ScheduledFuture

/**
 * 监测司机在目的地附近停留时间超过阈值或远离目的地后仍未点击计价的行为
 */
class EndChargeDelayBehaviorMonitor(
    /**
     * 被监控的订单号
     */
    private val orderIdToMonitor: String,
    /**
     * 目的地的经度
     */
    private val destLng: Double,
    /**
     * 目的地的纬度
     */
    private val destLat: Double,
    /**
     * 距离目的地的距离多远才算是超越界限
     */
    private val distanceDetectThreshold: Int,
    /**
     * 司机在目的地附近逗留多长时间就算一个可疑的行为
     */
    private val detectDurationInMillis: Int
) : BroadcastReceiver() {
    /**
     * 监测器，用于监测司机有没有逗留在目的地附近
     */
    private abstract class Detector {
        /**
         * 进行某种检测
         *
         * @return 当这种检测逻辑已经执行完之后返回true表示可以close当前Detector
         */
        protected abstract fun performDetect(distance: Long): Boolean

        /**
         * 是否已经停止对某种行为的检测<br></br>
         * 如果某种行为已经被监测到，[.performDetect]就不应该被触发
         */
        private var finishFlag = false

        /**
         * 检测司机地理位置是否异常
         */
        fun detect(distance: Long) {
            // Once performDetect returns true, finishFlag stays set, so that detector never runs
            // or notifies again even though the scheduled task keeps calling detect.
            if (!finishFlag && performDetect(distance)) {
                finishFlag = true
            }
        }

        /**
         * 判断用户行为异常之后就触发监控通知
         */
        protected fun notifyBehaviorDetected(behaviorEnum: Int) {
            // Every report goes out as the same broadcast action; only the integer under
            // EXTRA_KEY_BEHAVIOR tells the two behaviors apart.
            BroadcastUtils.sendBroadcast(ACTION_END_CHARGE_BEHAVIOR_TIMEOUT, { intent ->
                intent.apply {
                    putExtra(EXTRA_KEY_BEHAVIOR, behaviorEnum)
                }
            })
        }
    }

    /**
     * 司机当前距离目的地[.distanceDetectThreshold]米以内,且逗留在这附近不做任何操作的时间大于 [.detectDurationInMillis]
     */
    private class StayAroundDestDetector(private val detectDurationInMillis: Int, private val distanceThreshold: Int) : Detector() {
        private val detectEndTimePoint: Long

        override fun performDetect(distance: Long): Boolean {
            // Leaving the radius ends this detector without reporting. For example, with a
            // threshold of 200, a distance of 250 finishes it silently, and
            // StayAwayFromDestDetector reports on that same tick.
            if (distance > distanceThreshold) { //已经离开目的地附近，结束本检测
                return true
            }
            // Before the deadline the detector keeps waiting. For example, if it was built at
            // elapsed time 10,000 with 180,000 ms, then a tick at 100,000 within range returns
            // false, and a tick at 193,000 within range reports behavior 1.
            if (SystemClock.elapsedRealtime() <= detectEndTimePoint) { //司机还在正常的行程中，不算异常行为
                return false
            }
            notifyBehaviorDetected(BEHAVIOR_STAY_AROUND_DEST_WITHOUT_END_CHARGE)
            return true
        }

        /**
         * @param detectDurationInMillis  在检测开始之后该时长之内不会触发该监控
         * @param distanceThreshold       检测逻辑每次都会与目的地比较距离，如果大于这个阈值就会自停
         */
        init {
            // The deadline is fixed when start() builds the detector, not when the monitor is
            // constructed. elapsedRealtime counts from boot, so changes to the wall clock do not
            // move it.
            detectEndTimePoint = SystemClock.elapsedRealtime() + detectDurationInMillis
        }
    }

    /**
     * 司机当前距离目的地超过[.distanceThreshold]米
     */
    private class StayAwayFromDestDetector(private val distanceThreshold: Int) : Detector() {
        override fun performDetect(distance: Long): Boolean {
            // A distance equal to the threshold still counts as near: 200 returns false, while 201
            // reports behavior 2 and finishes.
            if (distance <= distanceThreshold) {
                return false
            }
            notifyBehaviorDetected(BEHAVIOR_STAY_AWAY_FROM_DEST_WITHOUT_END_CHARGE)
            return true
        }

    }

    /**
     * 定时检测任务，停止监控时取消
     */
    private var futureTask: ScheduledFuture<*>? = null

    /**
     * Detectors are added only in start() and are read on the scheduled task's thread.
     */
    private val detectors: MutableList<Detector> by lazy {
        ArrayList<Detector>()
    }

    /**
     * 广播注册标志，保证只注册一次、取消注册一次
     */
    private var started = false

    /**
     * 开启对某个订单的行为监控
     */
    fun start() {
        // The guard keeps a second start() from registering twice, adding duplicate detectors or
        // scheduling a second task.
        if (started) {
            return
        }
        BroadcastUtils.registerReceiver(
            this,
            "action_end_charge_success",
            "action_order_status_changed",
            "action_order_canceled_by_driver",
            "action_order_cancel_by_passenger",
            "action_order_serving_activity_finished",
            "didi.intent.action.loginOut_success"
        )
        started = true
        // Both detectors share one threshold. Within it only the stay detector can fire, once its
        // deadline passes; beyond it the stay detector quietly ends and the away detector fires.
        detectors.add(StayAroundDestDetector(detectDurationInMillis, distanceDetectThreshold))
        detectors.add(StayAwayFromDestDetector(distanceDetectThreshold))
        // The first check runs 3000 ms after start, then every 3000 ms until stop() cancels it.
        futureTask =
            ThreadUtils.scheduleRepeating({
                val locationService = LocationService.getInstance()
                val lastLocation = locationService.getLastLocation()

                // If no location is known, that tick is skipped and each detector keeps its state
                // and deadline.
                lastLocation?.run {
                    BusinessLogger.getInstance().info(TAG, "目的地经纬度——lat：$destLat  lng：$destLng 司机经纬度——lat：${lastLocation.lat}  lng：${lastLocation.lng}")
                    // The distance is truncated to a Long before it is compared with the integer
                    // thresholds.
                    val distanceToDest = DistanceUtils.getDistance(destLat, destLng, lat,
                        lng).toLong()
                    detectors.forEach { detector -> detector.detect(distanceToDest) }
                }
            }, DETECT_INTERVAL_IN_MILLIS, DETECT_INTERVAL_IN_MILLIS)
    }

    /**
     * 关闭对某个订单的行为监控
     */
    private fun stop() {
        if (started) {
            started = false
            // cancel(true) may interrupt a tick that is running. The detectors list is not cleared
            // here.
            futureTask?.cancel(true)
            BroadcastUtils.unregisterReceiver(this)
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        // A broadcast without an action is ignored.
        val action = intent.action ?: return
        when (action) {
            "action_end_charge_success", "action_order_canceled_by_driver", "action_order_cancel_by_passenger" -> {
                val orderId = intent.getStringExtra("params_oid")
                // Broadcasts for other orders, or ones with no order ID, leave monitoring running.
                if (null != orderId && orderId == orderIdToMonitor) {
                    stop()
                }
            }
            "action_order_status_changed" -> {
                val changedOrderId = intent.getStringExtra("parameter_order_change_oid")
                // If the status extra is missing, 12 is used, so a matching order ID with no
                // status still stops the monitor, because only status 4 keeps it running.
                val newOrderStatus =
                    intent.getIntExtra("parameter_order_change_status", 12)
                if (changedOrderId == orderIdToMonitor && 4 != newOrderStatus) {
                    stop()
                }
            }
            "action_order_serving_activity_finished", "didi.intent.action.loginOut_success" -> stop()
            else -> return
        }
    }

    companion object {
        /**
         * 本模块的日志tag
         */
        private const val TAG = "EndChargeDelayBehaviorMonitor"

        /**
         * 封控通知：计价阻走
         */
        const val BEHAVIOR_STAY_AROUND_DEST_WITHOUT_END_CHARGE = 1

        /**
         * 封控通知：距离目的地达一定距离仍未计价
         */
        const val BEHAVIOR_STAY_AWAY_FROM_DEST_WITHOUT_END_CHARGE = 2

        /**
         * 正常行为，无异常
         */
        const val BEHAVIOR_NONE = 3

        /**
         * 检测到异常行为时发送的广播action
         */
        const val ACTION_END_CHARGE_BEHAVIOR_TIMEOUT = "action_end_charge_behavior_timeout"

        /**
         * 广播中携带行为类型的key
         */
        const val EXTRA_KEY_BEHAVIOR = "behavior"

        /**
         * 检测逗留的时间为180秒
         */
        private const val DETECT_DURATION = 180

        /**
         * 检测频率
         */
        private const val DETECT_INTERVAL_IN_MILLIS = 3000L

        /**
         * 默认的距离阈值（米）
         */
        private const val DISTANCE_DETECT_THRESHOLD = 200

        /**
         * 默认的距离阈值（米）
         */
        private const val DISTANCE_THRESHOLD = 200

        /**
         * A thread-safe set shared by all instances in the process. The shown code only adds to
         * it, so once an order ID is in it, later newInstance calls for that order return null.
         */
        private val monitorOrderCache =
            Collections.newSetFromMap(ConcurrentHashMap<String, Boolean>())

        /**
         * 创建对订单的计价延迟行为监控，不满足开启条件时返回null
         *
         * @param order     被监控的订单
         * @param distance  当前距离，大于distance_a时不开启监控
         * @return 可以检测计价阻走行为的对象，或null
         */
        @JvmStatic
        fun newInstance(order: NOrderInfo, distance: Int): EndChargeDelayBehaviorMonitor? {
            if (!order.hasDestination()) {
                return null
            }
            val result =
                ToggleServiceHolder.getInstance().getToggle("hh_driver_going_endcharge_policy")
            if (!result.allow()) {
                return null
            }
            // 距离大于距离A，不触发
            val distanceA = result.getExperiment()?.getParam("distance_a", DISTANCE_THRESHOLD) ?: DISTANCE_THRESHOLD
            if (distance > distanceA) {
                return null
            }
            // 距目的地的距离大于距离B，也不会触发
            val distanceB = result.getExperiment()?.getParam("distance_b", DISTANCE_DETECT_THRESHOLD) ?: DISTANCE_DETECT_THRESHOLD
            // stay_x is in seconds and is converted to milliseconds in the constructor call. The
            // default of 180 becomes 180,000 ms.
            val stayX = result.getExperiment()?.getParam("stay_x", DETECT_DURATION) ?: DETECT_DURATION

            val locationService = LocationService.getInstance()
            val lastLocation = locationService.getLastLocation()
            // When no location is known, this check is skipped and a monitor is still created. At
            // exactly distanceB this check refuses, whereas the away detector would need more than
            // distanceB to fire.
            if (null != lastLocation && DistanceUtils.getDistance(
                    order.mToLat, order.mToLng, lastLocation.lat,
                    lastLocation.lng
                ).toLong() >= distanceB
            ) {
                return null
            }
            BusinessLogger.getInstance().info(TAG, "开启监控")
            // The log line is written even when the order is already cached and null is returned.
            if (monitorOrderCache.contains(order.mOrderId)) {
                return null
            }
            monitorOrderCache.add(order.mOrderId)
            // The arguments follow the constructor's longitude-then-latitude order. distanceB
            // serves as both detectors' threshold.
            return EndChargeDelayBehaviorMonitor(order.mOrderId, order.mToLng, order.mToLat, distanceB, stayX * 1000)
        }


    }

}
