/*
 * Shows a list of orders as rows, filling each recycled item binding from an OrderModel, as
 * MyContractAdapter does for contracts. The user's accountType picks which party's name shows.
 * Operation buttons and the "more" button go to the hosting context when it is a
 * View.OnClickListener; their tags carry an OperateModel, or the list of overflow operations.
 */
package com.selvetra.zhucaiapp.ui.me

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.ItemMyOrderBinding
import com.selvetra.zhucaiapp.manager.AppManager
import com.selvetra.zhucaiapp.model.OperateModel
import com.selvetra.zhucaiapp.model.OrderModel
import com.selvetra.zhucaiapp.utils.getHolderBinding

class MyOrderAdapter(private val list: ArrayList<OrderModel>) : BaseAdapter() {
    override fun getItem(position: Int): OrderModel {
        return list[position]
    }

    override fun getItemId(position: Int): Long {
        return list[position].tId
    }

    override fun getCount(): Int {
        return list.size
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val context = parent!!.context
        val holderBinding = convertView.getHolderBinding(ItemMyOrderBinding::class.java, context)
        val model = list[position]
        val isPurchaser = AppManager.shared.userModel?.accountType == 1
        holderBinding.orderCodeTv.text = model.orderNum
        holderBinding.typeTv.text = model.projectName
        val adds = model.address.split("&|&")
        holderBinding.bidAddressTv.text = if (adds.count() > 1) "${adds[0]}·${adds[1]}" else adds.firstOrNull()
        holderBinding.enterpriseTTv.text = context.getString(if (isPurchaser) R.string.supplier_m else R.string.purchaser_m)
        holderBinding.enterpriseTv.text = if (isPurchaser) model.supplierName else model.purchaseName
        holderBinding.orderAmountTv.text = model.amountStr
        holderBinding.createTimeTv.text = model.createTime
        holderBinding.createUserTv.text = model.createUserName
        holderBinding.statusTv.visibility = View.GONE
        holderBinding.itemChatIv.visibility = View.GONE
        val listener = context as? View.OnClickListener
        val cbs = ArrayList<OperateModel>()
        for (cb in model.operateAppList) {
            cb.index = position
            cbs.add(cb)
        }
        // One to three operations show as buttons; four or more show two buttons and "more".
        val buttons = listOf(holderBinding.itemBtn1, holderBinding.itemBtn2, holderBinding.itemBtn3)
        val shown = if (cbs.count() > 3) 2 else cbs.count()
        buttons.forEachIndexed { i, btn ->
            btn.visibility = if (i < shown) View.VISIBLE else View.GONE
            if (i < shown) {
                btn.tag = cbs[i]
                btn.text = cbs[i].operateName
                btn.setOnClickListener(listener)
            }
        }
        holderBinding.itemMoreBtn.visibility = if (cbs.count() > 3) View.VISIBLE else View.GONE
        if (cbs.count() > 3) {
            holderBinding.itemMoreBtn.tag = ArrayList(cbs.subList(2, cbs.count()))
            holderBinding.itemMoreBtn.setOnClickListener(listener)
        }
        return holderBinding.root
    }
}
