/*
 * Fills each row of a review-record list from a ReviewRecordModel's checkNote: a status icon and
 * colored label chosen from nodeLogo and nodeType, an arrow for the node types that open another
 * screen, plus user name, time and an optional note. The list is held by reference, so its owner
 * can reorder it and then call notifyDataSetChanged.
 */
package com.selvetra.zhucaiapp.ui.me

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.ItemReviewRecordBinding
import com.selvetra.zhucaiapp.model.ReviewRecordModel
import com.selvetra.zhucaiapp.utils.getHolderBinding

class ReviewRecordAdapter(private val list: ArrayList<ReviewRecordModel>) : BaseAdapter() {
    override fun getCount(): Int = list.size

    override fun getItem(position: Int): ReviewRecordModel = list[position]

    /**
     * The id comes from auditRecordTypeApp, so rows with the same type value share an id.
     */
    override fun getItemId(position: Int): Long = list[position].auditRecordTypeApp.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // Reuses the binding held by convertView when a recycled row is passed, inflating a new
        // one otherwise; parent must be non-null to supply the context.
        val binding = convertView.getHolderBinding(ItemReviewRecordBinding::class.java, parent!!.context)
        val model = list[position]
        binding.run {
            flagTv.text = model.checkNote?.nodeName
            // checkNote is expected non-null here; nodeLogo 1, 2 and 3 pick the pass, reject and
            // wait icon with a matching label background.
            when (model.checkNote!!.nodeLogo) {
                1 -> {
                    flagIv.setImageResource(R.drawable.ic_record_pass)
                    flagTv.setBackgroundResource(R.drawable.bg_status_flag_bidding)
                }
                2 -> {
                    flagIv.setImageResource(R.drawable.ic_record_reject)
                    flagTv.setBackgroundResource(R.drawable.bg_status_flag_win_bid)
                }
                3 -> {
                    flagIv.setImageResource(R.drawable.ic_record_wait)
                    flagTv.setBackgroundResource(R.drawable.bg_status_flag_no_publish)
                }
            }

            // Reset first, since a recycled row may still show the arrow from an earlier item.
            arrowIv.visibility = View.GONE
            // Runs after the nodeLogo block, so for nodeType 1 and 4 its icon and background
            // replace those, while type 3 keeps the nodeLogo look; the arrow shows for 1, 3 and 4,
            // the types the fragment opens on click.
            when (model.checkNote!!.nodeType) {
                1 -> {
                    flagIv.setImageResource(R.drawable.ic_record_apply)
                    flagTv.setBackgroundResource(R.drawable.bg_status_flag_auction)
                    arrowIv.visibility = View.VISIBLE
                }
                3 -> {
                    arrowIv.visibility = View.VISIBLE
                }
                4 -> {
                    flagIv.setImageResource(R.drawable.ic_record_revoke)
                    flagTv.setBackgroundResource(R.drawable.bg_status_flag_miscarry)
                    arrowIv.visibility = View.VISIBLE
                }
            }

            userNameTv.text = model.checkNote?.userName
            timeTv.text = model.checkNote?.startTime
            contentTv.text = model.checkNote?.say
            // Hides the note when say is null, empty or only whitespace, so no blank gap is left.
            contentTv.visibility =
                if (model.checkNote?.say.isNullOrBlank()) View.GONE else View.VISIBLE
        }
        return binding.root
    }
}
