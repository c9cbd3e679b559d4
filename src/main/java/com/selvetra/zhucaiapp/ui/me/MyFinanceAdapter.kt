/*
 * Shows financing records as rows, filling each recycled item binding from a MyFinanceModel; the
 * user's accountType picks which party's name shows.
 */
package com.selvetra.zhucaiapp.ui.me

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.ItemMyFinanceBinding
import com.selvetra.zhucaiapp.manager.AppManager
import com.selvetra.zhucaiapp.model.MyFinanceModel
import com.selvetra.zhucaiapp.utils.formatStr
import com.selvetra.zhucaiapp.utils.getHolderBinding

/**
 * Binds each financing record to a row by reading the list passed in at construction, so the owner
 * must call notifyDataSetChanged after changing that list. getView takes the row's binding from
 * convertView through getHolderBinding, so recycled rows are reused, and then sets every text
 * field again. Because every field is overwritten, no value from the row's earlier record stays on
 * screen.
 */
class MyFinanceAdapter(private val list: ArrayList<MyFinanceModel>) : BaseAdapter() {
    override fun getItem(position: Int): MyFinanceModel {
        return list[position]
    }

    override fun getItemId(position: Int): Long {
        // The id is the row's position, not a record id, so it changes whenever rows above it are
        // added or removed.
        return position.toLong()
    }

    override fun getCount(): Int {
        return list.size
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val context = parent!!.context
        val holderBinding = convertView.getHolderBinding(ItemMyFinanceBinding::class.java, context)
        val model = list[position]
        // Only accountType 1 counts as the purchaser. Any other value, or no signed-in user, shows
        // the purchaser label and the purchaser's name instead.
        val isPurchaser = AppManager.shared.userModel?.accountType == 1
        holderBinding.financeCodeTv.text = model.recordNo
        holderBinding.statusTv.text = model.creditStatusDesc
        // The amount goes through formatStr with 2 before it is placed into the yuan_x string.
        holderBinding.priceTv.text = context.getString(R.string.yuan_x, model.creditAmount.formatStr(2))
        holderBinding.bankTv.text = model.crProdBankName
        // The label and the name below use the same flag, so they always match: a purchaser sees
        // the supplier, and anyone else sees the purchaser.
        holderBinding.supplierTTv.text = context.getString(if (isPurchaser) R.string.supplier_m else R.string.purchaser_m)
        holderBinding.supplierTv.text = if (isPurchaser) model.supEnteriseName else model.purEnteriseName
        holderBinding.createTimeTv.text = model.transactionTimeStr
        holderBinding.endTimeTv.text = model.loanDateStr
        return holderBinding.root
    }
}
