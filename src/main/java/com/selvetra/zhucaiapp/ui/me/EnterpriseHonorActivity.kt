/*
 * Shows the company honour section: an intro text header above a paged list of honour pictures
 * that can be added and deleted. On start the loading dialog is shown and getIntro runs; only when
 * the intro succeeds does it load the first picture page, which hides the dialog. Pull-to-refresh
 * takes the same path, while load-more asks getPicList for the page after curPage. Returning from
 * the add or intro-edit screens and deleting a picture each reload the data. contentList is owned
 * here and handed to the list adapter, so every change to it is followed by notifyDataSetChanged.
 */
package com.selvetra.zhucaiapp.ui.me

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.LayoutHonorHeaderBinding
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.model.AuthFileModel
import com.selvetra.zhucaiapp.model.isLast
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.databinding.ActEnterpriseHonorBinding
import com.selvetra.zhucaiapp.utils.finishLoad
import com.selvetra.zhucaiapp.utils.getErrorMsg
import com.selvetra.zhucaiapp.utils.request
import com.selvetra.zhucaiapp.utils.startActivity

/**
 * 企业荣誉栏目
 */

class EnterpriseHonorActivity : BaseBindingActivity<ActEnterpriseHonorBinding>(), View.OnClickListener {
    private val contentList = ArrayList<AuthFileModel>()
    private lateinit var headerBinding: LayoutHonorHeaderBinding
    private lateinit var adapter: EnterpriseAptitudeAdapter
    /**
     * Last page loaded with success; it changes only on success, so a failed load-more asks for
     * the same page again.
     */
    private var curPage = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        headerBinding = LayoutHonorHeaderBinding.inflate(layoutInflater)
        headerBinding.goDetailBtn.setOnClickListener {
            val text = headerBinding.honorIntroTv.text
            // The 1 passed here equals REQ_INTRO_EDIT, the code that onActivityResult answers by
            // reloading the intro.
            EnterpriseHonorIntroActivity.start(this, 1, text?.toString())
        }
        adapter = EnterpriseAptitudeAdapter(contentList)
        binding.mainLV.adapter = adapter
        binding.refreshLayout.setRefreshHeader(ClassicsHeader(this))
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(this))
        // Clears the no-more-data state before reloading, so load-more works again after the list
        // is rebuilt from page 1.
        binding.refreshLayout.setOnRefreshListener {
            binding.refreshLayout.resetNoMoreData()
            getIntro()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            getPicList(curPage + 1)
        }
        // The dialog is hidden by getPicList, or by getIntro if the intro request fails.
        showLoadingDialog()
        getIntro()
    }

    private fun getIntro() {
        // The header is removed before it is added again, so repeated refreshes leave one header
        // instead of stacking copies.
        request(ApiClient.apiService.getHonorIntro(), compositeDisposable, onNext = {
            headerBinding.honorIntroTv.text = it.data
            binding.mainLV.removeHeaderView(headerBinding.root)
            binding.mainLV.addHeaderView(headerBinding.root)
            headerBinding.addBtn.setOnClickListener(this)
            getPicList()
        }, onError = {
            hideLoadingDialog()
            binding.refreshLayout.finishRefresh()
            ToastManager.show(this, it.getErrorMsg())
        })
    }

    /**
     * Page 1 replaces the whole list and the count; any other page appends to it.
     */
    private fun getPicList(current: Int = 1) {
        request(
            ApiClient.apiService.getCompanyPicture(14, current, 20),
            compositeDisposable,
            onNext = {
                headerBinding.countTv.visibility = View.VISIBLE
                hideLoadingDialog()
                if (current == 1) {
                    // Cleared in the success callback rather than before the request, so a failed
                    // refresh keeps the old items on screen.
                    contentList.clear()
                    // The total comes only from the page-1 response and falls back to 0 when data
                    // is null.
                    headerBinding.countTv.text = getString(R.string.xiang_s, it.data?.total ?: 0)
                }
                binding.refreshLayout.finishLoad(current == 1, it.data.isLast())
                curPage = current
                contentList.addAll(it.data?.records.orEmpty())
                adapter.notifyDataSetChanged()
            },
            onError = {
                hideLoadingDialog()
                binding.refreshLayout.finishLoad(current == 1)
                ToastManager.show(this, it.getErrorMsg())
            }
        )
    }

    companion object {
        const val REQ_ADD = 0
        const val REQ_INTRO_EDIT = 1

        fun start(activity: Activity) {
            activity.startActivity(EnterpriseHonorActivity::class.java)
        }
    }

    /**
     * Either known code reloads on return whatever resultCode is; other codes go to the
     * superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQ_INTRO_EDIT -> {
                getIntro()
            }
            REQ_ADD -> {
                getPicList()
            }
            else -> {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * After a delete the list reloads from page 1, which also refreshes the count shown in the
     * header.
     */
    private fun deleteItem(id: Long) {
        showLoadingDialog()
        request(ApiClient.apiService.deleteCompanyPictures(arrayListOf(id)), compositeDisposable, onNext = {
            hideLoadingDialog()
            getPicList()
        }, onError = {
            hideLoadingDialog()
            ToastManager.show(this, it.getErrorMsg())
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.addBtn -> {
                EnterpriseHonorAddActivity.start(this, REQ_ADD)
            }
            R.id.deleteBtn -> {
                // The delete button's tag must hold the AuthFileModel it stands for, or this cast
                // throws.
                val model = v.tag as AuthFileModel
                val id = model.id
                AlertDialog.Builder(this)
                    .setTitle(R.string.delete)
                    .setMessage(R.string.sure_delete)
                    .setNegativeButton(R.string.cancel, null)
                    .setPositiveButton(R.string.ok) { _, _ ->
                        deleteItem(id)
                    }
                    .create().show()
            }
        }
    }
}
