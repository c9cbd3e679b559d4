/*
 * Shows the first step of the flow: the text comes from a string resource, and one stretch of it
 * is blue and tappable, opening UnRegSecondActivity.
 */
package com.selvetra.zhucaiapp.ui.account

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.ActUnregFirstBinding
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.utils.startActivity

class UnRegFirstActivity : BaseBindingActivity<ActUnregFirstBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val sb = SpannableStringBuilder(getString(R.string.unreg_first))
        val span = object : ClickableSpan() {
            override fun onClick(widget: View) {
                startActivity(UnRegSecondActivity::class.java)
            }
        }
        // Both spans cover characters 14 through 19 (the end is exclusive), so the coloured text
        // matches the tap area. The string resource must stay at least 20 characters long, or
        // setSpan throws.
        sb.setSpan(span, 14, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        sb.setSpan(ForegroundColorSpan(getColorById(R.color.colorTextBlue)), 14, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Without LinkMovementMethod the ClickableSpan would never receive taps.
        binding.contentTv.movementMethod = LinkMovementMethod.getInstance()
        binding.contentTv.text = sb
    }
}
