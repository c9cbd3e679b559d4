/*
 * Searches the winning-bid announcements (中标公示) by keyword, started from BidShowActivity's
 * search button. The search key of the input loads page 1 for the typed word through
 * BidShowViewModel; pull-to-refresh and load-more page the same word, and a row opens its
 * announcement in WebActivity as in BidShowActivity. Blank text searches nothing.
 */
package com.selvetra.zhucaiapp.ui.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.selvetra.zhucaiapp.databinding.ActMySearchBinding
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.ui.WebActivity
import com.selvetra.zhucaiapp.utils.StringUtil

class BidShowSearchActivity : BaseBindingActivity<ActMySearchBinding>() {

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity.applicationContext, BidShowSearchActivity::class.java))
        }
    }

    private lateinit var viewModel: BidShowViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = getViewModel(BidShowViewModel::class.java)
        viewModel.initAdapter(binding.mainLV)
        // The list shows the empty view whenever the adapter has no rows. Setting it to the empty
        // state here means the screen opens blank instead of spinning, because no request runs
        // until search().
        binding.mainLV.emptyView = binding.emptyView
        binding.emptyView.setEmpty(true)
        binding.mainLV.setOnItemClickListener { _, _, position, _ ->
            viewModel.adapter.getItem(position).let {
                // The same id goes both into the query string and into the "modelId" extra. The !!
                // makes a null from getFullUrl throw at this point.
                WebActivity.start(
                    this,
                    "中标公示",
                    StringUtil.getFullUrl("app/api/open/business/toBidSuccessView?modelId=${it.id}")!!,
                    modelId = it.id
                )
            }
        }

        binding.refreshLayout.setRefreshHeader(ClassicsHeader(this))
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(this))
        // resetNoMoreData comes first so that a footer left at "no more" by an earlier word can
        // load again.
        binding.refreshLayout.setOnRefreshListener {
            binding.refreshLayout.resetNoMoreData()
            // Before any search, keywords is null. Because the view model sends bidContent as
            // given, and its own comment says an empty value queries everything, the refresh ends
            // at once instead of listing every announcement.
            if (viewModel.keywords.isNullOrEmpty()) {
                binding.refreshLayout.finishRefresh()
            } else {
                viewModel.getList(1)
            }
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // Load-more follows the same rule as refresh: with no word searched yet it only closes
            // the footer, and otherwise getList() asks for curPage + 1.
            if (viewModel.keywords.isNullOrEmpty()) {
                binding.refreshLayout.finishLoadMore()
            } else {
                viewModel.getList()
            }
        }

        binding.searchInput.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || event?.keyCode == KeyEvent.KEYCODE_ENTER) {
                search()
                true
            } else {
                false
            }
        }
    }

    private fun search() {
        // Surrounding spaces are trimmed, so "  pipe " searches for "pipe". Text that is empty
        // after trimming returns without touching the rows already shown.
        val keywords = binding.searchInput.text.toString().trim()
        if (keywords.isEmpty()) {
            return
        }
        hideKeyboard(binding.searchInput)
        // keywords must be set before getList, because getList reads it to build the bidContent
        // parameter and later pages reuse it.
        viewModel.keywords = keywords
        binding.emptyView.setLoading()
        binding.refreshLayout.resetNoMoreData()
        // A request for page 1 clears the old rows once the answer arrives, so results from a
        // previous word do not mix with the new ones.
        viewModel.getList(1)
    }
}
