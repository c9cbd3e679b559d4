/*
 * PopupWindow showing the given view at a fixed size, with outside touches enabled.
 */
package com.selvetra.zhucaiapp.widget

import android.view.View
import android.widget.PopupWindow

class ListMorePop(contentView: View, width: Int, height: Int) :
    PopupWindow(contentView, width, height) {

    init {
        isOutsideTouchable = true
    }

}
