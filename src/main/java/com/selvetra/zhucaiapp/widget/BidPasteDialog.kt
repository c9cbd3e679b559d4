/*
 * Shows a centred summary of a bid passed in as the parcelable argument "bidDetailModel". When the
 * go button is tapped, it hands the bid id to goDetail. If that argument is absent, no view is
 * filled in.
 */
package com.selvetra.zhucaiapp.widget

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.DialogPasteBidBinding
import com.selvetra.zhucaiapp.ui.bid.BidDetailActivity
import com.selvetra.zhucaiapp.utils.getParcelableT
import unnamed.PasteBidModel

//投标粘贴弹窗
class BidPasteDialog(private val goDetail: ((Long) -> Unit)? = null) : BaseCenterDialog<DialogPasteBidBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.getParcelableT("bidDetailModel", PasteBidModel::class.java)?.let {
            binding.titleTv.text = it.bidContent
            // The status text selects an icon; an unmatched status passes 0, so no icon resource
            // is set.
            binding.statusTv.setImageResource(when(it.activitiCheckStatus){
                "已入围"-> R.mipmap.ic_paste_selected
                "已中标"-> R.mipmap.ic_paste_win_bid
                "已截标"-> R.mipmap.ic_paste_end_bid
                "招标中"-> R.mipmap.ic_paste_in_bid
                "已流标"-> R.mipmap.ic_paste_lost_bid
                "竞价中"-> R.mipmap.ic_paste_auction
                else-> 0
            })
            binding.timeTv.apply {
                visibility = if(it.activitiCheckStatus == "招标中") View.VISIBLE else View.GONE
            }
            binding.timeUTv.apply {
                // timeUTv is the complement of timeTv, so exactly one of them shows; this must run
                // after timeTv's visibility has been set.
                visibility = if(binding.timeTv.isVisible) View.GONE else View.VISIBLE
            }
            binding.timeTv.text = it.dateExpiredStr
            binding.timeTv.text = it.dateExpiredStr
            binding.bidNoTv.text = it.biddingNumZhucai
            binding.companyTv.text = it.purchaserName
            binding.amountTv.text = it.moneyEstimatedStr
            binding.locationTv.text = it.city
            binding.goBtn.setOnClickListener { _ ->
                dismiss()
                // A dialog the system recreated has lost the caller's callback and opens the
                // detail itself.
                goDetail?.invoke(it.id) ?: BidDetailActivity.start(requireActivity(), it.id)
            }
        }
    }
}
