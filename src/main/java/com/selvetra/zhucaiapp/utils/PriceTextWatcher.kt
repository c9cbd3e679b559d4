/*
 * Reverts any edit whose text fails VerifyUtil.checkPrice against the optional max. The text
 * before each edit is saved and restored on failure, and the EditText goes to the callback after
 * every change.
 */
package com.selvetra.zhucaiapp.utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class PriceTextWatcher(
    private val max: Double? = null,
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
        // Blank text skips the check, so clearing the field is always allowed.
        if (!s.isNullOrBlank() && !VerifyUtil.checkPrice(s.toString(), max)) {
            val restored = oldText
            editText.setText(restored)
            val index = if (restored.isNullOrBlank()) 0 else restored!!.length
            editText.setSelection(index)
        }
    }

    override fun afterTextChanged(s: Editable?) {
        afterPriceChanged.invoke(editText)
    }
}
