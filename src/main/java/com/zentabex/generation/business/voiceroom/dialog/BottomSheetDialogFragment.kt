package com.zentabex.generation.business.voiceroom.dialog

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zentabex.generation.R

/**
 * Bottom sheet of the voice room whose collapsed height a subclass chooses: getPeekHeight() is
 * applied to the sheet's behaviour each time the dialog starts, so the sheet first opens at that
 * height and can still be dragged up to its full content.
 */
open class BottomSheetDialogFragment : com.google.android.material.bottomsheet.BottomSheetDialogFragment() {

    /**
     * Peek height in pixels. The default leaves the behaviour's automatic height in place.
     */
    open fun getPeekHeight(): Int = BottomSheetBehavior.PEEK_HEIGHT_AUTO

    override fun onStart() {
        super.onStart()
        val bottomSheet = dialog?.findViewById<View>(R.id.design_bottom_sheet) ?: return
        BottomSheetBehavior.from(bottomSheet).peekHeight = getPeekHeight()
    }
}
