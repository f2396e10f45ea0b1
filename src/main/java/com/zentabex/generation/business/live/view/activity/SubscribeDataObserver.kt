/*
 * Drives a BeforeCallActivity from Resource<CallInfo> LiveData updates through the activity's
 * shared mLoadingDialog. LOADING shows the dialog and ERROR hides it. SUCCESS with data hides it,
 * opens a calling page, then sends the target an IM text carrying the caller's stored profile as
 * JSON. Send errors are toasted through ShowRequestErrorToast.
 */
package com.zentabex.generation.business.live.view.activity

import androidx.lifecycle.Observer
import com.zentabex.datafusion.business.ShareData
import com.zentabex.datafusion.business.entity.User
import com.zentabex.generation.business.live.CallInfo
import com.zentabex.generation.data.repository.Resource
import com.zentabex.generation.data.repository.Status
import com.zentabex.generation.entity.CallInData
import com.zentabex.generation.entity.PushShell
import com.zentabex.generation.temp.router.PageRouter
import com.zentabex.generation.willpower.MoshiProvider
import com.zentabex.generation.willpower.ensuredata.EnsureIMInfo
import com.zentabex.generation.willpower.rxsupport.fastSubscribe

/**
 * 数据请求观察者
 *
 * 观察拨号数据，成功后跳转通话页并通过IM通知对方
 *
 * @see BeforeCallActivity
 */
internal class SubscribeDataObserver<T> constructor(
    private val activity: BeforeCallActivity,
    private val user: User
) : Observer<Resource<CallInfo>> {

    override fun onChanged(value: Resource<CallInfo>) {
        when (value.status) {

            Status.LOADING -> {
                activity.apply {
                    // The guard stops repeated LOADING emissions from showing a dialog that is
                    // already visible.
                    if (!mLoadingDialog.isShowing) {
                        mLoadingDialog.show(activity)
                    }
                }
            }

            Status.SUCCESS -> {
                // A SUCCESS with null data returns early, so the dialog stays visible and nothing
                // is navigated or sent.
                if (value.data == null) return
                val collectionType = CallInData::class.java
                activity.mLoadingDialog.dismiss()

                // Anchor users go to the toll calling page and all others to the pay page, both
                // receiving the same CallInfo.
                if (user.isVideoAnchor()) {
                    PageRouter.navigate2CallingForToll(value.data!!)
                } else {
                    PageRouter.navigate2CallingForPay(value.data!!)
                }

                // The text goes to value.data.targetID as a PushShell tagged "private_chat",
                // serialized by the Moshi adapter built for CallInData.
                EnsureIMInfo
                    .sendText(
                        MoshiProvider.pushAdapter(collectionType)
                            .toJson(
                                PushShell(
                                    "private_chat",
                                    CallInData(
                                        ShareData.spUserID,
                                        ShareData.spUserName,
                                        ShareData.spUserAvatar,
                                        "Y",
                                        "",
                                        value.data!!.originMap,
                                        null,
                                        user.user_video?.getOrNull(0) ?: ""
                                    )
                                )
                            ),
                        value.data!!.targetID
                    )
                    .fastSubscribe(
                        onError = ShowRequestErrorToast(activity),
                        onPass = EmptyMessageCallback
                    )
            }

            Status.ERROR -> {
                activity.mLoadingDialog.dismiss()
            }

            else -> {
            }
        }
    }
}
