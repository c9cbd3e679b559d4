/*
 * Searches bids, news, purchasers and suppliers with one keyword. Before a search it shows the
 * search history (SpManager key "d", newest first, at most 10) and the hot search words from
 * getHotSearchKey; tapping a word searches it. A search stores the word in the history, hides
 * that part and hands the word to the four result fragments in the pager (SResultBidFragment,
 * SResultNewsFragment, SResultPurchaserFragment, SResultSupplierFragment); each reports its total
 * back, shown in its tab's label.
 */
package com.selvetra.zhucaiapp.ui.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.selvetra.zhucaiapp.databinding.ActSearchBinding
import com.selvetra.zhucaiapp.databinding.ItemTagSearchBinding
import com.selvetra.zhucaiapp.manager.SpManager
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.utils.GsonUtil
import com.selvetra.zhucaiapp.utils.request
import com.selvetra.zhucaiapp.utils.toJsonString
import com.selvetra.zhucaiapp.widget.AutoWrapAdapter

class SearchActivity : BaseBindingActivity<ActSearchBinding>() {

    companion object {
        /**
         * Upper bound for the stored history; search trims the oldest words from the end of the
         * list until at most this many remain.
         */
        private const val HISTORY_MAX = 10

        fun start(activity: Activity) {
            activity.startActivity(Intent(activity.applicationContext, SearchActivity::class.java))
        }
    }

    /**
     * The order here fixes each tab's position: the same index picks the fragment in
     * createFragment, the slot in resultCounts and the position passed to showCount.
     */
    private val tabTitles = arrayOf("招标", "资讯", "采购商", "供应商")

    /**
     * 各标签的结果数，null 表示尚未搜索
     */
    private val resultCounts = arrayOfNulls<Int>(4)

    /**
     * Each fragment is built once with the activity and reports its total through this callback
     * with its fixed tab position, so tab 0 always shows the bid count.
     */
    private val bidFragment = SResultBidFragment { showCount(0, it) }
    private val newsFragment = SResultNewsFragment { showCount(1, it) }
    private val purchaserFragment = SResultPurchaserFragment { showCount(2, it) }
    private val supplierFragment = SResultSupplierFragment { showCount(3, it) }

    private val historyList = arrayListOf<String>()
    private val hotList = arrayListOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With four tabs a limit of 3 keeps every other page loaded around the current one, so the
        // four fragments stay in place while search calls all of them at once.
        binding.contentPager.offscreenPageLimit = tabTitles.size - 1
        binding.contentPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = tabTitles.size

