package com.zentabex.generation.willpower.noresult

import android.content.Intent
import android.os.Bundle
import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.exception.NoRouteFoundException
import com.alibaba.android.arouter.facade.Postcard
import com.zentabex.crutch.Logger

/**
 * 路由跳转并接收页面结果，结果不经过调用页的 onActivityResult，而是直接交给 callback(requestCode, resultCode, data)。
 * Without a callback the page is started for result from activity, whose onActivityResult gets it.
 */
fun Postcard.navigateForResult(
    activity: FragmentActivity,
    requestCode: Int,
    callback: ((Int, Int, Intent?) -> Unit)? = null
) {
    if (callback == null) {
        navigation(activity, requestCode)
        return
    }
    try {
        LogisticsCenter.completion(this)
    } catch (e: NoRouteFoundException) {
        Logger.log("navigateForResult: no route for $path")
        return
    }
    val intent = Intent(activity, destination).apply {
        putExtras(this@navigateForResult.extras ?: Bundle())
        if (this@navigateForResult.flags != 0) flags = this@navigateForResult.flags
        this@navigateForResult.action?.let { setAction(it) }
    }
    ResultFragment.of(activity).start(intent, requestCode, callback)
}

/**
 * A fragment without a view that starts the page and hands the result to the waiting callback.
 * Callbacks live only as long as this fragment instance, so a result that arrives after the
 * activity was recreated has no callback left and is dropped.
 */
class ResultFragment : Fragment() {

    private val callbacks = SparseArray<(Int, Int, Intent?) -> Unit>()

    fun start(intent: Intent, requestCode: Int, callback: (Int, Int, Intent?) -> Unit) {
        callbacks.put(requestCode, callback)
        @Suppress("DEPRECATION")
        startActivityForResult(intent, requestCode)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("DEPRECATION")
        super.onActivityResult(requestCode, resultCode, data)
        val callback = callbacks.get(requestCode) ?: return
        callbacks.remove(requestCode)
        callback(requestCode, resultCode, data)
    }

    companion object {
        private const val TAG = "com.zentabex.generation.willpower.noresult.ResultFragment"

        fun of(activity: FragmentActivity): ResultFragment {
            val manager = activity.supportFragmentManager
            (manager.findFragmentByTag(TAG) as? ResultFragment)?.let { return it }
            return ResultFragment().also {
                manager.beginTransaction().add(it, TAG).commitNow()
            }
        }
    }
}
