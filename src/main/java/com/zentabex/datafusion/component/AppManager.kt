/*
 * Keeps a process-wide record of open activities in the order they were added, plus a separately
 * set current activity. The list is created lazily on first access. Adding, removing and killing
 * lock on the AppManager class object. The kill methods finish each matching activity and drop it
 * through the iterator. The current activity is independent of the list and must be set before
 * currentActivity() is read.
 */
package com.zentabex.datafusion.component

import android.app.Activity
import java.util.LinkedList

object AppManager {
    private var mActivityList: MutableList<Activity>? = null
    private var mCurrentActivity: Activity? = null

    /**
     * 获取所有Activity列表
     */
    fun activityList(): MutableList<Activity> {
        if (mActivityList == null) {
            mActivityList = LinkedList()
        }
        // After the null check above, this returns the stored list; the elvis fallback would only
        // hand back an unstored list if the field were still null.
        return mActivityList ?: LinkedList()
    }

    fun setCurrentActivity(activity: Activity) {
        mCurrentActivity = activity
    }

    /**
     * Throws CurrentActivityException until setCurrentActivity has been called; nothing here
     * clears it afterwards.
     */
    fun currentActivity(): Activity = mCurrentActivity ?: throw CurrentActivityException()

    fun topActivity(): Activity? {
        // The most recently added activity counts as the top; an empty list yields null.
        return if (activityList().size < 1)
            null
        else
            activityList()[activityList().size - 1]
    }

    /**
     * 添加Activity到堆栈
     */
    fun addActivity(activity: Activity) {
        synchronized(AppManager::class.java) {
            val activityList = activityList()
            // Duplicate adds are ignored, so each activity appears at most once.
            if (!activityList.contains(activity)) {
                activityList.add(activity)
            }
        }
    }

    /**
     * 移除Activity出堆栈
     */
    fun removeActivity(activity: Activity) {
        synchronized(AppManager::class.java) {
            activityList().remove(activity)
        }
    }

    /**
     * 结束指定Activity
     */
    fun killActivity(cls: Class<*>) {
        synchronized(AppManager::class.java) {
            val iterator = activityList().iterator()
            while (iterator.hasNext()) {
                val activit = iterator.next()
                // Compares the exact runtime class, so subclasses of cls are left running.
                if (activit::class.java == cls) {
                    // Removing through the iterator lets the list shrink while it is being walked
                    // without a ConcurrentModificationException.
                    iterator.remove()
                    activit.finish()
                }
            }
        }
    }

    /**
     * 结束堆栈中所有Activity
     */
    fun killAll() {
        synchronized(AppManager::class.java) {
            val iterator = activityList().iterator()
            while (iterator.hasNext()) {
                iterator.next().finish()
                iterator.remove()
            }
        }
    }

    /**
     * 退出应用程序
     */
    fun exit() {
        // Exceptions thrown while finishing activities are printed rather than passed to the
        // caller.
        try {
            killAll()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
