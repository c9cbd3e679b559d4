/*
 * Tells the supplier that a fee of theirs is still unpaid, so the tender notice cannot be opened
 * yet; the pay button closes it and opens the list of charges to pay.
 */
package com.selvetra.zhucaiapp.widget

import android.os.Bundle
import android.view.View

import com.selvetra.zhucaiapp.app.REQ
import com.selvetra.zhucaiapp.databinding.DialogFeeNoPayBinding
import com.selvetra.zhucaiapp.ui.me.TenderChargeActivity

class FeeNoPayDialog : BaseCenterDialog<DialogFeeNoPayBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.payBtn.setOnClickListener {
            dismiss()
            TenderChargeActivity.start(requireActivity(), REQ.DEFAULT.value)
        }
    }
}
