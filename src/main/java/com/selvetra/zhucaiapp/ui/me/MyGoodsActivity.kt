/*
 * Shows the user's own goods in a pull-to-refresh swipe list and lets them add, list, unlist or
 * delete entries. MyGoodsViewModel owns the adapter and the paging. getList(1) reloads from the
 * first page, and the no-argument call is used for loading more. Every change that reaches the
 * server ends by calling getList(1): a delete, a status change, or a return from the add screen.
 * Swipe-menu ids are read from viewModel.adapter, so initAdapter must run before any listener
 * fires.
 */
package com.selvetra.zhucaiapp.ui.me

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.ActMyGoodsBinding
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.utils.getErrorMsg
import com.selvetra.zhucaiapp.utils.request
import com.selvetra.zhucaiapp.utils.startActivity

class MyGoodsActivity : BaseBindingActivity<ActMyGoodsBinding>() {

    private lateinit var viewModel: MyGoodsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = getViewModel(MyGoodsViewModel::class.java)

        // This must come before the menu listener is set, because that listener reads
        // viewModel.adapter.
        viewModel.initAdapter(binding.mainLV)

        binding.submitBtn.setOnClickListener {
            MyGoodsAddActivity.start(this@MyGoodsActivity, REQ_ADD)
        }

        // While the list has no rows, the ListView shows this view in place of itself.
        binding.mainLV.emptyView = binding.emptyView

        binding.refreshLayout.setRefreshHeader(ClassicsHeader(this))
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(this))
        binding.refreshLayout.setOnRefreshListener {
            // Refreshing clears the footer's no-more-data state, so loading more works again after
            // a full reload.
            binding.refreshLayout.resetNoMoreData()
            viewModel.getList(1)
        }
        binding.refreshLayout.setOnLoadMoreListener { viewModel.getList() }

        // The id passed here comes from the adapter's getItemId, which is the goods id.
        binding.mainLV.setOnItemClickListener { _, _, _, id ->
            MyGoodsDetailActivity.start(this@MyGoodsActivity, id)
        }

        // Menu ids come from MyGoodsAdapter's swipe menus: leadUp sends status 1, leadDown sends
        // status 0, and deleteBtn asks before deleting.
        binding.mainLV.setOnMenuItemClickListener { _, menu, position ->
            val id = viewModel.adapter.getItemId(position)
            when (menu.id) {
                R.id.leadUp -> showUpDialog(id, 1)
                R.id.leadDown -> showUpDialog(id, 0)
                R.id.deleteBtn -> showDeleteDialog(id)
            }
            // Returning true marks the menu click as handled.
            true
        }

        // Puts the empty view into its loading state so the first fetch does not show an empty
        // message.
        binding.emptyView.setLoading()
        viewModel.getList(1)
    }

    private fun showDeleteDialog(id: Long) {
        AlertDialog.Builder(this)
            .setMessage("确认要删除此商品吗？")
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton(R.string.ok) { _, _ ->
                deleteGoods(id)
            }
            .create()
            .show()
    }

    private fun deleteGoods(id: Long) {
        showLoadingDialog()
        // On success the loading dialog closes and page 1 reloads. On failure the dialog closes
        // and a toast shows the error text from getErrorMsg, leaving the list as it was.
        request(ApiClient.apiService.deleteMyGoods(id), compositeDisposable, {
            hideLoadingDialog()
            viewModel.getList(1)
        }, {
            hideLoadingDialog()
            ToastManager.show(this@MyGoodsActivity, it.getErrorMsg())
        })
    }

    private fun showUpDialog(id: Long, status: Int) {
        // The confirmation text picks one of two characters by status: 1 means listing, and any
        // other value means unlisting.
        AlertDialog.Builder(this)
            .setMessage("确认要${if (status == 1) "上" else "下"}架此商品吗？")
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton(R.string.ok) { _, _ ->
                updateStatus(id, status)
            }
            .create()
            .show()
    }

    private fun updateStatus(id: Long, status: Int) {
        showLoadingDialog()
        request(ApiClient.apiService.updateMyGoodsStatus(id, status), compositeDisposable, {
            hideLoadingDialog()
            viewModel.getList(1)
        }, {
            hideLoadingDialog()
            ToastManager.show(this@MyGoodsActivity, it.getErrorMsg())
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQ_ADD -> {
                // This reloads even when the add screen was cancelled, because resultCode is not
                // checked.
                viewModel.getList(1)
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    companion object {

        /**
         * Request code for MyGoodsAddActivity, matched in onActivityResult.
         */
        const val REQ_ADD = 0

        fun start(activity: Activity) {
            activity.startActivity(MyGoodsActivity::class.java)
        }
    }
}
