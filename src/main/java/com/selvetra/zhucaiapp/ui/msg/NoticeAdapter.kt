/*
 * Binds notices to list rows for a ListView. It reads straight from the list it was given, so the
 * owner must call notifyDataSetChanged after changing that list. Each row shows the title, the
 * publish date formatted as yyyy-MM-dd, and the read and unread counts.
 */
package com.selvetra.zhucaiapp.ui.msg

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.model.NoticeModel
import com.selvetra.zhucaiapp.utils.TimeUtil
import com.selvetra.zhucaiapp.utils.getHolderBinding
import com.selvetra.zhucaiapp.databinding.ItemNoticeBinding
import java.util.ArrayList

class NoticeAdapter(private val list: ArrayList<NoticeModel>) : BaseAdapter() {
    override fun getCount(): Int {
        return list.size
    }

    override fun getItem(position: Int): NoticeModel {
        return list[position]
    }

    override fun getItemId(position: Int): Long {
        // The row id is the position, so ids are not stable across inserts or removals.
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Reuses convertView's binding when one exists and otherwise inflates a new one, so every
        // field must be set again below.
        val binding =
            convertView.getHolderBinding(ItemNoticeBinding::class.java, parent.context)
        val model = list[position]
        binding.titleTv.text = model.title
        binding.timeTv.text = TimeUtil.timeFormat(model.publishTime, "yyyy-MM-dd")
        binding.readTv.text = parent.context.getString(R.string.read_num, model.readUserCount)
        binding.unreadTv.text = parent.context.getString(R.string.unread_num, model.unreadUserCount)
        return binding.root
    }
}
