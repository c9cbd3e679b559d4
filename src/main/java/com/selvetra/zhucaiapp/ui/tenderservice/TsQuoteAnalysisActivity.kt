/*
 * Shows a paged list of quote analysis records for a product, with pull-to-refresh and load-more
 * feeding the view model, and a popup that switches between two analysis modes. The view model
 * owns the list and the adapter. Each row's button calls back into this activity's onClick. That
 * handler opens the competitive or diagnosis screen, or a membership dialog when serviceLevel is 1
 * or lower.
 */
package com.selvetra.zhucaiapp.ui.tenderservice

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.ActTsQuoteAnalysisBinding
import com.selvetra.zhucaiapp.model.QuoteAnalysisModel
import com.selvetra.zhucaiapp.model.StatusModel
import com.selvetra.zhucaiapp.model.TsProductListModel
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.ui.me.CompetitiveActivity
import com.selvetra.zhucaiapp.ui.me.DiagnosisActivity
import com.selvetra.zhucaiapp.ui.me.TsProductSelectActivity
import com.selvetra.zhucaiapp.widget.filter.BidFilterPopup
import com.selvetra.zhucaiapp.widget.filter.StatusView

class TsQuoteAnalysisActivity : BaseBindingActivity<ActTsQuoteAnalysisBinding>(), View.OnClickListener {

    companion object {
        /**
         * Passes the product as a Parcelable extra under "productModel"; onCreate reads it back
         * with !!, so launching without it crashes.
         */
        fun start(activity: Activity, productModel: TsProductListModel) {
            val intent = Intent(activity.applicationContext, TsQuoteAnalysisActivity::class.java)
            intent.putExtra("productModel", productModel)
            activity.startActivity(intent)
        }
    }

    private val viewModel by lazy {
        getViewModel(TsQuoteAnalysisViewModel::class.java)
    }
    private lateinit var productModel: TsProductListModel
    private var statusPopupWindow: BidFilterPopup? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be set before anything below reads serviceLevel.
        productModel = intent.getParcelableExtra<TsProductListModel>("productModel")!!

        // Must run before any getContentList call, because the view model's success callback
        // notifies the adapter created here.
        viewModel.initAdapter(binding.mainLV)

        //refresh
        binding.refreshLayout.setRefreshHeader(ClassicsHeader(this))
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(this))
        binding.refreshLayout.setOnRefreshListener {
            // Clears the footer's no-more-data state before refetching page 0, so load-more works
            // again after an earlier end of list.
            binding.refreshLayout.resetNoMoreData()
            viewModel.getContentList(0)
        }
        // With no argument the view model requests curPage + 1.
        binding.refreshLayout.setOnLoadMoreListener { viewModel.getContentList() }

        //default
        binding.mainLV.emptyView = binding.emptyView
        binding.emptyView.setLoading()
        // Products at service level 1 or below get a message in the empty view saying membership
        // is needed.
        if (productModel.serviceLevel <= 1) {
            binding.emptyView.setEmptyMessage("开通高级会员后可查看屏蔽内容")
        }
        binding.emptyView.setLoading()
        viewModel.getContentList(0)

        //status
        binding.statusBtn.setOnClickListener {
            // The popup is built on the first tap and reused afterwards, so its list and listener
            // are created only once.
            if (statusPopupWindow == null) {
                val list = arrayListOf(
                    StatusModel("竞争力分析", intValue = 1),
                    StatusModel("报价诊断", intValue = 0)
                )
                val view = StatusView(this, list)
                // Order matters: analysisFlag is set before resetList, because resetList copies it
                // into the adapter and sends it as a request parameter. The first item (intValue
                // 1) turns competitive analysis on; the second (0) turns it off.
                view.setOnItemClickListener { _, model ->
                    statusPopupWindow!!.dismiss()
                    binding.statusBtn.text = model.name
                    viewModel.analysisFlag = model.intValue == 1
                    viewModel.resetList()
                }
                statusPopupWindow = BidFilterPopup(view)
            }
            // Shown using the refresh layout's top as its vertical offset.
            statusPopupWindow!!.show(binding.root, binding.refreshLayout.y.toInt())
        }
    }

    /**
     * Receives clicks from every row's scanBtn, since the adapter registers the hosting context as
     * their listener.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.scanBtn -> {
                if (productModel.serviceLevel <= 1) {
                    showOpenDialog()
                    return
                }
                // The adapter stores each row's model under tag_model.
                val model = v.getTag(R.id.tag_model) as QuoteAnalysisModel
                // analysisFlag picks the target: true opens CompetitiveActivity, false opens
                // DiagnosisActivity, both with the row's bidReplyId.
                if (viewModel.analysisFlag) {
                    CompetitiveActivity.start(this, model.bidReplyId)
                } else {
                    DiagnosisActivity.start(this, model.bidReplyId)
                }
            }
        }
    }

    /**
     * The positive button opens TsProductSelectActivity for the current product with true as its
     * third argument; cancel only closes the dialog.
     */
    private fun showOpenDialog() {
        AlertDialog.Builder(this)
            .setTitle(R.string.zc_tip)
            .setMessage(getString(R.string.open_high_visible))
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton(R.string.go_open) { dialog, which ->
                TsProductSelectActivity.start(this, productModel, true)
            }
            .create().show()
    }
}
