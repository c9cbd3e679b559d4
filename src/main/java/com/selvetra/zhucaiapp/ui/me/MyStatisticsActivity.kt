/*
 * Shows bid, win and contract statistics for the user's department and lets the user switch
 * department through a filter popup. onCreate fetches the current department, builds departList
 * from it, then requests statistics twice, once per date type, and each result fills its own set
 * of views. Choosing an entry in the popup repeats those two requests for the chosen department
 * id.
 */
package com.selvetra.zhucaiapp.ui.me

import android.app.Activity
import android.os.Bundle
import android.view.View

import com.selvetra.zhucaiapp.databinding.ActMyStatisticsBinding
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.model.DepartmentModel
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.network.ApiFunc
import com.selvetra.zhucaiapp.network.ApiParams
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.utils.getErrorMsg
import com.selvetra.zhucaiapp.utils.getFriendMoneyStr
import com.selvetra.zhucaiapp.utils.startActivity
import com.selvetra.zhucaiapp.widget.filter.BidFilterPopup
import com.selvetra.zhucaiapp.widget.filter.DepartFitView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MyStatisticsActivity : BaseBindingActivity<ActMyStatisticsBinding>() {
	companion object {
		fun start(activity: Activity) {
			startActivity(activity, MyStatisticsActivity::class.java)
		}
	}

	private var departPopup: BidFilterPopup? = null

	/**
	 * Department whose statistics are shown. It is set from the fetched department and replaced on
	 * each popup choice.
	 */
	private var departmentId = 0L
	private val departList = arrayListOf<DepartmentModel>()

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		getCurDepartment()
		binding.headerTab.setOnClickListener { departClick(it) }
	}

	private fun getCurDepartment() {
		showLoadingDialog()

		var disposable = ApiClient.apiService.getCurDepartment()
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.map(ApiFunc())
			.subscribe({
				hideLoadingDialog()

				departList.clear()

				val department = it.data!!

				// Each department in the filter lists itself first among its children
				if (department.level == 1) {
					departList.add(department)

					// For a level-1 root with children A and B, departList becomes root, A, B. The
					// child lists of A and B start with A and B themselves, and the root's
					// children shrink to just the root.
					val firstChildren = department.children
					for (child in firstChildren) {
						child.children.add(0, child)
						departList.add(child)
					}

					department.children.clear()
					department.children.add(department)
				} else if (department.level == 2) {
					department.children.add(0, department)
					departList.add(department)
				}

				// Departments at level 3 or deeper add nothing to departList, so departClick
				// returns early and the arrow is hidden.
				binding.tabArrow.visibility = if (department.level < 3) View.VISIBLE else View.INVISIBLE
				binding.organizationName.text = department.name

				departmentId = department.id
				getStatistics(departmentId, true)
				getStatistics(departmentId, false)
			}, {
				hideLoadingDialog()

				ToastManager.show(this, it.getErrorMsg())
			})

		compositeDisposable.add(disposable)
	}

	/**
	 * isWeek true sends dateType "b" and fills the views whose names end in Month; false sends "e"
	 * and fills the others.
	 */
	private fun getStatistics(departmentId: Long, isWeek: Boolean = false) {
		var params = ApiParams.Builder()
			.addParam("dateType", if (isWeek) "b" else "e")
			.addParam("departmentId", departmentId)
			.create()

		var disposable = ApiClient.apiService.getHomeStatistic(params)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.map(ApiFunc())
			.subscribe({
				// Both requests hide the dialog, so whichever finishes first closes the one shown
				// by getCurDepartment.
				hideLoadingDialog()

				val statistics = it.data ?: return@subscribe

				if (!isWeek) {
					binding.bidMoney.text = statistics.bidPublishMoney.getFriendMoneyStr()
					binding.bidNum.text = "" + statistics.bidPublishSecond
					binding.winbidMoney.text = statistics.bidSuccessMoney.getFriendMoneyStr()
					binding.winbidNum.text = "" + statistics.bidSuccessSecond
					binding.signMoney.text = statistics.contractMoney.getFriendMoneyStr()
					binding.signNum.text = "" + statistics.contractSecond
				} else {
					binding.bidMoneyMonth.text = statistics.bidPublishMoney.getFriendMoneyStr()
					binding.bidNumMonth.text = "" + statistics.bidPublishSecond
					binding.winbidMoneyMonth.text = statistics.bidSuccessMoney.getFriendMoneyStr()
					binding.winbidNumMonth.text = "" + statistics.bidSuccessSecond
					binding.signMoneyMonth.text = statistics.contractMoney.getFriendMoneyStr()
					binding.signNumMonth.text = "" + statistics.contractSecond
				}
			}, {
				hideLoadingDialog()
			})

		compositeDisposable.add(disposable)
	}

	fun departClick(view: View) {
		if (departList.isEmpty()) return

		// The popup is built once from departList as it stands at the first click and is reused
		// afterwards.
		if (departPopup == null) {
			var fitView = DepartFitView(this, departList)
			fitView.onItemClickListener = object : DepartFitView.OnItemClickListener {
				override fun onItemClick(view: DepartFitView, model: DepartmentModel) {
					departPopup!!.dismiss()

					// Entries without a valid id fall back to the top department
					val mod = if (model.id > 0) model else null
					// departList is non-empty here, and its first entry is the fetched level-1 or
					// level-2 department.
					departmentId = mod?.id ?: departList.first().id
					getStatistics(departmentId, true)
					getStatistics(departmentId, false)
				}
			}
			departPopup = BidFilterPopup(fitView)
		}

		departPopup!!.show(binding.root, binding.scrollView.y.toInt())
	}
}
