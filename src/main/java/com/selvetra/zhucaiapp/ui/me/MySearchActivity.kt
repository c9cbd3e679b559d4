/*
 * The keyword search over one of the "my" lists (bids, tenders, contracts, financing): a search
 * field over the same list, adapter and paging as the list screen, through that screen's view
 * model. Nothing is asked for until a keyword is entered; the search key goes with every request.
 * The bid and tender searches share their list screen's base (MyBidRowsActivity,
 * MyTenderRowsActivity), where the rows' buttons act, and wire the field with initMySearch.
 */
package com.selvetra.zhucaiapp.ui.me

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.selvetra.zhucaiapp.databinding.ActMySearchBinding
import com.selvetra.zhucaiapp.ui.BaseActivity
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.ui.BaseViewModel

// The binding comes first among the type arguments: BaseBindingActivity inflates the first type
// argument of the screen's superclass.
abstract class MySearchActivity<B : ActMySearchBinding, VM : BaseViewModel>(private val viewModelClass: Class<VM>) :
    BaseBindingActivity<B>(), View.OnClickListener {

    protected lateinit var viewModel: VM

    /** Hands the list view to the view model's adapter. */
    abstract fun initList()

    /** Sets the view model's search key and reloads from the first page. */
    abstract fun search(keywords: String)

    /** Asks for the given page, or the next one when page is null. */
    abstract fun loadPage(page: Int?)

    /** Opens the row at the position. */
    abstract fun openItem(position: Int, id: Long)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = getViewModel(viewModelClass)
        initList()
        initMySearch(binding, ::search, ::loadPage, ::openItem)
    }

    /** The financing rows hand no buttons to the screen; the contract search acts on its rows'. */
    override fun onClick(v: View?) {
    }

    override fun getSmartRefresh(): SmartRefreshLayout {
        return binding.refreshLayout
    }
}

/**
 * Wires a search screen's field, list and refresh layout: a keyword entered with the search key
 * goes to search; refresh and load-more ask for pages only once there is a keyword.
 */
fun BaseActivity.initMySearch(
    binding: ActMySearchBinding,
    search: (String) -> Unit,
    loadPage: (Int?) -> Unit,
    openItem: (Int, Long) -> Unit
) {
    var keywords: String? = null
    binding.mainLV.setEmptyView(binding.emptyView)
    binding.mainLV.setOnItemClickListener { _, _, position, id -> openItem(position, id) }
    binding.refreshLayout.setOnRefreshListener {
        if (keywords == null) binding.refreshLayout.finishRefresh() else loadPage(0)
    }
    binding.refreshLayout.setOnLoadMoreListener {
        if (keywords == null) binding.refreshLayout.finishLoadMore() else loadPage(null)
    }
    binding.searchInput.setOnEditorActionListener { _, actionId, event ->
        if (actionId == EditorInfo.IME_ACTION_SEARCH || event?.keyCode == KeyEvent.KEYCODE_ENTER) {
            val text = binding.searchInput.text.toString().trim()
            if (text.isNotEmpty()) {
                keywords = text
                hideKeyboard(binding.searchInput)
                binding.emptyView.setLoading()
                search(text)
            }
            true
        } else {
            false
        }
    }
}
