/*
 * One of the "my" lists with status tabs (contracts, orders): the tabs (fetched from the server)
 * over a list with pull-to-refresh, paging, sorting and a side filter panel, as MyFinanceActivity
 * does for financing records. Tab, filter and sort choices are written into the screen's view
 * model, and each change then reloads the list from the first page. A row opens its detail; an
 * operation button (or an entry under "more") opens it with that operation. The layouts share the
 * view ids used here.
 */
package com.selvetra.zhucaiapp.ui.me

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ListView
import android.widget.PopupMenu
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LiveData
import androidx.viewbinding.ViewBinding
import com.google.android.material.tabs.TabLayout
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.app.ACTION
import com.selvetra.zhucaiapp.model.OperateModel
import com.selvetra.zhucaiapp.model.StatusModel
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.ui.BaseViewModel
import com.selvetra.zhucaiapp.utils.setDrawableEnd
import com.selvetra.zhucaiapp.widget.filter.SideFilterPopup

// The binding comes first among the type arguments: BaseBindingActivity inflates the first type
// argument of the screen's superclass.
abstract class MyStatusListActivity<B : ViewBinding, VM : BaseViewModel>(private val viewModelClass: Class<VM>) :
    BaseBindingActivity<B>(), View.OnClickListener {

    protected lateinit var viewModel: VM
    protected var filterPopup: SideFilterPopup? = null
    /** The sort order last written into the view model (which starts descending). */
    private var isAsc = false

    /** The view model's status tabs. */
    abstract val statusData: LiveData<ArrayList<StatusModel>>

    /** Hands the list view to the view model's adapter. */
    abstract fun initList(listView: ListView)

    /** Asks for the status tabs. */
    abstract fun loadStatus()

    /** Sets the view model's status. */
    abstract fun select(status: StatusModel?)

    /** Sets the view model's sort field and order. */
    abstract fun sort(field: String, asc: Boolean)

    /** Reloads the list from the first page. */
    abstract fun reload()

    /** Asks for the given page, or the next one when page is null. */
    abstract fun loadPage(page: Int?)

    /** Opens the detail of the row at the position, with the operation if one is given. */
    abstract fun openItem(position: Int, operate: OperateModel? = null)

    /** Makes the side filter panel, which writes its choices into the view model. */
    abstract fun makeFilterView(): BaseFilterView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = getViewModel(viewModelClass)
        val tabLayout = findViewById<TabLayout>(R.id.tabLayout)
        statusData.observe(this) { list ->
            tabLayout.removeAllTabs()
            select(list.firstOrNull())
            for (model in list) {
                tabLayout.addTab(tabLayout.newTab().setText(model.name).setTag(model))
            }
            reload()
        }
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {}
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabSelected(tab: TabLayout.Tab?) {
                select(tab?.tag as StatusModel?)
                reload()
            }
        })
        val mainLV = findViewById<ListView>(R.id.mainLV)
        initList(mainLV)
        mainLV.emptyView = getEmptyView()
        mainLV.setOnItemClickListener { _, _, position, _ -> openItem(position) }
        val refreshLayout = getSmartRefresh()!!
        refreshLayout.setOnRefreshListener {
            refreshLayout.resetNoMoreData()
            loadPage(0)
        }
        refreshLayout.setOnLoadMoreListener { loadPage(null) }
        findViewById<View>(R.id.filterBtn).setOnClickListener {
            if (filterPopup == null) filterPopup = SideFilterPopup(makeFilterView())
            filterPopup!!.show(binding.root, 0)
        }
        findViewById<View>(R.id.sortUniversalBtn).isSelected = true
        getEmptyView()!!.setLoading()
        loadStatus()
        registerBroadcastReceiver(ACTION.REFRESH)
    }

    override fun onDestroy() {
        super.onDestroy()
        unRegisterBroadcastReceiver()
    }

    override fun refreshData() {
        super.refreshData()
        reload()
    }

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        if (intent.action == ACTION.REFRESH.value) refreshData()
    }

    fun sortClick(view: View) {
        isAsc = view.isSelected && !isAsc
        sort(view.tag as String, isAsc)
        val up = ResourcesCompat.getDrawable(resources, if (isAsc) R.drawable.ic_sort_up else R.drawable.ic_sort_down, null)!!
        val sort = ResourcesCompat.getDrawable(resources, R.drawable.ic_sort, null)!!
        for (id in listOf(R.id.sortUniversalBtn, R.id.sortAmountBtn, R.id.sortCreateTimeBtn)) {
            val btn = findViewById<TextView>(id)
            btn.isSelected = btn == view
            if (id != R.id.sortUniversalBtn) btn.setDrawableEnd(if (btn.isSelected) up else sort)
        }
        reload()
    }

    override fun onClick(v: View?) = onRowOperate(v, ::openItem)
}

/**
 * Acts on a row's operation button (its tag an OperateModel) or its "more" button (a list of them,
 * offered in a menu) by opening the row with the operation; other views do nothing. The status
 * lists and the contract search act on their rows so.
 */
fun Activity.onRowOperate(v: View?, openItem: (Int, OperateModel) -> Unit) {
    when (val tag = v?.tag) {
        is OperateModel -> openItem(tag.index, tag)
        is ArrayList<*> -> PopupMenu(this, v).apply {
            tag.filterIsInstance<OperateModel>().forEach { op ->
                menu.add(op.operateName).setOnMenuItemClickListener { openItem(op.index, op); true }
            }
        }.show()
    }
}
