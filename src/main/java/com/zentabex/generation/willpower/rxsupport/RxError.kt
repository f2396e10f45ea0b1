/*
 * Installs a process-wide RxJava error handler for errors that no subscriber could receive. The
 * handler takes the wrapped cause and posts the reaction to the main thread through mDelivery.
 * Login and access errors show a toast and open the login guide, routine and report errors show a
 * toast, and report errors and unknown types are sent to UMManager. Every error is logged at the
 * end. init needs the application for its toasts and must run before such errors occur.
 */
package com.zentabex.generation.willpower.rxsupport

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.zentabex.crutch.Logger
import com.zentabex.crutch.umeng.UMManager
import com.zentabex.generation.temp.router.PageRouter
import com.zentabex.generation.willpower.throwable.ReportNoDataThrowable
import com.zentabex.generation.willpower.throwable.RoutineAccessInvalidThrowable
import com.zentabex.generation.willpower.throwable.RoutineNoLoginThrowable
import com.zentabex.generation.willpower.throwable.RoutineOtherThrowable
import io.reactivex.rxjava3.plugins.RxJavaPlugins

object RxError {
    /**
     * Bound to the main looper, so posted actions run on the UI thread whichever thread calls.
     */
    private val mDelivery = Handler(Looper.getMainLooper())

    /**
     * Always posts rather than running inline, so the action runs later even when called from the
     * main thread.
     */
    fun runOnUiThread(action: () -> Unit) {
        mDelivery.post {
            action()
        }
    }

    fun init(application: Application) {
        RxJavaPlugins.setErrorHandler {
            if (it != null) {
                // RxJava passes the handler a wrapper, such as UndeliverableException, around the
                // real failure, so only the cause is checked; an error with no cause is only
                // logged.
                if (it.cause != null) {
                    it.cause?.let { throwable ->
                        runOnUiThread {
                            if (throwable is RoutineNoLoginThrowable) {
                                Toast.makeText(application, throwable.message, Toast.LENGTH_SHORT)
                                    .show()
                                PageRouter.navigate2LoginGuide()
                            } else if (throwable is RoutineAccessInvalidThrowable) {
                                Toast.makeText(application, throwable.message, Toast.LENGTH_SHORT)
                                    .show()
                                PageRouter.navigate2LoginGuide()
                            } else if (throwable is RoutineOtherThrowable) {
                                Toast.makeText(application, throwable.message, Toast.LENGTH_SHORT)
                                    .show()
                            } else if (throwable is ReportNoDataThrowable) {
                                Toast.makeText(application, throwable.message, Toast.LENGTH_SHORT)
                                    .show()
                                UMManager.generateCustomLog(throwable, "RxError")
                            }  else {
                                UMManager.generateCustomLog(throwable, "RxError")
                            }
                        }
                    }
                }
            }
            Logger.log("RxJavaPlugins--${it.message}")
        }
    }
}
