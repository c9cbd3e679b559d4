/*
 * Shows a full-screen share sheet over a parent view: the backdrop fades to 60% black while the
 * content container slides up from below, and each platform button hands its SHARE_MEDIA constant
 * to the caller's listener. Closing runs the reverse pair of animations and removes the window
 * only when the slide-out ends. isDismiss keeps repeated close requests from starting more
 * animations. checkSharePlatform lets callers turn a chosen platform into an error message before
 * sharing.
 */
package com.selvetra.zhucaiapp.widget

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.PopupWindow
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.DialogShareBinding

/**
 * Inflates the share layout as a full-screen, focusable window; show later replaces the height
 * with the parent's.
 */
class SharePopup(context: Context) :
    PopupWindow(View.inflate(context, R.layout.dialog_share, null), MATCH_PARENT, MATCH_PARENT, true) {

    /**
     * True from the start of an animated close until the window is really removed, so dismiss
     * calls in that span do nothing.
     */
    private var isDismiss = false

    init {
        // Lets the window be laid out beyond the screen bounds so the backdrop is not clipped.
        isClippingEnabled = false
        isOutsideTouchable = true
        // A background drawable is set so PopupWindow handles outside touches; it is transparent
        // because the dim comes from contentView's own animated color.
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // A tap on the backdrop root closes the sheet with animation, while taps on the buttons go
        // to their own listeners.
        contentView.setOnClickListener {
            dismiss()
        }
        animationStyle = 0
    }

    /**
     * Every plain dismiss, including outside touches handled by PopupWindow, takes the animated
     * path.
     */
    override fun dismiss() {
        dismiss(true)
    }

    /**
     * With animate true, only the first call starts hide. With false, the flag is reset so a later
     * show can close again, and the window is removed at once.
     */
    fun dismiss(animate: Boolean) {
        if (animate) {
            if (!isDismiss) {
                isDismiss = true
                hide()
            }
        } else {
            isDismiss = false
            super.dismiss()
        }
    }

    private fun hide() {
        // Fades the backdrop alpha from 153 (0.6 × 255) to 0 over 300 ms; at an animated value of
        // 0.5 the color is argb(76, 0, 0, 0).
        val colorAnim = ValueAnimator.ofFloat(1F, 0F).apply {
            setTarget(contentView)
            addUpdateListener {
                val alpha = it.animatedValue as Float
                val a = (0.6F * 255).toInt()
                val r = 0
                val g = 0
                val b = 0
                contentView.setBackgroundColor(Color.argb((a * alpha).toInt(), r, g, b))
            }
            duration = 300
        }
        colorAnim.start()

        // Moves the content container down by 100% of its own height over the same 300 ms as the
        // fade.
        val translateAnim = TranslateAnimation(
            Animation.RELATIVE_TO_SELF,
            0F,
            Animation.RELATIVE_TO_SELF,
            0F,
            Animation.RELATIVE_TO_SELF,
            0F,
            Animation.RELATIVE_TO_SELF,
            1F
        ).apply {
            duration = 300
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation?) {
                }

                // The window is removed only here, after the slide ends.
                override fun onAnimationEnd(animation: Animation?) {
                    dismiss(false)
                }

                override fun onAnimationStart(animation: Animation?) {
                }

            })
        }
        contentView.findViewById<View>(R.id.contentContainer).startAnimation(translateAnim)
    }

    /**
     * The popup takes the parent's height and sits at its window's top-left before binding, so
     * contentView is attached when the listeners and animations start.
     */
    fun show(parent: View, onItemClickListener: OnItemClickListener) {
        height = parent.height
        showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0)

        // Listeners are set again on each show. A button only forwards its platform and does not
        // close the sheet.
        with(DialogShareBinding.bind(contentView)) {
            wechatBtn.setOnClickListener {
                itemClick(onItemClickListener, SHARE_MEDIA.WEIXIN)
            }
            momentsBtn.setOnClickListener {
                itemClick(onItemClickListener, SHARE_MEDIA.WEIXIN_CIRCLE)
            }
            sinaBtn.setOnClickListener {
                itemClick(onItemClickListener, SHARE_MEDIA.SINA)
            }
            qqBtn.setOnClickListener {
                itemClick(onItemClickListener, SHARE_MEDIA.QQ)
            }
            qqZoneBtn.setOnClickListener {
                itemClick(onItemClickListener, SHARE_MEDIA.QZONE)
            }
            linkBtn.setOnClickListener {
                itemClick(onItemClickListener, SHARE_MEDIA.MORE)
            }
        }

        // Mirrors hide: the backdrop alpha rises from 0 to 153 while the container slides up from
        // one full height below.
        val colorAnim = ValueAnimator.ofFloat(0F, 1F).apply {
            setTarget(contentView)
            addUpdateListener {
                val alpha = it.animatedValue as Float
                val a = (0.6F * 255).toInt()
                val r = 0
                val g = 0
                val b = 0
                contentView.setBackgroundColor(Color.argb((a * alpha).toInt(), r, g, b))
            }
            duration = 300
        }
        colorAnim.start()

        val translateAnim = TranslateAnimation(
            Animation.RELATIVE_TO_SELF,
            0F,
            Animation.RELATIVE_TO_SELF,
            0F,
            Animation.RELATIVE_TO_SELF,
            1F,
            Animation.RELATIVE_TO_SELF,
            0F
        ).apply {
            duration = 300
        }
        contentView.findViewById<View>(R.id.contentContainer).startAnimation(translateAnim)
    }

    private fun itemClick(itemClickListener: OnItemClickListener, platform: SHARE_MEDIA) {
        itemClickListener.onItemClick(platform)
    }

    fun interface OnItemClickListener {
        fun onItemClick(type: SHARE_MEDIA)
    }

    companion object {
        /**
         * Returns a message when the platform's app is not installed or does not support sharing,
         * checked in that order, and null when sharing may go ahead. Moments is checked against
         * WEIXIN and QZONE against QQ; any other type, such as MORE, returns null unchecked.
         */
        fun checkSharePlatform(activity: Activity, type: SHARE_MEDIA): String? {
            return when (type) {
                SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE -> {
                    when {
                        !UMShareAPI.get(activity).isInstall(activity, SHARE_MEDIA.WEIXIN) -> {
                            activity.getString(R.string.not_install_wx)
                        }
                        !UMShareAPI.get(activity).isSupport(activity, SHARE_MEDIA.WEIXIN) -> {
                            activity.getString(R.string.low_version_wx)
                        }
                        else -> null
                    }
                }
                SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE -> {
                    when {
                        !UMShareAPI.get(activity).isInstall(activity, SHARE_MEDIA.QQ) -> {
                            activity.getString(R.string.not_install_qq)
                        }
                        !UMShareAPI.get(activity).isSupport(activity, SHARE_MEDIA.QQ) -> {
                            activity.getString(R.string.low_version_qq)
                        }
                        else -> null
                    }
                }
                SHARE_MEDIA.SINA -> {
                    when {
                        !UMShareAPI.get(activity).isInstall(activity, SHARE_MEDIA.SINA) -> {
                            activity.getString(R.string.not_install_sina)
                        }
                        !UMShareAPI.get(activity).isSupport(activity, SHARE_MEDIA.SINA) -> {
                            activity.getString(R.string.low_version_sina)
                        }
                        else -> null
                    }
                }
                else -> null
            }
        }
    }
}
