/*
 * Watches an EditText and puts back its previous text whenever the new text is non-blank and
 * VerifyUtil.checkPrice returns true. After each change it passes the resulting text to the
 * afterPriceChanged callback.
 */
package com.selvetra.zhucaiapp.utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class BaseTextWatcher(private val editText: EditText
                      , private val afterPriceChanged:(s: Editable?) -> Unit = {}
) : TextWatcher {



    private var beforeText: CharSequence? = null

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // Saves the text before each edit so onTextChanged can put it back.
        beforeText = s?.toString()
    }



    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (!s.isNullOrBlank() && VerifyUtil.checkPrice(s.toString())) {
            val restored = beforeText
            editText.setText(restored)
            // Moves the cursor to the end of the restored text.
            editText.setSelection(restored!!.length)
        }
    }


    override fun afterTextChanged(s: Editable?) {
        afterPriceChanged(s)
    }
}
