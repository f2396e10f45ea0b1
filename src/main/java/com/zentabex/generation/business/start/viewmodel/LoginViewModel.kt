package com.zentabex.generation.business.start.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.zentabex.datafusion.business.entity.ChatTypeEx
import com.zentabex.datafusion.business.entity.User
import com.zentabex.generation.business.common.model.ChatModel
import com.zentabex.generation.business.common.model.UserModel
import com.zentabex.generation.business.start.model.LoginModel
import com.zentabex.generation.entity.Token
import com.zentabex.generation.utils.msg
import com.zentabex.generation.willpower.ContextHelper
import com.zentabex.generation.willpower.rxsupport.fastSubscribe
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import java.security.MessageDigest
import java.util.UUID

/**
 * 登录ViewModel：验证码登录、游客登录、一键登录、微信登录
 *
 * Every login ends the same way: the token is stored by TokenCacheFilter inside LoginModel, then
 * the user info and chat types are loaded (as the splash does), and the user goes to gender
 * choice when user_sex is "0", otherwise to the main page.
 */
class LoginViewModel : ViewModel() {

    private val mModel = LoginModel()

    private val mViewEvent = PublishSubject.create<ViewEvent>()

    /**
     * One ViewState instance is changed in place and emitted again.
     */
    private val mState = ViewState(false)
    private val mViewState = BehaviorSubject.createDefault(mState)

    /**
     * Events are not replayed, so the screen subscribes before it starts any login.
     */
    val event: Observable<ViewEvent>
        get() = mViewEvent.hide().observeOn(AndroidSchedulers.mainThread())

    val state: Observable<ViewState>
        get() = mViewState.hide().observeOn(AndroidSchedulers.mainThread())

    /**
     * 获取验证码
     */
    fun sendCode(phone: String) {
        mModel.requestCode(phone)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { showDialog(true) }
            .fastSubscribe(false, onError = {
                showDialog(false)
                mViewEvent.onNext(ViewEvent(toast = it.msg()))
            }, onSuccess = {
                showDialog(false)
                mViewEvent.onNext(ViewEvent(toast = "验证码已发送，请注意查收", countDown = "开始计时"))
            })
    }

    /**
     * 手机号 + 验证码登录
     */
    fun login(phone: String, code: String) {
        afterToken(mModel.requestLogin(phone, code))
    }

    /**
     * 游客登录
     *
     * uuid identifies this device (ANDROID_ID, or a random id kept in the app's preferences when
     * the device has none), timestamp is in seconds, and sign is the lower-case MD5 hex of
     * uuid + timestamp.
     */
    fun guestLogin() {
        val uuid = deviceUuid()
        val timeStamp = (System.currentTimeMillis() / 1000).toString()
        afterToken(mModel.requestGuestLogin(uuid, guestSign(uuid, timeStamp), timeStamp))
    }

    /**
     * 一键登录
     *
     * @param token the token the one-key service issued for this request
     * @param accessCode the carrier's access code; the server receives it as accessToken
     */
    fun onePassLogin(token: String, accessCode: String) {
        afterToken(mModel.requestOnePass(accessCode, token))
    }

    /**
     * 微信登录，参数来自微信授权结果
     */
    fun loginByWechat(accessToken: String, openId: String, name: String, avatar: String) {
        afterToken(mModel.requestWechatLogin(accessToken, openId, name, avatar))
    }

    /**
     * The loading dialog stays up from the login request until user info and chat types have
     * both arrived; an error in any step hides it and is shown as a toast. Errors are handled
     * here rather than by the global token handling, which would reopen the login guide.
     */
    private fun afterToken(request: Observable<Token>) {
        request
            .flatMap {
                Observable.zip(
                    UserModel.requestUserInfo(),
                    ChatModel.requestChatType(),
                    BiFunction<User, ChatTypeEx, User> { user, _ -> user })
            }
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { showDialog(true) }
            .fastSubscribe(false, onError = {
                showDialog(false)
                mViewEvent.onNext(ViewEvent(toast = it.msg()))
            }, onSuccess = {
                showDialog(false)
                // A user_sex of "0" means no gender chosen yet, as on the splash screen.
                if (it.user_sex == "0") {
                    mViewEvent.onNext(ViewEvent(toast = "登录成功", toChooseGender = "选择性别"))
                } else {
                    mViewEvent.onNext(ViewEvent(toast = "登录成功", toMain = "去往主页"))
                }
            })
    }

    private fun showDialog(show: Boolean) {
        mState.loadingDialogShow = show
        mViewState.onNext(mState)
    }

    private fun deviceUuid(): String {
        val androidId = try {
            ContextHelper.uniqueid
        } catch (e: Exception) {
            null
        }
        if (!androidId.isNullOrEmpty()) return androidId
        val sp = ContextHelper.context.getSharedPreferences("guest_login", Context.MODE_PRIVATE)
        return sp.getString("uuid", null) ?: UUID.randomUUID().toString().also {
            sp.edit().putString("uuid", it).apply()
        }
    }

    private fun guestSign(uuid: String, timeStamp: String): String {
        val digest = MessageDigest.getInstance("MD5").digest((uuid + timeStamp).toByteArray())
        return digest.joinToString("") { "%02x".format(it) }
    }

    data class ViewState(
        var loadingDialogShow: Boolean
    )

    /**
     * Each field stays null unless that effect is wanted.
     */
    data class ViewEvent(
        val toast: String? = null,
        val countDown: String? = null,
        val toMain: String? = null,
        val toChooseGender: String? = null
    )
}
