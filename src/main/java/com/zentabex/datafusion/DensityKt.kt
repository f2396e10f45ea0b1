package com.zentabex.datafusion

import android.content.res.Resources

/**
 * dp 转 px（按系统屏幕密度，四舍五入）：140dp at density 3 gives 420.
 */
fun dp2px(dpValue: Float): Int = (dpValue * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
