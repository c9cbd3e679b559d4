/*
 * Lets the user record why a bid reply lost and returns the saved choice to the caller. minFlag
 * selects the mode. In tag mode, the available tags load first and then any saved reason and tags
 * for bidReplyId are preselected. In lowest-price mode the tag UI is hidden and only a required
 * free-text reason is used. Submitting validates the input for the mode, saves through
 * saveBidFailReason, and finishes with RESULT_OK carrying the reply id and tags.
 */
package com.selvetra.zhucaiapp.ui.bid

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.selvetra.zhucaiapp.app.REQ
import com.selvetra.zhucaiapp.databinding.ActBidFailBinding
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.utils.getErrorMsg
import com.selvetra.zhucaiapp.utils.orEmpty
import com.selvetra.zhucaiapp.utils.request
import com.selvetra.zhucaiapp.utils.startActivityForResult

class BidFailActivity : BaseBindingActivity<ActBidFailBinding>() {

    private var adapter: BidFailTagAdapter? = null
    /**
     * Falls back to 0L when the launching intent has no "bidReplyId" extra.
     */
    private var bidReplyId: Long = 0L
    private var minFlag: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bidReplyId = intent.getLongExtra("bidReplyId", 0L)
        minFlag = intent.getBooleanExtra("minFlag", false)
        // The dialog shown here is hidden by whichever request finishes the load chain, on success
        // or failure.
        showLoadingDialog()

        if (minFlag) {
            binding.tagsTTv.visibility = View.GONE
            binding.tagContainer.visibility = View.GONE
            // Lowest-price mode relabels the remark field as required and skips loading tags, so
            // adapter stays null.
            binding.remarkTTv.text = "最低价未中标原因(必填)"
            getTags()
        } else {
            getTagList()
        }
    }

    private fun getTagList() {
        ApiClient.apiService.getBidFailTags()
            .request(compositeDisposable, {
                hideLoadingDialog()
                // Each entry of the returned map becomes one selectable tag.
                val tags = ArrayList<Map.Entry<String, String>>(it.data!!.entries)
                adapter = BidFailTagAdapter(tags)
                adapter!!.canSelect = true
                binding.tagContainer.adapter = adapter
                // Saved tags are loaded only after the adapter exists, so they can be preselected;
                // calling this earlier would drop the selection.
                getTags()
            }, {
                hideLoadingDialog()
                ToastManager.show(this, it.getErrorMsg())
            })
    }

    private fun getTags() {
        ApiClient.apiService.getBidFailTagByReplyId(bidReplyId)
            .request(compositeDisposable, {
                hideLoadingDialog()
                val reasonModel = it.data
                if (!reasonModel?.reason.isNullOrEmpty()) {
                    binding.reasonInput.setText(reasonModel?.reason)
                }

                // In lowest-price mode adapter is null, so only the reason text is restored.
                if (adapter != null && !reasonModel?.listTag.isNullOrEmpty()) {
                    adapter?.setSelectTags(reasonModel!!.listTag)
                    // Reassigning the adapter redraws the container with the saved selection.
                    binding.tagContainer.adapter = adapter
                }
            }, {
                hideLoadingDialog()
            })
    }

    fun submitClick(view: View) {
        // With no adapter, which is lowest-price mode, the selection falls back through orEmpty.
        val selectTags = adapter?.getSelectTags().orEmpty()
        // Tag mode needs at least one selected tag before anything is sent.
        if (!minFlag && selectTags.isEmpty()) {
            ToastManager.show(this, "请选择标签")
            return
        }
        // Blank input is turned into null, so the request sends no title rather than whitespace.
        var title: String? = binding.reasonInput.text.toString()
        if (title.isNullOrBlank()) {
            title = null
        }
        // Lowest-price mode needs a non-blank reason text.
        if (minFlag && (title == null || title.isBlank())) {
            ToastManager.show(this, "请输入最低价未中标原因")
            return
        }

        // Tags are sent comma-joined, e.g. ["a","b"] becomes "a,b", and an empty selection becomes
        // an empty string.
        ApiClient.apiService.saveBidFailReason(
            bidReplyId, TextUtils.join(",", selectTags), title, minFlag
        )
            .request(compositeDisposable, {
                hideLoadingDialog()
                val data = Intent()
                data.putExtra("bidReplyId", bidReplyId)
                data.putStringArrayListExtra("tags", selectTags)
                // The caller gets the reply id and selected tags back in its activity result.
                setResult(Activity.RESULT_OK, data)
                finish()
            }, {
                hideLoadingDialog()
                ToastManager.show(this, it.getErrorMsg())
            })
    }

    companion object {
        /**
         * req defaults to REQ.DEFAULT. The request code is handed to the project's
         * startActivityForResult extension.
         */
        fun start(activity: Activity, bidReplyId: Long, minFlag: Boolean, req: REQ = REQ.DEFAULT) {
            val intent = Intent(activity.applicationContext, BidFailActivity::class.java)
            intent.putExtra("bidReplyId", bidReplyId)
            intent.putExtra("minFlag", minFlag)
            activity.startActivityForResult(intent, req)
        }
    }
}
