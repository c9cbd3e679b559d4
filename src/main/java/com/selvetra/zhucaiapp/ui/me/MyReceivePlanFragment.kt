/*
 * Shows a paged, sortable list of payment-plan items. The list is backed by
 * MyReceivePlanViewModel, which owns the adapter, the sort and filter fields and the page loading.
 * Pull-to-refresh reloads from page 0 and load-more fetches the next page, while sort taps, filter
 * changes and REFRESH broadcasts set view-model fields and then call resetList. The fragment is
 * the click listener handed to the adapter, so row buttons reach onClick, which opens a chat,
 * shows an overflow popup of operations, or passes an OperateModel to handleOperate for
 * navigation.
 */
package com.selvetra.zhucaiapp.ui.me

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.PopupWindowCompat
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.app.ACTION
import com.selvetra.zhucaiapp.databinding.FragmentMyPayPlanBinding
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.model.OperateModel
import com.selvetra.zhucaiapp.model.PayPlanModel
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.ui.BaseBindingFragment
import com.selvetra.zhucaiapp.ui.msg.ChatActivity
import com.selvetra.zhucaiapp.utils.ScreenUtils
import com.selvetra.zhucaiapp.utils.getErrorMsg
import com.selvetra.zhucaiapp.utils.request
import com.selvetra.zhucaiapp.utils.setDrawableEnd
import com.selvetra.zhucaiapp.widget.ListMorePop
import com.selvetra.zhucaiapp.widget.filter.MyPaymentFilterView
import com.selvetra.zhucaiapp.widget.filter.SideFilterPopup
import java.util.ArrayList

class MyReceivePlanFragment : BaseBindingFragment<FragmentMyPayPlanBinding>(), View.OnClickListener {

    private lateinit var viewModel: MyReceivePlanViewModel
    /**
     * Holds the most recently shown overflow popup so that choosing one of its entries can close
     * it; a new one replaces it on every more-button tap.
     */
    private var morePop: ListMorePop? = null
    /**
     * Built together with filterView on the first filter tap and reused afterwards, so the view
     * keeps its selections between openings.
     */
    private var filterPopup: SideFilterPopup? = null
    private var filterView: MyPaymentFilterView? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = getViewModel(MyReceivePlanViewModel::class.java)
        // Passing this fragment as the listener makes the adapter's row buttons report to onClick.
        viewModel.initAdapter(binding.mainLV, this)
        // Page 0 loads the first page; the no-argument call in the load-more listener continues
        // from the view model's own paging state.
        viewModel.getContractList(0)

