/*
 * Reverts any edit that fails VerifyUtil.checkPricePercent with the given digit. beforeTextChanged
 * saves the text, onTextChanged restores it on failure, and afterTextChanged passes the EditText
 * to the callback.
 */
package com.selvetra.zhucaiapp.utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class PercentTextWatcher(
    private val digit: Int,
    private val editText: EditText,
    private val afterPriceChanged: (editText: EditText) -> Unit = {}
) : TextWatcher {
    private var oldText: CharSequence? = null
    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
        oldText = s.toString()
    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
        if (!s.isNullOrBlank() && !VerifyUtil.checkPricePercent(s.toString(), digit)) {
            val restored = oldText
            editText.setText(restored)
            // Restoring "12.5" puts the cursor at its end, index 4; blank old text puts it at 0.
            val index = if (restored.isNullOrBlank()) 0 else restored!!.length
            editText.setSelection(index)
        }
    }

    override fun afterTextChanged(s: Editable?) {
        afterPriceChanged.invoke(editText)
    }
}
