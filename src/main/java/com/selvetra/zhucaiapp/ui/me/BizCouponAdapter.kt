/*
 * Renders each coupon from the list shared with BizCouponActivity as a title plus one line
 * combining its spending threshold and expiry.
 */
package com.selvetra.zhucaiapp.ui.me

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.selvetra.zhucaiapp.databinding.ItemBizCouponBinding
import com.selvetra.zhucaiapp.model.BizCouponModel
import com.selvetra.zhucaiapp.utils.formatStr
import com.selvetra.zhucaiapp.utils.getHolderBinding

class BizCouponAdapter(private val list: ArrayList<BizCouponModel>,
                       private val activity: Activity) : BaseAdapter() {

    override fun getCount(): Int {
        return list.size
    }

    override fun getItem(position: Int): BizCouponModel {
        return list[position]
    }

    override fun getItemId(position: Int): Long {
        return 1
    }

    /**
     * The binding is built through getHolderBinding from convertView and the parent's context;
     * parent must be non-null.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val holder: ItemBizCouponBinding = getHolderBinding(convertView, ItemBizCouponBinding::class.java, parent!!.context)
        val model = getItem(position)

        holder.titleTv.text = model.couponTitle
        val amount = model.minOrderAmount ?: 0.0
        // The threshold prefix appears only when the minimum is above zero, formatted through
        // formatStr(amount, 2). A null or 0.0 minimum leaves just invalidTime followed by the
        // expiry text.
        holder.timeTv.text = (if (amount > 0) "满${formatStr(amount, 2)}可用 " else "") + "${model.invalidTime} 到期"

        return holder.root
    }
}
