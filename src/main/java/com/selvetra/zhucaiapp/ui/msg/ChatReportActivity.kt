/*
 * Shows the list of report types fetched from the server and, when one is tapped, opens
 * ChatReportAddActivity with that type and the reported user's id. The user id arrives as an
 * Intent extra written by start. The type list is loaded once in onCreate behind a progress dialog
 * and copied into contentList, which the adapter reads.
 */
package com.selvetra.zhucaiapp.ui.msg

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.selvetra.zhucaiapp.databinding.ActChatReportBinding
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.model.ReportTypeModel
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.utils.getErrorMsg
import com.selvetra.zhucaiapp.utils.getLongExtra
import com.selvetra.zhucaiapp.utils.request

class ChatReportActivity : BaseBindingActivity<ActChatReportBinding>() {

    private val contentList = ArrayList<ReportTypeModel>()
    private lateinit var adapter: ChatReportAdapter
    private var userId: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        userId = intent.getLongExtra("userId")
        adapter = ChatReportAdapter(contentList)
        binding.mainLV.adapter = adapter
        // The tapped position indexes the adapter's backing list, so the item passed on is the
        // same ReportTypeModel drawn in that row.
        binding.mainLV.setOnItemClickListener { parent, view, position, id ->
            ChatReportAddActivity.start(this, adapter.getItem(position), userId)
        }
        getList()
    }

    /**
     * A null data field is treated as an empty type list and clears the rows. The dialog is hidden
     * on both success and failure, so it does not stay up after the request ends.
     */
    private fun getList() {
        showDownloadDialog()
        request(
            ApiClient.apiService.getReportTypeList(),
            compositeDisposable,
            onNext = {
                hideDownloadDialog()
                contentList.clear()
                contentList.addAll(it.data ?: emptyList())
                adapter.notifyDataSetChanged()
            },
            onError = {
                hideDownloadDialog()
                ToastManager.show(this, getErrorMsg(it))
            }
        )
    }

    companion object {
        fun start(activity: Activity, userId: Long) {
            activity.startActivity(Intent(activity.applicationContext, ChatReportActivity::class.java).apply {
                putExtra("userId", userId)
            })
        }
    }

}
