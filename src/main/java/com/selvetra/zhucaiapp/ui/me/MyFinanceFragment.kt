/*
 * Shows a pull-to-refresh, paged list of payment plans backed by MyPayPlanViewModel, with sort
 * buttons, a side filter popup and per-row actions. onViewCreated gets the view model, binds its
 * adapter to the list and loads the first page; refresh, sorting, filtering and the REFRESH
 * broadcast all end in a page-zero reload or a resetList call on the view model. Row views use
 * this fragment as their click listener and carry their data in view tags, which onClick casts
 * back to a PayPlanModel or a list of OperateModel. The row "more" menu builds a popup of
 * operation cells which, like the inline buttons, are routed through handleOperate.
 */
package com.selvetra.zhucaiapp.ui.me

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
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
import com.selvetra.zhucaiapp.manager.AppManager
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

class MyFinanceFragment : BaseBindingFragment<FragmentMyPayPlanBinding>(), View.OnClickListener {

    /**
     * Assigned in onViewCreated, so refreshData, sortClick and handleOperate must not run before
     * the view is created.
     */
    private lateinit var viewModel: MyPayPlanViewModel

    /**
     * Holds the most recently shown row menu so that tapping one of its entries can dismiss it.
     */
    private var morePop: ListMorePop? = null
    /**
     * The filter popup and its view are built on the first filter tap and reused afterwards, so
     * filter selections persist between openings.
     */
    private var filterPopup: SideFilterPopup? = null
    private var filterView: MyPaymentFilterView? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Kept in a local val as well so the listener lambdas below capture it directly.
        val viewModel = getViewModel(MyPayPlanViewModel::class.java)
        this.viewModel = viewModel
        // Passing this makes the adapter's row buttons report to onClick below.
        viewModel.initAdapter(binding.mainLV, this)
        // Initial load and pull-to-refresh pass 0 explicitly, while load-more uses the call
        // without an argument.
        viewModel.getContractList(0)

