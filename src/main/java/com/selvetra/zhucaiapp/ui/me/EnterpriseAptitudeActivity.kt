/*
 * Lists the company's qualification files in pages of 20 with pull-to-refresh and load-more, and
 * lets the user add or delete entries. contentList is shared with the adapter and changed only in
 * getList, which clears it for page 1 and appends otherwise, then notifies the adapter. Adding
 * opens another activity for a result, and a confirmed delete calls the delete API; both end by
 * reloading page 1.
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
import com.selvetra.zhucaiapp.databinding.ActEnterpriseAptitudeBinding
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.model.AuthFileModel
import com.selvetra.zhucaiapp.model.isLast
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.utils.finishLoad
import com.selvetra.zhucaiapp.utils.getErrorMsg
import com.selvetra.zhucaiapp.utils.request
import com.selvetra.zhucaiapp.utils.startActivity

/**
 * 企业资质
 */
class EnterpriseAptitudeActivity : BaseBindingActivity<ActEnterpriseAptitudeBinding>(), View.OnClickListener {

    companion object {
        /**
         * Request code for the add screen; onActivityResult reloads on it whatever the result
         * code.
         */
        const val REQ_ADD = 0

        fun start(activity: Activity) {
            activity.startActivity(EnterpriseAptitudeActivity::class.java)
        }
    }

    private val contentList = arrayListOf<AuthFileModel>()
    /**
     * Last page that loaded successfully. Load-more asks for curPage + 1, and a failed request
     * leaves it unchanged, so the same page is requested again next time.
     */
    private var curPage = 1
    private lateinit var adapter: EnterpriseAptitudeAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = EnterpriseAptitudeAdapter(contentList)
        binding.mainLV.adapter = adapter
        binding.mainLV.setEmptyView(binding.emptyView)
        binding.refreshLayout.setRefreshHeader(ClassicsHeader(this))
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(this))
        // Refresh clears the footer's no-more-data state before reloading page 1, so load-more
        // works again.
        binding.refreshLayout.setOnRefreshListener {
            binding.refreshLayout.resetNoMoreData()
            getList(1)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            getList(curPage + 1)
        }

        // The empty view shows loading until the first response, success or error, switches it to
        // its empty state; the list shows it only when the adapter has no rows.
        binding.emptyView.setLoading()
        getList()
    }

    private fun getList(current: Int = 1) {
        ApiClient.apiService.getCompanyPicture(3, current, 20)
            .request(compositeDisposable, onNext = {
                binding.countTv.visibility = View.VISIBLE
                binding.countTv.text = getString(R.string.total_x_page, it.data?.total ?: 0)
                binding.emptyView.setEmpty()
                if (current == 1) {
                    contentList.clear()
                }
                binding.refreshLayout.finishLoad(current == 1, it.data.isLast())
                curPage = current
                contentList.addAll(it.data?.records ?: listOf())
                adapter.notifyDataSetChanged()
            }, onError = {
                binding.emptyView.setEmpty()
                binding.refreshLayout.finishLoad(current == 1)
                ToastManager.show(this, it.getErrorMsg())
            })
    }

    fun addClick(view: View) {
        EnterpriseAptitudeAddActivity.start(this, REQ_ADD)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQ_ADD) {
            getList()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Sends a one-element id list; on success the list reloads from page 1, and on failure it
     * stays as is while a toast shows the error.
     */
    private fun deleteItem(id: Long) {
        showLoadingDialog()
        ApiClient.apiService.deleteCompanyPictures(arrayListOf(id))
            .request(compositeDisposable, onNext = {
                hideLoadingDialog()
                getList()
            }, onError = {
                hideLoadingDialog()
                ToastManager.show(this, it.getErrorMsg())
            })
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.deleteBtn -> {
                // The button's tag must be an AuthFileModel or the cast throws; the id is read
                // before the dialog, so the positive button deletes that exact item.
                val id = (v.tag as AuthFileModel).id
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
