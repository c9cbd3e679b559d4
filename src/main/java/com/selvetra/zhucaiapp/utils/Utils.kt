/*
 * Looks up a child view once, then reuses it from the parent's tag.
 */
package com.selvetra.zhucaiapp.utils

import android.view.View

object Utils {

    fun <T : View> getViewHolder(view: View, resId: Int): T? {
        return view.getTag(resId) as? T ?: view.findViewById<T>(resId).apply { view.setTag(resId, this) }
    }
}
