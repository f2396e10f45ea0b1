/*
 * Only stores the LinearLayout it is given and has no behaviour.
 */
package com.zentabex.generation.business.voicechat.view.helper

import android.widget.LinearLayout

class ConsumeRankSummaryHelper(val targetLayout: LinearLayout)
