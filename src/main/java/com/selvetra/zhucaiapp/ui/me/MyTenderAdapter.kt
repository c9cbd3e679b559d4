/*
 * Shows one row per tender reply in a list and wires every tappable view back to the hosting
 * context as its click listener. getView fills text fields from the TenderModel, then builds a
 * list of OperateModel actions for that row. The list comes from the model's own operations plus
 * an optional bond-payment action. That list decides which of three action buttons and a "more"
 * button are shown. Each clickable view carries its model or actions in its tag, so one shared
 * listener can tell which row and action was tapped.
 */
package com.selvetra.zhucaiapp.ui.me

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.ItemMyTenderBinding
import com.selvetra.zhucaiapp.manager.AppManager
import com.selvetra.zhucaiapp.model.OperateModel
import com.selvetra.zhucaiapp.model.TenderModel
import com.selvetra.zhucaiapp.utils.getHolderBinding

class MyTenderAdapter(private val list: ArrayList<TenderModel>) : BaseAdapter() {

    override fun getItem(position: Int): TenderModel = list[position]
    override fun getItemId(position: Int): Long {
        return list[position].tId
    }
    override fun getCount() = list.size

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val context = parent!!.context
        val binding = getHolderBinding(convertView, ItemMyTenderBinding::class.java, context)
        val model = list[position]
        binding.apply {
            bidContentTv.text = model.bidContent
            bidCodeTv.text = model.biddingNumberZhucai
            tenderPriceTv.text = model.priceTotalStr
            // A blank replyTime shows "--" instead of an empty field.
            tenderTimeTv.text = if (model.replyTime.isNotBlank()) model.replyTime else "--"
            bidAskCountTv.text = context.getString(R.string.bid_ask_x, model.readMessage.toString())
            // The count stays visible either way; only its enabled state marks unread messages,
            // when isNewMessage equals 1.
            bidAskCountTv.isEnabled = model.isNewMessage == 1
            reviewDiscussCountTv.text = context.getString(R.string.review_discuss_x, model.businessCommentCount.toString())
            statusTv.text = model.activitiCheckStatus
            // The chat icon is hidden when activitiStatus is "a". Otherwise it shows only if a
            // user is logged in and that user's tId matches the tender's supplierSaleId.
            purchaserChatIv.visibility = if (model.activitiStatus == "a") {
                View.GONE
            } else {
                val user = AppManager.shared.userModel
                if (user != null && model.supplierSaleId == user.tId) View.VISIBLE else View.GONE
            }
            purchaserContainer.tag = model
            enterpriseTv.text = model.purchaserName
            // This is a hard cast, so the view's context must implement View.OnClickListener. The
            // action buttons below use a soft cast, which leaves them with no listener when it
            // doesn't.
            purchaserContainer.setOnClickListener(context as View.OnClickListener)

            // This local list shadows the adapter's list and holds only the actions shown on this
            // row.
            val list = arrayListOf<OperateModel>()
            for (index in model.bidReplyOperate) {
                // Stamping the row position on each operation lets the shared click listener find
                // the tender behind a tapped action.
                index.index = position
                when (index.operateType) {
                    in 1..7, 17, 19, 20, in 23..26 -> list.add(index)
                }
            }
            // A bond action is added only when the bond is required and not fully paid, for
            // example bondAmt 500 against paidBondAmt 200. Its label depends on whether
            // activitiStatus is "a".
            if (model.bmr?.bondPayType == "NEED" && model.bmr!!.bondAmt > model.bmr!!.paidBondAmt) {
                val name = if (model.activitiStatus == "a") {
                    "交纳保证金"
                } else {
                    "补交保证金"
                }
                // Type 1000 is outside the copied operateType ranges, so it can't collide with
                // them, and it always goes last.
                OperateModel(name, 1000).let {
                    it.index = position
                    list.add(it)
                }
            }
            // With up to three actions, each gets its own button. With four or more, only buttons
            // 1 and 2 show and "more" holds the rest. For example, five actions put list[0] on
            // button 1, list[1] on button 2, and list[2] to list[4] behind "more".
            itemBtn1.visibility = if (list.isNotEmpty()) View.VISIBLE else View.GONE
            itemBtn2.visibility = if (list.size >= 2) View.VISIBLE else View.GONE
            itemBtn3.visibility = if (list.size == 3) View.VISIBLE else View.GONE
            itemMoreBtn.visibility = if (list.size > 3) View.VISIBLE else View.GONE
            if (itemBtn1.visibility == View.VISIBLE) {
                itemBtn1.tag = list[0]
                itemBtn1.text = list[0].operateName
                itemBtn1.setOnClickListener(context as? View.OnClickListener)
            }

            if (itemBtn2.visibility == View.VISIBLE) {
                itemBtn2.tag = list[1]
                itemBtn2.text = list[1].operateName
                itemBtn2.setOnClickListener(context as? View.OnClickListener)
            }

            if (itemBtn3.visibility == View.VISIBLE) {
                itemBtn3.tag = list[2]
                itemBtn3.text = list[2].operateName
                itemBtn3.setOnClickListener(context as? View.OnClickListener)
            }

            if (itemMoreBtn.visibility == View.VISIBLE) {
                // The tags start at index 2, which is the slot button 3 would have used.
                val tags = arrayListOf<OperateModel>()
                for (i in 2 until list.size) {
                    tags.add(list[i])
                }
                itemMoreBtn.tag = tags
                itemMoreBtn.setOnClickListener(context as? View.OnClickListener)
            }
        }
        return binding.root
    }
}
