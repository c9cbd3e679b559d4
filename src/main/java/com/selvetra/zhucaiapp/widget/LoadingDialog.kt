/*
 * Shows a small square, cancelable loading dialog with a message and an image that spins around
 * its own centre. The view and the rotation are built once in the constructor. show() restarts the
 * spin and dismiss() stops it, so the dialog can be shown and hidden repeatedly without rebuilding
 * it.
 */
package com.selvetra.zhucaiapp.widget

import android.app.Dialog
import android.content.Context
import android.graphics.Point
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation

import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.DialogLoadingBinding

class LoadingDialog(
    context: Context,
    private val mMessage: String,
    private val mImageId: Int,
    themeResId: Int = R.style.LoadingDialog
) : Dialog(context, themeResId) {

    private lateinit var binding: DialogLoadingBinding
    /**
     * Built once in initView and reused by every show() call, so it stays non-null after
     * construction.
     */
    private var mRotateAnimation: RotateAnimation? = null

    init {
        initView()
    }

    private fun initView() {
        binding = DialogLoadingBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        val point = Point()
        window!!.windowManager.defaultDisplay.getSize(point)
        // The window is a square one quarter of the display width, e.g. a 1080 px wide display
        // gives a 270 x 270 px dialog.
        val w = point.x / 4
        val alpha = 1.0f
        val p = window!!.attributes
        p.alpha = alpha
        p.width = w
        p.height = p.width
        window!!.attributes = p
        setCancelable(true)
        binding.loadingTv.text = mMessage
        binding.loadingIv.setImageResource(mImageId)
        // Measuring with unspecified specs gives the image a size before layout, so the pivot
        // below is its centre rather than 0,0.
        binding.loadingIv.measure(0, 0)
        mRotateAnimation = RotateAnimation(
            0f,
            360f,
            (binding.loadingIv.measuredWidth / 2).toFloat(),
            (binding.loadingIv.measuredHeight / 2).toFloat()
        )
        mRotateAnimation!!.interpolator = LinearInterpolator()
        mRotateAnimation!!.duration = 1000
        mRotateAnimation!!.repeatCount = Animation.INFINITE
        binding.loadingIv.startAnimation(mRotateAnimation)
    }

    override fun show() {
        // The animation is started again here because dismiss() clears it and a later show() would
        // otherwise display a still image.
        binding.loadingIv.startAnimation(mRotateAnimation)
        super.show()
    }

    override fun dismiss() {
        binding.loadingIv.clearAnimation()
        super.dismiss()
    }

    companion object {
        private val TAG = "LoadingDialog"
    }
}