        binding.refreshLayout.setRefreshHeader(ClassicsHeader(requireContext()))
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(requireContext()))
        binding.refreshLayout.setOnRefreshListener {
            // Clears any earlier "no more data" state so the footer can load further pages after a
            // refresh.
            binding.refreshLayout.resetNoMoreData()
            viewModel.getContractList(0)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            viewModel.getContractList()
        }

        // The empty view is shown while the adapter is empty and is put into its loading state
        // further down until data arrives.
        binding.mainLV.setEmptyView(binding.emptyView)

        binding.filterBtn.setOnClickListener {
            if (filterView == null) {
                filterView = createFilterView()
                filterPopup = SideFilterPopup(filterView!!)
            }
            // The popup is anchored to the activity's rootView, so the hosting activity's layout
            // must contain that id.
            filterPopup!!.show(requireActivity().findViewById(R.id.rootView), 0)
        }

        // The universal button starts selected and its tag becomes the initial sortField, so every
        // sort button's tag must be a String or the cast throws.
        binding.sortUniversalBtn.isSelected = true
        viewModel.sortField = binding.sortUniversalBtn.tag as String
        // The id passed on is the adapter's item id for the tapped row.
        binding.mainLV.onItemClickListener =
            AdapterView.OnItemClickListener { _, _, _, id ->
                PayPlanDetailActivity.start(requireActivity(), id)
            }

        binding.emptyView.setLoading()

        // After registration, a REFRESH broadcast arrives in onReceive and triggers refreshData.
        registerBroadcastReceiver(ACTION.REFRESH)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unRegisterBroadcastReceiver()
    }

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        if (intent.action == ACTION.REFRESH.value) {
            refreshData()
        }
    }

    override fun refreshData() {
        super.refreshData()
        viewModel.resetList()
    }

    /**
     * Hands the refresh layout to the base fragment.
     */
    override val smartRefresh: SmartRefreshLayout get() = binding.refreshLayout

    fun sortClick(view: View) {
        // The universal button has no direction, so tapping it while selected does nothing.
        if (binding.sortUniversalBtn.isSelected && view == binding.sortUniversalBtn) return
        viewModel.sortField = view.tag as String
        // Selection is read before it is updated below, so order matters: an unselected button
        // starts descending, and tapping the selected one flips direction. Example: first tap on
        // time gives isAsc false (down arrow), a second tap gives true (up arrow).
        viewModel.isAsc = if (!view.isSelected) false else !viewModel.isAsc
        binding.sortUniversalBtn.isSelected = view == binding.sortUniversalBtn
        binding.sortTimeBtn.isSelected = view == binding.sortTimeBtn
        binding.sortAmountBtn.isSelected = view == binding.sortAmountBtn
        // The selected button gets the up or down arrow and the other directional buttons get the
        // neutral icon; the universal button gets no drawable.
        val drawableUp = ResourcesCompat.getDrawable(resources, if(viewModel.isAsc) R.drawable.ic_sort_up else R.drawable
            .ic_sort_down, null)!!
        val drawableN = ResourcesCompat.getDrawable(resources, R.drawable.ic_sort, null)!!
        setDrawableEnd(binding.sortTimeBtn, if(binding.sortTimeBtn.isSelected) drawableUp else drawableN)
        setDrawableEnd(binding.sortAmountBtn, if(binding.sortAmountBtn.isSelected) drawableUp else drawableN)
        viewModel.resetList()
    }

    private fun createFilterView(): MyPaymentFilterView {
        val contentView = MyPaymentFilterView(requireActivity())
        // Uses a safe call because filterPopup is assigned only after this view has been created.
        contentView.setOnCloseClickListener {
            filterPopup?.dismiss(true)
        }
        // Filter values are copied into the view model, the popup closes, and the list reloads
        // from scratch.
        contentView.setOnFilterChangeListener { minAmount, maxAmount, deptId, projectId ->
            viewModel.moneyEstimatedGt = minAmount
            viewModel.moneyEstimatedLt = maxAmount
            viewModel.deptId = deptId
            viewModel.projectId = projectId
            filterPopup?.dismiss(true)
            viewModel.resetList()
        }
        return contentView
    }

    private fun handleOperate(operate: OperateModel) {
        // operate.index is the adapter position of the row the operation belongs to.
        val item = viewModel.adapter.getItem(operate.index)
        when(operate.operateType) {
            // These types only show a toast saying the action is unavailable here; 6 and 1000 open
            // detail screens, and any other type is ignored.
            2,4,15 -> {
                ToastManager.show(requireActivity(), "暂未开放此功能，请至PC端操作")
            }
            6 -> {
                PayPlanDetailActivity.start(requireActivity(), item.tId, operate, item.taskId)
            }
            1000 -> {
                ContractDetailActivity.start(requireActivity(), item.contractId, operate)
            }
            else -> {}
        }
    }

    override fun onClick(v: View?) {
        if(v == null) return
        when(v.id) {
            // A chat group for the supplier and contract is created before opening the chat; the
            // loading dialog is hidden on both success and error.
            R.id.itemChatContainer -> {
                val model = v.tag as PayPlanModel
                showLoadingDialog()
                request(
                    ApiClient.apiService.createChatGroup(model.supplierUserId, null, model.contractId),
                    onNext = {
                        hideLoadingDialog()
                        ChatActivity.start(requireActivity(), model.supplierUserId, true, model.bidId)
                    },
                    onError = {
                        hideLoadingDialog()
                        ToastManager.show(requireActivity(), getErrorMsg(it))
                    })
            }
            R.id.createUserTv -> {
                val model = v.tag as PayPlanModel
                val user = AppManager.shared.userModel
                // Account type 1 opens a direct chat with the supplier without creating a group;
                // any other user first creates the group, then chats with the plan's createUser.
                if(user?.accountType == 1) {
                    ChatActivity.start(requireActivity(), model.supplierUserId)
                } else {
                    showLoadingDialog()
                    request(
                        ApiClient.apiService.createChatGroup(model.supplierUserId, null, model.contractId),
                        onNext = {
                            hideLoadingDialog()
                            ChatActivity.start(requireActivity(), model.createUser, true, model.bidId)
                        },
                        onError = {
                            hideLoadingDialog()
                            ToastManager.show(requireActivity(), getErrorMsg(it))
                        })
                }
            }
            R.id.itemMoreBtn -> {
                // The row stores its available operations in its tag; the cast is unchecked.
                val operateList = v.tag as ArrayList<OperateModel>

                val location = IntArray(2)
                v.getLocationOnScreen(location)
                val y = location[1]

                val screenHeight = ScreenUtils.getScreenHeight(requireActivity())
                val itemHeight = ScreenUtils.dip2px(requireActivity(), 32f)
                // Each entry is 32dp tall plus 20dp padding. Example at density 2 with 3 entries:
                // 3×64 + 40 = 232px. On a 1920px screen with the button at y = 1700, 1920 − 232 =
                // 1688 is less than 1700 + 48, so the flipped layout is chosen.
                val morePopHeight = operateList.size * itemHeight + ScreenUtils.dip2px(requireActivity(), 20f)
                // Open downwards when there is room below the button, otherwise use the flipped layout
                val layoutId =
                    if (screenHeight - morePopHeight >= y + ScreenUtils
                            .dip2px(requireActivity(), 24f)
                    ) R.layout.layout_list_more_pop else R.layout.layout_list_more_f_pop
                val contentLayout = View.inflate(requireActivity(), layoutId, null) as LinearLayout
                for (operateModel in operateList) {
                    val cell = View.inflate(requireActivity(), R.layout.item_more_pop, null) as TextView
                    cell.text = operateModel.operateName
                    // The cell's tag carries its OperateModel, which handleOperate reads when the
                    // cell is tapped.
                    cell.tag = operateModel
                    cell.setOnClickListener(this)
                    contentLayout.addView(cell, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight))
                }
                // The popup is 96dp wide and exactly as tall as the entries computed above.
                morePop =
                    ListMorePop(contentLayout, ScreenUtils.dip2px(requireActivity(), 96f), morePopHeight)
                // The −24dp x offset shifts the popup left of the anchor button.
                PopupWindowCompat.showAsDropDown(
                    morePop!!,
                    v,
                    -ScreenUtils.dip2px(requireActivity(), 24f),
                    0,
                    0
                )
            }
            R.id.itemBtn -> {
                // Closes the menu before acting so it does not stay open over a newly started
                // screen.
                morePop?.dismiss()
                handleOperate(v.tag as OperateModel)
            }
            // Inline row buttons act directly, with no popup to dismiss.
            R.id.itemBtn1,R.id.itemBtn2,R.id.itemBtn3 -> {
                handleOperate(v.tag as OperateModel)
            }
        }
    }
}
