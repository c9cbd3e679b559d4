/*
 * Shows a paged list of work messages, fetched 20 at a time with kind 2, held in contentList.
 * WorkMsgAdapter reads contentList directly, so every change to it is followed by
 * notifyDataSetChanged. Pull-to-refresh reloads page 1 and replaces the rows, while load-more
 * requests curPage + 1 and appends. Tapping a row marks it read and opens WorkMsgDetailActivity, a
 * long press offers deletion, and readAllClick marks everything read. Every request is added to
 * compositeDisposable from the base activity.
 */
package com.selvetra.zhucaiapp.ui.msg

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.ActWorkMsgBinding
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.model.WorkMsgModel
import com.selvetra.zhucaiapp.model.isLast
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.network.ApiFunc
import com.selvetra.zhucaiapp.network.ApiParams
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.utils.getErrorMsg
import com.selvetra.zhucaiapp.utils.request
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class WorkMsgActivity : BaseBindingActivity<ActWorkMsgBinding>() {

    /**
     * The adapter holds this same instance, so the list must be changed in place and never
     * reassigned.
     */
    private val contentList: ArrayList<WorkMsgModel> = ArrayList()
    /**
     * The last page loaded successfully. It changes only on success, so a failed load-more asks
     * for the same next page again.
     */
    private var curPage = 1
    private lateinit var adapter: WorkMsgAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.refreshLayout.setRefreshHeader(ClassicsHeader(this))
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(this))
        // Clears any no-more-data state left from an earlier last page, so load-more works again
        // after the reload.
        binding.refreshLayout.setOnRefreshListener {
            binding.refreshLayout.resetNoMoreData()
            binding.refreshLayout.setEnableLoadMore(true)
            getList()
        }
        // Example: with pages 1 and 2 loaded, curPage is 2, so this requests page 3.
        binding.refreshLayout.setOnLoadMoreListener { getList(curPage + 1) }

        adapter = WorkMsgAdapter(contentList)
        binding.mainLV.adapter = adapter
        binding.mainLV.setOnItemClickListener { _, _, position, _ ->
            val item = adapter.getItem(position)
            markAsRead(item)
            WorkMsgDetailActivity.start(this, item.id, item.type, item.sendDate)
        }
        binding.mainLV.setOnItemLongClickListener { _, _, position, _ ->
            val item = adapter.getItem(position)
            showDeleteDialog(item)
            true
        }
        // The blocking dialog covers only this first load; later loads show the refresh header or
        // footer, though both callbacks still call hideLoadingDialog.
        showLoadingDialog()
        getList()
    }

    /**
     * Loads one page; the default of 1 means a full reload that replaces the list, and any other
     * value appends.
     */
    fun getList(current: Int = 1) {
        val param = ApiParams.Builder()
            .addParam("current", current)
            .addParam("size", 20)
            .addParam("kind", 2)
            .create()
        val disposable = ApiClient.apiService.getWorkMsg(param)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({
                hideLoadingDialog()
                if (current == 1) {
                    // The list is cleared only once page 1 has arrived, so a failed refresh keeps
                    // the old rows on screen.
                    contentList.clear()
                    binding.refreshLayout.finishRefresh()
                    // When page 1 is already the last, load-more is switched off completely
                    // instead of showing a no-more-data footer.
                    binding.refreshLayout.setEnableLoadMore(!it.data!!.isLast())
                } else {
                    // On a later page, reaching the last one leaves the footer in its no-more-data
                    // state until the next refresh resets it.
                    if (it.data!!.isLast()) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        binding.refreshLayout.finishLoadMore()
                    }
                }
                curPage = current
                // Rows are appended after the clear above, so on page 1 the list holds exactly the
                // new records.
                contentList.addAll(it.data!!.records)
                adapter.notifyDataSetChanged()
            }, {
                hideLoadingDialog()
                ToastManager.show(this, getErrorMsg(it))
                // The indicator that started this load must be stopped on failure too, or the
                // layout keeps spinning.
                if (current == 1) {
                    binding.refreshLayout.finishRefresh()
                } else {
                    binding.refreshLayout.finishLoadMore()
                }
            })
        compositeDisposable.add(disposable)
    }

    private fun markAsRead(model: WorkMsgModel) {
        // The local model changes only on success, while the detail screen opens at once whatever
        // this call returns.
        ApiClient.apiService.markWorkMsgAsRead(model.id).request(compositeDisposable, {
            // The adapter hides the unread marker for rows whose isNew is 1.
            model.isNew = 1
            adapter.notifyDataSetChanged()
        }, {
            ToastManager.show(this, getErrorMsg(it))
        })
    }

    private fun deleteMsg(model: WorkMsgModel) {
        showLoadingDialog()
        ApiClient.apiService.deleteWorkMsg(model.id).request(compositeDisposable, {
            hideLoadingDialog()
            // Only the local row is removed; the list is not reloaded and curPage is unchanged.
            contentList.remove(model)
            adapter.notifyDataSetChanged()
        }, {
            hideLoadingDialog()
            ToastManager.show(this, getErrorMsg(it))
        })
    }

    private fun showDeleteDialog(model: WorkMsgModel) {
        val dialog = AlertDialog.Builder(this)
            .setTitle(R.string.delete)
            .setMessage("确认删除该消息?")
            .setPositiveButton(R.string.ok) { _, _ ->
                deleteMsg(model)
            }
            .setNegativeButton(R.string.cancel, null)
            .create()
        dialog.show()
    }

    /**
     * Only rows already loaded are updated locally; later pages come with whatever state the
     * server returns.
     */
    private fun readAllMsg() {
        showLoadingDialog()
        ApiClient.apiService.markAllWorkMsgAsRead().request(compositeDisposable, {
            hideLoadingDialog()
            for (item in contentList) {
                item.isNew = 1
            }
            adapter.notifyDataSetChanged()
        }, {
            hideLoadingDialog()
            ToastManager.show(this, getErrorMsg(it))
        })
    }

    /**
     * Runs readAllMsg only after confirmation; cancelling does nothing.
     */
    fun readAllClick(view: View) {
        val dialog = AlertDialog.Builder(this)
            .setTitle(R.string.read_all)
            .setMessage("确认将全部站内消息设置为已读?")
            .setPositiveButton(R.string.ok) { _, _ ->
                readAllMsg()
            }
            .setNegativeButton(R.string.cancel, null)
            .create()
        dialog.show()
    }

    companion object {
        fun start(activity: Activity) {
            // The intent is built with the application context but started from the given
            // activity.
            val intent = Intent(activity.applicationContext, WorkMsgActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
