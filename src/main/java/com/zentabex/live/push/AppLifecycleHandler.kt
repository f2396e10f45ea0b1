/*
 * Watches every activity's lifecycle to keep the app's activity registry and current activity up
 * to date, run dependency injection on creation, attach and detach the floating view, and announce
 * foreground and background changes over EventBus. Foreground state is tracked twice: the instance
 * counter drives the "Open" and "Not_Open" events, while the shared started and stopped totals
 * back isApplicationVisible. Injection runs in onActivityCreated, so it happens before the
 * activity's first start callback.
 */
package com.zentabex.live.push

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Bundle

import com.hn.library.base.EventBusBean
import com.zentabex.datafusion.component.AppManager
import com.zentabex.generation.custom.floatView.FloatingView
import com.zentabex.live.proxy.injector.Injector

import org.greenrobot.eventbus.EventBus

class AppLifecycleHandler(context: Context) : Application.ActivityLifecycleCallbacks {
    private var mContext: Context = context
    private var activityCount: Int = 0

    companion object {
        /**
         * Application的开启及停开计数
         */
        var started = 0
        /**
         * These totals live in the companion and are only incremented here, so every handler
         * instance shares them; their difference is the number of started, not yet stopped
         * activities, e.g. 3 started and 2 stopped means visible.
         */
        var stopped = 0

        /**
         * 检查App是否可见
         */
        fun isApplicationVisible(): Boolean {
            return started > stopped
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        AppManager.addActivity(activity)
        Injector.inject(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        // Checked before the increment, so "Open" is posted only for a start from a zero
        // count.
        if (activityCount == 0) {
            EventBus.getDefault().post(EventBusBean(0, "Open", null))
        }
        ++activityCount
        ++started
        FloatingView.get().attach(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        AppManager.setCurrentActivity(activity)
    }

    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {
        // Checked before the decrement, so "Not_Open" is posted only when the last visible
        // activity stops.
        if (activityCount == 1) {
            EventBus.getDefault().post(EventBusBean(0, "Not_Open", null))
        }
        --activityCount
        ++stopped
        FloatingView.get().detach(activity)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {
        AppManager.removeActivity(activity)
    }

    fun isServiceRunning(serviceName: String): Boolean {
        val am: ActivityManager = mContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Looks at no more than 50 running services and compares serviceName with each one's full
        // class name exactly.
        val list: List<ActivityManager.RunningServiceInfo> = am.getRunningServices(50)
        if (list.size <= 0) {
            return false
        }
        for (tmp in list) {
            if (tmp.service.className == serviceName) return true
        }
        return false
    }
}
