/*
 * Plays two view animations for a combo display. start pops the view in by scaling it from zero to
 * full size at full opacity. finish fades it to transparent at full scale. Each method sets its
 * starting values first, runs the view's property animator, and on end clears the listener and
 * pins the final values.
 */
package com.zentabex.generation.business.gift.helper

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class ComboEffect(private val targetView: View) {

    fun start() {
        targetView.apply {
            // Zero scale makes the view grow outward from its pivot.
            scaleX = 0f
            scaleY = 0f
            alpha = 1f
            val newViewAnimation = animate()
            val animator = newViewAnimation
                .scaleX(1f)
                ?.scaleY(1f)
                ?.setListener(
                    object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            // animate returns the view's shared animator, so a listener left
                            // attached here would also fire for later animations on this view.
                            newViewAnimation.setListener(null)
                            scaleX = 1f
                            scaleY = 1f
                            alpha = 1f
                        }

                        override fun onAnimationStart(animation: Animator) {}

                    }
                )
            animator?.start()
        }
    }

    fun finish() {
        targetView.apply {
            scaleX = 1f
            scaleY = 1f
            alpha = 1f
            val newViewAnimation = animate()
            val animator = newViewAnimation
                .alpha(0f)
                .setListener(
                    object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            newViewAnimation.setListener(null)
                            scaleX = 1f
                            scaleY = 1f
                            // The view stays at zero alpha until start resets it to one.
                            alpha = 0f
                        }

                        override fun onAnimationStart(animation: Animator) {}

                    }
                )
            animator?.start()
        }
    }
}
