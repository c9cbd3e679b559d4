/*
 * Shows the question-and-answer list for one bid, which comes from the launching intent's bidId,
 * through a paged list with pull-to-refresh and load-more. BidAskViewModel holds the id, the
 * adapter and the loading, and the activity wires the list, the empty view and the refresh layout
 * to it. Tapping a row opens its chat. The submit button is shown only when the launcher allows
 * it.
 */
package com.selvetra.zhucaiapp.ui.me

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.selvetra.zhucaiapp.databinding.ActBidAskBinding
import com.selvetra.zhucaiapp.ui.BaseBindingActivity

class BidAskActivity: BaseBindingActivity<ActBidAskBinding>() {

    private lateinit var viewModel: BidAskViewModel

    companion object {

        /**
         * The intent is built from applicationContext but started from the passed activity;
         * canSubmit defaults to false, so callers must opt in to show the submit button.
         */
        fun start(activity: Activity, bidId: Long, canSubmit: Boolean = false){
            val intent = Intent(activity.applicationContext, BidAskActivity::class.java)
            intent.putExtra("bidId", bidId)
            intent.putExtra("canSubmit", canSubmit)
            activity.startActivity(intent)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = getViewModel(BidAskViewModel::class.java)
        // A missing extra leaves bidId at 0.
        viewModel.bidId = intent.getLongExtra("bidId", 0)

        binding.mainLV.adapter = viewModel.adapter
        binding.mainLV.setOnItemClickListener { _, _, position, _ ->
            BidAskChatActivity.start(this, viewModel.adapter.getItem(position))
        }
        binding.mainLV.setEmptyView(binding.emptyView)

        val canSubmit = intent.getBooleanExtra("canSubmit", false)
        // INVISIBLE rather than GONE keeps the button's layout space when submission is not
        // allowed.
        binding.submitBtn.visibility = if (canSubmit) View.VISIBLE else View.INVISIBLE

        binding.refreshLayout.setRefreshHeader(ClassicsHeader(this))
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(this))
        binding.refreshLayout.setOnRefreshListener {
            // Clearing the no-more-data flag lets load-more fire again after a refresh; the
            // refresh and the first load both call getList(0).
            binding.refreshLayout.resetNoMoreData()
            viewModel.getList(0)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // Load-more relies on getList's default argument rather than passing 0.
            viewModel.getList()
        }
        binding.emptyView.setLoading()
        viewModel.getList(0)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // requestCode is not checked, so any returning screen that reports RESULT_OK triggers
        // refreshData.
        if (resultCode == RESULT_OK) {
            viewModel.refreshData()
        }
    }

    fun submitClick(view: View){
        // Opens the publish screen for the same bidId that this list shows.
        BidAskPubActivity.start(this, viewModel.bidId)
    }

}
