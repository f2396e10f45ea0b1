/*
 * Animates a RecyclerView of gift rows in two phases. During layout, animateRemove, animateAdd and
 * animateMove put the view in its starting state and queue the holder. runPendingAnimations then
 * starts every queued animation at once through start(). start() moves each holder into running
 * and, when its animation ends, restores the view, dispatches the finish and reports the end once
 * nothing is pending or running. Changes finish at once. endAnimation and endAnimations jump views
 * to their final state.
 */
package com.zentabex.generation.business.gift

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

/**
 * 礼物条动画：新礼物从左侧滑入，被移除的礼物淡出并向上移走，其余条目平移到新位置。
 * Changes (the same gift's count going up) are shown at once, without animation, so a fast combo
 * does not flicker.
 */
class GiftItemAnimator : SimpleItemAnimator() {

    /**
     * The three pending lists are filled by the animate calls and emptied by runPendingAnimations.
     * Running holds started holders until their animation ends, and isRunning reads all four.
     */
    private val pendingRemovals = mutableListOf<RecyclerView.ViewHolder>()
    private val pendingAdditions = mutableListOf<RecyclerView.ViewHolder>()
    private val pendingMoves = mutableListOf<RecyclerView.ViewHolder>()
    private val running = mutableListOf<RecyclerView.ViewHolder>()

    init {
        // Durations are in milliseconds.
        addDuration = 300
        removeDuration = 300
        moveDuration = 200
    }

    override fun animateRemove(holder: RecyclerView.ViewHolder): Boolean {
        // Finishing any earlier animation first keeps a holder from sitting in two lists at once.
        resetAnimation(holder)
        pendingRemovals.add(holder)
        return true
    }

    override fun animateAdd(holder: RecyclerView.ViewHolder): Boolean {
        resetAnimation(holder)
        val view = holder.itemView
        // The row starts one row-width to the left. An unmeasured view (width 0) uses the parent's
        // width instead, so with a 1080 px parent it starts at -1080.
        view.translationX = -(view.width.takeIf { it > 0 } ?: (view.parent as? View)?.width ?: 0).toFloat()
        view.alpha = 0f
        pendingAdditions.add(holder)
        return true
    }

    override fun animateMove(holder: RecyclerView.ViewHolder, fromX: Int, fromY: Int, toX: Int, toY: Int): Boolean {
        val view = holder.itemView
        // Counting the current translation lets an interrupted move continue from where the view
        // is drawn. With fromX 0, translationX -40 and toX 100: startX = -40, deltaX = 140, and
        // the view is set to translationX -140.
        val startX = fromX + view.translationX.toInt()
        val startY = fromY + view.translationY.toInt()
        resetAnimation(holder)
        val deltaX = toX - startX
        val deltaY = toY - startY
        // Returning false tells RecyclerView there is nothing to run for this holder.
        if (deltaX == 0 && deltaY == 0) {
            dispatchMoveFinished(holder)
            return false
        }
        view.translationX = -deltaX.toFloat()
        view.translationY = -deltaY.toFloat()
        pendingMoves.add(holder)
        return true
    }

    override fun animateChange(
        oldHolder: RecyclerView.ViewHolder, newHolder: RecyclerView.ViewHolder?,
        fromLeft: Int, fromTop: Int, toLeft: Int, toTop: Int
    ): Boolean {
        // The change is reported finished at once, first for the old holder and then, if it is a
        // different view, for the new one. Returning false means no pending animation is queued.
        resetAnimation(oldHolder)
        dispatchChangeFinished(oldHolder, true)
        if (newHolder != null && newHolder !== oldHolder) {
            resetAnimation(newHolder)
            dispatchChangeFinished(newHolder, false)
        }
        return false
    }

    override fun runPendingAnimations() {
        // Removals fade out and rise by their own height while moves and additions run at the same
        // time, without staggering.
        pendingRemovals.forEach { holder ->
            start(holder, { dispatchRemoveStarting(holder) }, {
                holder.itemView.alpha = 1f
                holder.itemView.translationY = 0f
                dispatchRemoveFinished(holder)
            }) {
                it.animate().alpha(0f).translationY(-it.height.toFloat()).setDuration(removeDuration)
            }
        }
        pendingMoves.forEach { holder ->
            start(holder, { dispatchMoveStarting(holder) }, {
                holder.itemView.translationX = 0f
                holder.itemView.translationY = 0f
                dispatchMoveFinished(holder)
            }) {
                it.animate().translationX(0f).translationY(0f).setDuration(moveDuration)
            }
        }
        pendingAdditions.forEach { holder ->
            start(holder, { dispatchAddStarting(holder) }, {
                holder.itemView.alpha = 1f
                holder.itemView.translationX = 0f
                dispatchAddFinished(holder)
            }) {
                it.animate().alpha(1f).translationX(0f).setDuration(addDuration)
            }
        }
        // The lists are cleared only after every animation has started; from here the holders are
        // tracked only in running.
        pendingRemovals.clear()
        pendingMoves.clear()
        pendingAdditions.clear()
    }

    private fun start(
        holder: RecyclerView.ViewHolder,
        onStart: () -> Unit,
        onEnd: () -> Unit,
        animation: (View) -> android.view.ViewPropertyAnimator
    ) {
        running.add(holder)
        animation(holder.itemView).setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animator: Animator) = onStart()

            override fun onAnimationEnd(animator: Animator) {
                // Clearing the listener on the view's shared animator stops this callback from
                // firing for a later animation on a recycled view.
                holder.itemView.animate().setListener(null)
                running.remove(holder)
                onEnd()
                // The end of the whole batch is reported only when no holder is pending or
                // running.
                if (!isRunning) dispatchAnimationsFinished()
            }
        }).start()
    }

    private fun resetAnimation(holder: RecyclerView.ViewHolder) {
        holder.itemView.animate().cancel()
        endAnimation(holder)
    }

    /**
     * A holder still pending never started animating, so it is set straight to its resting alpha
     * and translation before its finish is dispatched.
     */
    override fun endAnimation(item: RecyclerView.ViewHolder) {
        val view = item.itemView
        view.animate().cancel()
        if (pendingRemovals.remove(item)) {
            view.alpha = 1f
            view.translationY = 0f
            dispatchRemoveFinished(item)
        }
        if (pendingAdditions.remove(item)) {
            view.alpha = 1f
            view.translationX = 0f
            dispatchAddFinished(item)
        }
        if (pendingMoves.remove(item)) {
            view.translationX = 0f
            view.translationY = 0f
            dispatchMoveFinished(item)
        }
        running.remove(item)
        if (!isRunning) dispatchAnimationsFinished()
    }

    override fun isRunning(): Boolean =
        pendingRemovals.isNotEmpty() || pendingAdditions.isNotEmpty() || pendingMoves.isNotEmpty() || running.isNotEmpty()

    override fun endAnimations() {
        (pendingRemovals + pendingAdditions + pendingMoves).toList().forEach { endAnimation(it) }
        running.toList().forEach { holder ->
            // Cancelling runs onAnimationEnd, which dispatches the finish for that holder.
            holder.itemView.animate().cancel()
            // The final values are set after cancelling so every row rests at its layout position
            // with full opacity.
            holder.itemView.alpha = 1f
            holder.itemView.translationX = 0f
            holder.itemView.translationY = 0f
        }
        running.clear()
        dispatchAnimationsFinished()
    }
}
