/*
 * Abstract FrameLayout base whose subclasses animate in and out, each taking an optional
 * completion callback.
 */
package com.selvetra.zhucaiapp.ui.me

import android.content.Context
import android.widget.FrameLayout

abstract class BaseFilterView(context: Context): FrameLayout(context) {

    abstract fun startDismissAnimation(onAnimationEnd: () -> Unit = {})

    abstract fun startShowAnimation(onAnimationEnd: () -> Unit = {})

}