            // Returns the instances held in the fields above, so the fragments that search talks
            // to are the ones the pager shows.
            override fun createFragment(position: Int): Fragment =
                when (position) {
                    0 -> bidFragment
                    1 -> newsFragment
                    2 -> purchaserFragment
                    else -> supplierFragment
                }
        }
        // The mediator sets each label through tabTitle; later changes are made directly on the
        // tabs by showCount and search.
        TabLayoutMediator(binding.tabLayout, binding.contentPager) { tab, position ->
            tab.text = tabTitle(position)
        }.attach()

        // Both the keyboard's search action and an Enter key event start a search; event may be
        // null for keyboard actions, hence the safe call, and returning true consumes the action.
        binding.searchInput.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || event?.keyCode == KeyEvent.KEYCODE_ENTER) {
                search(binding.searchInput.text.toString())
                true
            } else {
                false
            }
        }
        // Empties the list, saves the empty list as JSON and hides the history section.
        binding.clearBtn.setOnClickListener {
            historyList.clear()
            SpManager.shared.put(SpManager.SpKey.SEARCH_HISTORY, historyList.toJsonString())
            showHistory()
        }

        // The stored JSON is read as an array of words; a null result leaves the history empty.
        GsonUtil.getString2Cls(SpManager.shared.getString(SpManager.SpKey.SEARCH_HISTORY), Array<String>::class.java)
            ?.let { historyList.addAll(it) }
        showHistory()
        // Results stay hidden, and the history and hot words shown, until the first search.
        showResult(false)
        getHotSearch()
    }

    /**
     * Blank text searches nothing. The word moves to the front of the history.
     */
    private fun search(text: String) {
        val keywords = text.trim()
        if (keywords.isEmpty()) {
            return
        }
        hideKeyboard(binding.searchInput)
        // Removing the word first moves a repeated word to the front instead of listing it twice:
        // history [a, b, c] searched with b becomes [b, a, c]; with 10 words stored, a new word
        // pushes out the last one.
        historyList.remove(keywords)
        historyList.add(0, keywords)
        while (historyList.size > HISTORY_MAX) {
            historyList.removeAt(historyList.size - 1)
        }
        SpManager.shared.put(SpManager.SpKey.SEARCH_HISTORY, historyList.toJsonString())
        showHistory()

        // Clearing the counts drops the old totals from the labels, so 招标(12) reads 招标 again until
        // the fragment reports its new total.
        resultCounts.fill(null)
        (0 until tabTitles.size).forEach { binding.tabLayout.getTabAt(it)?.text = tabTitle(it) }
        showResult(true)
        bidFragment.search(keywords)
        newsFragment.search(keywords)
        purchaserFragment.search(keywords)
        supplierFragment.search(keywords)
    }

    private fun showResult(show: Boolean) {
        binding.emptyContainer.isVisible = !show
        binding.tabLayout.isVisible = show
        binding.tabDivider.isVisible = show
        binding.contentPager.isVisible = show
    }

    /**
     * A null count gives the plain title; count 12 at position 0 gives 招标(12).
     */
    private fun tabTitle(position: Int): String {
        val count = resultCounts[position]
        return if (count == null) tabTitles[position] else "${tabTitles[position]}($count)"
    }

    private fun showCount(position: Int, count: Int) {
        // The count is stored as well as shown, so any later tabTitle call for this position keeps
        // it.
        resultCounts[position] = count
        binding.tabLayout.getTabAt(position)?.text = tabTitle(position)
    }

    private fun showHistory() {
        binding.historyTitleContainer.isVisible = historyList.isNotEmpty()
        binding.historyContainer.isVisible = historyList.isNotEmpty()
        // A new adapter over the current list rebuilds every tag, which is how changes to the
        // history reach the screen.
        binding.historyContainer.adapter = SearchTagAdapter(historyList)
    }

    /**
     * 热门搜索；失败时不显示
     */
    private fun getHotSearch() {
        val disposable = request(ApiClient.apiService.getHotSearchKey(), { result ->
            hotList.clear()
            // A null data list leaves the hot list empty, and each entry contributes only its
            // word.
            result.data?.forEach { hotList.add(it.word) }
            binding.hotSearchContainer.adapter = SearchTagAdapter(hotList)
        }, {
        })
        compositeDisposable.add(disposable)
    }

    /**
     * One tag per word; a tap fills the input with the word and searches it.
     */
    private inner class SearchTagAdapter(private val list: ArrayList<String>) : AutoWrapAdapter() {
        override fun getItemCount(): Int = list.size

        override fun getItem(index: Int): String = list[index]

        /**
         * Left empty because createView builds each tag completely, text and click action
         * included.
         */
        override fun onBindView(view: View?, index: Int) {
        }

        override fun createView(parent: View?, index: Int): View {
            val word = list[index]
            val tagBinding = ItemTagSearchBinding.inflate(layoutInflater)
            tagBinding.opinionTv.text = word
            tagBinding.root.setOnClickListener {
                // The input is filled and the cursor set after the word before searching, so the
                // box shows what was searched; search then moves the word to the front of the
                // history.
                binding.searchInput.setText(word)
                binding.searchInput.setSelection(word.length)
                search(word)
            }
            return tagBinding.root
        }
    }
}
