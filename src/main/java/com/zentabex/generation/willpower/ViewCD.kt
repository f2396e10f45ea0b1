/*
 * Runs a per-second resend countdown on a TextView by posting itself to the view, keeping it
 * disabled while seconds remain.
 */
package com.zentabex.generation.willpower

import android.widget.TextView

class ViewCD(private val textView: TextView) : Runnable {
    private var mCountDownValue: Int = 0

    fun isStart(): Boolean = mCountDownValue > 0

    fun start(cd: Int) {
        if (cd <= 0) return
        this.mCountDownValue = cd
        // Dropping a pending tick first keeps a restart from ticking twice per second.
        textView.removeCallbacks(this)
        textView.post(this)
    }

    fun stop() {
        mCountDownValue = 0
    }

    override fun run() {
        // For start(3) the display shows 2, then 1, then the resend label.
        mCountDownValue--
        textView.text = "${mCountDownValue}秒后再次发送"
        if (mCountDownValue > 0) {
            textView.isEnabled = false
            textView.postDelayed(this, 1000)
        } else {
            textView.isEnabled = true
            textView.text = "重新发送"
        }
    }

}