        // 下拉刷新
        binding.refreshLayout.setRefreshHeader(ClassicsHeader(requireContext()))
        // 上拉加载更多
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(requireContext()))
        binding.refreshLayout.setOnRefreshListener {
            // Clearing the no-more-data flag lets load-more work again after a previous load
            // reached the end.
            binding.refreshLayout.resetNoMoreData()
            viewModel.getContractList(0)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            viewModel.getContractList()
        }

        binding.mainLV.emptyView = binding.emptyView
        binding.filterBtn.visibility=View.GONE
        binding.filterBtn.setOnClickListener{
            if (filterView == null) {
                filterView = createFilterView()
                filterPopup = SideFilterPopup(filterView!!)
            }
            // The popup is anchored to the activity's rootView, not to the button.
            filterPopup!!.show(requireActivity().findViewById<View>(R.id.rootView), Gravity.NO_GRAVITY)
        }
        binding.sortUniversalBtn.isSelected = true
        // The universal button starts selected and its String tag becomes the sort field, so the
        // layout tags must be Strings or this cast throws.
        viewModel.sortField = binding.sortUniversalBtn.tag as String
        binding.mainLV.setOnItemClickListener { _, _, _, id: Long ->
            PayPlanDetailActivity.start(requireActivity(), id)
        }

        // The empty view shows a loading state until the first page arrives.
        binding.emptyView.setLoading()
        registerBroadcastReceiver(ACTION.REFRESH)
    }


    override fun onDestroyView() {
        super.onDestroyView()
        unRegisterBroadcastReceiver()
    }


    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        // Only REFRESH reloads the list; any other action is left to the base class.
        if (intent.action == ACTION.REFRESH.value){
            refreshData()
        }
    }


    override fun refreshData() {
        super.refreshData()
        viewModel.resetList()
    }


    private fun createFilterView(): MyPaymentFilterView {
        val filterView = MyPaymentFilterView(
            requireActivity()
        )
        filterView.setOnCloseClickListener {
            filterPopup?.dismiss(true)
        }
        // All four values are copied into the view model before resetList, so the reloaded first
        // page already uses them.
        filterView.setOnFilterChangeListener { moneyEstimatedGt, moneyEstimatedLt, deptId, projectId ->
            viewModel.moneyEstimatedGt = moneyEstimatedGt
            viewModel.moneyEstimatedLt = moneyEstimatedLt
            viewModel.deptId = deptId
            viewModel.projectId = projectId
            filterPopup?.dismiss(true)
            viewModel.resetList()
        }
        return filterView
    }


    override val smartRefresh: SmartRefreshLayout? get() {
        return binding.refreshLayout
    }


    fun sortClick(view: View){
        // Tapping the already selected universal button does nothing, because it has no direction
        // to flip.
        if (binding.sortUniversalBtn.isSelected && view == binding.sortUniversalBtn) return
        viewModel.sortField = view.tag as String
        // view.isSelected is read before the next lines update it, so it still shows the previous
        // selection. Example: time selected with isAsc false, tap time gives true; then tap amount
        // gives false, because switching buttons always starts descending.
        viewModel.isAsc = if (view.isSelected) !viewModel.isAsc else false
        binding.sortUniversalBtn.isSelected = view == binding.sortUniversalBtn
        binding.sortTimeBtn.isSelected = view == binding.sortTimeBtn
        binding.sortAmountBtn.isSelected = view == binding.sortAmountBtn

        // Only the selected time or amount button gets the arrow for the new direction; the other
        // one returns to the neutral icon.
        val drawableUp: Drawable = ResourcesCompat.getDrawable(resources, if (viewModel.isAsc) R.drawable.ic_sort_up else R.drawable.ic_sort_down, null)!!

        val drawableDefault: Drawable = ResourcesCompat.getDrawable(resources, R.drawable.ic_sort, null)!!
        binding.sortTimeBtn.setDrawableEnd(if (binding.sortTimeBtn.isSelected) drawableUp else drawableDefault)
        binding.sortAmountBtn.setDrawableEnd(if (binding.sortAmountBtn.isSelected) drawableUp else drawableDefault)

        viewModel.resetList()
    }


    private fun handleOperate(operate: OperateModel) {
        // operate.index is the item's position in the adapter.
        val item = viewModel.adapter.getItem(operate.index)
        // Type 4 opens plan detail with the item's tId and taskId, and type 1000 opens contract
        // detail; every other type is ignored.
        when (operate.operateType) {
            4 -> {
                PayPlanDetailActivity.start(requireActivity(), item.tId, operate, item.taskId)
            }

            1000 -> {
                ContractDetailActivity.start(requireActivity(), item.contractId, operate)
            }

            else -> {
            }
        }
    }


    override fun onClick(v: View?) {
        v ?: return
        when (v.id) {
            R.id.createUserTv -> {
                // The row view's tag must hold its PayPlanModel.
                val model = v.tag as PayPlanModel
                showLoadingDialog()
                // A chat group with the contract creator is created for this contract before the
                // chat opens. Both callbacks hide the loading dialog, and a failure shows the
                // error as a toast instead of navigating.
                request(
                    ApiClient.apiService.createChatGroup(model.contractCreater, null, model.contractId),
                    {
                        hideLoadingDialog()
                        ChatActivity.start(requireActivity(), model.contractCreater, true, model.bidId)
                    },
                    {
                        hideLoadingDialog()
                        ToastManager.show(
                            requireActivity(),
                            getErrorMsg(it)
                        )
                    })
            }

            R.id.itemChatContainer -> {
                val model = v.tag as PayPlanModel
                showLoadingDialog()
                request(
                    ApiClient.apiService.createChatGroup(model.contractCreater, null, model.contractId),
                    {
                        hideLoadingDialog()
                        ChatActivity.start(requireActivity(), model.contractCreater, true, model.bidId)
                    },
                    {
                        hideLoadingDialog()
                        ToastManager.show(
                            requireActivity(),
                            getErrorMsg(it)
                        )
                    })
            }

            R.id.itemMoreBtn -> {
                // The more button's tag carries the row's list of operations.
                val more = v.tag as ArrayList<OperateModel>
                var showOfAbove = false
                val loc = IntArray(2)
                v.getLocationOnScreen(loc)
                val y = loc[1]
                val totalHeight = ScreenUtils.getScreenHeight(requireActivity())
                val itemHeight = ScreenUtils.dip2px(requireActivity(), 32f);
                val popHeight = more.size * itemHeight + ScreenUtils.dip2px(requireActivity(), 20f)
                // Whether the popup fits below the anchor
                showOfAbove = totalHeight - popHeight >= y + ScreenUtils.dip2px(requireActivity(), 24f)
                val layoutId = if (showOfAbove) R.layout.layout_list_more_pop else R.layout.layout_list_more_f_pop
                val pop = View.inflate(requireActivity(), layoutId, null) as LinearLayout
                for (t in more) {
                    val tv = View.inflate(requireActivity(), R.layout.item_more_pop, null) as TextView
                    tv.text = t.operateName
                    // Each entry carries its OperateModel and uses this fragment as the listener,
                    // so a tap comes back to onClick with the operation in its tag.
                    tv.tag = t
                    tv.setOnClickListener(this)
                    pop.addView(tv, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemHeight))
                }
                // The popup is 96dp wide and exactly popHeight tall, and it is shown shifted 24dp
                // to the left of the anchor.
                morePop = ListMorePop(pop, ScreenUtils.dip2px(requireActivity(), 96f), popHeight)
                PopupWindowCompat.showAsDropDown(
                    morePop!!, v, -ScreenUtils.dip2px(requireActivity(), 24f), 0, Gravity.NO_GRAVITY
                )
            }

            R.id.itemBtn -> {
                // An entry chosen from the overflow popup closes the popup before the operation
                // runs.
                morePop?.dismiss()
                handleOperate(v.tag as OperateModel)
            }

            // Inline row buttons act directly because they have no popup to close.
            R.id.itemBtn1, R.id.itemBtn2, R.id.itemBtn3 -> {
                handleOperate(v.tag as OperateModel)
            }

            else -> {
            }
        }
    }
}
