/*
 * Loads a list of PaymentModel entries page by page from the payment list API and shows them in a
 * ListView through an adapter that shares the same backing list. The filter and sort fields are
 * read each time a request is built, so resetList should be called after changing them to start
 * again from a full refresh. Results and failures are reported through the emptyData, refreshData,
 * toastData and disposableData channels of the base view model.
 */
package com.selvetra.zhucaiapp.ui.me

import android.view.View
import android.widget.ListView

import com.selvetra.zhucaiapp.model.PaymentModel
import com.selvetra.zhucaiapp.model.StatusModel
import com.selvetra.zhucaiapp.model.isLast
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.network.ApiFunc
import com.selvetra.zhucaiapp.network.ApiParams
import com.selvetra.zhucaiapp.ui.BaseRefreshViewModel
import com.selvetra.zhucaiapp.utils.getErrorMsg

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MyReceivedViewModel : BaseRefreshViewModel() {
	/**
	 * Last page number that loaded successfully; the default argument of getContractList requests
	 * the page after it.
	 */
	private var curPage: Int = 1

	private val contentList = arrayListOf<PaymentModel>()

	lateinit var adapter: MyReceivedAdapter

	/**
	 * Must run before resetList or getContractList, since both use the lateinit adapter. The
	 * adapter wraps contentList itself, so later list changes only need a notify.
	 */
	fun initAdapter(listView: ListView, listener: View.OnClickListener?) {
		adapter = MyReceivedAdapter(contentList, listener)

		listView.adapter = adapter
	}

	var selectStatus: StatusModel? = null
	var moneyEstimatedLt: Double? = null
	var moneyEstimatedGt: Double? = null
	var deptId: Long? = null
	var projectId: Long? = null
	var searchKey: String? = null
	var isAsc: Boolean = false
	var sortField: String = "contractNumZhucai"

	fun resetList() {
		contentList.clear()
		adapter.notifyDataSetChanged()

		emptyData.postValue(Status.LOADING)

		refreshData.postValue(Action.RESET_NO_MORE)
		getContractList(0)
	}

	// Page 0 means a full refresh, any other value loads more
	fun getContractList(current: Int = curPage + 1) {
		// A refresh sends current 0 and a load-more sends curPage + 1, so after a refresh the next
		// load-more asks for page 1.
		var params = ApiParams.Builder()
			.addParam("current", current)
			.addParam("pageSize", 20)
			.addParam("tabStatus", selectStatus?.status ?: null)
			.addParam("moneyGt", moneyEstimatedGt)
			.addParam("moneyLt", moneyEstimatedLt)
			.addParam("departmentId", deptId)
			.addParam("projectId", projectId)
			.addParam("search", searchKey)
			.addParam("sortType", if (isAsc) "asc" else "desc")
			.addParam("sortField", sortField)
			.create()

		var disposable = ApiClient.apiService.getPaymentList(params)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.map(ApiFunc())
			.subscribe({
				emptyData.postValue(Status.EMPTY)

				if (current == 0) {
					contentList.clear()
					refreshData.value = Action.END_REFRESH
					if (isLast(it.data)) {
						refreshData.value = Action.EN_NO_MORE_DATA
					}
				} else
					refreshData.postValue(if (isLast(it.data)) Action.EN_NO_MORE_DATA else Action.END_LOAD_MORE)

				// Stored only on success, so a failed load-more retries the same page next time.
				curPage = current
				contentList.addAll(it.data?.content ?: arrayListOf())
				adapter.notifyDataSetChanged()
			}, {
				emptyData.postValue(Status.ERROR)

				toastData.postValue(it.getErrorMsg())
				refreshData.postValue(if (current == 0) Action.END_REFRESH else Action.END_LOAD_MORE)
			})

		disposableData.postValue(disposable)
	}
}
