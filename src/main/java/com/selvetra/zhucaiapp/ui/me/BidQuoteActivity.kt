/*
 * Lists the quotes received for one bid in an expandable list of BidQuoteGroupModel groups, and
 * lets the user open a quote's detail or start a chat with a supplier. The view model owns the
 * adapter and the loading. It calls getRiskRules(bidId) on start, on every radio change and on
 * pull-to-refresh, then reports back through expandData with a count of groups to expand. Group
 * and child clicks both gate navigation on a status code. The chat button's click arrives in
 * onClick, with its group model in the view's tag.
 */
package com.selvetra.zhucaiapp.ui.me

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.ActBidQouteBinding
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.model.BidQuoteGroupModel
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.network.ApiFunc
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.ui.msg.ChatActivity
import com.selvetra.zhucaiapp.utils.getErrorMsg

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class BidQuoteActivity : BaseBindingActivity<ActBidQouteBinding>(), View.OnClickListener {
    
    private var bidId: Long = 0L
    private lateinit var viewModel: BidQuoteViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = getViewModel(BidQuoteViewModel::class.java)
        // A missing extra leaves bidId at 0, which is still sent with every request.
        bidId = intent.getLongExtra("bidId", 0L)
        viewModel.getRiskRules(bidId)

        binding.mainELV.setEmptyView(binding.emptyView)
        // The empty view is put in its loading state before any response has been shown.
        binding.emptyView.setLoading()
        viewModel.initAdapter(binding.mainELV)
        binding.mainELV.setOnGroupClickListener { parent, v, groupPosition, id ->
            // The group's state is taken from its first child
            val status = viewModel.adapter.getChild(groupPosition, 0).status
            when (status) {
                1 -> TenderDetailActivity.start(this, id)
                2 -> ToastManager.show(this, "正在议标中，请稍后查看")
                else -> ToastManager.show(this, "暂不能查看")
            }
            // Returning true marks the click as handled, so the list does not expand or collapse
            // the group itself; with the expandData handling below, groups stay open.
            return@setOnGroupClickListener true
        }
        binding.mainELV.setOnChildClickListener { parent, v, groupPosition, childPosition, id ->
            val child = viewModel.adapter.getChild(groupPosition, childPosition)
            val status = child.status
            when (status) {
                // The first child stands for the group's own reply, so it opens with no
                // childReplyId. For example, childPosition 0 passes null and childPosition 2
                // passes that child's id, both with the child's bidReplyId.
                1 -> TenderDetailActivity.start(this, child.bidReplyId,
                    bidReplySubId = if (childPosition == 0) null else child.id)

                2 -> ToastManager.show(this, "正在议标中，请稍后查看")
                else -> ToastManager.show(this, "暂不能查看")
            }
            return@setOnChildClickListener true
        }

        binding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            viewModel.quotationType = if (checkedId == R.id.newRb) 1 else 2
            viewModel.getRiskRules(bidId)
        }

        binding.refreshLayout.setRefreshHeader(ClassicsHeader(this))
        binding.refreshLayout.setOnRefreshListener {
            // Clears the refresh layout's no-more-data flag before reloading, so loading more can
            // run again afterwards.
            binding.refreshLayout.resetNoMoreData()
            viewModel.getRiskRules(bidId)
        }
        
        // Re-expand every group after the data changes
        viewModel.expandData.observe(this) {
            // With a count of 3, groups 0, 1 and 2 are each collapsed and then expanded, so all
            // end up open whatever state they were in.
            for (i in 0 until it) {
                binding.mainELV.collapseGroup(i)
                binding.mainELV.expandGroup(i)
            }
        }
    }

    override fun getSmartRefresh(): SmartRefreshLayout {
        return binding.refreshLayout
    }

    @SuppressLint("CheckResult")
    override fun onClick(v: View?) {
        v ?: return;
        if (v.id == R.id.createUserTv) {
            showLoadingDialog()
            // The tag must hold a BidQuoteGroupModel; any other value makes this cast throw.
            val model = v.tag as BidQuoteGroupModel
            val disposable = ApiClient.apiService.createChatGroup(
                model.supplierSaleId, bidId, null
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(ApiFunc())
                .subscribe({
                    hideLoadingDialog()
                    // The chat opens only after the group has been created, with the same supplier
                    // and bid.
                    ChatActivity.start(this, model.supplierSaleId, true, bidId)
                }, {
                    hideLoadingDialog()
                    ToastManager.show(this, it.getErrorMsg())
                })
            compositeDisposable.add(disposable)
        }
    }

    companion object {
        fun start(activity: Activity, bidId: Long) {
            val intent = Intent(activity.applicationContext, BidQuoteActivity::class.java)
            intent.putExtra("bidId", bidId)
            activity.startActivity(intent)
        }
    }
}
