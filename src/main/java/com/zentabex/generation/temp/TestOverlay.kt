/*
 * Builds two system overlays, a floating side view and a control panel, and wires the panel's
 * buttons to push, gift, routing and event-bus calls. init must run before show or any click,
 * because both overlays are lateinit properties assigned only there. show either sends the user to
 * the draw-over-apps permission screen or hands the floating view to OverlayManager.switch_.
 * Tapping the floating view hands controlPan to the same call. Every panel tap goes through
 * onPanControl, which dispatches on the view id and then hands the floating view back.
 */
package com.zentabex.generation.temp

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleObserver
import com.zentabex.datafusion.component.NoEventBus
import com.zentabex.generation.R
import com.zentabex.generation.temp.router.PageRouter
import com.zentabex.generation.willpower.PushRedistribute
import com.zentabex.generation.willpower.ensuredata.EnsureGift
import com.dormevik.systemoverlay.OverlayManager
import com.dormevik.systemoverlay.OverlayView
import com.dormevik.systemoverlay.SideOverlay
import com.dormevik.systemoverlay.SimpleOverlay

object TestOverlay : LifecycleObserver {

    /**
     * Reading this before init has run throws UninitializedPropertyAccessException.
     */
    private lateinit var floatView: OverlayView
    private lateinit var controlPan: OverlayView

    fun init(context: Context) {

        OverlayManager.init(context)

        floatView = SideOverlay(context).apply {
            layout(R.layout.test_float)
            setOnClickListener {
                // The lambda reads controlPan only when tapped, so it is fine that controlPan is
                // assigned after floatView.
                OverlayManager.switch_(controlPan)
            }
        }

        controlPan = SimpleOverlay(context).apply {
            layout(R.layout.test_control)
            // The safe call means an id missing from the layout leaves that view without a
            // listener instead of throwing. Every listener forwards the view to onPanControl,
            // which tells the views apart by id.
            findViewById<ImageView>(R.id.test_cancel)?.setOnClickListener {
                onPanControl(it)
            }
            findViewById<Button>(R.id.test_btn_1)?.setOnClickListener {
                onPanControl(it)
            }
            findViewById<Button>(R.id.test_btn_2)?.setOnClickListener {
                onPanControl(it)
            }
            findViewById<Button>(R.id.test_btn_3)?.setOnClickListener {
                onPanControl(it)
            }
            findViewById<Button>(R.id.test_btn_4)?.setOnClickListener {
                onPanControl(it)
            }
            findViewById<Button>(R.id.test_btn_5)?.setOnClickListener {
                onPanControl(it)
            }
            findViewById<Button>(R.id.test_btn_6)?.setOnClickListener {
                onPanControl(it)
            }
            findViewById<Button>(R.id.test_btn_7)?.setOnClickListener {
                onPanControl(it)
            }
            findViewById<Button>(R.id.test_btn_8)?.setOnClickListener {
                onPanControl(it)
            }

            findViewById<TextView>(R.id.test_gift_87)?.setOnClickListener {
                onPanControl(it)
            }
            findViewById<TextView>(R.id.test_gift_83)?.setOnClickListener {
                onPanControl(it)
            }
            findViewById<TextView>(R.id.test_gift_85)?.setOnClickListener {
                onPanControl(it)
            }
            findViewById<TextView>(R.id.test_gift_86)?.setOnClickListener {
                onPanControl(it)
            }
            findViewById<TextView>(R.id.test_gift_88)?.setOnClickListener {
                onPanControl(it)
            }
            findViewById<TextView>(R.id.test_gift_84)?.setOnClickListener {
                onPanControl(it)
            }
            findViewById<TextView>(R.id.test_gift_89)?.setOnClickListener {
                onPanControl(it)
            }
            findViewById<TextView>(R.id.test_gift_82)?.setOnClickListener {
                onPanControl(it)
            }
        }
    }

    fun show(activity: Activity) {
        val context = activity
        // From API 23 on, drawing over other apps needs a user-granted permission. Without it the
        // settings screen opens and nothing is shown, so show must be called again after the
        // permission is granted. Below API 23 the float is switched to directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(context)) {
            val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
            // The package URI opens the permission page for this app rather than the general list.
            intent.data = Uri.parse("package:" + context.packageName)
            activity.startActivity(intent)
        } else {
            OverlayManager.switch_(floatView)
        }
    }

    private fun onPanControl(view: View) {
        // Ids with an empty branch (test_btn_1, 3 and 8) do nothing here but still reach the
        // switch below.
        when (view.id) {
            R.id.test_btn_1 -> {
            }
            R.id.test_btn_2 -> PushRedistribute.testPush()
            R.id.test_btn_3 -> {
            }
            R.id.test_btn_4 -> EnsureGift.refresh()
            R.id.test_btn_5 -> EnsureGift.test()
            R.id.test_btn_6 -> PageRouter.test()
            R.id.test_btn_7 -> PageRouter.navigate2BeautyConfig()
            R.id.test_btn_8 -> {

            }

            // Each gift view posts its number as a string, for example test_gift_87 posts "87".
            R.id.test_gift_87 -> NoEventBus.post(87.toString())
            R.id.test_gift_83 -> NoEventBus.post(83.toString())
            R.id.test_gift_85 -> NoEventBus.post(85.toString())
            R.id.test_gift_86 -> NoEventBus.post(86.toString())
            R.id.test_gift_88 -> NoEventBus.post(88.toString())
            R.id.test_gift_84 -> NoEventBus.post(84.toString())
            R.id.test_gift_89 -> NoEventBus.post(89.toString())
            R.id.test_gift_82 -> NoEventBus.post(82.toString())
        }

        // Runs after every tap, including test_cancel, so any panel action ends by switching back
        // to the floating view.
        OverlayManager.switch_(floatView)
    }
}
