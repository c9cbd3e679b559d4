/*
 * Fills the finance-detail tab's text views from the MyFinanceModel in the fragment's arguments.
 * refreshData runs once the view exists, and it picks the counterparty label and name by the
 * logged-in user's account type.
 */
package com.selvetra.zhucaiapp.ui.bid

import android.os.Bundle
import android.view.View
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.manager.AppManager
import com.selvetra.zhucaiapp.model.MyFinanceModel
import com.selvetra.zhucaiapp.ui.BaseBindingFragment
import com.selvetra.zhucaiapp.utils.formatStr
import com.selvetra.zhucaiapp.databinding.FragmentFinanceDetailInfoBinding

class FinanceDetailInfoFragment : BaseBindingFragment<FragmentFinanceDetailInfoBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        refreshData()
    }

    override fun refreshData() {
        // Missing arguments or a missing model leave every view untouched.
        val financeModel = arguments?.getParcelable<MyFinanceModel>("financeModel") ?: return
        binding.bidCodeTv.text = financeModel.recordNo
        binding.bankTv.text = financeModel.crProdBankName
        // accountType 1 shows the receiver label with the supplier name. Any other value,
        // including a null user model, shows the payer label with the purchaser name.
        binding.payerTTv.setText(if (AppManager.shared.userModel?.accountType == 1) R.string.receiver_m else R.string.payer_m)
        binding.payerTv.text = if(AppManager.shared.userModel?.accountType == 1) financeModel.supEnteriseName else financeModel.purEnteriseName
        binding.endTimeTv.text = financeModel.loanDateStr
        // Each amount goes through formatStr with 2 as the digit count, then into the yuan_x
        // template.
        binding.planAmountTv.text = getString(R.string.yuan_x, formatStr(financeModel.creditGetAmount, 2))
        binding.drawAmountTv.text = getString(R.string.yuan_x, formatStr(financeModel.drawAmount, 2))
        binding.financeStatusTv.text = financeModel.creditStatusDesc
        binding.financeAmountTv.text = getString(R.string.yuan_x, formatStr(financeModel.creditAmount, 2))
        binding.repaymentAmountTv.text = getString(R.string.yuan_x, formatStr(financeModel.repaymentAmount, 2))
    }

    companion object {
        const val REQ_CALL_PERMISSION = 0
    }
}
