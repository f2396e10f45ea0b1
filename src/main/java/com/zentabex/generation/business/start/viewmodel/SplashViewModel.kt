/*
 * Decides where the splash screen goes next. autoLogin tries the model's auto-login, and if that
 * succeeds, infoZip combines the user-info and chat-type requests. A failure in either step emits
 * LOGIN, and MAIN is emitted once both requests have produced a value. The view receives the
 * target on the main thread.
 */
package com.zentabex.generation.business.start.viewmodel

import androidx.lifecycle.ViewModel
import com.zentabex.crutch.Logger
import com.zentabex.datafusion.business.entity.ChatTypeEx
import com.zentabex.datafusion.business.entity.User
import com.zentabex.generation.business.common.model.ChatModel
import com.zentabex.generation.business.common.model.UserModel
import com.zentabex.generation.business.start.model.LoginModel
import com.zentabex.generation.willpower.rxsupport.fastSubscribe
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * 启动界面ViewModel
 */

class SplashViewModel : ViewModel() {
    enum class Target {
        MAIN, LOGIN
    }

    private val mModel = LoginModel()

    /**
     * Targets emitted before the view subscribes are dropped, so the view must subscribe before it
     * calls autoLogin.
     */
    private val subject = PublishSubject.create<Target>()

    fun getEvent(): Observable<Target> {
        return subject.hide()
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun autoLogin() {
        mModel.requestAutoLogin()
            .subscribeOn(Schedulers.io())
            .fastSubscribe(doOnError = {
                subject .onNext(Target.LOGIN)
            }, doOnNext =  {infoZip()})
    }

    private fun infoZip() {
        // zip pairs the emissions of both sources and ignores the combined value, so each MAIN
        // only means both requests emitted. An error from either ends the zip with LOGIN.
        Observable.zip(UserModel.requestUserInfo(), ChatModel.requestChatType(), BiFunction<User, ChatTypeEx, Boolean> { _, _ -> true })
            .subscribeOn(Schedulers.io())
            .fastSubscribe(doOnError = {
                Logger.log(it.toString())
                subject .onNext(Target.LOGIN)
            }, doOnNext = {
                subject.onNext(Target.MAIN)
            })
    }

}
