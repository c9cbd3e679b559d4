/*
 * Shows every quote for one model in a pull-to-refresh list. The caller passes a model id and page
 * type through start. onCreate reads them, ties the adapter to the shared contentList and loads
 * once, and each pull-to-refresh loads again. Each load replaces the whole list and switches
 * between the rows and the empty view, with the server's message shown beneath.
 */
package com.selvetra.zhucaiapp.ui.bid

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.scwang.smart.refresh.header.ClassicsHeader
import com.selvetra.zhucaiapp.databinding.ActAllQuoteBinding
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.model.PQuoteModel
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.network.ApiFunc
import com.selvetra.zhucaiapp.network.ApiParams
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.utils.getErrorMsg
import com.selvetra.zhucaiapp.utils.orEmpty
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AllQuoteActivity : BaseBindingActivity<ActAllQuoteBinding>() {

    companion object {
        /**
         * Both values go in as intent extras that onCreate reads back. The intent is built from
         * the application context, but the activity itself starts it.
         */
        fun start(activity: Activity, modelId: Long, pageType: Int) {
            val intent = Intent(activity.applicationContext, AllQuoteActivity::class.java)
            intent.putExtra("modelId", modelId)
            intent.putExtra("pageType", pageType)
            activity.startActivity(intent)
        }
    }

    private var modelId: Long = 0
    private var pageType: Int = 0
    private lateinit var adapter: AllQuoteAdapter
    private val contentList = arrayListOf<PQuoteModel>()
    var curPage = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If an extra is missing, the field's current value is kept, so the default is 0.
        modelId = intent.getLongExtra("modelId", modelId)
        pageType = intent.getIntExtra("pageType", pageType)
        binding.refreshLayout.setRefreshHeader(ClassicsHeader(this))
        binding.refreshLayout.setOnRefreshListener {
            // Clears any no-more-data state on the layout before the list is fetched again.
            binding.refreshLayout.resetNoMoreData()
            getList()
        }
        // The adapter holds this same list instance, so changes to contentList appear after
        // notifyDataSetChanged.
        adapter = AllQuoteAdapter(contentList)
        binding.mainLV.adapter = adapter
        binding.mainLV.emptyView = binding.emptyView
        binding.emptyView.setLoading()
        getList()
    }


    fun getList() {
        val params = ApiParams.Builder()
            .addParam("modelId", modelId)
            .addParam("type", pageType)
            .addParam("locationStr", "MyCenter")
            .create()
        // The request runs on the IO scheduler and results are handled on the main thread. Adding
        // it to compositeDisposable lets it be disposed together with the others.
        compositeDisposable.add(ApiClient.apiService.getAllQuoteList(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe(
                {
                    contentList.clear()
                    binding.refreshLayout.finishRefresh()
                    val model = it.data
                    // A null data body or a null bidreplyList becomes an empty list. That leads to
                    // the empty state, and the server's msg is shown below it.
                    contentList.addAll(model?.bidreplyList.orEmpty())
                    adapter.notifyDataSetChanged()
                    binding.emptyView.setEmpty(contentList.isEmpty())
                    if (contentList.isEmpty()) {
                        binding.quoteMsgTv.visibility = View.VISIBLE
                        binding.quoteMsgTv.text = model?.msg
                    } else {
                        binding.quoteMsgTv.visibility = View.GONE
                    }
                },
                {
                    binding.refreshLayout.finishRefresh()
                    binding.quoteMsgTv.visibility = View.GONE
                    binding.emptyView.setEmpty(true)
                    ToastManager.show(this, it.getErrorMsg())
                }
            ))
    }
}
