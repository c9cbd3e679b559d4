/*
 * Shows a paged list of visitor records for the product passed in the launching intent, and leaves
 * the loading to VisitorRecordViewModel. onCreate first binds the list to the view model's
 * adapter. It then wires pull-to-refresh to page 0 and load-more to the next page. It starts the
 * first load only when the product's serviceLevel is above zero. A popup, built on first use, lets
 * the user pick a day range; picking one clears the list and reloads it.
 */
package com.selvetra.zhucaiapp.ui.tenderservice

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.selvetra.zhucaiapp.databinding.ActTsVisitorRecordBinding
import com.selvetra.zhucaiapp.model.StatusModel
import com.selvetra.zhucaiapp.model.TsProductListModel
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.widget.filter.BidFilterPopup
import com.selvetra.zhucaiapp.widget.filter.StatusView

class TsVisitorRecordActivity : BaseBindingActivity<ActTsVisitorRecordBinding>() {
    private val viewModel: VisitorRecordViewModel by lazy { getViewModel(VisitorRecordViewModel::class.java) }
    private lateinit var productModel: TsProductListModel
    private var statusPopupWindow: BidFilterPopup? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The extra must be present, and start() is what puts it there; a missing extra throws at
        // this line.
        productModel = this.intent.getParcelableExtra("productModel")!!
        // This has to run before any getContentList call, because the view model's lateinit
        // adapter is used when results arrive.
        binding.mainLV.let { listView ->
            viewModel.initAdapter(listView)
        }

        binding.refreshLayout.let {
            it.setRefreshHeader(ClassicsHeader(this))
            it.setRefreshFooter(ClassicsFooter(this))
            it.setOnRefreshListener {
                // The footer's no-more-data state is cleared before page 0 is reloaded, so
                // load-more works again after an earlier last page.
                binding.refreshLayout.resetNoMoreData()
                viewModel.getContentList(0)
            }
            it.setOnLoadMoreListener {
                viewModel.getContentList()
            }
        }
        binding.mainLV.emptyView = binding.emptyView
        binding.emptyView.setLoading()
        // When serviceLevel is zero or below, nothing is requested and the list stays empty with a
        // message.
        if (productModel.serviceLevel > 0) {
            binding.emptyView.setLoading()
            viewModel.getContentList(0)
        } else {
            binding.emptyView.setEmpty()
            binding.emptyView.setEmptyMessage("开通会员后可查看屏蔽内容")
        }

        binding.statusBtn.setOnClickListener {
            // The popup is built on the first tap and reused afterwards, so the item listener's
            // statusPopupWindow reference is already set when it fires.
            if (statusPopupWindow == null) {
                val listStatus = arrayListOf(StatusModel("全部", intValue = 0),
                    StatusModel("近7天", intValue = 7),
                    StatusModel("近30天", intValue = 30))
                val filterStatusView = StatusView(this, listStatus)
                filterStatusView.setOnItemClickListener { _, model ->
                    statusPopupWindow!!.dismiss()
                    binding.statusBtn.text = model.name
                    // The chosen intValue (0, 7 or 30) becomes the days request parameter, and a
                    // null value falls back to 0.
                    viewModel.usedType = model.intValue ?: 0
                    viewModel.resetList()
                }
                statusPopupWindow = BidFilterPopup(filterStatusView)
            }
            statusPopupWindow!!.show(
                binding.root, binding.refreshLayout.y.toInt()
            )
        }
    }

    companion object {
        fun start(activity: Activity, productModel: TsProductListModel) {
            val intent = Intent(activity.applicationContext, TsVisitorRecordActivity::class.java)
            intent.putExtra("productModel", productModel)
            activity.startActivity(intent)
        }
    }
}
