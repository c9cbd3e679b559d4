/*
 * Full-screen focusable popup that shows a filter panel with a dimmed backdrop. show() places the
 * window at the parent's top or at a given y, fades the content view's background from clear to
 * black at alpha 152, and slides the view with id contentContainer down from above its own height,
 * all over 300 ms. Every dismiss runs the reverse animation and closes the window only when the
 * slide ends. A click on the content view itself triggers that dismiss, and the layout passed in
 * must contain contentContainer.
 */
package com.selvetra.zhucaiapp.widget.filter

import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.PopupWindow
import com.selvetra.zhucaiapp.R

class BidFilterPopup(contentView: View) : PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true) {

    init {
        isOutsideTouchable = true
        // The window's drawable is fully transparent; the visible dim comes from the animators
        // recoloring the content view's background.
        setBackgroundDrawable(ColorDrawable(0))
        contentView.setOnClickListener { dismiss() }
        // Zero turns off the window animation, so only the custom animations below play.
        animationStyle = 0
    }

    /**
     * All dismiss calls, including outside touches, go through the animated hide.
     */
    override fun dismiss() {
        dismiss(true)
    }

    fun dismiss(hideAnimation: Boolean) {
        if (hideAnimation)
            hide()
        else
            super.dismiss()
    }

    private fun hide() {
        val colorAnimator = ValueAnimator.ofFloat(1f, 0f)
        colorAnimator.setTarget(contentView)
        colorAnimator.addUpdateListener {
            // Alpha follows the animated fraction, e.g. 0.5 × 152 gives 76.
            val value = (it.animatedValue as Float) * 152f
            (contentView as View).setBackgroundColor(Color.argb(value.toInt(), 0x00, 0x00, 0x00))
        }
        colorAnimator.setDuration(300).start()
        val animation = TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1.0f)
        animation.setDuration(300)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                // Closes the window directly once the slide-up ends, so hide does not run again.
                dismiss(false)
            }

            override fun onAnimationStart(animation: Animation) {
            }

        })
        contentView.findViewById<View>(R.id.contentContainer).startAnimation(animation)
    }

    fun show(parent: View, topY: Int? = null) {
        // E.g. a parent 1200 px tall with topY 300 gives a 900 px window.
        height = parent.height - (topY ?: 0)
        // With no topY the window's top lines up with the parent's top on screen.
        showAtLocation(parent, Gravity.NO_GRAVITY, 0, if (topY == null) {
            val location = IntArray(2)
            parent.getLocationOnScreen(location)
            location[1]
        } else {
            topY
        })
        val colorAnimator = ValueAnimator.ofFloat(0f, 1f)
        colorAnimator.setTarget(contentView)
        colorAnimator.addUpdateListener {
            val value = (it.animatedValue as Float) * 152f
            (contentView as View).setBackgroundColor(Color.argb(value.toInt(), 0x00, 0x00, 0x00))
        }
        colorAnimator.setDuration(300).start()
        // Starts one full height above its own position and slides down to rest.
        val animation = TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF, 0f)
        animation.setDuration(300)
        val view: View = contentView.findViewById(R.id.contentContainer)
        view.startAnimation(animation)
    }

}
