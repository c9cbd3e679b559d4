/*
 * Builds a popup menu from a list of MenuItem entries, inflating one row per entry into a
 * container. Row clicks dismiss the popup first and then call that item's listener with the row
 * view. The popup closes on touches outside it. Its size is fixed at construction from the item
 * count, so items added to the list afterwards get no row.
 */
package com.selvetra.zhucaiapp.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.utils.ScreenUtils

/**
 * Width is 144 dp and height is 36 dp per item plus 20 dp, e.g. three items give 36 * 3 + 20 = 128
 * dp.
 */
class MenuPopup(context: Context, private val menuItems:List<MenuItem>) : PopupWindow(ScreenUtils.dip2px(context, 144f), ScreenUtils.dip2px(context, 36f) * menuItems.size + ScreenUtils.dip2px(context, 20f)) {
    private var context: Context? = null

    init {
        init(context)
    }

    private fun init(context: Context) {
        val menuView = View.inflate(context, R.layout.layout_menu_pop, null)
        val llContainer = menuView.findViewById<View>(R.id.ll_container) as LinearLayout
        for (item in menuItems) {
            val itemView = View.inflate(context, R.layout.item_menu_pop, null)
            // The row takes the item's id, so a shared listener can tell items apart through the
            // view it receives.
            itemView.id = item.id
            val itemTitleTv = itemView.findViewById<View>(R.id.itemTitleTv) as TextView
            val icon = itemView.findViewById<View>(R.id.iv_icon) as ImageView

            // A null or blank title falls back to the string resource in titleRes.
            if (item.title.isNullOrBlank()) {
                itemTitleTv.setText(item.titleRes)
            } else {
                itemTitleTv.text = item.title
            }
            if (item.icon > 0) {
                icon.setImageResource(item.icon)
            } else {
                // INVISIBLE rather than GONE keeps the icon's space, so titles stay aligned across
                // rows with and without icons.
                icon.visibility = View.INVISIBLE
            }
            val listener = item.listener
            itemView.setOnClickListener({
                this.dismiss()
                listener?.onClick(itemView)
            })
            llContainer.addView(itemView)
        }

        contentView = menuView

        isOutsideTouchable = true
        isFocusable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // An outside touch dismisses the popup and consumes the event; every other event returns
        // false so the popup handles it normally.
        setTouchInterceptor { view, event ->
            view.performClick()
            if (event.action == MotionEvent.ACTION_OUTSIDE) {
                dismiss()
                return@setTouchInterceptor true
            }
            false
        }
    }

    /**
     * Plain holder for one menu row; titleRes is used only when title is blank, and an icon of 0
     * or less hides the icon.
     */
    class MenuItem {
        var id: Int = 0
        var titleRes: Int = 0
        var title: String? = null
        var icon: Int = 0
        internal var listener: View.OnClickListener? = null

        // The Java-style setters some callers use; the JVM names keep them apart from the
        // properties' own setters.
        @JvmName("setTitleOf")
        fun setTitle(title: String?) {
            this.title = title
        }

        @JvmName("setIconOf")
        fun setIcon(icon: Int) {
            this.icon = icon
        }

        fun setOnClickListener(listener: View.OnClickListener?) {
            this.listener = listener
        }
    }
}
