/*
 * Shows why a bid failed. onCreate reads the reply id from the launching intent, shows a loading
 * dialog and requests the tags and reason for that id. The request is tied to the base class's
 * compositeDisposable, and both success and error hide the dialog. Tags appear read-only through
 * BidFailTagAdapter.
 */
package com.selvetra.zhucaiapp.ui.bid

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.selvetra.zhucaiapp.databinding.ActBidFailReviewBinding
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.utils.getErrorMsg
import com.selvetra.zhucaiapp.utils.orEmpty
import com.selvetra.zhucaiapp.utils.request

class BidFailReviewActivity : BaseBindingActivity<ActBidFailReviewBinding>() {

    private var bidReplyId: Long = 0
    private lateinit var adapter: BidFailTagAdapter

    companion object {
        /**
         * Puts the id under the same key that onCreate reads back, and builds the intent from the
         * application context.
         */
        fun start(activity: Activity, bidReplyId: Long) {
            val intent = Intent(activity.applicationContext, BidFailReviewActivity::class.java).apply {
                putExtra("bidReplyId", bidReplyId)
            }
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to 0 when the extra is absent, so the request still runs with id 0.
        bidReplyId = intent.getLongExtra("bidReplyId", 0L)
        showLoadingDialog()
        getTags()
    }

    private fun getTags() {
        request(
            ApiClient.apiService.getBidFailTagByReplyId(bidReplyId),
            compositeDisposable,
            onNext = {
                hideLoadingDialog()
                val model = it.data
                val tags = model?.listTag.orEmpty()
                binding.tagsTTv.visibility = if (tags.isEmpty() || model?.minFlag == true) View.GONE else View.VISIBLE
                binding.tagContainer.visibility = if (tags.isEmpty()) View.GONE else View.VISIBLE
                if (tags.isNotEmpty() && model?.minFlag != true) {
                    // Each tag becomes an entry keyed by its list index as a string, e.g.
                    // ["a","b"] gives "0"→"a" and "1"→"b". The adapter shows the values and tracks
                    // the keys.
                    adapter = BidFailTagAdapter(ArrayList(it.data!!.listTag.mapIndexed { index, s -> index.toString() to s }.toMap(HashMap()).entries))
                    // Tags are shown for review only, so clicks are not wired.
                    adapter.canSelect = false
                    binding.tagContainer.adapter = adapter
                }
                if (model?.minFlag == true) {
                    // When minFlag is true, the tag title is hidden, no adapter is set and
                    // allReason replaces reason.
                    binding.reasonTv.text = model!!.allReason
                } else {
                    // A null or empty reason shows a fixed placeholder text instead.
                    binding.reasonTv.text = if (model?.reason.isNullOrEmpty()) "未填写" else model!!.reason
                }
            },
            onError = {
                hideLoadingDialog()
                ToastManager.show(this, getErrorMsg(it))
            }
        )
    }
}
