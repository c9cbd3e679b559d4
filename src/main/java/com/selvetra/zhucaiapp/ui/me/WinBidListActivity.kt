/*
 * Shows the suppliers that won one bid and, when a row is tapped, either downloads and opens that
 * supplier's notice PDF or opens its contract, depending on the type extra. start() packs bidId,
 * type and biddingNumZhucai into the intent, and onCreate reads them back under the same keys.
 * onCreate then wires the adapter to contentList and calls getList. getList fills that same list
 * in place and notifies the adapter, so the adapter and the click handler always read one shared
 * list.
 */
package com.selvetra.zhucaiapp.ui.me

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.ActWinBidListBinding
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.model.WinSupplierModel
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.ui.PdfActivity
import com.selvetra.zhucaiapp.utils.DownloadUtil
import com.selvetra.zhucaiapp.utils.StringUtil
import com.selvetra.zhucaiapp.utils.getErrorMsg
import com.selvetra.zhucaiapp.utils.orEmpty
import com.selvetra.zhucaiapp.utils.request

class WinBidListActivity : BaseBindingActivity<ActWinBidListBinding>() {
    companion object {
        const val TYPE_BID_NOTICE = 1
        const val TYPE_GO_CONTRACT = 2
        /**
         * The type should be TYPE_BID_NOTICE or TYPE_GO_CONTRACT. The click handler acts only on
         * those two values.
         */
        fun start(activity: Activity, bidId: String, type: Int, biddingNumZhucai: String) = activity
            .startActivity(Intent(activity.applicationContext, WinBidListActivity::class.java).apply {
                putExtra("bidId", bidId)
                putExtra("type", type)
                putExtra("biddingNumZhucai", biddingNumZhucai)
            })
    }

    private lateinit var bidId: String
    private lateinit var biddingNumZhucai: String
    private var type = 0
    /**
     * The adapter holds this exact list object. getList must clear and refill it rather than
     * assign a new list, or the adapter would keep showing the old rows.
     */
    private val contentList = arrayListOf<WinSupplierModel>()
    private lateinit var adapter: WinBidListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        type = intent.getIntExtra("type", 0)
        // With no bidId extra, onCreate returns here. No title, adapter or request is set up.
        bidId = intent.getStringExtra("bidId") ?: return
        biddingNumZhucai = intent.getStringExtra("biddingNumZhucai") ?: ""
        // Any type other than TYPE_BID_NOTICE, including the default 0, gets the contract title.
        binding.titleBar.setTitle(if (type == TYPE_BID_NOTICE) R.string.win_bid_notice else R.string.go_contract)
        // The adapter receives the type as infoFlag so each row can pick its logo.
        adapter = WinBidListAdapter(contentList).also { it.infoFlag = type }
        binding.mainLV.adapter = adapter
        binding.mainLV.setOnItemClickListener { _, _, position, _ ->
            val model: WinSupplierModel = contentList[position]
            // Bid notice: download and show the notice PDF; contract: open the contract if one exists
            when (type) {
                // The loading dialog is hidden on both success and failure. On success the
                // downloaded file is passed to PdfActivity.
                TYPE_BID_NOTICE -> showLoadingDialog().also {
                    // The file name joins the bid number and supplier name. If the number extra
                    // was absent, the name starts with "_".
                    DownloadUtil.download(this, StringUtil.getFullUrl("/m/attachments/downloadByEntityIdAndEntityTypeApp?modelId=$bidId&supplierId=${model.supplierId}&entityType=103")!!, fileName = "${biddingNumZhucai}_${model.supplierName}_notice.pdf", onFinished = {
                        hideLoadingDialog()
                        PdfActivity.start(this, it, "中标通知书")
                    }, onFailure = {
                        hideLoadingDialog()
                        ToastManager.show(this, it.message)
                    })
                }
                TYPE_GO_CONTRACT -> {
                    val contractId = model.contractId
                    // A row with no contractId gets a toast instead of opening the contract
                    // screen.
                    if (contractId == null) ToastManager.show(this, "未创建合同，可前往PC端创建") else ContractDetailActivity.start(this, contractId)
                }
            }
        }
        getList()
    }

    private fun getList() {
        showLoadingDialog()
        // The type is sent to the server as well. Null data becomes an empty list, so a failed or
        // empty reply clears nothing stale, while a successful one replaces the rows.
        ApiClient.apiService.getSuccessSuppliers(bidId, type).request(compositeDisposable, onNext = {
            hideLoadingDialog()
            contentList.clear()
            contentList.addAll(it.data.orEmpty())
            adapter.notifyDataSetChanged()

        }, onError = { hideLoadingDialog();ToastManager.show(this, it.getErrorMsg()) })
    }
}
