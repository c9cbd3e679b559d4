/*
 * Lets a user pick which winning supplier of a bid to abolish, or abolish the whole bid, and
 * passes the choice to AbolishBidActivity. The supplier list is fetched again on every onResume
 * into contentList. The adapter holds that same list, so notifyDataSetChanged is all that redraws
 * it. Row taps set the adapter's selected index, the buttons read it, and an OK result from the
 * launched screen closes this one. The activity also handles intro-button clicks, because the
 * adapter wires them to its Context.
 */
package com.selvetra.zhucaiapp.ui.me

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.ActAbolishBidSelectBinding
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.model.OperateModel
import com.selvetra.zhucaiapp.model.WinSupplierModel
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.utils.getErrorMsg
import com.selvetra.zhucaiapp.utils.orEmpty
import com.selvetra.zhucaiapp.utils.orZero
import com.selvetra.zhucaiapp.utils.request
import com.selvetra.zhucaiapp.widget.AbolishIntroDialog

class AbolishSelectBidActivity : BaseBindingActivity<ActAbolishBidSelectBinding>(),
    View.OnClickListener {

    private var bidId: Long = 0

    private var allAbandonedFlag = false
    private val contentList = arrayListOf<WinSupplierModel>()
    private lateinit var adapter: AbolishSelectAdapter

    private lateinit var operate: OperateModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bidId = intent.getLongExtra("bidId", 0L)
        // Without an operate extra, onCreate stops here, before the list and buttons are wired.
        operate = intent.getParcelableExtra("operate") ?: return
        allAbandonedFlag = intent.getBooleanExtra("allAbandonedFlag", false)
        adapter = AbolishSelectAdapter(contentList)
        binding.mainLV.adapter = adapter
        binding.mainLV.setOnItemClickListener { _, _, position, _ ->
            if (!contentList[position].failedFlag && contentList[position].contractId.orZero() <= 0) {
                adapter.selected = position
                adapter.notifyDataSetChanged()
            }
        }

        // The whole-bid option shows only when the caller passed allAbandonedFlag as true, and it
        // passes null instead of a supplier.
        binding.allBtn.visibility = if (allAbandonedFlag) View.VISIBLE else View.GONE
        binding.allBtn.setOnClickListener {
            AbolishBidActivity.start(this, bidId, operate, null, REQ_ABOLISH)
        }
        binding.singleBtn.setOnClickListener {
            // A negative index means nothing has been picked yet, so a toast asks for a choice
            // instead of launching.
            if (adapter.selected < 0) {
                ToastManager.show(this, "请选择一个供应商")
                return@setOnClickListener
            }
            AbolishBidActivity.start(this, bidId, operate, adapter.getItem(adapter.selected), REQ_ABOLISH)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful abolish closes this screen. Any other result returns to the list,
        // which onResume then fetches again.
        if (requestCode == REQ_ABOLISH && resultCode == Activity.RESULT_OK) {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        getList()
    }

    private fun getList() {
        showLoadingDialog()
        request(
            ApiClient.apiService.getSuccessSuppliers(bidId.toString(), 3),
            compositeDisposable, { result ->
                hideLoadingDialog()
                // The results replace contentList in place. The adapter's selected index is cleared,
                // so a choice must be made again after a refresh.
                contentList.clear()
                contentList.addAll(result.data.orEmpty())
                adapter.selected = -1
                adapter.notifyDataSetChanged()
            }, { throwable ->
                hideLoadingDialog()
                ToastManager.show(this, throwable.getErrorMsg())
            }
        )
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.abolishIntroBtn -> {
                // The adapter set the tag to the row's model, so this cast recovers the supplier
                // whose failure date and reason are shown.
                val model = v.tag as WinSupplierModel
                AbolishIntroDialog.Builder(this)
                    .setDate(model.bidFailedDateText)
                    .setIntro(model.unbidReason)
                    .create().show()
            }
        }
    }

    companion object {

        /**
         * The request code that onActivityResult matches when AbolishBidActivity returns.
         */
        const val REQ_ABOLISH = 0x01

        /**
         * Uses startActivity rather than starting for a result, so the caller gets nothing back.
         * The three extras are exactly the ones onCreate reads.
         */
        fun start(activity: Activity, bidId: Long, allAbandonedFlag: Boolean, operate: OperateModel) {
            val launcher = Intent(activity.applicationContext, AbolishSelectBidActivity::class.java)
            launcher.putExtra("bidId", bidId)
            launcher.putExtra("operate", operate)
            launcher.putExtra("allAbandonedFlag", allAbandonedFlag)
            activity.startActivity(launcher)
        }
    }
}
