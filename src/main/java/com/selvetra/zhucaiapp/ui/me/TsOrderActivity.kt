/*
 * Shows a paged list of the user's tender service orders with pull-to-refresh and load-more, and
 * opens an order's detail screen on tap. onCreate wires the refresh layout and list, then loads
 * page 0; every later page comes from the refresh or load-more callbacks through getOrderList.
 * Each response is handled on the main thread, replacing or extending contentList, which the
 * adapter reads by reference. curPage records the last page that actually returned rows, so
 * load-more always asks for the next one.
 */
package com.selvetra.zhucaiapp.ui.me

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.selvetra.zhucaiapp.databinding.ActTenderServiceOrderBinding
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.model.TsOrderModel
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.network.ApiFunc
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.utils.getErrorMsg
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class TsOrderActivity : BaseBindingActivity<ActTenderServiceOrderBinding>() {

    /**
     * Zero-based index of the last page that returned rows; it moves forward only after a
     * non-empty page arrives.
     */
    private var curPage = 0
    /**
     * Owned by the activity and shared with the adapter, so it is changed in place and followed by
     * notifyDataSetChanged.
     */
    private val contentList = arrayListOf<TsOrderModel>()
    private lateinit var adapter: TenderServiceOrderAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.refreshLayout.setRefreshHeader(ClassicsHeader(this))
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(this))
        binding.refreshLayout.setOnRefreshListener { getOrderList(0) }
        // After pages 0 and 1 have loaded, curPage is 1, so pulling up requests page 2.
        binding.refreshLayout.setOnLoadMoreListener { getOrderList(curPage + 1) }

        adapter = TenderServiceOrderAdapter(contentList)
        binding.mainLV.adapter = adapter
        binding.mainLV.setOnItemClickListener { _, _, i, _ ->
            val item = adapter.getItem(i)
            // Only items with productType 4 and an orderStatus other than 5 open the detail
            // screen; tapping any other row does nothing.
            if (item.productType == 4 && item.orderStatus != 5) {
                TsOrderDetailActivity.start(this, item.mainOrderId)
            }
        }
        binding.emptyView.setLoading().show()
        // The loading state stays until the first response replaces it with the list or the empty
        // view.
        getOrderList(0)
    }

    /**
     * part is the page index sent with a fixed page size of 20; part 0 means a refresh and
     * replaces the list.
     */
    private fun getOrderList(part: Int) {
        val d = ApiClient.apiService
            .getTsOrderList(part, 20)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({
                // The list is cleared only on success, so a failed refresh keeps the rows already
                // shown.
                if (part == 0) contentList.clear()
                contentList += it.data?.content.orEmpty()
                adapter.notifyDataSetChanged()
                if (contentList.isEmpty()) binding.emptyView.setEmpty(true).show()
                else binding.emptyView.visibility = View.GONE

                if (part == 0) {
                    binding.refreshLayout.finishRefresh()
                    curPage = 0
                    // A refresh that returns fewer than 20 rows, for example 12, has no next page,
                    // so load-more is turned off at once.
                    if (contentList.size < 20) binding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    // An empty page ends loading and leaves curPage unchanged, so curPage still
                    // points at the last page with data.
                    if (it.data?.content.orEmpty().isNotEmpty()) {
                        binding.refreshLayout.finishLoadMore()
                        curPage = part
                    } else {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                }
            }, {
                binding.emptyView.setEmpty(false)
                ToastManager.show(this, it.getErrorMsg())
                // The refresh or load-more indicator that started this request is stopped, even on
                // failure.
                if (part == 0) binding.refreshLayout.finishRefresh()
                else binding.refreshLayout.finishLoadMore()
            })
        compositeDisposable.add(d)
    }

    companion object {
        fun start(activity: Activity) {
            val intent = Intent(activity.applicationContext, TsOrderActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
