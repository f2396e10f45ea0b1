/*
 * Shows one post with its author, media, like and follow state and comment thread, and lets the
 * viewer like, follow, delete, comment and reply. The post arrives serialized in the launch intent
 * and is seeded into the view model's postDetailBean LiveData. A single observer repaints the
 * whole screen each time that value is set, whether by refresh, a like toggle or a comment change.
 * Click handlers call view-model actions, and their result observers either patch the cached post
 * and re-emit it or call postDetail() to reload. The fields commentId, dynamicId and toUserId are
 * shared between the observer, the reply handlers and doComment, so a send uses whatever target
 * the last reply tap or inset change left.
 */
package com.zentabex.generation.business.mainpage.view

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.MotionEvent
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.zentabex.datafusion.business.ShareData
import com.zentabex.generation.R
import com.zentabex.generation.business.mainpage.view.adapter.CommentAdapter
import com.zentabex.generation.business.mainpage.view.adapter.NineAdapter
import com.zentabex.generation.business.mainpage.view.adapter.PostDetailBean
import com.zentabex.generation.business.mainpage.view.adapter.dateFormat
import com.zentabex.generation.business.mainpage.viewmodel.PostDetailViewModel
import com.zentabex.generation.business.userinfo.UserCenterActivity
import com.zentabex.generation.business.voiceroom.bottom.gone
import com.zentabex.generation.business.voiceroom.bottom.hideKeyboard
import com.zentabex.generation.business.voiceroom.bottom.isTouchOnView
import com.zentabex.generation.business.voiceroom.bottom.loadWithGlide
import com.zentabex.generation.business.voiceroom.bottom.setBoldWidth
import com.zentabex.generation.business.voiceroom.bottom.showKeyboard
import com.zentabex.generation.business.voiceroom.bottom.toast
import com.zentabex.generation.business.voiceroom.bottom.visible
import com.zentabex.generation.business.voiceroom.dialog.BottomCommonDialogFragment
import com.zentabex.generation.business.voiceroom.dialog.KickPersonDialogFragment
import com.zentabex.generation.data.repository.Status
import com.zentabex.generation.databinding.ActivityPostDetailBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

