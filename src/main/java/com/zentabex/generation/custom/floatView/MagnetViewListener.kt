package com.zentabex.generation.custom.floatView

/**
 * 悬浮窗事件回调
 */
interface MagnetViewListener {
    /**
     * The floating view has been taken off the screen.
     */
    fun onRemove(magnetView: FloatingMagnetView)

    /**
     * The floating view was tapped.
     */
    fun onClick(magnetView: FloatingMagnetView)

    /**
     * The close button on the floating view was tapped; the voice channel has already been left.
     */
    fun onClear(magnetView: FloatingMagnetView)
}
