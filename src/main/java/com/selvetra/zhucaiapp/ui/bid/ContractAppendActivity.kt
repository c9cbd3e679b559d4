/*
 * Lists the supplementary contracts of one contract and handles their row buttons for revoke, edit
 * and delete. The caller passes a contract id and an initial list, which fills the screen at once.
 * Every onResume then replaces that list with a fresh server copy, so returning from the detail or
 * revoke screens always reloads it. The adapter holds the same contentList instance, so the
 * callbacks only change that list and notify the adapter.
 */
package com.selvetra.zhucaiapp.ui.bid

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.ActContractAppendBinding
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.model.ContractAppendModel
import com.selvetra.zhucaiapp.model.ContractRevokeModel
import com.selvetra.zhucaiapp.model.ResOperate
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.ui.me.ContractAppendDetailActivity
import com.selvetra.zhucaiapp.ui.me.ContractAppendRevokeActivity
import com.selvetra.zhucaiapp.utils.GsonUtil
import com.selvetra.zhucaiapp.utils.getErrorMsg
import com.selvetra.zhucaiapp.utils.orEmpty
import com.selvetra.zhucaiapp.utils.request

class ContractAppendActivity : BaseBindingActivity<ActContractAppendBinding>(), View.OnClickListener {

    companion object {

        const val REQ_REVOKE = 0

        /**
         * Started for a result so the caller gets RESULT_OK when the last supplementary contract
         * is deleted.
         */
        fun start(activity: Activity, contractId: Long, list: ArrayList<ContractAppendModel>, requestCode: Int) {
            val intent = Intent(activity.applicationContext, ContractAppendActivity::class.java)
            intent.putExtra("contractId", contractId)
            intent.putParcelableArrayListExtra("list", list)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    private var contractId: Long = 0

    private lateinit var adapter: ContractAppendAdapter
    private val contentList = arrayListOf<ContractAppendModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing the field as the default keeps 0 when the extra is absent.
        contractId = intent.getLongExtra("contractId", contractId)
        val list: ArrayList<ContractAppendModel>? = intent.getParcelableArrayListExtra("list")
        contentList.addAll(list.orEmpty())

        adapter = ContractAppendAdapter(contentList)
        binding.mainLV.adapter = adapter
        // The id argument comes from the adapter's getItemId, so it is the row's tId, and that is
        // what the detail screen receives.
        binding.mainLV.setOnItemClickListener { _, _, _, id ->
            ContractAppendDetailActivity.start(this, id)
        }
    }

    override fun onResume() {
        super.onResume()
        getAppendList()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.revokeBtn -> {
                // The adapter puts the row model in the default tag and the matching ResOperate
                // under R.id.tag_model, and it sets both only on visible revoke buttons.
                val contractAppend = v?.tag as ContractAppendModel
                val operate = v?.getTag(R.id.tag_model) as ResOperate
                val model = GsonUtil.getString2Cls(operate.btnParamJson, ContractRevokeModel::class.java)
                ContractAppendRevokeActivity.start(this, REQ_REVOKE, contractAppend.tId, model!!.backoutStage, model.stageValue.orEmpty())
            }

            R.id.editBtn -> ToastManager.show(this, R.string.not_support)

            R.id.deleteBtn -> {
                val model = v?.tag as ContractAppendModel
                AlertDialog.Builder(this)
                    .setMessage(R.string.sure_delete)
                    .setNegativeButton(R.string.cancel, null)
                    .setPositiveButton(R.string.ok) { _, _ ->
                        deleteAppend(model.tId)
                    }.create().show()
            }
        }
    }

    private fun deleteAppend(bizId: Long) {
        showLoadingDialog()
        request(ApiClient.getApiService().deleteContractAppend(bizId), compositeDisposable, {
            hideLoadingDialog()
            ToastManager.show(this, R.string.delete_success)
            // contentList still holds the rows from before the delete. With 3 rows, 2 remain and
            // the list is fetched again. With 1 row, none remain, so the screen returns RESULT_OK
            // and closes instead of showing an empty list.
            if (contentList.size > 1) {
                getAppendList()
            } else {
                setResult(RESULT_OK)
                finish()
            }
        }, {
            hideLoadingDialog()
            ToastManager.show(this, it.getErrorMsg())
        })
    }

    private fun getAppendList() {
        showLoadingDialog()
        request(ApiClient.getApiService().getAppendContractList(contractId), compositeDisposable, {
            hideLoadingDialog()
            // Clearing and then adding keeps the same list instance that the adapter holds.
            contentList.clear()
            contentList.addAll(it.data.orEmpty())
            adapter.notifyDataSetChanged()
        }, {
            hideLoadingDialog()
            ToastManager.show(this, it.getErrorMsg())
        })
    }
}
