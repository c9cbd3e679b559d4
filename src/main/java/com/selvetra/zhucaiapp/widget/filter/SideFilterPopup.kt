/*
 * Full-screen, focusable popup that holds a BaseFilterView and leaves the show and hide animations
 * to it. show sizes the popup to the parent's height minus the offset, places it at that offset or
 * at the parent's top on screen, then starts the show animation. Every plain dismiss, including a
 * tap on the content view, plays the dismiss animation first and closes the window only in its
 * callback.
 */
package com.selvetra.zhucaiapp.widget.filter

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.PopupWindow
import com.selvetra.zhucaiapp.ui.me.BaseFilterView

class SideFilterPopup(contentView: BaseFilterView) : PopupWindow(contentView, MATCH_PARENT, MATCH_PARENT, true) {
    init {
        isOutsideTouchable = true //设置该PopupWindow以外可以点击
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        contentView.setOnClickListener {
            dismiss()
        }
        // Window animation is turned off, so the only motion comes from the content view's start
        // animation calls.
        animationStyle = 0
        // With clipping off, the window may be positioned and sized past the screen edges.
        isClippingEnabled = false
    }

    override fun dismiss() {
        // Any plain dismiss call is routed through the animated path.
        dismiss(true)
    }

    fun dismiss(isAnim: Boolean) {
        if (!isAnim) {
            super.dismiss()
        } else {
            contentView.startDismissAnimation {
                super.dismiss()
            }
        }
    }

    override fun setContentView(contentView: View?) {
        // Rejecting other view types keeps the cast in getContentView valid.
        if (contentView !is BaseFilterView) {
            throw Exception("contentView must be BaseFilterView")
        }
        super.setContentView(contentView)
    }

    override fun getContentView(): BaseFilterView {
        return super.getContentView() as BaseFilterView
    }

    fun show(parent: View, y: Int? = null) {
        val selfY = y ?: 0
        // With a 2000 px tall parent and y = 300, the popup is 1700 px tall. Without y, it takes
        // the full parent height.
        height = parent.height - selfY
        // When no y is given, the popup's top lines up with the parent's top on screen.
        val yPosition = if (y != null) y else {
            val location1 = IntArray(2)
            parent.getLocationOnScreen(location1)
            location1[1]
        }
        showAtLocation(parent, Gravity.NO_GRAVITY, 0, yPosition)
        contentView.startShowAnimation()
    }
}
