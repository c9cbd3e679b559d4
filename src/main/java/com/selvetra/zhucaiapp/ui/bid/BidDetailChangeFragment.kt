/*
 * Shows a bid's change records. On view creation it reads the bid id, attaches an adapter over its
 * own list and wires the empty view, then fetches once. A successful response replaces the list
 * and refreshes the adapter. A failure only shows a toast and leaves the list as it was.
 */
package com.selvetra.zhucaiapp.ui.bid

import android.os.Bundle
import android.view.View

import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.FragmentBidDetailChangeBinding
import com.selvetra.zhucaiapp.manager.AppManager
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.model.BidChangeModel
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.ui.BaseBindingFragment
import com.selvetra.zhucaiapp.utils.getErrorMsg
import com.selvetra.zhucaiapp.utils.orEmpty
import com.selvetra.zhucaiapp.utils.request

/**
 * 竞标详情-标的变更
 */
class BidDetailChangeFragment : BaseBindingFragment<FragmentBidDetailChangeBinding>() {

    private lateinit var adapter: BidDetailChangeAdapter
    private val contentList: ArrayList<BidChangeModel> = ArrayList()
    private var bidId: Long = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws when the fragment has no arguments; a missing bidId key reads as
        // 0.
        bidId = this.requireArguments().getLong("bidId")
        adapter = BidDetailChangeAdapter(this.contentList)
        binding.mainLV.adapter = adapter
        // 设置空数据提示
        binding.emptyView.setEmptyMessage(
            if (AppManager.shared.isLogin) getString(R.string.no_content) else "登录后可查看"
        )
        binding.emptyView.setEmpty()
        // As the ListView's empty view, it shows whenever the adapter has no rows, including while
        // the request is pending.
        binding.mainLV.emptyView = binding.emptyView
        // 请求数据
        getChangeList()
    }

    /**
     * 获取变更记录
     */
    private fun getChangeList() {
        showLoadingDialog()
        // 请求数据
        request(
            ApiClient.apiService.getBidChangeRecord(this.bidId),
            this.compositeDisposable,
            {
                hideLoadingDialog()
                // Clearing before adding keeps a repeated load from duplicating rows.
                this.contentList.clear()
                this.contentList.addAll(it.data.orEmpty())
                adapter.notifyDataSetChanged()
            },
            {
                hideLoadingDialog()
                ToastManager.show(requireActivity(), it.getErrorMsg())
            }
        )
    }
}
