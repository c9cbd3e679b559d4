package com.selvetra.zhucaiapp.utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class BaseTextWatcher(private val editText: EditText
                      , private val afterPriceChanged:(s: Editable?) -> Unit = {}
) : TextWatcher {



    private var beforeText: CharSequence? = null

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        beforeText = s
    }



    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (!s.isNullOrBlank() && VerifyUtil.checkPrice(s.toString())) {
            editText.setText(beforeText)
            editText.setSelection(beforeText!!.length - 1)
        }
    }


    override fun afterTextChanged(s: Editable?) {
        afterPriceChanged(s)
    }
}
