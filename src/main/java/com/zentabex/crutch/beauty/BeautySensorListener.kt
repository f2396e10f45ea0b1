/*
 * Feeds device orientation from the accelerometer into an FURenderer, with sensor registration
 * following a lifecycle owner. Readings arrive only between ON_RESUME and ON_PAUSE, and ON_DESTROY
 * unregisters the observer.
 */
package com.zentabex.crutch.beauty

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.faceunity.nama.FURenderer
import kotlin.math.abs

/**
 * Description: 传感器，用于适配识别角度
 */
class BeautySensorListener(
    context: Context,
    private val fURenderer: FURenderer,
    private val lifecycleOwner: LifecycleOwner
) : SensorEventListener, LifecycleObserver {
    private val mSensorManager =
        context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    private val mSensor: Sensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)

    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    override fun onSensorChanged(ev: SensorEvent?) {
        ev?.apply {
            // Readings where neither the x nor the y axis exceeds 3 m/s² are skipped, which leaves
            // the last orientation unchanged. Otherwise the larger axis wins and its sign picks
            // the angle. For example, x=9.5 and y=1.0 gives 270, while x=0.5 and y=-9.5 gives 180.
            if (abs(values[0]) > 3 || abs(values[1]) > 3) {
                if (abs(values[0]) > abs(values[1])) {
                    fURenderer.onDeviceOrientationChanged(if (values[0] > 0) 270 else 90)
                } else {
                    fURenderer.onDeviceOrientationChanged(if (values[1] > 0) 0 else 180)
                }
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onLifeResume() {
        mSensorManager.registerListener(
            this,
            mSensor,
            SensorManager.SENSOR_DELAY_NORMAL
        )
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun onLifePause() {
        mSensorManager.unregisterListener(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onLifeDestroy() {
        // Sensor updates are already stopped at this point, because the lifecycle dispatches
        // ON_PAUSE before ON_DESTROY and onLifePause unregisters the listener.
        lifecycleOwner.lifecycle.removeObserver(this)
    }

}
