/*
 * Shows toasts one at a time. Each new toast cancels the one before it, and the helpers quietly
 * skip null contexts, empty text and finishing or destroyed activities.
 */
package com.selvetra.zhucaiapp.manager

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.widget.Toast

import com.selvetra.zhucaiapp.model.TMsg

object ToastManager {

    private var mToast: Toast? = null

    fun show(context: Context?, text: CharSequence?, duration: Int) {
        if (context == null) return
        if (TextUtils.isEmpty(text)) return
        if (context is Activity) {
            if (context.isFinishing) return
            if (context.isDestroyed) return
        }
        if (mToast != null) {
            mToast!!.cancel()
        }
        // Built on the application context, so the toast keeps no reference to the calling
        // activity.
        mToast =
            Toast.makeText(context.applicationContext, text, duration)
        mToast!!.show()
    }

    fun show(context: Context?, resId: Int) {
        if (context == null) return
        show(context, context.getString(resId), Toast.LENGTH_SHORT)
    }

    fun showLong(context: Context?, text: CharSequence) {
        show(context, text, Toast.LENGTH_LONG)
    }

    fun showLong(context: Context?, resId: Int) {
        if (context == null) return
        show(context, context.getString(resId), Toast.LENGTH_LONG)
    }

    fun show(context: Context?, sequence: CharSequence?) {
        show(context, sequence, Toast.LENGTH_SHORT)
    }


    fun show(context: Context?, tMsg: TMsg?) {
        if (tMsg == null) return
        val string = tMsg.string
        // A non-blank string takes priority; otherwise resId is shown if present, and if both are
        // missing nothing is shown.
        if (!string.isNullOrBlank()) {
            show(context, string)
        } else {
            tMsg.resId?.run {
                show(context, this)
            }
        }
    }

}
