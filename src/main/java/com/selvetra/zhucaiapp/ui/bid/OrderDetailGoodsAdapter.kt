/*
 * Builds a ListView row for each product: a numbered category title, the quantity with its unit, a
 * flag for productType, an optional remark, an optional reference or lease line, and the unit and
 * total prices. The classify value decides which price texts and extra line appear. Rows are
 * recycled, so each visibility is set explicitly on every call.
 */
package com.selvetra.zhucaiapp.ui.bid

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.ItemContractProductBinding
import com.selvetra.zhucaiapp.model.ProductModel
import com.selvetra.zhucaiapp.utils.getColorById
import com.selvetra.zhucaiapp.utils.getHolderBinding

class OrderDetailGoodsAdapter(private val list: ArrayList<ProductModel>) : BaseAdapter() {


    override fun getCount(): Int {
        return list.size
    }

    override fun getItem(position: Int): ProductModel {
        return list[position]
    }

    override fun getItemId(position: Int): Long {
        return list[position].tId
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val context = parent!!.context
        val holderBinding: ItemContractProductBinding = getHolderBinding(convertView, ItemContractProductBinding::class.java, context)
        val item = list[position]
        // position is zero-based, so the first product is labelled 1.
        holderBinding.productNameTv.text =
            context.getString(R.string.product_category_x, position + 1, item.productCategory)
        holderBinding.bidCountTv.text =
            context.getString(R.string.bid_count_x, item.productQuantity, item.productUnit)
        holderBinding.flagTv.visibility = View.VISIBLE
        // productType 1 gets the in-contract background and label; any other value, including
        // unknown ones, gets the out-of-contract style.
        holderBinding.flagTv.setBackgroundResource(
            if (item.productType == 1) {//承包内
                R.drawable.bg_status_flag_win_bid
            } else {//承包外
                R.drawable.bg_status_flag_blue
            }
        )
        holderBinding.flagTv.text = context.getString(
            if (item.productType == 1) {//承包内
                R.string.in_contract
            } else {//承包外
                R.string.out_contract
            }
        )

        holderBinding.introTv.text = item.intro(context)

        // The remark and its divider share one visibility, so a blank remark, even one made only
        // of spaces, hides both.
        holderBinding.line.visibility = if (item.remark.isBlank()) View.GONE else View.VISIBLE
        holderBinding.remarkTv.visibility = holderBinding.line.visibility
        holderBinding.remarkTv.text = context.getString(R.string.remark_mx, item.remark)

        // Only classify 1, 2 and 3 show this extra line; other values hide it and skip building
        // the span.
        holderBinding.floatPriceTv.visibility =
            if (item.classify == 1 || item.classify == 2 || item.classify == 3) {
                View.VISIBLE
            } else {
                View.GONE
            }
        if (holderBinding.floatPriceTv.visibility == View.VISIBLE) {
            val describeStr = context.getString(
                if (item.classify == 2) { //租赁
                    R.string.lease_time_mx
                } else {
                    R.string.refer_price_mx
                }
            )
            val floatPriceText = item.mcppReferPriceApp
            // Only the label prefix is recoloured: with a label of length n, the span covers [0,
            // n), and SPAN_EXCLUSIVE_EXCLUSIVE keeps it from growing over text inserted at either
            // edge.
            var text = SpannableStringBuilder(describeStr + floatPriceText)
            val span = ForegroundColorSpan(getColorById(context, R.color.colorTextBlack))
            text.setSpan(span, 0, describeStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            holderBinding.floatPriceTv.text = text
        }
        // classify 1 and 3 take the same path, replacing the column titles and showing the float
        // price; 2, marked as lease, shows the price per lease unit; any other value shows the
        // plain unit price.
        holderBinding.priceUnitTTv.tag = holderBinding.priceUnitTTv.tag ?: holderBinding.priceUnitTTv.text
        holderBinding.priceTotalTTv.tag = holderBinding.priceTotalTTv.tag ?: holderBinding.priceTotalTTv.text
        holderBinding.priceUnitTTv.text = holderBinding.priceUnitTTv.tag as CharSequence
        holderBinding.priceTotalTTv.text = holderBinding.priceTotalTTv.tag as CharSequence
        when (item.classify) {
            1 -> {//浮动价
                holderBinding.priceUnitTTv.text = context.getString(R.string.float_quote)
                holderBinding.priceTotalTTv.text = context.getString(R.string.estimated_price_m)
                holderBinding.priceUnitTv.text = item.mcppFloatPriceApp
            }
            2 -> {//租赁
                holderBinding.priceUnitTv.text =
                    context.getString(R.string.yuan_xx, item.priceUnit, item.leaseUnit)
            }
            3 -> {
                holderBinding.priceUnitTTv.text = context.getString(R.string.float_quote)
                holderBinding.priceTotalTTv.text = context.getString(R.string.estimated_price_m)
                holderBinding.priceUnitTv.text = item.mcppFloatPriceApp
            }
            else -> {//常规价
                holderBinding.priceUnitTv.text = context.getString(R.string.yuan_x, item.priceUnit)
            }
        }

        // The total is shown the same way for every classify value.
        holderBinding.priceTotalTv.text = context.getString(R.string.yuan_x, item.priceTotal)

        return holderBinding.root
    }
}
