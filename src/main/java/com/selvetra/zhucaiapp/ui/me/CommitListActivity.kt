/*
 * Shows a pull-to-refresh list of evaluation entries for one record, identified by the bidId and
 * bizType extras that start() puts into the launching intent. onCreate reads those extras, picks
 * the title from bizType and the user's account type, and attaches a CommitListAdapter over the
 * shared contentList. onResume and every pull-down call onHearderRefresh. It builds request
 * parameters from bizType, fetches the list on an IO thread, and replaces contentList on the main
 * thread before notifying the adapter. Taps on a row's commit or edit button open CommitActivity
 * for that entry.
 */
package com.selvetra.zhucaiapp.ui.me

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.scwang.smart.refresh.header.ClassicsHeader
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.ActCommitListBinding
import com.selvetra.zhucaiapp.manager.AppManager
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.model.StageEvaluateListModel
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.network.ApiFunc
import com.selvetra.zhucaiapp.network.ApiParams
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.utils.getErrorMsg
import com.selvetra.zhucaiapp.utils.orEmpty
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CommitListActivity : BaseBindingActivity<ActCommitListBinding>() {

    /**
     * These defaults apply when the intent lacks an extra. bidId is sent to the server as
     * contractId or bizId, depending on bizType.
     */
    private var bidId: Long = 0
    private var bizType: Int = 0
    /**
     * The adapter holds this same list instance, so it is cleared and refilled in place rather
     * than replaced.
     */
    private val contentList = arrayListOf<StageEvaluateListModel>()
    private var isEdit = false
    private lateinit var adapter: CommitListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bidId = intent.getLongExtra("bidId", bidId)
        bizType = intent.getIntExtra("bizType", bizType)
        isEdit = intent.getBooleanExtra("isEdit", isEdit)

        binding.titleBar.setTitle(
            when (bizType) {
                1 -> {
                    // The bizType 1 branch and the fallback branch each choose between two titles
                    // by whether the logged-in user's accountType is 1. A null user model gives
                    // the second title.
                    if (AppManager.shared.userModel?.accountType == 1)
                        R.string.commit_bid else R.string.commit_bid_s
                }
                3 -> R.string.commit_contract_es
                else -> {
                    if (AppManager.shared.userModel?.accountType == 1)
                        R.string.commit_contract_p else R.string.commit_contract_s
                }
            }
        )

        binding.refreshLayout.setRefreshHeader(ClassicsHeader(this))
        binding.refreshLayout.setOnRefreshListener {
            onHearderRefresh()
        }

        adapter = CommitListAdapter(bizType, contentList)
        // Edit mode only reaches the adapter when bizType is 0. For other types isModify stays
        // false and edit buttons stay hidden.
        if (bizType == 0) {
            adapter.isModify = isEdit
        }
        // One listener serves both buttons. The view's tag carries the item, and the clicked
        // view's id tells CommitActivity whether to open in edit mode (commitEditBtn) or not.
        adapter.onClickListener = View.OnClickListener {
            val evModel = it.tag as StageEvaluateListModel
            val bType = evModel.stageEvaluate!!.bizType
            val bId = evModel.stageEvaluate?.bizId
            CommitActivity.start(
                this,
                bType,
                bId,
                evModel.stageEvaluate?.bidReplyId,
                it.id == R.id.commitEditBtn,
                evModel.level,
            )
        }
        binding.mainLV.adapter = adapter
    }

    /**
     * Reloads the list each time the screen returns to the foreground, including after
     * CommitActivity closes.
     */
    override fun onResume() {
        super.onResume()
        onHearderRefresh()
    }

    private fun onHearderRefresh() {
        // Example: bizType 0 sends only contractId=bidId, and bizType 3 sends bizType=3 and
        // contractId=bidId. Any other type, such as 2, sends bizType=2 and bizId=bidId.
        val params = when (bizType) {
            0 -> ApiParams.Builder()
                .addParam("contractId", bidId)
                .create()
            3 -> ApiParams.Builder()
                .addParam("bizType", bizType)
                .addParam("contractId", bidId)
                .create()
            else -> ApiParams.Builder()
                .addParam("bizType", bizType)
                .addParam("bizId", bidId)
                .create()
        }
        showLoadingDialog()
        // ApiFunc runs after the switch to the main thread, and whatever it throws reaches the
        // error callback. That callback hides the dialog and shows the message, leaving the
        // current list as it was.
        val disposable = ApiClient.apiService.getCommitList(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({
                hideLoadingDialog()
                binding.refreshLayout.finishRefresh()
                contentList.clear()
                // A null data field becomes an empty list, which empties the screen.
                contentList.addAll(it.data.orEmpty())
                adapter.notifyDataSetChanged()
            }, {
                hideLoadingDialog()
                binding.refreshLayout.finishRefresh()
                ToastManager.show(this, it.getErrorMsg())
            })
        // Kept in the base class's compositeDisposable alongside the activity's other
        // subscriptions.
        compositeDisposable.add(disposable)
    }

    companion object {
        fun start(
            activity: Activity,
            bidId: Long,
            bizType: Int,
            isEdit: Boolean = false
        ) {
            // The extras are read back under the same keys in onCreate, and isEdit defaults to
            // false.
            val intent = Intent(activity.applicationContext, CommitListActivity::class.java)
                .apply {
                    putExtra("bidId", bidId)
                    putExtra("bizType", bizType)
                    putExtra("isEdit", isEdit)
                }
            activity.startActivity(intent)
        }
    }
}
