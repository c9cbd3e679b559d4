/*
 * Binds BidAskModel items from a caller-owned list into ListView rows. Each row shows an avatar, a
 * name, an enterprise, the content, a reply count and a date. When hasPrivate is "1", the name and
 * the enterprise are masked before display. Row views are reused through getHolderBinding on
 * convertView. Since the adapter reads the list directly, changes to the list appear only after
 * the owner notifies the adapter.
 */
package com.selvetra.zhucaiapp.ui.me

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.ItemBidAskBinding
import com.selvetra.zhucaiapp.model.BidAskModel
import com.selvetra.zhucaiapp.utils.TimeUtil
import com.selvetra.zhucaiapp.utils.getHolderBinding
import com.selvetra.zhucaiapp.utils.loadUrl

class BidAskAdapter(private val list: ArrayList<BidAskModel>): BaseAdapter() {

    override fun getItem(position: Int): BidAskModel {
        return list[position]
    }

    override fun getItemId(position: Int): Long {
        // The row position doubles as the id, so ids are not stable across list changes.
        return position.toLong()
    }

    override fun getCount(): Int {
        return list.size
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // parent must be non-null because its context drives view inflation, Glide and string
        // lookup.
        val context = parent!!.context
        val binding = convertView.getHolderBinding(ItemBidAskBinding::class.java, context)
        val model = list[position]

        Glide.with(context).loadUrl(model.logoUrl).apply(RequestOptions()
            .placeholder(R.drawable.ic_default_head_icon)).into(binding.headIconIv)

        if (model.hasPrivate == "1") {
            binding.userNameTv.text = {
                var name =  model.sendName!!
                if (name.isNotEmpty()) {
                    // Keeps only the first character, for example "Zhang" becomes "Z**"; an empty
                    // name stays empty.
                    name = name.substring(0,1) + "**"
                }
                name
            }.invoke()
            binding.enterpriseNameTv.text = {

                var enterpriseName = model.supplierEnterpriseName!!
                if (enterpriseName.length > 1) {
                    val s1 = enterpriseName.substring(0,1)
                    val s2 = if (enterpriseName.length > 3) enterpriseName.substring(enterpriseName.length - 2) else ""
                    // Keeps the first character and the last two, for example "ABCDE" becomes
                    // "A***DE"; names of two or three characters keep only the first character,
                    // and a single-character name is left unmasked.
                    enterpriseName = "$s1***$s2"
                }
                enterpriseName
            }.invoke()

        } else {
            binding.userNameTv.text = model.sendName
            binding.enterpriseNameTv.text = model.supplierEnterpriseName
        }
        // Only status 1 shows the flag icon; INVISIBLE keeps the row layout stable.
        binding.lmFlagIv.visibility = if (model.enterpriseAllianceStatus == 1) View.VISIBLE else View.INVISIBLE
        binding.contentTv.text = model.content
        binding.replyCountTv.text = context.getString(R.string.go_all_reply_n, model.allNum)
        binding.timeTv.text = {
            model.createTime.toLongOrNull()?.let { TimeUtil.timeFormat(it, "yyyy-MM-dd") }
        }.invoke()

        return binding.root
    }

}
