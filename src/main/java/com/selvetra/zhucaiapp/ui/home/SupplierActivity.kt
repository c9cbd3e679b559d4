/*
 * Shows a paged supplier list that can be filtered by category, province and registered capital,
 * and sorted by several fields. Filter and sort choices are kept in the activity's fields. Each
 * change goes through refreshData, which empties contentList and calls getList for page 0.
 * Pull-to-refresh requests page 0 and load-more requests curPage + 1. getList builds its request
 * from the shared filter fields, appends the returned records, and updates the refresh footer and
 * the empty view. Only one filter popup is visible at a time: each show method dismisses the other
 * two and toggles its own.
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
import com.selvetra.zhucaiapp.databinding.ActSupplierBinding
import com.selvetra.zhucaiapp.manager.AppManager
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.model.CategoryModel
import com.selvetra.zhucaiapp.model.StatusModel
import com.selvetra.zhucaiapp.model.SupplierModel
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
import com.selvetra.zhucaiapp.widget.filter.CategoryView
import com.selvetra.zhucaiapp.widget.filter.StatusView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The binding is available from onCreate onward. Every listener and network callback below reads
 * and writes the filter fields declared in this class.
 */
class SupplierActivity : BaseBindingActivity<ActSupplierBinding>() {

    companion object {
        /**
         * No extras are passed, so every filter starts empty and the first list uses the default
         * sort.
         */
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity.applicationContext, SupplierActivity::class.java))
        }
    }

    // 适配器
    private lateinit var adapter: SupplierAdapter
    // 数据源
    private val contentList = arrayListOf<SupplierModel>()
    // 分类选择弹窗
    private var categoryPopupWindow: BidFilterPopup? = null
    // 省份选择弹窗
    private var provincePopupWindow: BidFilterPopup? = null
    // 资金范围弹窗
    private var moneyPopupWindow: BidFilterPopup? = null
    // 当前页码
    private var curPage = 0
    // 筛选版本，每次 refreshData 递增
    private var listVersion = 0
    // 排序规则
    private var sortType = ""
    // 是否升序
    private var isAsc = false
    // 分类数据
    private var categoryList: ArrayList<CategoryModel>? = null
    // 省份数据源
    private var provinceList = arrayListOf<StatusModel>()

    // 选择的分类
    private var selectCategory: CategoryModel? = null
    // 选择的地区
    private var address: String? = null
    // 选择注册资本的额度
    private var moneyMin: Double? = null
    /**
     * A null value means no upper bound. Choosing the first money entry sets both moneyMin and
     * moneyMax back to null.
     */
    private var moneyMax: Double? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.run {
            // The plain sort header starts selected, and its view tag supplies the initial
            // sortType. isAsc is still false, so the first request sorts that field descending.
            sortTv.isSelected = true
            sortType = sortTv.tag as String

            refreshLayout.setRefreshHeader(ClassicsHeader(this@SupplierActivity))
            refreshLayout.setRefreshFooter(ClassicsFooter(this@SupplierActivity))

            refreshLayout.setOnRefreshListener {
                // Clears a no-more-data state left by an earlier last page, so that load-more
                // works again after a refresh.
                refreshLayout.resetNoMoreData()
                getList()
            }
            refreshLayout.setOnLoadMoreListener {
                // curPage changes only when a request succeeds, so a failed load-more asks for the
                // same page again next time.
                getList(curPage + 1)
            }

            levelBtn.setOnClickListener {
                // 选择分类
                if (categoryList.isNullOrEmpty()) {
                    getCategory(true)
                } else {
                    showCategoryPop()
                }
            }
            areaTv.setOnClickListener {
                // 选择地区
                if (provinceList.isEmpty()) {
                    getProvinceList(true)
                } else {
                    showProvincePop()
                }
            }
            moneyBtn.setOnClickListener {
                // 注册资本
                showMoneyPop()
            }

            adapter = SupplierAdapter(contentList)
            mainLV.adapter = adapter
            mainLV.setOnItemClickListener { _, _, position, _ ->
                // 跳转到详情页
                if (!AppManager.shared.isLogin) {
                    LoginActivity.start(this@SupplierActivity)
                    return@setOnItemClickListener
                }
                val model = adapter.getItem(position)
                // The !! assumes getFullUrl returns a non-null URL for this path. The supplier id
                // goes into the query string.
                val url = StringUtil.getFullUrl("/app/api/open/business/toSupplierHomeShare?modelId=${model.id}")!!
                WebActivity.start(this@SupplierActivity, model.enterpriseName, url)
            }
            // The ListView shows emptyView whenever the adapter has no rows. It starts in the
            // loading state until getList reports a result.
            mainLV.emptyView = emptyView
            // 默认加载状态
            emptyView.setLoading()

            // These startup fetches pass showFit false, so their errors are dropped without a
            // toast. The user-triggered paths retry them later.
            getProvinceList()
            getCategory()
            getList()
        }
    }

    private fun getProvinceList(showFit: Boolean = false) {
        if (showFit) {
            showLoadingDialog()
        }
        val disposable = ApiClient.apiService.getProvinceList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({
                // The list is cleared before it is rebuilt, so a repeated fetch leaves no
                // duplicates. The first entry has no id, and showProvincePop reads that as no
                // region filter.
                provinceList.clear()
                val list = it.data.orEmpty()
                provinceList.add(StatusModel("全部"))
                list.forEach {
                    provinceList.add(StatusModel(it.name, id = it.id))
                }
                if (showFit) {
                    hideLoadingDialog()
                    // The popup opens only on the user-initiated path, never after the silent
                    // startup fetch.
                    showProvincePop()
                }
            }, {
                if (showFit) {
                    hideLoadingDialog()
                    ToastManager.show(this, it.getErrorMsg())
                }
            })
        compositeDisposable.add(disposable)
    }

    private fun showProvincePop() {
        moneyPopupWindow?.dismiss()
        categoryPopupWindow?.dismiss()

        // Tapping the header while its popup is showing closes the popup and ends there.
        if (provincePopupWindow?.isShowing == true) {
            provincePopupWindow?.dismiss()
            return
        }

        if (provincePopupWindow == null) {
            val statusView = StatusView(this, provinceList).apply {
                setOnItemClickListener { _, model ->
                    provincePopupWindow!!.dismiss()

                    // An entry without an id clears the region filter, and the label goes back to
                    // the default string. Any other entry filters by its name.
                    address = if(model.id == null) null else model.name
                    binding.areaTv.text = address ?: getString(R.string.local_area)
                    refreshData()
                }
            }
            provincePopupWindow = BidFilterPopup(statusView)
        }
        // 显示到顶部
        provincePopupWindow!!.show(binding.root, binding.refreshLayout.y.toInt())

    }

    private fun showMoneyPop() {
        categoryPopupWindow?.dismiss()
        provincePopupWindow?.dismiss()
        if (moneyPopupWindow?.isShowing == true) {
            moneyPopupWindow?.dismiss()
            return
        }

        if (moneyPopupWindow == null) {
            // Amounts are in yuan (万 is ten thousand). For example, the 100-300万 entry sends
            // moneyMin 1000000.0 and moneyMax 3000000.0. Each open range leaves one bound null.
            val items = arrayListOf(StatusModel("全部"), StatusModel("100万以下", max = 1000000.00),
                StatusModel("100-300万", min = 1000000.00, max = 3000000.00), StatusModel("300-1000万", min = 3000000.00, max = 10000000.00),
                StatusModel("1000万以上", min = 10000000.00)
            )
            val statusView = StatusView(this, items).apply {
                setOnItemClickListener { _, model ->
                    moneyPopupWindow!!.dismiss()

                    moneyMin = model.min
                    moneyMax = model.max
                    // The label shows the default text only when both bounds are null, which
                    // happens for the first entry.
                    binding.moneyTv.text = if(model.max == null && model.min == null) getString(R.string.registered_capital) else model.name
                    refreshData()
                }
            }
            moneyPopupWindow = BidFilterPopup(statusView)
        }

        moneyPopupWindow!!.show(binding.root, binding.refreshLayout.y.toInt())
    }

    private fun getCategory(showFit: Boolean = false) {
        if (showFit) {
            showLoadingDialog()
        }

        val disposable = ApiClient.apiService.getCategoryList(ApiParams.getCategoryList(1, null))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({
                // A fresh list replaces the old one. A null categoryList therefore means the data
                // has not loaded yet.
                categoryList = arrayListOf()
                val list = it.data.orEmpty()
                // The leading entry has only itself as a child, and its id is left at the
                // constructor default. onItemClick treats any id that is not above zero as no
                // category.
                val allItem = CategoryModel(categoryName = "全部").apply { childList = arrayListOf<CategoryModel>(this) }
                categoryList!!.add(allItem)
                list.forEach {
                    categoryList!!.add(it)
                }
                if (showFit) {
                    hideLoadingDialog()
                    showCategoryPop()
                }
            }, {
                if (showFit) {
                    hideLoadingDialog()
                    ToastManager.show(this, it.getErrorMsg())
                }
            })
        compositeDisposable.add(disposable)
    }

    private fun showCategoryPop() {
        moneyPopupWindow?.dismiss()
        provincePopupWindow?.dismiss()

        if (categoryPopupWindow?.isShowing == true) {
            categoryPopupWindow?.dismiss()
            return
        }

        // Returns without showing anything if the categories have not loaded.
        val list = categoryList ?: return
        if (categoryPopupWindow == null) {
            val categoryView = CategoryView(this, list)
            categoryView.setOnItemClickListener(object : CategoryView.OnItemClickListener {

                override fun onItemClick(view: CategoryView, model: CategoryModel) {
                    categoryPopupWindow!!.dismiss()
                    // id 不大于 0 表示“全部”
                    val newModel = if(model.id > 0) model else null
                    binding.categoryTv.text = newModel?.categoryName ?: getString(R.string.category)
                    selectCategory = newModel
                    refreshData()
                }
            })
            categoryPopupWindow = BidFilterPopup(categoryView)
        }
        // 显示到顶部
        categoryPopupWindow!!.show(binding.root, binding.refreshLayout.y.toInt())
    }

    /**
     * Rows are cleared before the request, so the empty view shows loading instead of results from
     * the old filter. The no-more-data flag is reset so paging starts over.
     */
    override fun refreshData() {
        super.refreshData()
        listVersion++
        contentList.clear()
        adapter.notifyDataSetChanged()
        binding.emptyView.setLoading()
        binding.refreshLayout.resetNoMoreData()
        getList()
    }

    /**
     * current is the zero-based page index. Each page asks for 20 records.
     */
    fun getList(current : Int = 0) {
        val version = listVersion

        val params = ApiParams.Builder()
            .addParam("current", current)
            .addParam("size", 20)
            .addParam(if (isAsc) "asc" else "desc", arrayListOf(sortType))
            .addParam("categoryIdForL1", if (selectCategory?.categoryLevel == "1") selectCategory?.id else null)
            .addParam("categoryIdForL2", if (selectCategory?.categoryLevel == "2") selectCategory?.id else null)
            .addParam("address", address)
            .addParam("moneyMin", moneyMin)
            .addParam("moneyMax", moneyMax)
            .create()

        val disposable = ApiClient.apiService.getSupplierList(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({
                if (version != listVersion) {
                    binding.refreshLayout.finishLoadMore()
                    return@subscribe
                }
                // Page 0 replaces the rows and ends the refresh animation. Later pages are
                // appended to the existing rows.
                if (current == 0) {
                    contentList.clear()
                    binding.refreshLayout.finishRefresh()
                }
                curPage = current
                val list = it.data?.records.orEmpty()

                contentList.addAll(list)
                adapter.notifyDataSetChanged()

                // isLast checks the nullable page data and decides whether the footer allows
                // further loading.
                if (!it.data.isLast()) {
                    binding.refreshLayout.finishLoadMore()
                } else {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
                binding.emptyView.setEmpty(contentList.isEmpty())

            }, {
                // On an error, the empty view is marked empty and the error message is shown as a
                // toast.
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                binding.emptyView.setEmpty(true)
                ToastManager.show(this, it.getErrorMsg())
            })
        compositeDisposable.add(disposable)
    }

    /**
     * The view must be a ViewGroup whose first child is a TextView with a String tag naming the
     * sort field.
     */
    fun sortClick(view: View) {
        val linearLayout = view as ViewGroup
        val tv = linearLayout.getChildAt(0) as TextView
        // Tapping the plain sort header while it is already selected does nothing, because it has
        // no direction to toggle.
        if (tv.isSelected && view == binding.sortBtn) {
            return
        }
        sortType = tv.tag as String
        // For example, the first tap on the score header finds it unselected and sets isAsc to
        // false (descending). A second tap finds it selected and flips isAsc to true. Switching to
        // another header always starts descending.
        isAsc = tv.isSelected && !isAsc

        binding.run {
            sortTv.isSelected = view == binding.sortBtn
            scoreTv.isSelected = view == binding.scoreBtn
            signTv.isSelected = view == binding.signBtn
            timeTv.isSelected = view == binding.timeBtn

            // The selected header gets an up or down arrow depending on isAsc, and the others get
            // the neutral icon. sortTv is given no icon.
            val sortUpDrawable = ResourcesCompat.getDrawable(resources, if(isAsc) R.drawable.ic_sort_up else R.drawable.ic_sort_down, null)!!
            val sortDrawable = ResourcesCompat.getDrawable(resources, R.drawable.ic_sort, null)!!
            scoreTv.setDrawableEnd(if(scoreTv.isSelected) sortUpDrawable else sortDrawable)
            signTv.setDrawableEnd(if(signTv.isSelected) sortUpDrawable else sortDrawable)
            timeTv.setDrawableEnd(if(timeTv.isSelected) sortUpDrawable else sortDrawable)
        }
        // Any sort change reloads from page 0 with the new sortType and direction.
        refreshData()
    }
}
