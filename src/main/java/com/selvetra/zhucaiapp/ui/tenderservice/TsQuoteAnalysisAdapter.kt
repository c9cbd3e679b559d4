/*
 * Binds quote analysis rows for a ListView directly from the list the view model owns, so changes
 * to that list appear after notifyDataSetChanged.
 */
package com.selvetra.zhucaiapp.ui.tenderservice

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.ItemTsQuoteAnalysisBinding
import com.selvetra.zhucaiapp.model.QuoteAnalysisModel
import com.selvetra.zhucaiapp.utils.getHolderBinding

class TsQuoteAnalysisAdapter(private val list: ArrayList<QuoteAnalysisModel>) : BaseAdapter() {

    /**
     * True shows a competitor count in the second field; false shows the winning company. The view
     * model's resetList sets it.
     */
    var analysisFlag: Boolean = true

    override fun getItem(position: Int): QuoteAnalysisModel {
        return list[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        return list.size
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // parent is asserted non-null; its context supplies the strings and the click listener.
        val binding = getHolderBinding(convertView, ItemTsQuoteAnalysisBinding::class.java, parent!!.context)
        val model = list[position]
        binding.titleTv.text = model.purchaser
        binding.bitNumTv.text = model.bidNum
        binding.buyerTv.text = model.buyer
        if (analysisFlag) {
            binding.winBidEntTTv.text = parent.context.getString(R.string.competitor_m)
            // compCount is formatted into the num_com_unit string.
            binding.winBidEntTv.text = parent.context.getString(R.string.num_com_unit,model.compCount)
        } else {
            binding.winBidEntTTv.text = parent.context.getString(R.string.win_bid_company_m)
            binding.winBidEntTv.text = model.winBidEnt
        }
        // GONE rather than INVISIBLE, so rows without the flag take no space.
        binding.newFlag.visibility = if(model.newFlag) View.VISIBLE else View.GONE
        // The tag tells the shared listener which row's button was pressed. If the context is not
        // an OnClickListener, the button gets a null listener.
        binding.scanBtn.setTag(R.id.tag_model,model)
        binding.scanBtn.setOnClickListener(parent.context as? View.OnClickListener)
        return binding.root
    }
}
