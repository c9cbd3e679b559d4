/*
 * Builds a title bar from XML attributes, with a back button on the left and a single-line
 * centered title, padded at the top by the status bar height unless that is turned off. The init
 * block reads the styled attributes once, creates both child views in code and then recycles the
 * TypedArray. The public setters only change those two views afterwards. Clicking the back button
 * finishes the hosting Activity until setNavigationClickListener replaces that behaviour.
 */
package com.selvetra.zhucaiapp.widget

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.utils.ScreenUtils

class TitleBar @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0, defStyleRes: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr, defStyleRes) {

    private lateinit var backBtn: ImageView
    private lateinit var titleTv: TextView

    init {
        initView(context, attrs)
    }

    private fun initView(context: Context?, attrs: AttributeSet?) {
        // The indices passed below are positions inside R.styleable.TitleBar, so they must follow
        // the order in which its attributes are declared.
        val typedArray = context!!.obtainStyledAttributes(attrs, R.styleable.TitleBar)

        // Attribute indices within R.styleable.TitleBar
        val background = typedArray.getResourceId(1, R.color.colorPrimary)
        // getString gives null when the attribute is absent, and the title then starts empty.
        val titleText = typedArray.getString(4)
        val titleTextColor = typedArray.getColor(5, Color.WHITE)
        val isShowBackIcon = typedArray.getBoolean(3, true)
        val isNoStatusBar = typedArray.getBoolean(2, false)
        val backIconRes = typedArray.getResourceId(0, R.drawable.ic_back)

        // With isNoStatusBar false, both children are pushed down by the status bar height while
        // the background still fills that strip.
        setPadding(0, if (isNoStatusBar) 0 else ScreenUtils.getStatusHeight(context), 0, 0)
        setBackgroundResource(background)

        //左侧返回按钮
        backBtn = ImageView(context).apply {
            setId(R.id.iv_tb_back)
            setImageResource(backIconRes)
            scaleType = ImageView.ScaleType.CENTER
            visibility = if (isShowBackIcon) View.VISIBLE else View.GONE
            // The listener acts only when the view's context is an Activity; with any other
            // context a click does nothing.
            setOnClickListener {
                val context = it.context
                if (context is Activity)
                    context.finish()
            }
        }
        // One height serves both the square back button and the title's row height, so the two
        // stay vertically aligned.
        val barHeight = context.resources.getDimensionPixelSize(R.dimen.title_bar_bar_height)
        val backLp = LayoutParams(barHeight, barHeight)
        addView(backBtn, backLp)

        //中间标题
        val titleLp = LayoutParams(LayoutParams.WRAP_CONTENT, barHeight)
        titleLp.addRule(CENTER_HORIZONTAL)
        // Equal 88dp margins on both sides keep the title centered and make a long title ellipsize
        // before it reaches the back button area.
        titleLp.leftMargin = ScreenUtils.dip2px(context, 88f)
        titleLp.rightMargin = ScreenUtils.dip2px(context, 88f)
        titleTv = TextView(context).apply {
            setId(R.id.tv_tb_title)
            text = titleText
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
            textSize = 18f
            setTextColor(titleTextColor)
            gravity = Gravity.CENTER_VERTICAL
        }
        addView(titleTv, titleLp)

        typedArray.recycle()
    }


    fun setTitle(title: String?) {
        // A null title is ignored and the current text is kept.
        if (title == null)
            return
        titleTv.text = title
    }

    fun setTitle(@StringRes titleId: Int) {
        titleTv.setText(titleId)
    }

    fun setNavigationIcon(@DrawableRes iconRes: Int) {
        backBtn.setImageResource(iconRes)
    }

    fun setNavigationIcon(bitmap: Bitmap) {
        backBtn.setImageBitmap(bitmap)
    }

    /**
     * This replaces the default listener, so the Activity is no longer finished unless the new
     * listener does it.
     */
    fun setNavigationClickListener(onClickListener: View.OnClickListener) {
        backBtn.setOnClickListener(onClickListener)
    }

}
