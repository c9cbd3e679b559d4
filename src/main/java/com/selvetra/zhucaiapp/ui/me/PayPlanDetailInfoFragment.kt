/*
 * Renders a payment plan detail taken from the arguments, with one inflated row in planContainer
 * for each entry of paymentPlanVos. Each row offers either an upload/modify button, which opens
 * InvoiceDetailActivity for a result, or a view button for an invoice that already exists. When
 * the invoice screen returns RESULT_OK, onActivityResult finds the matching entry by plan id. It
 * then updates that entry in detailModel and patches its row in place. This relies on rows having
 * been added in the same order as paymentPlanVos.
 */
package com.selvetra.zhucaiapp.ui.me

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.FragmentPayPlanInfoBinding
import com.selvetra.zhucaiapp.databinding.ItemPayPlanBinding
import com.selvetra.zhucaiapp.model.PayPlanDetailModel
import com.selvetra.zhucaiapp.ui.BaseBindingFragment
import com.selvetra.zhucaiapp.utils.format
import com.selvetra.zhucaiapp.utils.getFriendMoneyStr
import com.selvetra.zhucaiapp.utils.getLongExtra

class PayPlanDetailInfoFragment : BaseBindingFragment<FragmentPayPlanInfoBinding>() {

    companion object {
        /**
         * Request code that ties the invoice editor launched from a row to the result branch in
         * onActivityResult.
         */
        const val REQ_MODIFY_INVOICE = 1000
    }

    /**
     * Read from the arguments in onViewCreated. While it is null, nothing is filled in and invoice
     * results are ignored.
     */
    var detailModel: PayPlanDetailModel? = null
    private var isReview = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        detailModel = arguments?.getParcelable("detailModel")
        // Defaults to false when the argument is absent, so editing then depends only on taskType
        // "relationEnd".
        isReview = arguments?.getBoolean("isReview") ?: false
        handleUI()
    }

    private fun handleUI() {
        // A non-null local copy, which the row click lambdas below capture.
        val detailModel = detailModel ?: return

        binding.contractCodeTv.text = detailModel.contractNumZhucai
        binding.contractCodeTv.setOnClickListener { ContractDetailActivity.start(requireActivity(), detailModel.contractId) }

        binding.timeTv.visibility = View.GONE

        binding.amountTv.text = detailModel.contractMoneyEstimatedStr
        binding.supplierTv.text = detailModel.supplierName

        // Summary line: the number of plan entries plus the actual paid amount, formatted by
        // getFriendMoneyStr.
        binding.patchInfoTv.text = getString(
            R.string.patch_info_x,
            detailModel.paymentPlanVos.size,
            getFriendMoneyStr(detailModel.actualAmountPaid)
        )

        // Clearing first prevents duplicate rows if this runs again. It also keeps each child
        // index equal to its entry index, which onActivityResult depends on.
        binding.planContainer.removeAllViews()
        detailModel.paymentPlanVos.forEachIndexed { index, paymentPlanVo ->
            val itemBinding = ItemPayPlanBinding.inflate(layoutInflater).also {
                // Entries are numbered from 1, so index 0 is shown as plan 1, with its amount
                // formatted by format(2).
                it.amountTv.text = getString(R.string.plan_amount_x, index + 1, paymentPlanVo.contractThisAmount.format(2))
                it.payWayTv.text = paymentPlanVo.payChannelType
                it.endTimeTv.text = paymentPlanVo.paymentDate

                // An invoiceFileId above 0 counts as an uploaded invoice. A value of 0 or less
                // shows the not-uploaded label.
                it.invoiceInfoTv.text = if (paymentPlanVo.invoiceFileId > 0) "已上传" else "未上传"

                // Pay state 5: plan already passed review, no further invoice edits
                if ((paymentPlanVo.payState != 5 && isReview && detailModel.taskType == "relation") ||
                    (detailModel.taskType == "relationEnd")) {
                    it.editBtn.visibility = View.VISIBLE
                    it.scanBtn.visibility = View.GONE

                    it.editBtn.text = getString(if (paymentPlanVo.invoiceFileId > 0) R.string.modify else R.string.upload)
                    it.editBtn.setOnClickListener {
                        // Started from this fragment with REQ_MODIFY_INVOICE, so the result comes
                        // back here. The plan id is passed so the result can be matched to its
                        // entry.
                        InvoiceDetailActivity.start(
                            this,
                            REQ_MODIFY_INVOICE,
                            paymentPlanVo.invoiceFileId,
                            paymentPlanVo.orderId,
                            payPlanId = paymentPlanVo.id,
                            payAmount = paymentPlanVo.contractThisAmount,
                            canModify = true
                        )
                    }
                } else {
                    // Read-only rows show the view button only when an invoice exists.
                    it.scanBtn.visibility = if (paymentPlanVo.invoiceFileId > 0) View.VISIBLE else View.GONE
                    it.scanBtn.setOnClickListener {
                        InvoiceDetailActivity.start(this, invoiceId = paymentPlanVo.invoiceFileId)
                    }
                }

                // The separator is hidden only on the last row, so a single entry shows none.
                it.line.visibility = if (index < detailModel.paymentPlanVos.size - 1) View.VISIBLE else View.GONE
            }
            binding.planContainer.addView(itemBinding.root)
        }

        binding.payCompanyTv.text = detailModel.companyNameForBilling
        binding.receiveCompanyTv.text = detailModel.supplierName
        binding.receiveBankTv.text = detailModel.supplierBankOpenName
        binding.receiveAccountTv.text = detailModel.supplierBankAccountNum
        // Falls back to supplierLinkman when supplierContact is empty.
        binding.supplierContactTv.text = if (detailModel.supplierContact.isNotEmpty()) detailModel.supplierContact else detailModel.supplierLinkman
        binding.supplierContactPhoneTv.text = detailModel.phoneSupplier
        binding.checkContactTv.text = detailModel.personSite
        binding.checkContactPhoneTv.text = detailModel.phoneChecked
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQ_MODIFY_INVOICE) {
            // A cancelled edit leaves both the model and the rows untouched.
            if (resultCode != Activity.RESULT_OK) return

            val detail = detailModel ?: return
            val payPlanId = data!!.getLongExtra("payPlanId")
            detail.paymentPlanVos.forEachIndexed { index, payPlanFeeVo ->
                if (payPlanId == payPlanFeeVo.id) {
                    // Updating the model as well as the row keeps detailModel in step with the
                    // screen. Only the first entry with a matching id is changed before returning.
                    payPlanFeeVo.invoiceFileId = data.getLongExtra("invoiceId")

                    // Binds the existing row at the entry's index instead of rebuilding the list.
                    // This is valid only while the rows mirror paymentPlanVos order.
                    val itemBinding = ItemPayPlanBinding.bind(binding.planContainer.getChildAt(index))
                    itemBinding.invoiceInfoTv.text = "已上传"
                    itemBinding.editBtn.text = getString(R.string.modify)
                    return
                }
            }
        }
    }

}
