/*
 * Fills the rows of a supplier list (SupplierActivity, SResultSupplierFragment), one per
 * SupplierModel, in the same row as the purchaser list: logo, company type, name, registered
 * capital, location, score and main materials. Rows are reused through getHolderBinding, so every
 * call sets every field again.
 */
package com.selvetra.zhucaiapp.ui.home

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.bumptech.glide.Glide
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.ItemPurchaserBinding
import com.selvetra.zhucaiapp.model.SupplierModel
import com.selvetra.zhucaiapp.utils.formatStr
import com.selvetra.zhucaiapp.utils.getFriendMoneyStr
import com.selvetra.zhucaiapp.utils.getHolderBinding
import com.selvetra.zhucaiapp.utils.loadUrl

class SupplierAdapter(private val list: ArrayList<SupplierModel>) : BaseAdapter() {
    override fun getCount(): Int = list.size

    override fun getItemId(position: Int): Long = list[position].id

    override fun getItem(position: Int): SupplierModel = list[position]

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val context: Context = parent!!.context
        val holderBinding: ItemPurchaserBinding = convertView.getHolderBinding(ItemPurchaserBinding::class.java, context)
        val model: SupplierModel = list[position]
        Glide.with(context).loadUrl(model.logoUrl).into(holderBinding.logoIv)
        holderBinding.flagTv.text = model.companytype
        holderBinding.titleTv.text = model.enterpriseName
        holderBinding.amountTv.text = model.registerCapital.getFriendMoneyStr()
        holderBinding.addressTv.text = "${model.provinceStr}·${model.cityStr}"
        val score = model.stageEvaluateTotalScore ?: 0.0
        holderBinding.scoreTv.text =
            if (score > 0.1) {
                "综合评分:${score.formatStr(1)}"
            } else {
                "暂无评分"
            }
        holderBinding.contentTv.text = context.getString(R.string.business_scope_mx, model.mainMaterials.ifEmpty { "--" })
        return holderBinding.root
    }
}
