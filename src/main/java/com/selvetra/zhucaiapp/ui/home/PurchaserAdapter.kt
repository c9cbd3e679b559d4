/*
 * Fills the rows of a list of PurchaserModel entries, one per position, showing each company's
 * logo, aptitude, name, capital, location, score and business scope. Rows are reused through
 * getHolderBinding, so every call sets every field again.
 */
package com.selvetra.zhucaiapp.ui.home

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.bumptech.glide.Glide
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.ItemPurchaserBinding
import com.selvetra.zhucaiapp.model.PurchaserModel
import com.selvetra.zhucaiapp.utils.formatStr
import com.selvetra.zhucaiapp.utils.getHolderBinding
import com.selvetra.zhucaiapp.utils.loadUrl

class PurchaserAdapter(private val list: ArrayList<PurchaserModel>) : BaseAdapter() {
    override fun getCount(): Int = list.size

    /**
     * The row id is the model's own id, not its position, so click handlers can pass it on
     * directly.
     */
    override fun getItemId(position: Int): Long = list[position].id

    override fun getItem(position: Int): PurchaserModel = list[position]

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val context: Context = parent!!.context
        // convertView is null when there is no recycled row; getHolderBinding receives it along
        // with the binding class and context.
        val holderBinding: ItemPurchaserBinding = convertView.getHolderBinding(ItemPurchaserBinding::class.java, context)
        val model: PurchaserModel = list[position]
        Glide.with(context).loadUrl(model.logoUrl).into(holderBinding.logoIv)
        holderBinding.flagTv.text = model.companyAptitude
        holderBinding.titleTv.text = model.enterpriseName
        holderBinding.amountTv.text = model.registeredCapitalStr
        holderBinding.addressTv.text = "${model.provinceStr}·${model.cityStr}"
        // Scores at or below 0.1 count as absent. For example, 0.05 shows the no-score text, while
        // 4.26 goes through formatStr with 1.
        holderBinding.scoreTv.text =
            if(model.stageEvaluateTotalScore > 0.1){
                "综合评分:${formatStr(model.stageEvaluateTotalScore, 1)}"
            }else {
                "暂无评分"
            }
        // An empty operation scope becomes "--" before it is put into the business-scope string
        // resource.
        holderBinding.contentTv.text = context.getString(R.string.business_scope_mx, model.operationScope.ifEmpty { "--" })
        return holderBinding.root
    }
}
