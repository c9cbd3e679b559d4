/*
 * Lists a bid's products, one row each with a category heading numbered from 1, quantity with
 * unit, intro text, an optional price line and an optional remark. The price line appears only for
 * classify 1, 2 or 3. Its label is chosen by classify and drawn in black before the value.
 */
package com.selvetra.zhucaiapp.ui.bid

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.ItemBidProductBinding
import com.selvetra.zhucaiapp.model.ProductModel
import com.selvetra.zhucaiapp.utils.getColorById
import com.selvetra.zhucaiapp.utils.getHolderBinding

class BidDetailGoodsAdapter(private val list: ArrayList<ProductModel>) : BaseAdapter() {

    override fun getItem(position: Int): ProductModel = this.list[position]

    override fun getItemId(position: Int): Long = this.list[position].tId

    override fun getCount(): Int = this.list.size

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val context = parent.context
        val holderBinding =
            getHolderBinding(convertView, ItemBidProductBinding::class.java, context)

        val item = this.list[position]
        holderBinding.productNameTv.text = context.getString(
            R.string.product_category_x,
            position + 1,
            item.productCategory
        )
        holderBinding.bidCountTv.text =
            context.getString(R.string.bid_count_x, item.productQuantity, item.productUnit)
        holderBinding.introTv.text = item.intro(context)
        holderBinding.floatPriceTv.visibility =
            if (item.classify == 1 || item.classify == 2 || item.classify == 3) View.VISIBLE else View.GONE
        // Testing the visibility just set means the label and value are built only for rows that
        // show them.
        if (holderBinding.floatPriceTv.visibility == View.VISIBLE) {
            val string =
                context.getString(if (item.classify == 2) R.string.lease_time_mx else R.string.refer_price_mx)
            val spannableStringBuilder = SpannableStringBuilder(string + item.mcppReferPriceApp)
            // Only the label is colored. With a 6-character label, the span covers indices 0 to 6,
            // and the appended value keeps the view's own color.
            spannableStringBuilder.setSpan(
                ForegroundColorSpan(context.getColorById(R.color.colorTextBlack)),
                0,
                string.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            holderBinding.floatPriceTv.text = spannableStringBuilder
        }
        // A null or blank remark hides both the divider and the remark text, yet the remark text
        // is still formatted either way.
        holderBinding.line.visibility = if (item.remark.isNullOrBlank()) View.GONE else View.VISIBLE
        holderBinding.remarkTv.visibility = holderBinding.line.visibility
        holderBinding.remarkTv.text = context.getString(R.string.remark_mx, item.remark)
        return holderBinding.root
    }
}
