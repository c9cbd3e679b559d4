/*
 * Shows one order's details, read from the parcelable "detailModel" argument, and wires its phone
 * numbers to a dial prompt. onViewCreated calls refreshData, which fills every view from that
 * model and picks supplier or purchaser wording from the signed-in account. refreshData also
 * attaches the contract and phone click listeners. A phone tap goes to showDialAlert, and its
 * confirm button goes to dialMobile, so no number is dialled without a second tap.
 */
package com.selvetra.zhucaiapp.ui.bid

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.app.AlertDialog
import android.view.View
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.manager.AppManager
import com.selvetra.zhucaiapp.model.OrderReviewModel
import com.selvetra.zhucaiapp.ui.BaseBindingFragment
import com.selvetra.zhucaiapp.databinding.FragmentOrderDetailInfoBinding
import com.selvetra.zhucaiapp.ui.me.ContractDetailActivity
import com.selvetra.zhucaiapp.utils.getFriendMoneyStr

class OrderDetailInfoFragment : BaseBindingFragment<FragmentOrderDetailInfoBinding>() {

    companion object {
        const val REQ_CALL_PERMISSION = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        refreshData()
    }

    override fun refreshData() {
        // With no argument the method returns before touching any view, so the layout keeps its
        // default text and no listeners are attached.
        val orderDetailModel = arguments?.getParcelable<OrderReviewModel>("detailModel") ?: return

        binding.orderCodeTv.text = orderDetailModel.orderNum
        binding.timeTv.text = orderDetailModel.createTimeStr

        val userModel = AppManager.shared.userModel
        // A missing user counts as not a supplier, so the screen shows the purchaser label and
        // name unless accountType is exactly 1.
        val isSupplier = userModel != null && userModel.accountType == 1
        binding.supplierNameTTv.text = if (isSupplier) getString(R.string.supplier_m) else getString(R.string.purchaser_m)
        binding.supplierNameTv.text = if (isSupplier) orderDetailModel.supplierName else orderDetailModel.purchaseName

        binding.orderAmountTv.text = orderDetailModel.amount.getFriendMoneyStr()
        // For example, contract number "C01" and project "Bridge" display as "C01-Bridge".
        val relateContract = orderDetailModel.contractNumZhucai + "-" + orderDetailModel.projectName
        binding.relateContractTv.text = relateContract
        binding.relateContractTv.setOnClickListener {
            val start = ContractDetailActivity
            start.start(requireActivity(), orderDetailModel.contractId)
        }
        // Only an empty string falls back to the offer value; a date or address of spaces is still
        // shown as-is.
        binding.deliveryDateTv.text = if (orderDetailModel.deliveryDate.isEmpty()) orderDetailModel.offerDeliveryDate else orderDetailModel.deliveryDate
        binding.deliveryAddressTv.text = if (orderDetailModel.checkAddress.isEmpty()) orderDetailModel.offerAddress else orderDetailModel.checkAddress
        binding.orderIntroTTv.text = if (orderDetailModel.type == 1) getString(R.string.order_intro) else getString(R.string.check_intro)

        // The section is hidden only when carrier and carrier phone are both blank, and unlike the
        // checks above, whitespace counts as blank here.
        binding.logisticsContainer.visibility = if (orderDetailModel.selfLogisticCarrier.isBlank() && orderDetailModel.selfLogisticCarrierPhone.isBlank()) View.GONE else View.VISIBLE

        binding.logisticsModeTv.text = orderDetailModel.logisticsOrderTypeStr
        binding.logisticsDateTv.text = orderDetailModel.selfLogisticDeliveryDate
        binding.logisticsManTv.text = orderDetailModel.selfLogisticCarrier
        binding.logisticsPhoneTv.text = orderDetailModel.selfLogisticCarrierPhone

        binding.orderIntroTv.text = orderDetailModel.remark

        binding.supplierContactTv.text = orderDetailModel.supplierContact
        binding.supplierContactPhoneTv.text = orderDetailModel.phoneSupplier
        binding.checkContactTv.text = orderDetailModel.personSite
        binding.checkContactPhoneTv.text = orderDetailModel.phoneChecked

        // Each refreshData call replaces these listeners, so they always dial the numbers of the
        // model last bound.
        binding.logisticsPhoneTv.setOnClickListener {
            showDialAlert(orderDetailModel.selfLogisticCarrierPhone)
        }
        binding.supplierContactPhoneTv.setOnClickListener {
            showDialAlert(orderDetailModel.phoneSupplier)
        }
        binding.checkContactPhoneTv.setOnClickListener {

            showDialAlert(orderDetailModel.phoneChecked)
        }
    }

    private fun showDialAlert(mobile: String) {

        // The number is the dialog title; cancel only dismisses, so dialMobile runs only from the
        // positive button.
        AlertDialog.Builder(requireActivity())
                .setTitle(mobile)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.dial) { _, _ ->
                    dialMobile(mobile)
                }
                .create().show()
    }

    private fun dialMobile(mobile: String) {
        val uri = Uri.parse("tel:" + mobile)
        val intent = Intent(Intent.ACTION_DIAL, uri)
        // ACTION_DIAL opens the dialer with the number filled in and places no call itself.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        requireActivity().startActivity(intent)
    }
}
