/*
 * Screen measures in pixels: dp to px with the context's density (rounded to the nearest pixel),
 * the screen's width and height, and the status bar's height from the system dimension
 * status_bar_height (0 when the system has none).
 */
package com.selvetra.zhucaiapp.utils

import android.annotation.SuppressLint
import android.content.Context

object ScreenUtils {

    fun dip2px(context: Context, dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }

    fun getScreenWidth(context: Context): Int {
        return context.resources.displayMetrics.widthPixels
    }

    fun getScreenHeight(context: Context): Int {
        return context.resources.displayMetrics.heightPixels
    }

    @SuppressLint("InternalInsetResource", "DiscouragedApi")
    fun getStatusHeight(context: Context): Int {
        val resId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resId > 0) context.resources.getDimensionPixelSize(resId) else 0
    }
}
