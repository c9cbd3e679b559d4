/*
 * Custom layout that switches between a loading indicator and an empty-state image with a message,
 * both held in one container. Both child layouts are inflated and added at construction: the empty
 * one starts hidden and the loading one visible. Optional EmptyView attributes set the initial
 * image and message. setLoading and setEmpty swap which child is visible and start or stop the
 * loading animation, returning this for chaining.
 */
package com.selvetra.zhucaiapp.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.LayoutEmptyBinding
import com.selvetra.zhucaiapp.databinding.LayoutLoadingBinding

class EmptyView : RelativeLayout {
    private val emptyView: LayoutEmptyBinding
    private val loadingView: LayoutLoadingBinding
    /**
     * The drawable of this image must be an AnimationDrawable, because setEmpty, setLoading and
     * hide cast it to one and would throw otherwise.
     */
    private val loadingImage: ImageView

    /**
     * Each shorter constructor delegates down to the four-argument one, so the setup below runs
     * whichever constructor is used.
     */
    constructor(context: Context?) : this(context, null)
    constructor(context: Context?, attributeSet: AttributeSet?) : this(context, attributeSet, 0)
    constructor(context: Context?, attributeSet: AttributeSet?, defStyleAttr: Int) : this(
        context, attributeSet, defStyleAttr, 0
    )

    constructor(context: Context?, attributeSet: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attributeSet,
        defStyleAttr,
        defStyleRes
    ) {
        emptyView = LayoutEmptyBinding.inflate(LayoutInflater.from(this.context))
        loadingView = LayoutLoadingBinding.inflate(LayoutInflater.from(this.context))
        loadingImage = loadingView.root.findViewById<View>(R.id.iv_loading_img) as ImageView

        // add emptyView
        val emptyViewParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            addRule(CENTER_IN_PARENT)
        }
        emptyView.root.visibility = GONE
        addView(emptyView.root, emptyViewParams)

        // add loadingView
        val loadingViewParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            addRule(CENTER_IN_PARENT)
        }
        // The loading view is visible from the start, but its animation does not run until
        // setLoading is called.
        addView(loadingView.root, loadingViewParams)

        // init style: index 0 is the empty image, index 1 the empty message
        val ta = context!!.obtainStyledAttributes(attributeSet, R.styleable.EmptyView)
        val imgSrc = ta.getDrawable(0)
        val message = ta.getString(1)

        // Attributes override the layout defaults only when present; a blank message is ignored
        // rather than clearing the text.
        if (imgSrc != null) setEmptyImageDrawable(imgSrc)
        if (!message.isNullOrBlank()) setEmptyMessage(message)

        // The TypedArray has to be recycled once read, and every value must be taken from it
        // before this call.
        ta.recycle()
    }

    // add message to emptyView
    fun setEmptyMessage(messageId: Int) {
        emptyView.emptyMessageTv.setText(messageId)
    }

    fun setEmptyMessage(message: String?) {
        emptyView.emptyMessageTv.text = message
    }

    // add imgSrc to emptyView
    fun setEmptyImageResource(messageId: Int) {
        emptyView.emptyImageIv.setImageResource(messageId)
    }

    fun setEmptyImageBitmap(bitmap: Bitmap) {
        emptyView.emptyImageIv.setImageBitmap(bitmap)
    }

    fun setEmptyImageDrawable(drawable: Drawable?) {
        emptyView.emptyImageIv.setImageDrawable(drawable)
    }

    /**
     * Shows the empty state and stops the animation, so it does not keep running while the loading
     * view is gone.
     */
    fun setEmpty(isEmpty: Boolean = true): EmptyView {
        emptyView.root.visibility = VISIBLE
        loadingView.root.visibility = GONE
        (loadingImage.drawable as AnimationDrawable).stop()
        return this
    }

    fun setLoading(): EmptyView {
        emptyView.root.visibility = GONE
        loadingView.root.visibility = VISIBLE
        (loadingImage.drawable as AnimationDrawable).start()
        return this
    }

    fun show() {

    }

    /**
     * Only stops the animation; both child views keep their current visibility.
     */
    fun hide() {
        (loadingImage.drawable as AnimationDrawable).stop()
    }

}
