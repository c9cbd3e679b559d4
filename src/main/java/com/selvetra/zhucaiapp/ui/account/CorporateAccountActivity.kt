/*
 * Shows a paged list of corporate accounts in a ListView inside a pull-to-refresh layout, with
 * delete and activate actions for each row. getList fetches pages of 20. Page 1 replaces the list
 * and later pages are appended, while curPage records the last page loaded so load-more asks for
 * the next one. The adapter routes row button clicks back to this activity, using the row position
 * stored in the button's tag; a confirmation dialog then sends a delete or activate request.
 * Results from the edit screen under REQ_EDIT trigger a full reload.
 */
package com.selvetra.zhucaiapp.ui.account

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.ActCorporateAccountBinding
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.model.CorporateAccountModel
import com.selvetra.zhucaiapp.model.isLast
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.network.ApiParams
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.ui.WebActivity
import com.selvetra.zhucaiapp.utils.getErrorMsg
import com.selvetra.zhucaiapp.utils.request

class CorporateAccountActivity : BaseBindingActivity<ActCorporateAccountBinding>(), View.OnClickListener {

    /**
     * Holds contentList by reference, so every change to the list must be followed by
     * notifyDataSetChanged.
     */
    private lateinit var adapter: CorporateAccountAdapter
    private val contentList = ArrayList<CorporateAccountModel>()
    /**
     * Set only when a request succeeds, so a failed load-more retries the same next page.
     */
    private var curPage = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        adapter = CorporateAccountAdapter(contentList)
        binding.mainLV.adapter = adapter
        // The empty view appears while the adapter count is zero; it stays in the loading state
        // until a response switches it to empty.
        binding.mainLV.setEmptyView(binding.emptyView)

        binding.refreshLayout.apply {
            setRefreshHeader(ClassicsHeader(this@CorporateAccountActivity))
            setRefreshFooter(ClassicsFooter(this@CorporateAccountActivity))
            setOnRefreshListener {
                // Re-enables load-more after an earlier last page called
                // finishLoadMoreWithNoMoreData.
                resetNoMoreData()
                getList()
            }
            setOnLoadMoreListener {
                // For example, with pages 1 and 2 loaded, curPage is 2 and this requests page 3.
                getList(curPage + 1)
            }
        }

        // Opens the editor with this row's model under REQ_EDIT, so saving there reloads this list
        // through onActivityResult.
        binding.mainLV.setOnItemClickListener { parent, view, position, id ->
            CorporateAccountEditActivity.start(this, REQ_EDIT, adapter.getItem(position))
        }

        binding.emptyView.setLoading().show()
        getList()
    }

    /**
     * Clears the rows at once so stale entries are not shown during the reload; also used after an
     * activation and after the editor returns.
     */
    override fun refreshData() {
        super.refreshData()

        contentList.clear()
        adapter.notifyDataSetChanged()
        binding.emptyView.setLoading().show()
        getList()
    }

    /**
     * The default of 1 means a full reload rather than an append.
     */
    private fun getList(current: Int = 1) {
        val param = ApiParams.Builder()
            .addParam("current", current)
            .addParam("pageSize", 20)
            .create()
        request(ApiClient.apiService.getCorporateAccount(param), compositeDisposable, { result ->
            hideLoadingDialog()
            // Switches the placeholder from loading to empty after any successful response, so an
            // empty result shows the empty state.
            binding.emptyView.setEmpty()

            if (current == 1) {
                // Clearing before addAll below makes page 1 replace the list.
                contentList.clear()
                binding.refreshLayout.finishRefresh()
                if (result.data.isLast()) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            } else if (result.data.isLast()) {
                // A later page that is the last one marks the footer as having no more data, and
                // load-more stays off until the next refresh.
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                binding.refreshLayout.finishLoadMore()
            }
            curPage = current

            // Null data or null content is treated as an empty page.
            contentList.addAll(result.data?.content ?: listOf())
            adapter.notifyDataSetChanged()
        }, { e ->
            hideLoadingDialog()

            // Stops only the indicator that matches this request; the list is left as it was.
            if (current == 1) {
                binding.refreshLayout.finishRefresh()
            } else {
                binding.refreshLayout.finishLoadMore()
            }
            ToastManager.show(this, e.getErrorMsg())
        })
    }

    /**
     * The position comes from the button tag that the adapter sets in getView.
     */
    private fun deleteItem(position: Int) {
        val data = adapter.getItem(position)
        showLoadingDialog()
        request(ApiClient.apiService.deleteCorporateAccount(data.id), compositeDisposable, {
            hideLoadingDialog()

            // Removes the row locally instead of reloading; rows below it shift up and get their
            // new positions as tags when they are rebound.
            contentList.removeAt(position)
            adapter.notifyDataSetChanged()
        }, { e ->
            hideLoadingDialog()
            ToastManager.show(this, e.getErrorMsg())
        })
    }

    private fun activeItem(position: Int) {
        val data = adapter.getItem(position)
        showLoadingDialog()
        request(ApiClient.apiService.activeCorporateAccount(data.id), compositeDisposable, {
            hideLoadingDialog()
            // Reloads the whole list from page 1 instead of patching the single row.
            refreshData()
        }, { e ->
            hideLoadingDialog()
            ToastManager.show(this, e.getErrorMsg())
        })
    }

    fun addClick(view: View) {
        CorporateAccountEditActivity.start(this, REQ_EDIT)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQ_EDIT && resultCode == Activity.RESULT_OK) {
            refreshData()
        }
    }

    override fun onClick(v: View?) {
        // Only row buttons register this listener, and their tag is always an Int position.
        when (v!!.id) {
            R.id.deleteBtn -> {
                AlertDialog.Builder(this)
                    .setMessage("确定要删除吗？")
                    .setPositiveButton(R.string.ok) { dialog, which -> deleteItem(v.tag as Int) }
                    .setNegativeButton(R.string.cancel, null)
                    .create().show()
            }
            R.id.activeBtn -> {
                AlertDialog.Builder(this)
                    .setMessage("确定要激活吗？")
                    .setPositiveButton(R.string.ok) { dialog, which -> activeItem(v.tag as Int) }
                    .setNegativeButton(R.string.cancel, null)
                    .create().show()
            }
        }
    }

    fun tipsClick(view: View) {
        WebActivity.start(this, "查看示例", "https://www.appvendor.example/new_ui/images/showExeImg.png")
    }

    companion object {
        /**
         * Shared by the add and edit launches, so both trigger a reload on RESULT_OK.
         */
        const val REQ_EDIT = 1000
    }
}
