/*
 * Base fragment that inflates layoutRes, passes the view to initView, and plays animators supplied
 * by the subclass. Each onResume cancels a running animator and starts a fresh appear animation.
 * currentAnimator holds whichever animator was started last.
 */
package com.zentabex.generation.base

import android.animation.Animator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

abstract class AnimateFragment(@LayoutRes val layoutRes: Int) : Fragment() {
    private var currentAnimator: Animator? = null

    override fun onResume() {
        super.onResume()
        // The running animator, whether appear or disappear, is cancelled so it does not compete
        // with the new appear animation.
        if (currentAnimator?.isStarted == true && currentAnimator?.isRunning == true) {
            currentAnimator?.cancel()
            currentAnimator = null
        }
        currentAnimator = appearAnimator()
        currentAnimator?.start()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(layoutRes, container, false)
        view?.let { initView(it) }
        return view
    }


    fun triggerDisappear() {
        // While any animator is running, the appear one included, the call is ignored.
        if (currentAnimator?.isStarted == true && currentAnimator?.isRunning == true) return
        currentAnimator = disappearAnimator()
        currentAnimator?.start()
    }


    abstract fun initView(view: View)

    abstract fun appearAnimator(): Animator

    abstract fun disappearAnimator(): Animator
}
