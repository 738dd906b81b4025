/*
 * Detects shakes from the accelerometer and calls a listener after every four strong readings. The
 * constructor looks up the sensor service, onStart registers this object for accelerometer events
 * and onStop unregisters it, so the two calls should be paired. onSensorChanged counts readings
 * where any axis exceeds 20 in magnitude and resets the count when it notifies.
 */
package com.didi.onehybrid.util.shake

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import com.peltelin.driver.util.ServiceUtils

class ShakeUtils(context: Context?) : SensorEventListener {
    private var sensorManager: SensorManager? = null
    private var onShakeListener: OnShakeListener? = null

    /**
     * onStop does not reset this count, and it keeps growing while no listener is set, so a newly
     * set listener fires on the next strong reading.
     */
    private var shakeCount = 0 //晃动次数

    private val SENSOR_VALUE = 20 //x,y,z轴加速度值


    init {
        // With a null context the manager stays null, and onStart and onStop do nothing.
        context?.let {
            sensorManager = ServiceUtils.getSystemService(context.applicationContext,
                    Context.SENSOR_SERVICE) as SensorManager
        }
    }

    fun setOnShakeListener(onShakeListener: OnShakeListener?) {
        this.onShakeListener = onShakeListener
    }

    fun onStart() {
        if (sensorManager != null) {// 传感器管理器
            val sensor = sensorManager!!.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)//获得加速度传感器
            //注册传感器，第一个参数为监听器，第二个是传感器，第三个是延迟类型
            sensorManager!!.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL)
        }

    }

    fun onStop() {
        if (sensorManager != null) {
            sensorManager!!.unregisterListener(this)
        }
    }

    override fun onSensorChanged(event: SensorEvent) {
        val sensor: Sensor = event.sensor

        val sensorType: Int = sensor.type
        val values = event.values
        if (sensorType == Sensor.TYPE_ACCELEROMETER) {
            // Readings of (3, 25, 1) and (-21, 0, 0) both count, because each axis is compared by
            // magnitude.
            if (Math.abs(values[0]) > SENSOR_VALUE || Math.abs(values[1]) > SENSOR_VALUE || Math.abs(values[2]) > SENSOR_VALUE) {
                shakeCount++
                println("sensor value  ==  " + values[0] + " " + values[1] + " " + values[2])
                if (onShakeListener != null && shakeCount >= 4) {
                    shakeCount = 0
                    onShakeListener?.onShake()
                }
            }
        }
    }

    interface OnShakeListener {
        fun onShake()
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {

    }
}
