/*
 * Turns a list of ProductModel entries into list rows, binding each row's name, quantity, intro,
 * prices and remark. Rows reuse convertView through getHolderBinding. The item's classify value
 * decides whether the reference-price line appears, which title it uses, and how the unit price
 * and its labels are filled. The adapter reads the list it was given directly rather than a copy,
 * so changes to that list change what the rows show.
 */
package com.selvetra.zhucaiapp.ui.me

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.ItemProductTenderDetailBinding
import com.selvetra.zhucaiapp.model.ProductModel
import com.selvetra.zhucaiapp.utils.getColorById
import com.selvetra.zhucaiapp.utils.getHolderBinding

class TenderDetailAdapter(
    private val list: ArrayList<ProductModel>
) : BaseAdapter() {
    override fun getItem(position: Int): ProductModel {
        return list[position]
    }

    override fun getItemId(position: Int): Long {
        // The row id is the item's tId, not its position.
        return list[position].tId
    }

    override fun getCount(): Int {
        return list.size
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // Throws if parent is null, because the context is taken from it.
        val context = parent!!.context
        val holderBinding =
            convertView.getHolderBinding(clazz = ItemProductTenderDetailBinding::class.java, context)
        val item = list[position]
        // Row numbers are 1-based: position 0 shows as item 1.
        holderBinding.productNameTv.text = context.getString(
            R.string.product_category_x,
            position + 1,
            item.productCategory
        )
        holderBinding.bidCountTv.text = context.getString(
            R.string.bid_count_x,
            item.productQuantity,
            item.productUnit
        )
        holderBinding.introTv.text = item.intro(context)
        // 分类 1、2、3 显示参考价
        holderBinding.floatPriceTv.visibility = if (
            item.classify == 1 ||
            item.classify == 2 ||
            item.classify == 3
        ) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // Reads back the visibility just set, so the reference-price text is built only for
        // classify 1, 2 and 3.
        if (holderBinding.floatPriceTv.visibility == View.VISIBLE) {
            val value = item.mcppReferPriceApp
            //设置参考价，标题部分着色
            val title = context.getString(
                if (item.classify == 2) {
                    R.string.lease_time_mx
                } else {
                    R.string.refer_price_mx
                }
            )
            val builder = SpannableStringBuilder(title + value)
            // Only the title part is coloured black and the appended value keeps the view's own
            // colour; for a 5-character title, indices 0 to 4 are coloured.
            builder.setSpan(
                ForegroundColorSpan(context.getColorById(R.color.colorTextBlack)),
                0,
                title.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            holderBinding.floatPriceTv.text = builder
        }

        // Classify 1 and 3 show the float quote with estimated-price labels, 2 shows the lease
        // price per lease unit, and any other value shows the plain unit price.
        holderBinding.priceUnitTTv.tag = holderBinding.priceUnitTTv.tag ?: holderBinding.priceUnitTTv.text
        holderBinding.itemTotalPriceTTv.tag = holderBinding.itemTotalPriceTTv.tag ?: holderBinding.itemTotalPriceTTv.text
        holderBinding.priceUnitTTv.text = holderBinding.priceUnitTTv.tag as CharSequence
        holderBinding.itemTotalPriceTTv.text = holderBinding.itemTotalPriceTTv.tag as CharSequence
        when (item.classify) {
            1 -> {
                holderBinding.priceUnitTTv.text = context.getString(R.string.float_quote)
                holderBinding.itemTotalPriceTTv.text =
                    context.getString(R.string.estimated_price_m)
                holderBinding.priceUnitTv.text = item.mcppFloatPriceApp
            }
            2 -> {
                // A missing quote entity or lease price becomes an empty string, so only the lease
                // unit is filled in.
                val currency = item.quoteMcppEntity?.leasePrice ?: ""
                holderBinding.priceUnitTv.text = context.getString(
                    R.string.yuan_xx,
                    currency,
                    item.leaseUnit
                )
            }
            3 -> {
                holderBinding.priceUnitTTv.text = context.getString(R.string.float_quote)
                holderBinding.itemTotalPriceTTv.text =
                    context.getString(R.string.estimated_price_m)
                holderBinding.priceUnitTv.text = item.mcppFloatPriceApp
            }
            else -> {
                holderBinding.priceUnitTv.text = context.getString(
                    R.string.yuan_x,
                    item.priceUnit
                )
            }
        }

        // A blank remark, whether empty or only whitespace, hides the divider line.
        holderBinding.line.visibility =
            if (!item.remark.isBlank()) View.VISIBLE else View.GONE
        // The remark view copies the divider's visibility, so the two always show or hide
        // together.
        holderBinding.remarkTv.visibility = holderBinding.line.visibility
        holderBinding.remarkTv.text = context.getString(R.string.remark_mx, item.remark)
        holderBinding.itemTotalPrice.text = item.priceTotal
        holderBinding.itemRemarkTv.text = item.remark
        return holderBinding.root
    }
}
