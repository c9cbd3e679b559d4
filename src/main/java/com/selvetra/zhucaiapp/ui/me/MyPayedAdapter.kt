/*
 * Fills one list row per payment record, taking labels from the record and from the current user
 * in AppManager. getView fills a bound item layout with the record's text, then sorts its
 * operations into up to three buttons plus a "more" button. Every clickable view gets its data as
 * a view tag and shares the one listener passed in, which reads that tag to know what was clicked.
 * AppManager.shared.userModel must be set before any row is drawn.
 */
package com.selvetra.zhucaiapp.ui.me

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.core.view.isVisible
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.ItemMyPaymentBinding
import com.selvetra.zhucaiapp.manager.AppManager
import com.selvetra.zhucaiapp.model.OperateModel
import com.selvetra.zhucaiapp.model.PaymentModel
import com.selvetra.zhucaiapp.utils.getHolderBinding
import com.selvetra.zhucaiapp.utils.toIntOrZero

class MyPayedAdapter(
    private val list: ArrayList<PaymentModel>,
    private val onClickListener: View.OnClickListener? = null
) : BaseAdapter() {
    /**
     * Rows map one-to-one onto the list, so positions index it directly.
     */
    override fun getItem(position: Int): PaymentModel = list[position]

    /**
     * The record's tid serves as the row's stable id.
     */
    override fun getItemId(position: Int): Long = list[position].tid

    override fun getCount(): Int = list.size

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A null parent throws here, since the context comes from it.
        val context = parent!!.context
        val holder: ItemMyPaymentBinding = getHolderBinding(convertView, ItemMyPaymentBinding::class.java, context)
        val item = list[position]
        // Throws if no user is stored in AppManager.
        val userModel = AppManager.shared.userModel!!
        holder.bidContentTv.text = item.orderPayNum + item.payBatch
        holder.createUserTv.text = item.linkMan
        holder.createUserTv.isVisible = false
        // Only the record's contract creator gets an active chat entry; for others the listener is
        // set to null.
        val isCreator = item.contractCreater == userModel.tId
        holder.itemChatIv.isVisible = isCreator
        holder.itemChatContainer.tag = item
        holder.itemChatContainer.setOnClickListener(onClickListener.takeIf { isCreator })
        holder.contractPriceTv.text = "${item.contractThisAmount}元"
        holder.createTimeTv.text = item.paymentDate
        // accountType 1 shows the supplier label and name, and any other value shows the
        // purchaser's.
        holder.enterpriseTTv.text = context.getString(if (userModel.accountType == 1) R.string.supplier_m else R.string.purchaser_m)
        holder.enterpriseTv.text = if (userModel.accountType == 1) item.supplierName else item.purchaserName
        holder.statusTv.text = item.mainLineName
        holder.projectTv.text = item.projectName
        val detailList = item.activeResources?.detailList
        if (detailList.isNullOrEmpty()) {
            holder.contractCodeTv.visibility = View.INVISIBLE
        } else {
            // The first detail entry's first element is read as a number, with unparsable text
            // giving 0, so any value from 0 to 10 shows the code in element [1].
            val fieldCode = detailList[0][0].toIntOrZero()
            holder.contractCodeTv.isVisible = fieldCode in 0..10
            if (holder.contractCodeTv.isVisible) {
                holder.contractCodeTv.text = item.activeResources!!.detailList[0][1]
            }
        }
        val operateItems = arrayListOf<OperateModel>()
        item.operateAppList.forEach {
            // Each operation records its row, so the model carried in a tag also tells the
            // listener its position.
            it.index = position
            if (it.operateType == 6) {
                operateItems.add(it)
            }
        }
        // The contract entry, type 1000, is always appended, so the list is never empty and
        // itemBtn1 always shows.
        operateItems.add(OperateModel(context.getString(R.string.go_contract), 1000).apply { index = position })
        holder.itemBtn1.isVisible = operateItems.isNotEmpty()
        holder.itemBtn2.isVisible = operateItems.size >= 2
        holder.itemBtn3.isVisible = operateItems.size == 3
        // With four or more entries itemBtn3 stays hidden. For example, four entries show buttons
        // 1 and 2, and "more" carries entries 2 and 3.
        holder.itemMoreBtn.isVisible = operateItems.size > 3
        if (holder.itemBtn1.isVisible) {
            holder.itemBtn1.tag = operateItems[0]
            holder.itemBtn1.text = operateItems[0].operateName
            holder.itemBtn1.setOnClickListener(onClickListener)
        }
        if (holder.itemBtn2.isVisible) {
            holder.itemBtn2.tag = operateItems[1]
            holder.itemBtn2.text = operateItems[1].operateName
            holder.itemBtn2.setOnClickListener(onClickListener)
        }
        if (holder.itemBtn3.isVisible) {
            holder.itemBtn3.tag = operateItems[2]
            holder.itemBtn3.text = operateItems[2].operateName
            holder.itemBtn3.setOnClickListener(onClickListener)
        }
        if (holder.itemMoreBtn.isVisible) {
            // The "more" button carries every operation from the third one on
            val moreItems = arrayListOf<OperateModel>()
            operateItems.forEachIndexed { index, operateModel ->
                if (index >= 2) {
                    moreItems.add(operateModel)
                }
            }
            holder.itemMoreBtn.tag = moreItems
            holder.itemMoreBtn.setOnClickListener(onClickListener)
        }
        return holder.root
    }
}
