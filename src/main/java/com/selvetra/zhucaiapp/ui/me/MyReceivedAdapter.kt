/*
 * Binds payment records into rows of an Android list view, filling one reusable item binding per
 * row. What each row shows depends on the signed-in user held by AppManager. Their id decides
 * whether the creator label is clickable, and their account type decides which party is shown.
 * Every clickable view shares the one listener passed in, and it finds its record or operation
 * through the view's tag.
 */
package com.selvetra.zhucaiapp.ui.me

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.ItemMyPaymentBinding
import com.selvetra.zhucaiapp.manager.AppManager
import com.selvetra.zhucaiapp.model.OperateModel
import com.selvetra.zhucaiapp.model.PaymentModel
import com.selvetra.zhucaiapp.utils.getHolderBinding
import com.selvetra.zhucaiapp.utils.toIntOrZero

//我收到的
class MyReceivedAdapter(
    private val list: ArrayList<PaymentModel>,
    private val onClickListener: View.OnClickListener? = null
) : BaseAdapter() {
    override fun getItem(position: Int): PaymentModel {
        return list[position]
    }

    override fun getItemId(position: Int): Long {
        // The row id is the record's tid, not its position.
        return list[position].tid
    }

    override fun getCount(): Int {
        return list.count()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val ctx = parent!!.context
        val holder = convertView.getHolderBinding(ItemMyPaymentBinding::class.java, ctx)
        val item = getItem(position)
        // A signed-in user must exist here, or this throws.
        val userInfo = AppManager.shared.userModel!!
        holder.bidContentTv.text = "${item.orderPayNum}${item.payBatch}"
        holder.createUserTv.text = item.contractCreaterStr
        // Only a record whose supplier is the current user gets a clickable creator label.
        // Otherwise the listener is cleared so a recycled view cannot keep a handler from an
        // earlier row.
        if (item.supplierUserId==userInfo.tId){
            holder.createUserTv.visibility=View.VISIBLE
            holder.itemChatIv.visibility=View.GONE
            holder.createUserTv.tag = item
            holder.createUserTv.setOnClickListener(onClickListener)
        }else {
            holder.createUserTv.visibility=View.GONE
            holder.itemChatIv.visibility=View.GONE
            holder.createUserTv.tag = item
            holder.createUserTv.setOnClickListener(null)
        }
        holder.contractPriceTv.text = "${item.contractThisAmount}元"
        holder.createTimeTv.text = item.paymentDate
        // Account type 1 shows the supplier label and name; any other type shows the purchaser's.
        holder.enterpriseTTv.text = if (userInfo.accountType == 1) ctx.getString(R.string.supplier_m) else ctx.getString(R.string.purchaser_m)
        holder.enterpriseTv.text = if (userInfo.accountType == 1) item.supplierName else item.purchaserName
        holder.statusTv.text = item.mainLineName
        holder.projectTv.text = item.projectName
        val details = item.activeResources?.detailList
        if (details?.isNotEmpty() == true) {
            // The code is shown only when the first detail's first field, run through toIntOrZero,
            // falls in 0..10. The text comes from that detail's second field.
            holder.contractCodeTv.visibility = if (details[0][0].toIntOrZero() in 0..10) View.VISIBLE else View.GONE
            if (holder.contractCodeTv.visibility == View.VISIBLE) {
                holder.contractCodeTv.text = item.activeResources!!.detailList[0][1]
            }
        } else {
            // INVISIBLE keeps the label's space when there are no details, unlike GONE.
            holder.contractCodeTv.visibility = View.INVISIBLE
        }

        val listTemp = java.util.ArrayList<OperateModel>()
        for (operate in item.operateAppList){
            // Each operation records its row position so the listener can tell which row was
            // clicked.
            operate.index = position
            if (operate.operateType == 1) listTemp.add(operate)
        }
        // This fixed entry with code 1000 is always appended, so listTemp is never empty and
        // itemBtn1 always shows.
        listTemp.add(OperateModel(ctx.getString(R.string.go_contract), 1000).apply { index = position })

        holder.itemBtn1.visibility = if (listTemp.isNotEmpty()) View.VISIBLE else View.GONE
        holder.itemBtn2.visibility = if (listTemp.size >= 2) View.VISIBLE else View.GONE
        holder.itemBtn3.visibility = if (listTemp.size == 3) View.VISIBLE else View.GONE
        // With exactly three entries, three buttons show. With five, itemBtn1 and itemBtn2 show
        // entries 0 and 1, itemBtn3 hides, and the more button shows.
        holder.itemMoreBtn.visibility = if(listTemp.size > 3) View.VISIBLE else View.GONE

        if (holder.itemBtn1.visibility == View.VISIBLE){
            holder.itemBtn1.tag = listTemp[0]
            holder.itemBtn1.text = listTemp[0].operateName
            holder.itemBtn1.setOnClickListener(onClickListener)
        }
        if (holder.itemBtn2.visibility == View.VISIBLE){
            holder.itemBtn2.tag = listTemp[1]
            holder.itemBtn2.text = listTemp[1].operateName
            holder.itemBtn2.setOnClickListener(onClickListener)
        }
        if (holder.itemBtn3.visibility == View.VISIBLE){
            holder.itemBtn3.tag = listTemp[2]
            holder.itemBtn3.text = listTemp[2].operateName
            holder.itemBtn3.setOnClickListener(onClickListener)
        }
        if (holder.itemMoreBtn.visibility == View.VISIBLE){
            val listTemp2 = java.util.ArrayList<OperateModel>()
            // The overflow starts at index 2, the entry itemBtn3 would have held. With five
            // entries it holds entries 2 to 4.
            for (i in 2 until listTemp.size){
                listTemp2.add(listTemp[i])
            }
            holder.itemMoreBtn.tag = listTemp2
            holder.itemMoreBtn.setOnClickListener(onClickListener)
        }

        return holder.root
    }

}