@AndroidEntryPoint(BaseActivity::class)
class PostDetailActivity :
    Hilt_PostDetailActivity<ActivityPostDetailBinding>() {

    companion object {
        /**
         * Stores the bean under the "data" key that addLiveData reads back; the Serializable cast
         * picks that putExtra overload, so PostDetailBean must implement Serializable.
         */
        fun launch(context: Context, data: PostDetailBean) {
            val intent = Intent(context, PostDetailActivity::class.java)
            intent.putExtra("data", data as Serializable)
            context.startActivity(intent)
        }
    }

    val mViewModel by viewModels<PostDetailViewModel>()
    val mAdapter = CommentAdapter()
    /**
     * Holds the comment being replied to; null means a top-level comment on the post. The two
     * reply handlers set it, and it is cleared when the keyboard closes with empty input or after
     * a successful send.
     */
    var commentId: String? = null
    var toUserId = ""
    /**
     * dynamicId and toUserId are refilled from the post each time the postDetailBean observer
     * runs, and doComment sends them unchanged.
     */
    var dynamicId = ""
    override fun initView() {
        mBinding.recyclerView.adapter = mAdapter
        // Turning off horizontal scrolling and allowing unlimited lines makes long input wrap onto
        // new lines instead of scrolling sideways.
        mBinding.etInput.setHorizontallyScrolling(false)
        mBinding.etInput.maxLines = Integer.MAX_VALUE
        mBinding.tvAllComment.setBoldWidth(1.1f)
    }

    private var keyboardVisible = false
    /**
     * While the IME is showing, a touch outside the input row only hides the keyboard and is
     * consumed, so it does not also reach the list or buttons beneath. keyboardVisible is kept
     * current by the insets listener.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (keyboardVisible) {
            if (ev == null) {
                hideKeyboard(mBinding.etInput)
                return true
            }

            if (!ev.isTouchOnView(mBinding.llInput)) {
                hideKeyboard(mBinding.etInput)
                return true
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun initClick() {
        mBinding.imgFinish.setOnClickListener {
            finish()
        }
        mBinding.mRefreshLayout.setOnRefreshListener {
            mViewModel.postDetail()
        }
        mBinding.llLike.setOnClickListener {
            // Sends the opposite of the current like state as the string "true" or "false". The
            // local count and flag change only in the isLikeResult observer after a success.
            mViewModel.doPostLike(
                mViewModel.postDetailBean.value?.id.toString(),
                if (mViewModel.postDetailBean.value?.isLike!!) "false" else "true"
            )
        }

        mBinding.tvFocus.setOnClickListener {
            val value = mViewModel.postDetailBean.value!!
            // The same button deletes the post for its author and toggles follow for everyone
            // else, matching the label the observer sets.
            if (value.user_id.toString() == ShareData.spUserID) {
                val dialog = KickPersonDialogFragment("确定要删除这条动态么?")
                dialog.show(supportFragmentManager, null)
                dialog.setOnDialogConfirmClick {
                    mViewModel.deletePost(mViewModel.postDetailBean.value?.id.toString())
                }
            } else {
                if (value.isFollow) {
                    mViewModel.cancelFollowUser()
                } else {
                    mViewModel.followUser()
                }
            }
        }
        // Drawing edge to edge lets the decor view receive IME insets, which the listener below
        // uses to track keyboard visibility.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { view, windowInsets ->
            keyboardVisible = windowInsets.isVisible(WindowInsetsCompat.Type.ime())
            val keyboardHeight = windowInsets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            // Closing the keyboard with nothing typed abandons a pending reply: the hint resets
            // and commentId clears, so the next send is a top-level comment. If text remains, the
            // reply target is kept.
            if (!keyboardVisible && mBinding.etInput.text.isEmpty()) {
                mBinding.etInput.setText("")
                mBinding.etInput.hint = " 说点什么..."
                commentId = null
            }
            Log.e("222222", "${keyboardVisible} ${keyboardHeight}")
            windowInsets
        }
        mBinding.etInput.setOnEditorActionListener { textView, i, keyEvent ->
            if (i == EditorInfo.IME_ACTION_SEND) {
                doComment()
            }
            // Returning false leaves the default editor-action handling in place after the send.
            false
        }
        mAdapter.setOnItemClickListener { baseQuickAdapter, view, i ->
            //自己的评论可以删除，动态作者可以回复评论
            if (mAdapter.data[i].user_id.toString() == ShareData.spUserID) {
                showDeleteDialog(mAdapter.data[i].id.toString())
            } else if (ShareData.spUserID == mViewModel.postDetailBean.value?.user_id.toString()) {
                mBinding.etInput.showKeyboard()
                mBinding.etInput.hint = " 回复 @${mAdapter.data[i].user_nickname}:"
                commentId = mAdapter.data[i].id.toString()
                // Clearing the text after setting the reply hint makes that hint show in the empty
                // field.
                mBinding.etInput.setText("")
            }
        }
        // Here commentId comes from the callback's i argument, not from bean's id, and a reply is
        // also allowed when i1 matches the current user.
        mAdapter.setOnChildCommentClick { bean, i, i1 ->
            if (bean?.user_id.toString() == ShareData.spUserID) {
                showDeleteDialog(bean?.id.toString())
            } else if (i1.toString() == ShareData.spUserID || mViewModel.postDetailBean.value?.user_id.toString() == ShareData.spUserID) {
                //被回复的用户或动态作者可以回复
                mBinding.etInput.showKeyboard()
                mBinding.etInput.hint = " 回复 @${bean?.user_nickname}:"
                mBinding.etInput.setText("")
                commentId = i.toString()
            }
        }
        mBinding.imgVideo.setOnClickListener {
            VideoPlayActivity.start(
                this,
                mViewModel.postDetailBean.value?.video,
                mViewModel.postDetailBean.value?.img!![0]
            )
        }

        mBinding.imgHeader.setOnClickListener {
            val value = mViewModel.postDetailBean.value!!
            UserCenterActivity.start(this, value.user_id.toString())
        }
        mBinding.tvName.setOnClickListener {
            val value = mViewModel.postDetailBean.value!!
            UserCenterActivity.start(this, value.user_id.toString())
        }
    }

    private fun doComment() {
        // Only an empty field is rejected; text made of spaces is still sent.
        if (mBinding.etInput.text.isNotEmpty()) {
            mViewModel.doComment(
                dynamicId, toUserId, mBinding.etInput.text.toString(), commentId
            )
            hideKeyboard(mBinding.etInput)
        }
    }

    private fun showDeleteDialog(id: String) {
        BottomCommonDialogFragment("删除").apply {
            show(this@PostDetailActivity.supportFragmentManager, null)
            setOnDialogConfirmClick {
                // On success the commentDeleteResult observer reloads the post.
                mViewModel.deleteComment(id)
            }
        }
    }

    override fun addLiveData() {
        // The LiveData is seeded from the intent before observe is called, so the observer fires
        // at once with the passed post.
        mViewModel.postDetailBean.value =
            intent.getSerializableExtra("data") as PostDetailBean
        mViewModel.postDetailBean.observe(this) {
            // Ends any pull-to-refresh animation each time the post is redrawn.
            mBinding.mRefreshLayout.finishRefresh()
            mBinding.imgHeader.loadWithGlide(it.user_avatar)
            mBinding.tvName.text = it.user_nickname
            mBinding.tvName.setBoldWidth()
            mBinding.tvGender.setGenderAndAge(it.user_sex, it.user_birth)
            mBinding.tvTime.text = dateFormat(it.create_time)
            mBinding.tvLikeCount.text = it.LikeCount.toString()
            mBinding.imgLikeStatus.setImageResource(if (it.isLike) R.drawable.btn_likes_selected else R.drawable.btn_likes_normal)
            // The count is the size of the comment list and is capped for display; for example,
            // 150 comments shows "99+". The header below reuses that same text.
            mBinding.tvCommentCount.text =
                (if (it.comment.size > 99) "99+" else it.comment.size.toString())
            mBinding.tvAllComment.text =
                "全部评论(${mBinding.tvCommentCount.text})"
            mBinding.tvContent.text = it.content
            mBinding.tvContent.visible(!it.content.isNullOrEmpty())
            // Each emission hands the full comment list to the adapter.
            mAdapter.addPendData(it.comment.toMutableList(), true)
            if (it.user_id.toString() == ShareData.spUserID) {
                mBinding.tvFocus.text = "删除"
            } else {
                mBinding.tvFocus.text = if (it.isFollow) "已关注" else "关注"
            }
            mBinding.tvFocus.isEnabled = true
            dynamicId = it.id.toString()
            toUserId = it.user_id.toString()
            mBinding.imgVideo.visible(it.video != null)
            // Posts without images hide the whole grid container.
            if (it.img != null) {
                mBinding.nineImageView.setAdapter(
                    NineAdapter(
                        this,
                        it.img,
                        mBinding.nineImageView,
                        it.video
                    )
                )
            } else {
                mBinding.flNine.gone()
            }
            Log.e("22222", "刷新了")
            // Every emission, including the first one from the intent, broadcasts the post on
            // "event_post_refresh".
            LiveEventBus.get<Any>("event_post_refresh").post(it)
        }
        mViewModel.isLikeResult.observe(this) {
            if (it.status == Status.SUCCESS) {
                // Mutates the cached bean in place; for example, liked with 5 likes becomes
                // unliked with 4. The same object is then reassigned so the observer repaints.
                mViewModel.postDetailBean.value!!.apply {
                    if (isLike) {
                        LikeCount -= 1
                    } else {
                        LikeCount += 1
                    }
                    isLike = !isLike
                }
                mViewModel.postDetailBean.value = mViewModel.postDetailBean.value
                LiveEventBus.get<Any>("event_post_refresh").post(mViewModel.postDetailBean.value)
            }
        }
        mViewModel.commentResult.observe(this) {
            if (it.status == Status.SUCCESS) {
                mBinding.etInput.setText("")
                mBinding.etInput.hint = " 说点什么..."
                commentId = null
                // Reloads the post so the new comment and updated count appear.
                mViewModel.postDetail()
            }
        }
        mViewModel.isFollow.observe(this) {
            mBinding.tvFocus.text = if (it) "已关注" else "关注"
            // Updates the cached flag without re-emitting, so the next tap on tvFocus picks the
            // right follow call.
            mViewModel.postDetailBean.value?.isFollow = it
        }
        mViewModel.postDeleteResult.observe(this) {
            if (it.status == Status.SUCCESS) {
                toast("删除成功")
                // Posts the deleted bean on "event_post_delete" before this screen closes.
                LiveEventBus.get<Any>("event_post_delete").post(mViewModel.postDetailBean.value)
                finish()
            }
        }
        mViewModel.commentDeleteResult.observe(this) {
            if (it.status == Status.SUCCESS) {
                mViewModel.postDetail()
                toast("删除成功")
            }
        }
    }
}
