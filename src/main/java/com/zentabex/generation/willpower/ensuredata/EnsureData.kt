/*
 * Loads the current user and the app config through UserModel. ensureUser either reads the stored
 * user from UserConfig directly or, when refresh is set, requests it first and then reads
 * UserConfig. The config and user helpers fire requests on the IO scheduler with the failure toast
 * disabled and keep no handle to the subscription.
 */
package com.zentabex.generation.willpower.ensuredata

import androidx.lifecycle.LifecycleOwner
import com.zentabex.crutch.Logger
import com.zentabex.datafusion.business.UserConfig
import com.zentabex.datafusion.business.entity.User
import com.zentabex.generation.business.common.model.UserModel
import com.zentabex.generation.willpower.rxsupport.CommonCompose
import com.zentabex.generation.willpower.rxsupport.LiveRxJava
import com.zentabex.generation.willpower.rxsupport.fastSubscribe
import io.reactivex.rxjava3.schedulers.Schedulers

object EnsureData {

    fun ensureUser(refresh: Boolean = false, owner: LifecycleOwner? = null, error: (() -> Unit)? = null, action: ((User) -> Unit)? = null) {
        // Without refresh no request is made even if nothing is stored; action goes straight to
        // UserConfig.user.
        if (refresh) {
            // On failure the throwable is logged and only the error callback runs, so action is
            // never invoked for a failed refresh.
            val disposable = UserModel.requestUserInfo()
                    .compose(CommonCompose())
                    .fastSubscribe(
                            error = {
                                Logger.log(it.toString())
                                error?.invoke()
                            },
                            action = {
                                UserConfig.user(action)
                            }
                    )
            owner?.lifecycle?.addObserver(LiveRxJava(disposable, owner))
        } else
            UserConfig.user(action)
    }

    fun config() {
        // The disposable returned by fastSubscribe is not kept, so nothing here can cancel this
        // request.
        UserModel.requestConfig().subscribeOn(Schedulers.io()).fastSubscribe(failedToast = false)
    }

    fun user() {
        UserModel.requestUserInfo().subscribeOn(Schedulers.io()).fastSubscribe(failedToast = false)
    }
}
