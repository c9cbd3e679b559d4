/*
 * Adapts a caller-owned list of JointCheckNoteModel for a ListView, with each row reusing an
 * ItemReviewRecordBinding. getView sets the node label, a status icon chosen by nodeLogo, the user
 * name, the start time and an optional comment. The arrow is always hidden.
 */
package com.selvetra.zhucaiapp.ui.me

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.ItemReviewRecordBinding
import com.selvetra.zhucaiapp.model.JointCheckNoteModel
import com.selvetra.zhucaiapp.utils.getHolderBinding

class JointReviewAdapter(private val list: ArrayList<JointCheckNoteModel>) : BaseAdapter() {


    override fun getItem(position: Int): JointCheckNoteModel = list[position]

    override fun getCount(): Int = list.size

    /**
     * The id is just the position, so ids are not stable when the list changes.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // parent is assumed non-null, since its context is needed to build the row.
        val holderBinding =
            getHolderBinding(convertView, ItemReviewRecordBinding::class.java, parent!!.context)
        val model = list[position]

        holderBinding.flagTv.text = model.nodeName

        // nodeLogo 1 selects the pass icon, 2 the reject icon and 3 the wait icon, and 3 also
        // hides the label. Any other value changes none of the icon, background or label
        // visibility, so a recycled row keeps whatever the previous record set.
        when (model.nodeLogo) {
            1 -> {
                holderBinding.flagIv.setImageResource(R.drawable.ic_record_pass)
                holderBinding.flagTv.setBackgroundResource(R.drawable.bg_status_flag_bidding)
                holderBinding.flagTv.visibility = View.VISIBLE
            }
            2 -> {
                holderBinding.flagIv.setImageResource(R.drawable.ic_record_reject)
                holderBinding.flagTv.setBackgroundResource(R.drawable.bg_status_flag_win_bid)
                holderBinding.flagTv.visibility = View.VISIBLE
            }
            3 -> {
                holderBinding.flagIv.setImageResource(R.drawable.ic_record_wait)
                holderBinding.flagTv.setBackgroundResource(R.drawable.bg_status_flag_no_publish)
                holderBinding.flagTv.visibility = View.GONE
            }
        }

        holderBinding.arrowIv.visibility = View.GONE
        holderBinding.userNameTv.text = model.userName
        holderBinding.timeTv.text = model.startTime
        holderBinding.contentTv.text = model.say
        // A null or whitespace-only say hides the comment row. For example, "  " is hidden.
        holderBinding.contentTv.visibility =
            if (!model.say.isNullOrBlank()) View.VISIBLE else View.GONE
        return holderBinding.root
    }
}
