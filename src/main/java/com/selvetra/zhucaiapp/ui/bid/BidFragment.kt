/*
 * Shows a pull-to-refresh list of bids with four filter menus (sort, category, area, status) and
 * opens a bid's detail screen when a row is tapped. Each menu is a BidFilterPopup that is built
 * the first time it is needed, kept in a field and then re-shown. Picking an item writes the
 * choice into a select field on the view model, updates the button label and calls resetData. The
 * category and area menus show only after the view model delivers their lists through observed
 * LiveData. The status and sort menus open straight from their buttons.
 */
package com.selvetra.zhucaiapp.ui.bid

import android.os.Bundle
import android.view.View
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.selvetra.zhucaiapp.MainActivity
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.FragmentBidBinding
import com.selvetra.zhucaiapp.manager.AppManager
import com.selvetra.zhucaiapp.model.AreaModel
import com.selvetra.zhucaiapp.model.CategoryModel
import com.selvetra.zhucaiapp.model.StatusModel
import com.selvetra.zhucaiapp.ui.BaseBindingFragment
import com.selvetra.zhucaiapp.ui.home.SearchActivity
import com.selvetra.zhucaiapp.widget.filter.AreaView
import com.selvetra.zhucaiapp.widget.filter.BidFilterPopup
import com.selvetra.zhucaiapp.widget.filter.CategoryView
import com.selvetra.zhucaiapp.widget.filter.StatusView

class BidFragment : BaseBindingFragment<FragmentBidBinding>() {
    /**
     * Set in onViewCreated before any listener or observer that uses it is attached.
     */
    private lateinit var viewModel: BidViewModel

    //状态筛选菜单
    private var statusPopupWindow: BidFilterPopup? = null

    //品类筛选菜单
    private var categoryPopupWindow: BidFilterPopup? = null

    //地域筛选菜单
    private var areaPopupWindow: BidFilterPopup? = null

    //排序菜单
    private var sortPopupWindow: BidFilterPopup? = null

    private var categoryRequested = false

    private var areaRequested = false

    override val smartRefresh: SmartRefreshLayout get() {
        return binding.refreshLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = getViewModel(BidViewModel::class.java)
        // The adapter must exist before the item-click listener below calls viewModel.adapter.
        viewModel.initAdapter(binding.mainLV)
        binding.refreshLayout.setRefreshHeader(ClassicsHeader(requireActivity()))
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(requireActivity()))
        binding.refreshLayout.setOnRefreshListener {
            // Clears a "no more data" footer state left by earlier paging, so load-more works
            // again after a pull-to-refresh reloads page 1.
            binding.refreshLayout.resetNoMoreData()
            viewModel.getList(1)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // No page is passed here, so the view model decides which page comes next.
            viewModel.getList()
        }

        binding.searchBtn.setOnClickListener {
            SearchActivity.start(requireActivity())
        }

        binding.mainLV.emptyView = binding.emptyView
        // The bid id comes from the adapter's getItemId for the row, not from the listener's own
        // id argument.
        binding.mainLV.setOnItemClickListener { parent, view, position, id ->
            BidDetailActivity.start(
                requireActivity(),
                viewModel.adapter.getItemId(position)
            )
        }

        //更多品类
        viewModel.groupListData.observe(viewLifecycleOwner) {
            if (!categoryRequested) return@observe
            categoryRequested = false
            // Only the first emission builds the view from `it`. Later emissions re-show the same
            // popup, and the list they carry is not used.
            if (categoryPopupWindow == null) {
                val categoryView = CategoryView(requireActivity(), it)
                categoryView.setOnItemClickListener(object : CategoryView.OnItemClickListener {
                    override fun onItemClick(view: CategoryView, model: CategoryModel) {
                        // The popup field is assigned right after this view is created, so it is
                        // set before any item can be clicked.
                        categoryPopupWindow!!.dismiss()
                        var category: CategoryModel? = model
                        // An id of zero or below clears the filter. For example, id 0 sets
                        // selectCategory to null and the label reverts to the category string.
                        if (model.id <= 0) {
                            category = null
                        }
                        binding.categoryTv.text = category?.categoryName ?: getString(R.string.category)
                        viewModel.selectCategory = category
                        viewModel.resetData()
                    }
                })
                categoryPopupWindow =
                    BidFilterPopup(categoryView)
            }
            // Requires a MainActivity host, because the cast throws otherwise. The popup is placed
            // using the refresh layout's y position, truncated to an int.
            categoryPopupWindow!!.show(
                (activity as MainActivity).rootView,
                binding.refreshLayout.y.toInt()
            )
        }

