/*
 * Renders each ProductModel of a ListView as one row, showing category, quantity, description, an
 * optional remark and price fields whose labels depend on the item's classify value. The recycled
 * convertView goes to getHolderBinding, so visibilities are worked out again on every call instead
 * of being taken from the inflated layout. The classify value drives three linked choices: whether
 * the reference-price line shows, which label it uses, and whether the floating-unit or the
 * fixed-unit price views are visible.
 */
package com.selvetra.zhucaiapp.ui.bid

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.ItemContractProductBinding
import com.selvetra.zhucaiapp.model.ProductModel
import com.selvetra.zhucaiapp.utils.getColorById
import com.selvetra.zhucaiapp.utils.getHolderBinding

class ContractDetailGoodsAdapter constructor(private val list: ArrayList<ProductModel>) : BaseAdapter() {
    override fun getItem(position: Int): ProductModel {
        return list[position]
    }

    /**
     * Row ids come from the model's tId, not from the position, so the id stays with its product.
     */
    override fun getItemId(position: Int): Long {
        return list[position].tId
    }

    override fun getCount(): Int {
        return list.size
    }

    /**
     * Assumes a non-null parent, because the context for every string and color lookup is taken
     * from it.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val context = parent!!.context
        val holder = convertView.getHolderBinding(ItemContractProductBinding::class.java, context)
        val item = list[position]
        // Numbering is one-based, so the first row is formatted with 1 and its category.
        holder.productNameTv.text = context.getString(R.string.product_category_x, position + 1, item.productCategory)
        holder.bidCountTv.text = context.getString(R.string.bid_count_x, item.productQuantity, item.productUnit)
        holder.introTv.text = item.intro(context)
        // A blank or whitespace-only remark hides both the divider and the remark text, which
        // always share one visibility.
        holder.line.visibility = if (item.remark.isBlank()) View.GONE else View.VISIBLE
        holder.remarkTv.visibility = holder.line.visibility
        holder.remarkTv.text = context.getString(R.string.remark_mx, item.remark)
        // The reference line appears only for classify 1, 2 or 3; any other value hides it and
        // skips the span work.
        holder.floatPriceTv.visibility = if (item.classify in 1..3) View.VISIBLE else View.GONE
        if (holder.floatPriceTv.visibility == View.VISIBLE) {
            // Classify 2 gets the lease-time label, while 1 and 3 share the reference-price label.
            val referStr = context.getString(if (item.classify == 2) R.string.lease_time_mx else R.string.refer_price_mx)
            val refer = item.mcppReferPriceApp
            val referValue = SpannableStringBuilder(referStr + refer)
            // Only the label prefix is colored: the span runs from 0 to referStr.length, so for a
            // 5-character label characters 0 to 4 turn black and the appended value keeps the
            // view's default color.
            referValue.setSpan(ForegroundColorSpan(context.getColorById(R.color.colorTextBlack)), 0, referStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            holder.floatPriceTv.text = referValue

        }
        //报价单位设置
        holder.floatPriceUnitTTv.visibility = if (item.classify == 1 || item.classify == 3) View.VISIBLE else View.GONE
        // The unit views follow floatPriceUnitTTv: classify 1 or 3 shows the floating-unit pair
        // and hides the fixed-unit pair, and every other classify does the reverse.
        holder.floatPriceUnitTv.visibility = if (holder.floatPriceUnitTTv.visibility == View.VISIBLE) View.VISIBLE else View.GONE
        holder.priceUnitTTv.visibility = if (holder.floatPriceUnitTTv.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        holder.priceUnitTv.visibility = if (holder.floatPriceUnitTTv.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        if (holder.priceUnitTTv.tag == null) holder.priceUnitTTv.tag = holder.priceUnitTTv.text
        if (holder.priceTotalTTv.tag == null) holder.priceTotalTTv.tag = holder.priceTotalTTv.text
        holder.priceUnitTTv.text = holder.priceUnitTTv.tag as CharSequence
        holder.priceTotalTTv.text = holder.priceTotalTTv.tag as CharSequence
        when (item.classify) {
            1 -> {
                holder.priceUnitTTv.text = context.getString(R.string.float_quote)
                holder.priceTotalTTv.text = context.getString(R.string.estimated_price_m)
                holder.floatPriceUnitTv.text = item.mcppFloatPriceApp
            }
            // With no quoteMcppEntity the lease price falls back to an empty string, and the lease
            // unit still fills the second slot.
            2 -> holder.priceUnitTv.text = context.getString(R.string.yuan_xx, item.quoteMcppEntity?.leasePrice
                    ?: "", item.leaseUnit)
            3 -> {
                holder.priceUnitTTv.text = context.getString(R.string.float_quote)
                holder.priceTotalTTv.text = context.getString(R.string.estimated_price_m)
                holder.floatPriceUnitTv.text = item.mcppFloatPriceApp
            }
            else -> holder.priceUnitTv.text = context.getString(R.string.yuan_x, item.priceUnit)
        }
        // The total is filled for every classify, outside the branch above.
        holder.priceTotalTv.text = context.getString(R.string.yuan_x, item.priceTotal)
        return holder.root
    }
}
