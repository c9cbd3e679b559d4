/*
 * Feeds order rows to a list widget, reusing the row binding that getHolderBinding returns for
 * convertView. Each row's views are enabled only when orderStatus is 4, so that state can be
 * styled apart from the others. A comma-separated order code collapses to its first code plus a
 * count. The reject-reason line is shown only when a reason exists.
 */
package com.selvetra.zhucaiapp.ui.me

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.ItemTsOrderBinding
import com.selvetra.zhucaiapp.model.TsOrderModel
import com.selvetra.zhucaiapp.utils.getHolderBinding

class TenderServiceOrderAdapter(private val orderList: ArrayList<TsOrderModel>) : BaseAdapter() {
    override fun getCount(): Int = orderList.size

    override fun getItem(position: Int): TsOrderModel = orderList[position]

    /**
     * The id is the row position, so it tracks position rather than the order itself.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // The parent's context supplies the string resources used below.
        val context = parent!!.context
        val viewHolder = convertView.getHolderBinding(ItemTsOrderBinding::class.java, context)
        with(viewHolder) {
            with(orderList[position]) {
                orderCodeTv.isEnabled = orderStatus == 4
                // A code like "A1,A2,A3" splits into 3 parts, so sto_num gets "A1" and 3; a code
                // with no comma, even an empty one, gives one part and is shown whole.
                val orderCodeStrings = orderNo!!.split(",".toRegex())
                if (orderCodeStrings.size <= 1) {
                    orderCodeTv.text = orderNo
                } else {
                    orderCodeTv.text = context.getString(R.string.sto_num, orderCodeStrings[0], orderCodeStrings.size)
                }
                statusTv.isEnabled = orderStatus == 4
                statusTv.text = payMethodAndStatusAppView
                goodsNameTv.isEnabled = orderStatus == 4
                goodsNameTv.text = productNameToView
                priceTv.isEnabled = orderStatus == 4
                priceTv.text = "${chargePriceStr}元"
                reasonTv.isEnabled = orderStatus == 4
                // A null or empty reason sets GONE, so the line takes no space and a recycled row
                // can't keep an old reason.
                if (!TextUtils.isEmpty(checkDepict)) {
                    reasonTv.visibility = View.VISIBLE
                    reasonTv.text = context.getString(R.string.reject_reason_m, checkDepict)
                } else {
                    reasonTv.visibility = View.GONE
                }
                userNameTv.isEnabled = orderStatus == 4
                userNameTv.text = userName

                timeTv.isEnabled = orderStatus == 4
                timeTv.text = placeAnOrderTime
            }
            return root
        }
    }
}
