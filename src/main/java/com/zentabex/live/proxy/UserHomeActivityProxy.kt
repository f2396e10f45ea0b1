/*
 * Activity registered under an ARouter path that fills in UserHomeActivity's screen-launch and
 * dialog hooks with this app's own activities and dialogs; the companion's launcher builds the
 * intent that opens it. Data arriving as generic entities is converted into the models the target
 * screens take, as with the video list passed to the detail screen.
 */
package com.zentabex.live.proxy

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.hn.library.dialog.HnDelBlackReportDialog
import com.zentabex.datafusion.business.UserConfig
import com.zentabex.generation.business.userinfo.view.UserHomeActivity
import com.zentabex.generation.entity.VideoShow
import com.zentabex.live.activity.HnPlayBackVideoActivity
import com.zentabex.live.activity.HnUserPhotoAlbumActivity
import com.zentabex.live.activity.HnVideoDetailActivity
import com.zentabex.live.dialog.HnReportUserDialog
import com.zentabex.live.model.HnVideoRoomSwitchModel

import java.util.ArrayList

@Route(path = "/app/UserHomeActivity")
class UserHomeActivityProxy: UserHomeActivity() {
    override fun startPlayBackVideoActivity(uid: String, idOrUrl: String, type: Int, avatar: String) {
        HnPlayBackVideoActivity.luncher(
            this,
            uid,
            idOrUrl,
            type,
            avatar)
    }

    /**
     * Copies only id and cover into each DBean and records where currentId sits; with ids a, b, c
     * and currentId b, pos becomes 1. With duplicate ids the last match wins, and null ids are
     * copied but never matched.
     */
    override fun startVideoDetailActivity(isPrivateShow: Boolean, data: ArrayList<VideoShow>, currentId: String) {
        val dBeans =
            ArrayList<HnVideoRoomSwitchModel.DBean>()
        var pos = -1
        for (i in data.indices) {
            val dBean =
                HnVideoRoomSwitchModel.DBean()
            dBean.id = data[i].id
            dBean.cover = data[i].cover
            data[i].id?.let {
                if (it == currentId) {
                    pos = i
                }
            }
            dBeans.add(dBean)
        }

        HnVideoDetailActivity.luncher(
            this,
            Bundle().apply {
                putBoolean(
                    "isPrivateShow",
                    isPrivateShow
                )
                putSerializable("data", dBeans)
                // When currentId is absent, pos stays -1 and no "pos" extra is written, so the
                // detail screen falls back to its own default.
                if (pos >= 0) {
                    putInt(
                        "pos",
                        pos
                    )
                }
            }
        )
    }

    override fun showShareDialog(nickName: String, shareUrl: String, avatar: String) {
    }

    override fun showMoreDialog(isBan: Boolean, userId: String, black: () -> Unit, report: (String) -> Unit) {
        HnDelBlackReportDialog.newInstance(
            2,
            isBan
        ).setClickListen(object : HnDelBlackReportDialog.SelDialogListener {
            override fun deleteClick() {

            }

            override fun blackClick() {
                // Block and report both do nothing when the profile shown belongs to the signed-in
                // user, that is, when user_id equals userId.
                if (UserConfig.user()?.user_id == userId) return
                black()
            }

            override fun reportClick() {
                if (UserConfig.user()?.user_id == userId) return
                // Reporting opens a second dialog, and the caller's report callback receives the
                // entered text only after sureClick.
                HnReportUserDialog.getInstance()
                    .setOnDialogCLickListener(object : HnReportUserDialog.DialogClickListener {
                        override fun sureClick(content: String) {
                            report(content)
                        }
                    })
                    .show(
                        fragmentManager,
                        "report"
                    )
            }

        })
            .show(
                fragmentManager,
                "more"
            )
    }

    override fun startUserPhotoAlbumActivity(id: String, images: Array<String>) {
        // The arguments go in as images, then id, the reverse of this method's parameter order.
        HnUserPhotoAlbumActivity.luncher(
            this,
            images, id
        )
    }

    companion object {
        fun launcher(activity: Activity, uid: String?) {
            // The intent is built and started only inside the UserConfig.user block, passing uid
            // under USER_ID and user_is_member under CURRENT_USER_IS_MEMBER.
            UserConfig.user {
                val intent = Intent(
                    activity,
                    UserHomeActivityProxy::class.java
                )
                intent.putExtra("USER_ID", uid)
                intent.putExtra("CURRENT_USER_IS_MEMBER", user_is_member)
                activity.startActivity(
                    intent
                )
            }
        }
    }
}
