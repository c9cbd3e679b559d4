/*
 * Lists the prizes the user has won in a ListView with an empty view and pull-to-refresh, opened
 * from the gift row of MyPrizeActivity. The gifts load when the screen opens and on every pull;
 * each success replaces the whole list.
 */
package com.selvetra.zhucaiapp.ui.me

import android.os.Bundle
import com.scwang.smart.refresh.header.ClassicsHeader
import com.selvetra.zhucaiapp.databinding.ActMyGiftBinding
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.model.GiftModel
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.utils.getErrorMsg
import com.selvetra.zhucaiapp.utils.orEmpty
import com.selvetra.zhucaiapp.utils.request

/**
 * 我的礼品
 */
class MyGiftActivity : BaseBindingActivity<ActMyGiftBinding>() {
    private lateinit var adapter: MyGiftAdapter

    private val contentList = ArrayList<GiftModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        adapter = MyGiftAdapter(contentList)
        binding.mainLV.adapter = adapter
        binding.mainLV.emptyView = binding.emptyView

        binding.refreshLayout.setRefreshHeader(ClassicsHeader(this))
        binding.refreshLayout.setOnRefreshListener {
            binding.refreshLayout.resetNoMoreData()
            getMyGift()
        }

        // Shows the loading state until the first response switches the empty view to empty.
        binding.emptyView.setLoading().show()
        getMyGift()
    }

    private fun getMyGift() {
        ApiClient.apiService.getMyGift()
            .request(compositeDisposable, {
                contentList.clear()
                binding.emptyView.setEmpty()
                contentList.addAll(it.data.orEmpty())
                adapter.notifyDataSetChanged()
                binding.refreshLayout.finishRefresh()
            }, {
                // On failure the previous rows stay in place.
                binding.emptyView.setEmpty()
                ToastManager.show(this, it.getErrorMsg())
                binding.refreshLayout.finishRefresh()
            })
    }
}
