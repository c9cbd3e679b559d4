/*
 * Shows a list of contracts as rows, filling each recycled item binding from a ContractModel and
 * the logged-in user from AppManager. The user's accountType switches which party name, label and
 * creator line appear, and whether chat is offered. Clicks on the creator line, chat area,
 * operation buttons and "more" button all go to the hosting context as a View.OnClickListener. The
 * tapped view's tag carries the data it needs: the ContractModel, an OperateModel, or the list of
 * overflow operations.
 */
package com.selvetra.zhucaiapp.ui.me

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.ItemMyContractBinding
import com.selvetra.zhucaiapp.manager.AppManager
import com.selvetra.zhucaiapp.model.ContractModel
import com.selvetra.zhucaiapp.model.OperateModel
import com.selvetra.zhucaiapp.utils.getHolderBinding

class MyContractAdapter(private val list: ArrayList<ContractModel>) : BaseAdapter() {
    override fun getItem(position: Int): ContractModel {
        return list[position]
    }

    override fun getItemId(position: Int): Long {
        // The row id is the contract's tid, so ids follow the list contents rather than positions.
        return list[position].tid
    }

    override fun getCount(): Int {
        return list.size
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // The host context must implement View.OnClickListener, because the chat and creator
        // listeners below cast it without checking. The operation buttons check first.
        val context = parent!!.context
        val holderBinding = convertView.getHolderBinding(ItemMyContractBinding::class.java, context)
        val model = list[position]
        // A user must be logged in here, since the null assertion throws when AppManager has no
        // user model.
        val userModel = AppManager.shared.userModel!!
        holderBinding.flagIv.visibility = if (model.showElectic) View.VISIBLE else View.GONE
        holderBinding.bidContentTv.text = model.purchaseIntro
        holderBinding.createUserTv.text = model.createUserName
        // For accountType 1 the creator line shows only when someone else created the contract.
        // For other types it shows only when the user is the contract's supplier sales id.
        holderBinding.createUserTv.visibility =
            if ((if (userModel.accountType == 1) model.createUser != userModel.tId else model.supplierSalesId == userModel.tId)) View.VISIBLE else View.GONE
        val hasChat: Boolean = userModel.accountType == 1 && model.createUser == userModel.tId
        holderBinding.itemChatIv.visibility = if (hasChat) View.VISIBLE else View.GONE
        holderBinding.itemChatContainer.tag = model
        holderBinding.itemChatContainer.setOnClickListener(if (hasChat) context as View.OnClickListener else null)
        holderBinding.contractCodeTv.text = model.contractNumZhucai
        holderBinding.contractPriceTv.text = context.getString(R.string.wan_x, model.moneyEstimatedStr)
        // The address is split on "&|&", and only the first two parts are joined. For example,
        // "A&|&B&|&C" shows "A·B", and a string without the separator shows as it is.
        val adds = model.address.split("&|&")
        holderBinding.contractAddressTv.text = if (adds.count() > 1) "${adds[0]}·${adds[1]}" else adds.firstOrNull()
        holderBinding.createTimeTv.text = model.createTime
        holderBinding.payInfoTv.text =
            context.getString(R.string.r_pay_x, model.orderNumber, model.paymentPlanNum)
        holderBinding.enterpriseTTv.text =
            context.getString(if (userModel.accountType == 1) R.string.supplier_m else R.string.purchaser_m)
        holderBinding.enterpriseTv.text =
            if (userModel.accountType == 1) model.supplierName else model.purchaserName
        holderBinding.statusTv.text = model.contractStatus
        holderBinding.appendTv.visibility =
            if (model.hasSupplementContractFlag) View.VISIBLE else View.GONE
        holderBinding.createUserTv.tag = model
        holderBinding.createUserTv.setOnClickListener(context as View.OnClickListener)
        /** 合同操作按钮  */
        val cbs = ArrayList<OperateModel>()
        // Each operation is stamped with the row position so the click handler can tell which row
        // it came from. Only the listed operateType values become buttons.
        for (cb in model.contractOperate) {
            cb.index = position
            when (cb.operateType) {
                2, 3, 4, 5, 10, 11, 12, 13, 16, 17, 18, 19, 21 -> cbs.add(cb)
            }
        }
        // Button visibility depends on how many operations pass the filter. One shows button 1,
        // two add button 2, and exactly three add button 3. Four or more show buttons 1 and 2 plus
        // "more", with button 3 hidden.
        holderBinding.itemBtn1.visibility = if (cbs.isNotEmpty()) View.VISIBLE else View.GONE
        holderBinding.itemBtn2.visibility = if (cbs.count() >= 2) View.VISIBLE else View.GONE
        holderBinding.itemBtn3.visibility = if (cbs.count() == 3) View.VISIBLE else View.GONE
        holderBinding.itemMoreBtn.visibility = if (cbs.count() > 3) View.VISIBLE else View.GONE
        if (holderBinding.itemBtn1.visibility == View.VISIBLE) {
            holderBinding.itemBtn1.tag = cbs[0]
            holderBinding.itemBtn1.text = cbs[0].operateName
            holderBinding.itemBtn1.setOnClickListener(if (context is View.OnClickListener) context else null)
        }
        if (holderBinding.itemBtn2.visibility == View.VISIBLE) {
            holderBinding.itemBtn2.tag = cbs[1]
            holderBinding.itemBtn2.text = cbs[1].operateName
            holderBinding.itemBtn2.setOnClickListener(if (context is View.OnClickListener) context else null)
        }
        if (holderBinding.itemBtn3.visibility == View.VISIBLE) {
            holderBinding.itemBtn3.tag = cbs[2]
            holderBinding.itemBtn3.text = cbs[2].operateName
            holderBinding.itemBtn3.setOnClickListener(if (context is View.OnClickListener) context else null)
        }
        if (holderBinding.itemMoreBtn.visibility == View.VISIBLE) {
            // With more than three operations only two buttons show; the rest go behind "more"
            val scbs = ArrayList<OperateModel>()
            // Overflow starts at index 2 because button 3 is hidden. For example, five operations
            // put the third to fifth into the "more" list.
            for (i in 2 until cbs.count()) {
                scbs.add(cbs[i])
            }
            holderBinding.itemMoreBtn.tag = scbs
            holderBinding.itemMoreBtn.setOnClickListener(if (context is View.OnClickListener) context else null)
        }
        // The root is returned so the ListView can pass it back as convertView for reuse. That is
        // why every visibility and listener is reset on each call.
        return holderBinding.root
    }
}
