/*
 * Shows a paged, sortable and filterable list of purchasers, with popups to filter by
 * qualification level and by province. The filter option lists are fetched quietly at startup, and
 * fetched again with a loading dialog when a filter button is tapped while its list is still
 * empty. The chosen filters and sort live in fields that getList reads when it builds the request.
 * Every filter or sort change goes through refreshData, which clears the list and reloads page 0.
 * Load-more asks for curPage + 1. All subscriptions are added to compositeDisposable.
 */
package com.selvetra.zhucaiapp.ui.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.ActPurchaserBinding
import com.selvetra.zhucaiapp.manager.AppManager
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.model.PurchaserModel
import com.selvetra.zhucaiapp.model.StatusModel
import com.selvetra.zhucaiapp.model.isLast
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.network.ApiFunc
import com.selvetra.zhucaiapp.network.ApiParams
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.ui.WebActivity
import com.selvetra.zhucaiapp.ui.account.LoginActivity
import com.selvetra.zhucaiapp.utils.StringUtil
import com.selvetra.zhucaiapp.utils.getErrorMsg
import com.selvetra.zhucaiapp.utils.orEmpty
import com.selvetra.zhucaiapp.utils.setDrawableEnd
import com.selvetra.zhucaiapp.widget.filter.BidFilterPopup
import com.selvetra.zhucaiapp.widget.filter.StatusMultiView
import com.selvetra.zhucaiapp.widget.filter.StatusView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PurchaserActivity : BaseBindingActivity<ActPurchaserBinding>() {
    companion object {
        fun start(activity: Activity) {
            // The intent is built with the application context but launched from the given
            // activity, so the new screen joins that activity's task.
            activity.startActivity(Intent(activity.applicationContext, PurchaserActivity::class.java))
        }
    }

    //列表数据源
    private val contentList = arrayListOf<PurchaserModel>()
    private lateinit var adapter: PurchaserAdapter
    /**
     * Holds the last page index that loaded successfully, with pages counted from 0. A failed
     * load-more leaves it unchanged, so the next pull asks for the same page again.
     */
    private var curPage: Int = 0
    // 筛选版本，每次 refreshData 递增
    private var listVersion = 0

    //排序类别
    private var sortType = ""
    /**
     * Picks the request key, "asc" or "desc", whose value is sortType.
     */
    private var isAsc: Boolean = false

    //筛选条件 公司资质
    private var levelList = arrayListOf<StatusModel>()
    private var levelPopupWindow: BidFilterPopup? = null
    /**
     * Null means no qualification filter. The prepended "All" entry has no id, so choosing it sets
     * this back to null.
     */
    private var companyAptitude: Long? = null

    //筛选条件 地域
    private var provinceList = arrayListOf<StatusModel>()
    private var provincePopupWindow: BidFilterPopup? = null
    /**
     * Holds the selected province ids as strings. They are sent comma-joined, or left out when the
     * list is empty.
     */
    private var provinces = arrayListOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //默认排序方式
        binding.sortTv.isSelected = true
        // Sort keys come from view tags, so each sort TextView must carry a String tag or this
        // cast throws.
        sortType = binding.sortTv.tag as String

        //下拉刷新
        binding.refreshLayout.setRefreshHeader(ClassicsHeader(this))
        //上拉加载
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(this))
        //刷新
        binding.refreshLayout.setOnRefreshListener {
            // Re-enables load-more after an earlier page was marked as the last one.
            binding.refreshLayout.resetNoMoreData()
            getList()
        }
        //加载更多
        binding.refreshLayout.setOnLoadMoreListener {
            getList(curPage + 1)
        }
        //公司资质筛选弹窗
        binding.levelBtn.setOnClickListener {
            // The list is empty if the startup fetch failed or has not finished yet. Passing true
            // makes the fetch open the popup once the data arrives.
            if (levelList.isEmpty()) {
                getCompanyAptitude(true)
            } else {
                showLevelPop()
            }
        }
        //地域筛选弹窗
        binding.areaTv.setOnClickListener {
            if (provinceList.isEmpty()) {
                getProvinceList(true)
            } else {
                showProvincePop()
            }
        }

        //列表
        adapter = PurchaserAdapter(contentList)
        binding.mainLV.adapter = adapter
        binding.mainLV.setOnItemClickListener { _, _, position, _ ->
            if (AppManager.shared.isLogin) {
                val item = adapter.getItem(position)
                // The share URL is built from the item id, and the non-null assertion means a null
                // from getFullUrl crashes here.
                val url = StringUtil.getFullUrl("/app/api/open/business/toPurchaserHomeShare?modelId=${item.id}")!!
                WebActivity.start(this, item.enterpriseName, url)
            } else {
                LoginActivity.start(this)
            }
        }
        // The ListView shows this view whenever the adapter has no rows.
        binding.mainLV.emptyView = binding.emptyView

        //初始化数据
        getProvinceList()
        getCompanyAptitude()
        getList()
    }

    /**
     * When showFit is true, a dialog is shown and then hidden, and the popup opens on success or a
     * toast appears on error. When false, only levelList is filled.
     */
    private fun getCompanyAptitude(showFit: Boolean = false) {
        if (showFit) showLoadingDialog()
        val disposable = ApiClient.apiService.getCompanyAptitude()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({
                levelList.clear()
                // An "All" entry with no id is prepended so the user can clear the filter.
                levelList.add(StatusModel(getString(R.string.all)))
                levelList.addAll(it.data.orEmpty())
                if (showFit) {
                    hideLoadingDialog()
                    showLevelPop()
                }
            }) {
                if (showFit) {
                    hideLoadingDialog()
                    ToastManager.show(this, it.getErrorMsg())
                }
            }
        compositeDisposable.add(disposable)
    }

    // 公司资质弹窗
    private fun showLevelPop() {
        // Only one filter popup may be open at a time. Tapping the same button while its popup is
        // showing just closes it.
        provincePopupWindow?.dismiss()
        if (levelPopupWindow?.isShowing == true) {
            levelPopupWindow?.dismiss()
            return
        }
        // The popup is built once and holds the same levelList object, which later fetches clear
        // and refill in place.
        if (null == levelPopupWindow) {
            val view = StatusView(this, levelList)
            view.setOnItemClickListener { _, model ->
                levelPopupWindow!!.dismiss()
                //更新状态
                binding.levelTv.text = if (model.id == null) getString(R.string.qualification_level) else model.name
                //查询列表数据
                companyAptitude = model.id
                refreshData()
            }
            levelPopupWindow = BidFilterPopup(view)
        }
        levelPopupWindow!!.show(binding.root, binding.refreshLayout.y.toInt())
    }

    private fun getProvinceList(showFit: Boolean = false) {
        if (showFit) showLoadingDialog()
        val disposable = ApiClient.apiService.getProvinceList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({
                provinceList.clear()
                it.data.orEmpty().forEach { item ->
                    provinceList.add(StatusModel(item.name, null, item.id))
                }
                if (showFit) {
                    hideLoadingDialog()
                    showProvincePop()
                }
            }) {
                if (showFit) {
                    hideLoadingDialog()
                    ToastManager.show(this, it.getErrorMsg())
                }
            }
        compositeDisposable.add(disposable)
    }

    //地域筛选弹窗
    private fun showProvincePop() {
        levelPopupWindow?.dismiss()
        if (provincePopupWindow?.isShowing == true) {
            provincePopupWindow?.dismiss()
            return
        }
        if (null == provincePopupWindow) {
            val view = StatusMultiView(this, provinceList)
            view.setOnItemClickListener { _, list ->
                provincePopupWindow!!.dismiss()
                // Each confirmation replaces the whole selection rather than adding to it.
                provinces.clear()
                list.forEach { item ->
                    provinces.add(item.id.toString())
                }
                //更新状态
                binding.areaTv.text = when {
                    list.isEmpty() -> getString(R.string.local_area)
                    list.size == 1 -> list.first().name
                    else -> "${list.first().name}等"
                }
                //查询列表数据
                refreshData()
            }
            provincePopupWindow = BidFilterPopup(view)
        }
        provincePopupWindow!!.show(binding.root, binding.refreshLayout.y.toInt())
    }

    override fun refreshData() {
        super.refreshData()
        listVersion++
        // Clearing first drops stale rows at once, so the empty view shows its loading state until
        // page 0 arrives.
        contentList.clear()
        adapter.notifyDataSetChanged()
        binding.emptyView.setLoading()
        binding.refreshLayout.resetNoMoreData()
        getList()
    }

    fun getList(current: Int = 0) {
        val version = listVersion
        val params = ApiParams.Builder()
            .addParam("current", current)
            .addParam("size", 20)
            .addParam(if (isAsc) "asc" else "desc", sortType)
            .addParam("companyAptitude", companyAptitude)
            .addParam("provinces", if (provinces.isEmpty()) null else provinces.joinToString())
            .create()
        val disposable = ApiClient.apiService.getPurchaserList(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({
                if (version != listVersion) {
                    binding.refreshLayout.finishLoadMore()
                    return@subscribe
                }
                // Page 0 replaces the list and ends the pull-to-refresh animation. Any later page
                // is appended.
                if (current == 0) {
                    contentList.clear()
                    binding.refreshLayout.finishRefresh()
                }
                //记录已加载的页码
                curPage = current
                contentList.addAll(it.data?.records.orEmpty())
                adapter.notifyDataSetChanged()
                // isLast on the page data decides whether the footer shows "no more data", which
                // stops further load-more calls until resetNoMoreData.
                if (!it.data.isLast()) {
                    binding.refreshLayout.finishLoadMore()
                } else {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
                binding.emptyView.setEmpty(contentList.isEmpty())
            }) {
                // On any failure the empty state is flagged and the error is toasted. curPage is
                // left unchanged.
                binding.emptyView.setEmpty(true)
                if (current == 0) binding.refreshLayout.finishRefresh(false) else binding.refreshLayout.finishLoadMore(false)
                ToastManager.show(this, it.getErrorMsg())
            }
        compositeDisposable.add(disposable)
    }

    /**
     * Each sort button is a ViewGroup whose first child is a TextView tagged with its sort key.
     * Tapping the selected default sort again does nothing.
     */
    fun sortClick(view: View) {
        val group = view as ViewGroup
        val child = group.getChildAt(0) as TextView
        if (child.isSelected && view == binding.sortBtn) return

        sortType = child.tag as String
        // isSelected is read before the reset below, so it means "this button was already active".
        // For example, the first tap on score gives false (descending), the second gives !false,
        // which is true (ascending), and the third goes back to descending.
        isAsc = child.isSelected && !isAsc

        binding.sortTv.isSelected = view == binding.sortBtn
        binding.scoreTv.isSelected = view == binding.scoreBtn
        binding.signTv.isSelected = view == binding.signBtn
        binding.timeTv.isSelected = view == binding.timeBtn

        // The selected button gets an up or down arrow for its direction, and the others get the
        // neutral sort icon.
        val ascIcon = ResourcesCompat.getDrawable(resources, if (isAsc) R.drawable.ic_sort_up else R.drawable.ic_sort_down, null)!!
        val icon = ResourcesCompat.getDrawable(resources, R.drawable.ic_sort, null)!!
        binding.scoreTv.setDrawableEnd(if (binding.scoreTv.isSelected) ascIcon else icon)
        binding.signTv.setDrawableEnd(if (binding.signTv.isSelected) ascIcon else icon)
        binding.timeTv.setDrawableEnd(if (binding.timeTv.isSelected) ascIcon else icon)

        // Sorting always restarts from page 0 with the current filters kept.
        refreshData()
    }
}
