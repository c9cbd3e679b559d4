/*
 * Lets the user pick a coupon for an order whose amount arrives in the intent. It lists only the
 * coupons whose minimum order amount that total meets. The choice goes back through
 * AppManager.shared.bizCouponModel with RESULT_OK: a tapped item stores that coupon, and the "not
 * use" button stores null. Pull-to-refresh and the first load both call getMyGift.
 */
package com.selvetra.zhucaiapp.ui.me

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.scwang.smart.refresh.header.ClassicsHeader
import com.selvetra.zhucaiapp.databinding.BizCouponBinding
import com.selvetra.zhucaiapp.manager.AppManager
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.model.BizCouponModel
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.utils.getErrorMsg
import com.selvetra.zhucaiapp.utils.orEmpty
import com.selvetra.zhucaiapp.utils.request

class BizCouponActivity : BaseBindingActivity<BizCouponBinding>() {

    /**
     * The order total from the "amount" extra, defaulting to 0.0, so without it only coupons with
     * no positive minimum pass the filter.
     */
    private var amount = 0.0
    /**
     * Backing list shared with BizCouponAdapter; only coupons that pass the filter are kept here.
     */
    private val contentList = arrayListOf<BizCouponModel>()
    private lateinit var adapter: BizCouponAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        amount = intent.getDoubleExtra("amount", 0.0)

        adapter = BizCouponAdapter(contentList, this)
        binding.mainLV.adapter = adapter
        binding.mainLV.emptyView = binding.emptyView
        binding.refreshLayout.setRefreshHeader(ClassicsHeader(this))
        binding.refreshLayout.setOnRefreshListener {
            // Resets the no-more-data state before reloading, so a fresh refresh starts clean.
            binding.refreshLayout.resetNoMoreData()
            getMyGift()
        }
        // Shows the loading state until the first response replaces it.
        binding.emptyView.setLoading().show()

        binding.notUseBtn.setOnClickListener {
            // Null means no coupon. RESULT_OK is still returned, so the caller re-reads the shared
            // field and drops any earlier choice.
            AppManager.shared.bizCouponModel = null
            setResult(Activity.RESULT_OK)
            finish()
        }

        // The row position indexes the filtered contentList, so the coupon stored is the one
        // displayed.
        binding.mainLV.setOnItemClickListener { _, _, position, _ ->
            AppManager.shared.bizCouponModel = adapter.getItem(position)
            setResult(Activity.RESULT_OK)
            finish()
        }

        getMyGift()
    }

    private fun getMyGift() {
        ApiClient.apiService.getMyBizCouponVos()
                .request(compositeDisposable, {
                    contentList.clear()
                    // Moves the empty view out of loading. Because it is the ListView's emptyView,
                    // it is visible only while the adapter has no items.
                    binding.emptyView.setEmpty()
                    var list = it.data.orEmpty()
                    list.forEach {
                        // Elvis binds tighter than >=, so a null minimum counts as 0.0 and always
                        // passes. With amount 100.0, a coupon with minimum 150.0 is dropped and
                        // one with minimum 100.0 is kept.
                        if (amount >= it.minOrderAmount ?: 0.0) {
                            contentList.add(it)
                        }
                    }
                    adapter.notifyDataSetChanged()
                    binding.refreshLayout.finishRefresh()
                }, {
                    binding.emptyView.setEmpty()
                    ToastManager.show(this, it.getErrorMsg())
                    binding.refreshLayout.finishRefresh()
                })
    }


    companion object {
        /**
         * Starts the picker for result with request code 3, which the caller must match in
         * onActivityResult.
         */
        fun start(activity: Activity, amount: Double) {
            val intent = Intent(activity.applicationContext, BizCouponActivity::class.java)
            intent.putExtra("amount", amount)
            activity.startActivityForResult(intent, 3)
        }
    }
}
