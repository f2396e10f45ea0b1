/*
 * Extends the GSY standard player with cover image handling and a way to keep its playback
 * controls and start button hidden. A cover comes from a URL through Glide or from a drawable id,
 * and is carried over to the fullscreen copy the base class creates. Requests to hide the
 * thumbnail layout through setViewShowState are dropped; this class hides it directly once a frame
 * is drawn or, outside texture rendering, once the surface is ready. The showStartButton flag
 * keeps the start button gone through those steps.
 */
package com.zentabex.livelibrary.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Surface
import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.zentabex.livelibrary.R
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView

class CustomVideoPlayer : StandardGSYVideoPlayer {
    /**
     * Bound in init to the thumbImage view, so the load methods need init to have run.
     */
    lateinit var mCoverImage: ImageView
    var mCoverOriginUrl: String? = null
    var mCoverOriginId: Int = 0
    var mDefaultRes: Int = 0
    private var touchUpListener: (() -> Unit)? = null
    /**
     * When false, the start button is forced to GONE after each play or pause UI change and when
     * the cover is hidden.
     */
    var showStartButton = true

    //返回false表示不使用全屏，不需要set请传null
    constructor(context: Context?, fullFlag: Boolean?) : super(context, fullFlag)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?) : super(context)

    override fun init(context: Context?) {
        super.init(context)
        mCoverImage = findViewById<ImageView>(R.id.thumbImage)
        // After setup, the thumbnail layout is shown while the state is -1, normal or error, so an
        // idle or failed player displays its cover.
        if (mThumbImageViewLayout != null
            && (mCurrentState == -1
                    || mCurrentState == GSYVideoView.CURRENT_STATE_NORMAL
                    || mCurrentState == GSYVideoView.CURRENT_STATE_ERROR)
        ) {
            mThumbImageViewLayout.visibility = View.VISIBLE
        }

        setControllerVisible(false)
    }

    fun loadCoverImage(url: String) {
        //保存封面图url,用于全屏时使用
        this.mCoverOriginUrl = url
        Glide.with(context.applicationContext)
            .setDefaultRequestOptions(
                RequestOptions()
                    .frame(1000000)
            )
            .load(url)
            .into(mCoverImage)
    }

    fun loadCoverImageBy(mCoverOriginId: Int, res: Int) {
        //保存封面图原始id
        this.mCoverOriginId = mCoverOriginId
        //默认封面图
        this.mDefaultRes = res
        mCoverImage.setImageResource(mCoverOriginId)
    }

    fun setControllerVisible(visible: Boolean) {
        mCurrentTimeTextView.visibility = if (visible) View.VISIBLE else View.GONE
        mProgressBar.visibility = if (visible) View.VISIBLE else View.GONE
        mTotalTimeTextView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun hideControllerView() {
        mCurrentTimeTextView.visibility = View.GONE
        mProgressBar.visibility = View.GONE
        mTotalTimeTextView.visibility = View.GONE

        mBottomContainer.visibility = View.GONE
        mStartButton.visibility = View.GONE
        // Clearing the flag makes later play, pause and surface callbacks hide the start button
        // again whenever the base class shows it.
        showStartButton = false
        setViewShowState(mStartButton, View.GONE)
    }


    override fun getLayoutId(): Int {
        return R.layout.live_custom_video_player
    }

    override fun startWindowFullscreen(
        context: Context?,
        actionBar: Boolean,
        statusBar: Boolean
    ): GSYBaseVideoPlayer {
        val customGsyVideoPlayer =
            super.startWindowFullscreen(context, actionBar, statusBar) as CustomVideoPlayer
        //全屏时,加载原始URL封面图
        if (mCoverOriginUrl != null) {
            customGsyVideoPlayer.loadCoverImage(mCoverOriginUrl!!)
        } else if (mCoverOriginId != 0) {
            //直接重用静态图原始ID
            customGsyVideoPlayer.loadCoverImageBy(mCoverOriginId, mDefaultRes)
            //应用场景2：apk内资源封面图
        }
        return customGsyVideoPlayer
    }

    /**画面更新后隐藏"封面"图
     */
    override fun onSurfaceUpdated(surface: Surface?) {
        super.onSurfaceUpdated(surface)
        if (mThumbImageViewLayout != null) {
            // INVISIBLE rather than GONE keeps the thumbnail's layout space; once hidden, later
            // surface updates skip this block.
            if (mThumbImageViewLayout.visibility == View.VISIBLE) {
                //隐藏封面图
                mThumbImageViewLayout.visibility = View.INVISIBLE

                //自己接管start事件以及开始图标的显示
                if (!showStartButton) {
                    mStartButton.visibility = View.GONE
                }
            }
        }
    }

    override fun setViewShowState(view: View?, visibility: Int) {
        //封面图的隐藏由自己处理，忽略对其非可见状态的设置
        if (view === mThumbImageViewLayout && visibility != View.VISIBLE) {
            return
        }
        super.setViewShowState(view, visibility)
    }

    /**
     * 非TextureView渲染时隐藏封面图
     */
    override fun onSurfaceAvailable(surface: Surface?) {
        super.onSurfaceAvailable(surface)
        // With texture rendering the cover stays until onSurfaceUpdated, when a frame has been
        // drawn.
        if (GSYVideoType.getRenderType() != GSYVideoType.TEXTURE) {
            if (mThumbImageViewLayout != null) {
                if (mThumbImageViewLayout.visibility == View.VISIBLE) {
                    //隐藏封面图
                    mThumbImageViewLayout.visibility = View.INVISIBLE
                    if (!showStartButton) {
                        mStartButton.visibility = View.GONE
                    }
                }
            }
        }
    }

    override fun changeUiToPlayingShow() {
        super.changeUiToPlayingShow()

        if (!showStartButton) {
            setViewShowState(mStartButton, View.GONE)
        }
    }

    //不管暂停不暂停都需要隐藏掉建
    override fun changeUiToPauseShow() {
        super.changeUiToPauseShow()

        if (!showStartButton) {
            setViewShowState(mStartButton, View.GONE)
        }
    }

    //设置触摸回调
    fun setTouchSurfaceUp(listener: () -> Unit) {
        touchUpListener = listener
    }

    override fun touchSurfaceUp() {
        super.touchSurfaceUp()

        // The listener, if set, runs after the base class has handled the touch release.
        touchUpListener?.invoke()
    }
}
