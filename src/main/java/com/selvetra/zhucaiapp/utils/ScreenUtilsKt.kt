/*
 * Converts between dp, sp and pixels. The Int and Float extensions use Resources.getSystem()
 * metrics, so they need no Context. sp also follows the user's font scale, while px2dp uses the
 * view's own density.
 */
package com.selvetra.zhucaiapp.utils

import android.content.res.Resources
import android.util.TypedValue
import android.view.View

/**
 * 转换dp到px
 * @receiver Int
 * @return Float
 */
val Int.dp: Float
    get() {
        val metrics = Resources.getSystem().displayMetrics
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            this.toFloat(),
            metrics
        )
    }

/**
 * 转换sp到px
 * @receiver Int
 * @return Float
 */
val Int.sp: Float
    get() {
        val metrics = Resources.getSystem().displayMetrics
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            this.toFloat(),
            metrics
        )
    }

/**
 * 转换dp到px
 * @receiver Float
 * @return Float
 */
val Float.dp: Float
    get() {
        val metrics = Resources.getSystem().displayMetrics
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            this,
            metrics
        )
    }

/**
 * 转换px到dp
 * @receiver View
 * @param px Int
 * @return Int
 */
fun View.px2dp(px: Int): Int {
    val density = resources.displayMetrics.density
    // Adding 0.5 rounds to the nearest value: 50 px at density 3 gives 16.67 + 0.5, which becomes
    // 17.
    return (px / density + 0.5f).toInt()
}
