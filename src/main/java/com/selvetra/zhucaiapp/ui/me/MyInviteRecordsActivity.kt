/*
 * Lists the user's invite records in a ListView with an empty view and pull-to-refresh. Records
 * load when the screen opens and on every pull. Each success replaces the whole list and stores
 * the server's prize list in AppManager.shared, where the adapter's prize dialog reads it. The
 * adapter gets this screen's binding, so it can start a refresh itself once a prize has been
 * chosen.
 */
package com.selvetra.zhucaiapp.ui.me

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.google.gson.internal.LinkedTreeMap
import com.scwang.smart.refresh.header.ClassicsHeader
import com.selvetra.zhucaiapp.databinding.ActMyInviteRecordsBinding
import com.selvetra.zhucaiapp.manager.AppManager
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.model.InviteRecordsModel
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.network.ApiParams
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.utils.GsonUtil
import com.selvetra.zhucaiapp.utils.getErrorMsg
import com.selvetra.zhucaiapp.utils.orEmpty
import com.selvetra.zhucaiapp.utils.request

class MyInviteRecordsActivity : BaseBindingActivity<ActMyInviteRecordsBinding>() {
    private lateinit var adapter: MyInviteRecordsAdapter

    private val contentList = ArrayList<InviteRecordsModel>()

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity.applicationContext, MyInviteRecordsActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Passing the screen's binding lets the adapter call autoRefresh, which runs the listener
        // below.
        this.adapter = MyInviteRecordsAdapter(contentList, this, binding)
        binding.mainLV.adapter = adapter
        binding.mainLV.setEmptyView(binding.emptyView)

        binding.refreshLayout.setRefreshHeader(ClassicsHeader(this))

        binding.refreshLayout.setOnRefreshListener {
            // Clears any no-more-data state before the list is fetched again.
            binding.refreshLayout.resetNoMoreData()
            this.getMyGift()
        }

        // Shows the loading state until the first response arrives; both callbacks then switch the
        // empty view to its empty state.
        binding.emptyView.setLoading().show()
        this.getMyGift()
    }

    fun getMyGift() {
        request(
                ApiClient.getApiService()
                        .getMyInviteRecords(),
                this.compositeDisposable,
                {
                    // Clearing first makes each response replace the rows instead of adding to
                    // them.
                    this.contentList.clear()
                    this.binding.emptyView.setEmpty()
                    this.contentList.addAll((it.data).orEmpty())

                    this.adapter.notifyDataSetChanged()
                    binding.refreshLayout.finishRefresh()
                    // Turns it.map into ApiParams and takes its "prizeList" entry. This yields
                    // null when the map, the entry or the List type is missing, and it only runs
                    // after a successful fetch.
                    AppManager.shared.prizeList = (GsonUtil.getObject2Cls(it.map, ApiParams::class.java))?.get("prizeList") as? List<LinkedTreeMap<String, String>>
                },
                {
                    // On failure the previous rows stay in place.
                    binding.emptyView.setEmpty()
                    ToastManager.show(this, it.getErrorMsg())
                    binding.refreshLayout.finishRefresh()
                }
        )
    }
}