        //排序
        binding.sortBtn.setOnClickListener {
            if (sortPopupWindow == null) {
                // The first option has no value and stands for the default order. Picking it sets
                // selectSort to null and the label back to new_pub. The second option sends
                // "money_estimated".
                val list = arrayListOf<StatusModel>(
                    StatusModel(getString(R.string.new_pub)),
                    StatusModel(getString(R.string.most_est_price), "money_estimated"),
                )
                val sortView = StatusView(requireActivity(), list)
                sortView.setOnItemClickListener { _, model ->
                    sortPopupWindow!!.dismiss()
                    var sort: StatusModel? = model
                    // A null or empty value counts as "no sort chosen".
                    if (sort?.value.isNullOrEmpty()) {
                        sort = null
                    }
                    binding.sortTv.text = sort?.name ?: getString(R.string.new_pub)
                    viewModel.selectSort = sort
                    viewModel.resetData()
                }

                sortPopupWindow =
                    BidFilterPopup(sortView)
            }
            sortPopupWindow!!.show(
                (activity as MainActivity).rootView,
                binding.refreshLayout.y.toInt()
            )
        }

        //品类
        binding.categoryBtn.setOnClickListener {
            // Each click asks for the category list again. The popup opens from the groupListData
            // observer when the result arrives, not here.
            categoryRequested = true
            viewModel.getCategoryList()
        }

        //地域
        viewModel.provinceListData.observe(viewLifecycleOwner) {
            if (!areaRequested) return@observe
            areaRequested = false
            if (areaPopupWindow == null) {
                val areaView = AreaView(requireActivity(), it)
                areaView.setOnItemClickListener(object : AreaView.OnItemClickListener {
                    override fun onItemClick(view: AreaView, areaModel: AreaModel) {
                        areaPopupWindow!!.dismiss()
                        var area: AreaModel? = areaModel
                        if (areaModel.id <= 0) {
                            area = null
                        }
                        binding.areaTv.text = area?.name ?: getString(R.string.area)
                        viewModel.selectArea = area
                        viewModel.resetData()
                    }
                })
                areaPopupWindow =
                    BidFilterPopup(areaView)
            }
            areaPopupWindow!!.show(
                (activity as MainActivity).rootView,
                binding.refreshLayout.y.toInt()
            )
        }
        binding.areaBtn.setOnClickListener {
            // Same flow as category: the popup opens from the provinceListData observer.
            areaRequested = true
            viewModel.getProvinceList()
        }

        //状态
        binding.statusBtn.setOnClickListener {
            if (statusPopupWindow == null) {
                // Status options come from the shared AppManager.bidStatusList.
                val statusView = StatusView(requireActivity(), AppManager.getBidStatusList())
                statusView.setOnItemClickListener { _, model ->
                    statusPopupWindow!!.dismiss()
                    var status: StatusModel? = model
                    // An entry with a null or empty value clears the status filter and restores
                    // the default label.
                    if (status?.value.isNullOrEmpty()) {
                        status = null
                    }
                    binding.statusTv.text = status?.name ?: getString(R.string.status)
                    viewModel.selectStatus = status
                    viewModel.resetData()
                }
                statusPopupWindow =
                    BidFilterPopup(statusView)
            }
            statusPopupWindow!!.show(
                (activity as MainActivity).rootView,
                binding.refreshLayout.y.toInt()
            )
        }

        // Puts the empty view into its loading state while the first page is fetched.
        binding.emptyView.setLoading()
        viewModel.getList(1)
    }
}
