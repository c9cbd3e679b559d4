/*
 * An input box with a clear button: while it has focus and holds text, a cross shows at its end,
 * and a tap on the cross empties the box.
 */
package com.selvetra.zhucaiapp.widget

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText

class ClearEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /**
     * The platform close icon is squared to 1.2 times the text size, so a 40 px text size gives a
     * 48 px icon. Its bounds are set here because setCompoundDrawablesRelative draws with the
     * drawable's own bounds.
     */
    private val clearIcon: Drawable? =
        context.getDrawable(android.R.drawable.ic_menu_close_clear_cancel)?.apply {
            val size = (textSize * 1.2f).toInt()
            setBounds(0, 0, size, size)
        }

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateClearIcon()
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        updateClearIcon()
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        updateClearIcon()
    }

    private fun updateClearIcon() {
        // A disabled box never shows the cross, even while focused with text.
        val show = isFocused && isEnabled && !text.isNullOrEmpty()
        val d = compoundDrawablesRelative
        // Only the end slot changes; the start, top and bottom drawables are passed back
        // unchanged.
        setCompoundDrawablesRelative(d[0], d[1], if (show) clearIcon else null, d[3])
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val icon = compoundDrawablesRelative[2]
        if (icon != null && event.action == MotionEvent.ACTION_UP) {
            // In right-to-left layouts the end is on the left. Left to right, with a width of 600,
            // paddingEnd 20 and a 48 px icon, a release at any x above 532 counts as a tap on the
            // cross.
            val onIcon = if (layoutDirection == LAYOUT_DIRECTION_RTL)
                event.x < paddingStart + icon.bounds.width()
            else
                event.x > width - paddingEnd - icon.bounds.width()
            if (onIcon) {
                // Emptying the text fires onTextChanged, which hides the cross. Returning true
                // keeps the release from reaching the normal edit text handling.
                setText("")
                return true
            }
        }
        return super.onTouchEvent(event)
    }
}
