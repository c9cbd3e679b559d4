/*
 * Binds ContactModel rows for a ListView. Each row shows the name, enterprise, a formatted
 * business count and a circular avatar. The adapter reads the list it is given, so the owner must
 * change that list and then call notifyDataSetChanged.
 */
package com.selvetra.zhucaiapp.ui.msg

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.ItemOutContactBinding
import com.selvetra.zhucaiapp.model.ContactModel
import com.selvetra.zhucaiapp.utils.StringUtil
import com.selvetra.zhucaiapp.utils.getHolderBinding

/**
 * The list is the caller's own instance, not a copy.
 */
class OutContactAdapter(private val list: ArrayList<ContactModel>) : BaseAdapter() {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val context = parent!!.context
        // Gets the row binding from the getHolderBinding extension, passing in the recycled view.
        val holderBinding = convertView.getHolderBinding(ItemOutContactBinding::class.java, context)
        val model = list[position]
        holderBinding.titleTv.text = model.realName
        holderBinding.contentTv.text = model.enterpriseName
        // Puts businessCount into the tender_count string resource.
        holderBinding.countTv.text = context.getString(R.string.tender_count, model.businessCount)
        Glide.with(context)
            .load(StringUtil.getFullResUrl(model.userIcon))
            .apply(RequestOptions().circleCrop())
            .into(holderBinding.headIconIv)
        return holderBinding.root
    }

    override fun getItem(position: Int): ContactModel {
        return list[position]
    }

    override fun getItemId(position: Int): Long {
        // Row ids are simply positions, so an id does not stay with a contact when the list
        // changes.
        return position.toLong()
    }

    override fun getCount(): Int {
        return list.count()
    }
}
