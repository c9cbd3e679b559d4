/*
 * Adapts a list of BidShowModel for a ListView, one row per item, using each model's id as the
 * item id. getView fills the row binding with a formatted title and the award date.
 */
package com.selvetra.zhucaiapp.ui.home

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.ItemHomeBidShowBinding
import com.selvetra.zhucaiapp.model.BidShowModel
import com.selvetra.zhucaiapp.utils.getHolderBinding

import java.util.ArrayList

class BidShowAdapter(private val list: ArrayList<BidShowModel>) : BaseAdapter() {
    override fun getItem(position: Int): BidShowModel {
        return list[position]
    }

    override fun getItemId(position: Int): Long {
        return list[position].id
    }

    override fun getCount(): Int {
        return list.size
    }

    override fun getView(position: Int, v: View?, parent: ViewGroup): View? {
        val context = parent.context
        val binding =
            getHolderBinding<ItemHomeBidShowBinding>(v, ItemHomeBidShowBinding::class.java, context)

        val model = list[position]

        // A bidContent longer than ten characters is cut: a 15-character text keeps its first ten
        // plus "...", while a 10-character one is shown whole.
        val content = if (model.bidContent.length > 10)
            model.bidContent.substring(0, 10) + "..."
        else
            model.bidContent

        binding.homeBidShowTitleTv.text = context.getString(
            R.string.bid_show_text,
            model.purchaserName,
            content,
            model.biddingNumZhucai
        )
        // Keeps the first ten characters of bidSuccessDate; a shorter value makes substring throw.
        binding.homeBidShowTimeTv.text = model.bidSuccessDate.substring(0, 10)

        return binding.root
    }
}
