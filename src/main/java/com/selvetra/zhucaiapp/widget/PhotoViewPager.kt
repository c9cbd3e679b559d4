/*
 * Keeps a ViewPager usable for photo paging by turning an interception failure into "do not
 * intercept", so the touch falls through to the child views.
 */
package com.selvetra.zhucaiapp.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

// ViewPager that swallows IllegalArgumentException thrown from onInterceptTouchEvent
class PhotoViewPager : ViewPager {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return try {
            super.onInterceptTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            // Returning false leaves the event with the child view instead of starting a page
            // drag.
            false
        }

    }
}
