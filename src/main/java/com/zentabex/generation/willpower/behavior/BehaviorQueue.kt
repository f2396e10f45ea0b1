/*
 * Hands posted items one at a time to the main thread. post stores an item in a priority queue,
 * and next tells the worker thread to block on take() until an item exists. The worker then passes
 * that item to the abstract take on the main looper. While the worker waits, flag is true and next
 * sends nothing, so a subclass calls next again once it is done with an item.
 */
package com.zentabex.generation.willpower.behavior

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import java.util.concurrent.PriorityBlockingQueue

/**
 * [阻塞队列定制]
 * */
abstract class BehaviorQueue<T> : LifecycleObserver {

    internal val queue by lazy {  //缓存当前要执行的任务
        PriorityBlockingQueue<T>()
    }

    /**
     * 工作线程
     * */
    internal val handlerThread by lazy {  //工作线程
        HandlerThread(hashCode().toString()).apply {
            start()
        }
    }

    /**
     * 回调线程
     * */
    internal val mainHandler by lazy {  //回调线程
        Handler(Looper.getMainLooper())
    }

    private val workHandler by lazy {  //真正的工作执行者
        object : Handler(handlerThread.looper) {
            override fun handleMessage(msg: Message) {
                // Set before blocking, so next() calls made while the queue is empty add no extra
                // messages.
                flag = true
                val real = try {
                    queue.take()
                } catch (e: InterruptedException) {
                    // onLifeDestroy interrupts the thread, so the pending wait ends and nothing is
                    // handed on.
                    return
                }
                flag = false
                mainHandler.post {
                    take(real)
                }
            }


        }
    }

    @Volatile
    internal var flag = false  //任务执行状态标识

    internal fun next() {
        if (!this.flag) workHandler.sendEmptyMessage(-1)  //选择合适的时机执行下一次
    }

    /**
     * 放入阻塞队列，等待执行
     * */
    open fun post(data: T) {
        queue.put(data)
    }

    /**
     * 从阻塞队列中将数据取出，可以主线程干自己想干的事情了
     * */
    abstract fun take(data: T)

    private lateinit var lifecycleOwnerCache: LifecycleOwner
    /**
     * Must run before ON_DESTROY, because onLifeDestroy reads this lateinit field.
     */
    fun lifecycleOwner(lifecycleOwner: LifecycleOwner) {
        lifecycleOwnerCache = lifecycleOwner
        lifecycleOwner.lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onLifeDestroy() {
        this.queue.clear()
        this.handlerThread.quit()
        this.handlerThread.interrupt()
        lifecycleOwnerCache.lifecycle.removeObserver(this)
    }

}
