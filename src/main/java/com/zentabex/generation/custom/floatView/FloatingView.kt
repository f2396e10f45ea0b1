package com.zentabex.generation.custom.floatView

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.ViewCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.zentabex.generation.R
import com.zentabex.generation.base.MyApplication
import com.zentabex.generation.data.repository.IMRepository
import com.zentabex.generation.willpower.ContextHelper
import java.lang.ref.WeakReference

/**
 * 应用内悬浮窗（语音房最小化后的悬浮球）
 *
 * There is one floating view for the whole app. It lives in the content layout of the activity
 * that is currently started: the app's lifecycle callbacks call [attach] when an activity starts
 * and [detach] when it stops, so the view moves from screen to screen. While it is shown the user
 * is still in the voice room's channel; [removeAll] and the close button leave that channel.
 */
class FloatingView private constructor() {

    companion object {
        @Volatile
        private var instance: FloatingView? = null

        @JvmStatic
        fun get(): FloatingView =
            instance ?: synchronized(this) {
                instance ?: FloatingView().also { instance = it }
            }

        private const val SIZE_DP = 64
        private const val CLOSE_SIZE_DP = 20
        private const val MARGIN_END_DP = 12
        private const val MARGIN_BOTTOM_DP = 160
    }

    private var mMagnetView: FloatingMagnetView? = null
    private var mContainer: WeakReference<FrameLayout>? = null
    private var mListener: MagnetViewListener? = null

    /**
     * The room's repository, used to leave the voice channel when the float is closed.
     */
    private var mImRepository: IMRepository? = null

    /**
     * Shows the floating view with the room's picture in the current activity. A view already
     * shown is reused and only gets the new picture.
     */
    fun add(image: String?, imRepository: IMRepository): FloatingView {
        mImRepository = imRepository
        val view = mMagnetView ?: createView(ContextHelper.context).also { mMagnetView = it }
        (view.getChildAt(0) as? ImageView)?.let {
            Glide.with(it.context.applicationContext)
                .load(image)
                .apply(RequestOptions.circleCropTransform())
                .into(it)
        }
        view.magnetViewListener = mListener
        getContainer()?.let { addViewToContainer(view, it) }
        return this
    }

    /**
     * Takes the floating view off the screen and forgets it; the voice channel is kept, so the
     * room can be reopened without joining again.
     */
    fun remove(): FloatingView {
        val view = mMagnetView ?: return this
        (view.parent as? ViewGroup)?.removeView(view)
        mMagnetView = null
        view.magnetViewListener?.onRemove(view)
        return this
    }

    /**
     * Removes the floating view and leaves the voice room's channel, for screens that need the
     * app out of any room (a call, the login guide).
     */
    fun removeAll(): FloatingView {
        leaveChannel()
        remove()
        mListener = null
        return this
    }

    /**
     * Moves the floating view into [activity]'s content layout, or, with no view, only remembers
     * the layout for the next [add].
     */
    fun attach(activity: Activity): FloatingView {
        getActivityRoot(activity)?.let { attach(it) }
        return this
    }

    private fun attach(container: FrameLayout) {
        mContainer = WeakReference(container)
        mMagnetView?.let { addViewToContainer(it, container) }
    }

    /**
     * Takes the floating view out of [activity]'s content layout. A view that has already moved to
     * another activity is left where it is.
     */
    fun detach(activity: Activity): FloatingView {
        val root = getActivityRoot(activity) ?: return this
        mMagnetView?.let {
            if (it.parent === root) root.removeView(it)
        }
        if (getContainer() === root) {
            mContainer = null
        }
        return this
    }

    fun listener(listener: MagnetViewListener): FloatingView {
        mListener = listener
        mMagnetView?.magnetViewListener = listener
        return this
    }

    private fun leaveChannel() {
        mImRepository?.leaveChannel()
        mImRepository = null
        MyApplication.channelId = ""
    }

    private fun getContainer(): FrameLayout? = mContainer?.get()

    private fun getActivityRoot(activity: Activity): FrameLayout? = try {
        activity.window.decorView.findViewById(android.R.id.content)
    } catch (e: Exception) {
        null
    }

    private fun addViewToContainer(view: FloatingMagnetView, container: FrameLayout) {
        if (view.parent === container) return
        (view.parent as? ViewGroup)?.removeView(view)
        container.addView(view)
    }

    /**
     * A round picture with a close button in its top-right corner.
     */
    private fun createView(context: Context): FloatingMagnetView {
        val density = context.resources.displayMetrics.density
        val size = (SIZE_DP * density).toInt()
        val closeSize = (CLOSE_SIZE_DP * density).toInt()
        return FloatingMagnetView(context).apply {
            layoutParams = FrameLayout.LayoutParams(size, size).apply {
                gravity = Gravity.BOTTOM or Gravity.END
                marginEnd = (MARGIN_END_DP * density).toInt()
                bottomMargin = (MARGIN_BOTTOM_DP * density).toInt()
            }
            ViewCompat.setElevation(this, 8 * density)
            addView(ImageView(context).apply {
                scaleType = ImageView.ScaleType.CENTER_CROP
            }, FrameLayout.LayoutParams(size, size))
            addView(ImageView(context).apply {
                setImageResource(R.drawable.ic_round_close_24_white)
                setOnClickListener { close ->
                    val magnetView = close.parent as FloatingMagnetView
                    leaveChannel()
                    magnetView.magnetViewListener?.onClear(magnetView)
                }
            }, FrameLayout.LayoutParams(closeSize, closeSize).apply {
                gravity = Gravity.TOP or Gravity.END
            })
        }
    }
}
