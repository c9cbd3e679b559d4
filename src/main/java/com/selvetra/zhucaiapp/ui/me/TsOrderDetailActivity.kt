/*
 * Shows the trade records of one main order. onCreate reads the order id from the launching
 * intent, binds TsOrderDetailAdapter to contentList and shows the loading state. It then fetches
 * the detail once; on success the list is replaced with the response's tradeList, or the empty
 * view is shown when it has no entries.
 */
package com.selvetra.zhucaiapp.ui.me

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.selvetra.zhucaiapp.databinding.ActTsOrderDetailBinding
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.model.TradeModel
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.network.ApiFunc
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.utils.getErrorMsg
import com.selvetra.zhucaiapp.utils.orEmpty
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class TsOrderDetailActivity : BaseBindingActivity<ActTsOrderDetailBinding>() {

    private var mainOrderId: Long = 0
    private val contentList = arrayListOf<TradeModel>()
    private lateinit var adapter: TsOrderDetailAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If the extra is missing the id is 0, and the request is still sent with that value.
        mainOrderId = intent.getLongExtra("mainOrderId", 0)

        adapter = TsOrderDetailAdapter(contentList)
        binding.mainLV.adapter = adapter
        binding.emptyView.setLoading().show()
        getDetail()
    }

    private fun getDetail() {
        val d = ApiClient.apiService
            .getTsOrderDetail(mainOrderId, null)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({
                // Clearing before adding means the list always holds exactly the latest response's
                // trades.
                contentList.clear()
                contentList += it.data?.tradeList.orEmpty()
                adapter.notifyDataSetChanged()
                // A null data or null tradeList ends up here too, because orEmpty turns it into an
                // empty list.
                if (contentList.isEmpty()) binding.emptyView.setEmpty(true).show()
                else binding.emptyView.visibility = View.GONE
            }, {
                binding.emptyView.setEmpty(true).show()
                ToastManager.show(this, it.getErrorMsg())
            })
        compositeDisposable.add(d)
    }

    companion object {
        fun start(activity: Activity, mainOrderId: Long) {
            val intent = Intent(activity.applicationContext, TsOrderDetailActivity::class.java)
            // This key must match the one onCreate reads, or the detail request goes out with id
            // 0.
            intent.putExtra("mainOrderId", mainOrderId)
            activity.startActivity(intent)
        }
    }
}
