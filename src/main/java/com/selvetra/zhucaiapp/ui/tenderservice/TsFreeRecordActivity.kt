/*
 * Lists quota change records in a pull-to-refresh list whose data and adapter belong to
 * TsFreeRecordViewModel. A refresh restarts from page 0, and load-more calls getContentList with
 * its default argument. A status popup, built lazily, sets the usedType filter and resets the
 * list.
 */
package com.selvetra.zhucaiapp.ui.tenderservice

import android.os.Bundle
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.selvetra.zhucaiapp.model.StatusModel
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.widget.filter.BidFilterPopup
import com.selvetra.zhucaiapp.widget.filter.StatusView
import com.selvetra.zhucaiapp.databinding.ActTsFreeRecordBinding

class TsFreeRecordActivity : BaseBindingActivity<ActTsFreeRecordBinding>() {
    private val viewModel: TsFreeRecordViewModel by lazy { getViewModel(TsFreeRecordViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.initAdapter(binding.mainLV)
        binding.refreshLayout.setRefreshHeader(ClassicsHeader(this))
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(this))
        binding.refreshLayout.setOnRefreshListener {
            // Clearing the no-more-data flag first lets load-more fire again after a fresh first
            // page.
            binding.refreshLayout.resetNoMoreData()
            viewModel.getContentList(0)
        }
        binding.refreshLayout.setOnLoadMoreListener { viewModel.getContentList() }
        binding.mainLV.emptyView = binding.emptyView
        // The empty view starts in its loading state before the first request is sent.
        binding.emptyView.setLoading()
        viewModel.getContentList(0)

        binding.statusBtn.setOnClickListener {
            // The popup and its four status entries are built on the first click only and reused
            // afterwards, so later clicks show the same popup instance.
            if (statusPopupWindow == null) {
                val statusList = arrayListOf(
                    StatusModel("全部", null, null, null, null, 0),
                    StatusModel("中标扣减", null, null, null, null, 1),
                    StatusModel("废标返值", null, null, null, null, 2),
                    StatusModel("额度重置", null, null, null, null, 3)
                )
                val view = StatusView(this, statusList)
                view.setOnItemClickListener { _, model ->
                    statusPopupWindow!!.dismiss()
                    binding.statusBtn.text = model.name
                    // Entry values 0 to 3 become the filter; a null intValue falls back to 0, the
                    // same as the first entry.
                    viewModel.usedType = model.intValue ?: 0
                    viewModel.resetList()
                }
                statusPopupWindow = BidFilterPopup(view)
            }
            // The popup opens at the list's vertical position inside the root view.
            statusPopupWindow!!.show(binding.root, binding.refreshLayout.y.toInt())
        }
    }

    private var statusPopupWindow: BidFilterPopup? = null
}
