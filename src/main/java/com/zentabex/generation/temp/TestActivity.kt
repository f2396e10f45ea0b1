/*
 * Test screen where each press of the add button posts one fixed SVGA file path to an
 * SVGAPlayQueue bound to the test_svga view.
 */
package com.zentabex.generation.temp

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Activity
import android.os.Bundle
import android.widget.Button
import com.zentabex.crutch.Logger
import com.zentabex.generation.R
import com.zentabex.generation.willpower.biz.SVGAPlayQueue
import com.opensource.svgaplayer.SVGAImageView

@Route(path = "/generation/TestActivity")
class TestActivity : Activity() {
    /**
     * Lazy, so the view lookup first runs on a click, after setContentView has inflated the
     * layout.
     */
    private val queue by lazy {
        SVGAPlayQueue(this, findViewById<SVGAImageView>(R.id.test_svga))
   }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_test)
        // If the layout has no test_add button, the safe call skips setup and no listener is
        // attached.
        findViewById<Button>(R.id.test_add)?.setOnClickListener {
            Logger.log("put")
            queue.post("/data/data/com.zentabex.live.livetv/files/svga/1620711335969916.svga")
        }
    }
}
