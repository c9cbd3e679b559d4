/*
 * Shows a pull-to-refresh, paged list of payment plans that the user can sort, filter and act on,
 * with row data and paging held by MyPayPlanViewModel and its adapter. The filter popup and sort
 * buttons write query fields into the view model and then call resetList, so the list reloads with
 * the new settings. Row views send their clicks back to onClick and carry their data as view tags:
 * a PayPlanModel for chat actions, a list of OperateModel for the "more" popup, or a single
 * OperateModel. handleOperate then sends each operation type to a toast or to a detail screen. A
 * REFRESH broadcast also reloads the list.
 */
package com.selvetra.zhucaiapp.ui.me

import android.content.Context
import android.content.Intent
import android.os.Bundle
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

class MyPayPlanFragment : BaseBindingFragment<FragmentMyPayPlanBinding>(),
    View.OnClickListener {

    /**
     * Holds the sort and filter fields and the adapter. It is assigned first in onViewCreated
     * because every listener below reads it.
     */
    private lateinit var viewModel: MyPayPlanViewModel
    /**
     * Created together with filterPopup on the first filter tap and reused after that, so chosen
     * filters stay in the view between openings.
     */
    private var filterView: MyPaymentFilterView? = null
    private var filterPopup: SideFilterPopup? = null
    /**
     * Keeps the latest operations popup so that a tap on one of its entries can close it.
     */
    private var morePop: ListMorePop? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = getViewModel(MyPayPlanViewModel::class.java)
        // Passing this fragment as the listener routes row button clicks to onClick.
        viewModel.initAdapter(binding.mainLV, this)
        // Both the first load and pull-to-refresh pass 0, while load-more calls without an
        // argument.
        viewModel.getContractList(0)

        binding.refreshLayout.let {
            it.setRefreshHeader(ClassicsHeader(requireContext()))
            it.setRefreshFooter(ClassicsFooter(requireContext()))
            it.setOnRefreshListener {
                // Clears the "no more data" state so load-more works again after the list
                // restarts.
                it.resetNoMoreData()
                viewModel.getContractList(0)
            }
            it.setOnLoadMoreListener {
                viewModel.getContractList()
            }
        }

        // The ListView shows emptyView whenever the adapter has no rows. It is put into its
        // loading state below until data arrives.
        binding.mainLV.setEmptyView(binding.emptyView)

        binding.filterBtn.setOnClickListener {
            if (filterView == null) {
                filterView = createFilterView()
                filterPopup = SideFilterPopup(filterView!!)
            }
            filterPopup!!.show(requireActivity().findViewById(R.id.rootView), 0)
        }

        // The universal sort starts selected. Its tag must be a String, or the cast throws.
        binding.sortUniversalBtn.isSelected = true
        viewModel.sortField = binding.sortUniversalBtn.tag as String

        // The row id from the adapter is passed on as the plan id for the detail screen.
        binding.mainLV.setOnItemClickListener { parent, view, position, id ->
            PayPlanDetailActivity.start(requireActivity(), id)
        }

        binding.emptyView.setLoading()

        // Subscribes to ACTION.REFRESH so that onReceive can reload the list.
        registerBroadcastReceiver(ACTION.REFRESH)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        unRegisterBroadcastReceiver()
    }

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        // Other actions may reach this receiver, so only REFRESH triggers a reload.
        if (intent.action == ACTION.REFRESH.value) {
            refreshData()
        }
    }

    override fun refreshData() {
        super.refreshData()
        // Restarts the list using the current sort and filter fields.
        viewModel.resetList()
    }

    /**
     * Gives the base class this fragment's refresh layout.
     */
    override val smartRefresh: SmartRefreshLayout? get() {
        return binding.refreshLayout
    }

    private fun createFilterView(): MyPaymentFilterView {
        val filterView = MyPaymentFilterView(requireActivity())
        filterView.setOnCloseClickListener {
            filterPopup?.dismiss(true)
        }
        // All four values are copied into the view model before resetList, so the reload uses
        // them. The popup closes first.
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

    /**
     * Handler shared by the three sort buttons. Tapping the already selected universal button does
     * nothing, because it has no direction to toggle.
     */
    fun sortClick(view: View) {
        if (binding.sortUniversalBtn.isSelected && view == binding.sortUniversalBtn) {
            return
        }
        viewModel.sortField = view.tag as String
        // Clicking the already selected sort button toggles the direction
        viewModel.isAsc = view.isSelected && !viewModel.isAsc
        // Selection is updated only after isAsc is computed, because isAsc reads the old selection
        // of the tapped view. For example, with time selected, tapping amount gives isAsc false;
        // tapping amount again flips it to true.
        binding.sortUniversalBtn.isSelected = view == binding.sortUniversalBtn
        binding.sortTimeBtn.isSelected = view == binding.sortTimeBtn
        binding.sortAmountBtn.isSelected = view == binding.sortAmountBtn

        val res = resources
        // The selected time or amount button shows an up or down arrow matching isAsc, and the
        // other one gets the neutral sort icon.
        val sortUpDrawable =
            ResourcesCompat.getDrawable(res, if (viewModel.isAsc) R.drawable.ic_sort_up else R.drawable.ic_sort_down, null)!!
        val sortDrawable =
            ResourcesCompat.getDrawable(res, R.drawable.ic_sort, null)!!

        binding.sortTimeBtn.setDrawableEnd(if (binding.sortTimeBtn.isSelected) sortUpDrawable else sortDrawable)
        binding.sortAmountBtn.setDrawableEnd(if (binding.sortAmountBtn.isSelected) sortUpDrawable else sortDrawable)
        viewModel.resetList()
    }

    private fun handleOperate(operate: OperateModel) {
        // The adapter row is looked up by the operation's index. Operation types not listed below
        // do nothing.
        val item = viewModel.adapter.getItem(operate.index)
        when (operate.operateType) {
            // Operations only available on the PC client
            2, 4, 15 -> {
                ToastManager.show(requireActivity(), "暂未开放此功能，请至PC端操作")
            }
            6 -> {
                PayPlanDetailActivity.start(requireActivity(), item.tId, operate, item.taskId)
            }
            1000 -> {
                ContractDetailActivity.start(requireActivity(), item.contractId, operate)
            }
        }
    }

    override fun onClick(view: View?) {
        if (view == null) return
        when (view.id) {
            R.id.createUserTv -> {
                val model = view.tag as PayPlanModel
                val userModel = AppManager.shared.userModel
                // Account type 1 opens chat with the supplier directly. Other accounts first
                // create a chat group for the contract, then open chat with the plan's creator. A
                // failure hides the loading dialog and shows the error.
                if (userModel?.accountType == 1) {
                    ChatActivity.start(requireActivity(), model.supplierUserId)
                } else {
                    showLoadingDialog()
                    request(
                        ApiClient.getApiService().createChatGroup(model.supplierUserId, null, model.contractId),
                        {
                            hideLoadingDialog()
                            ChatActivity.start(requireActivity(), model.createUser, true, model.bidId)
                        },
                        {
                            hideLoadingDialog()
                            ToastManager.show(requireActivity(), it.getErrorMsg())
                        },
                    )
                }
            }
            R.id.itemChatContainer -> {
                val model = view.tag as PayPlanModel
                showLoadingDialog()
                // The chat group is created for the supplier and contract before the chat screen
                // opens, and failures are reported as a toast.
                request(
                    ApiClient.getApiService().createChatGroup(model.supplierUserId, null, model.contractId),
                    {
                        hideLoadingDialog()
                        ChatActivity.start(requireActivity(), model.supplierUserId, true, model.bidId)
                    },
                    {
                        hideLoadingDialog()
                        ToastManager.show(requireActivity(), it.getErrorMsg())
                    },
                )
            }
            R.id.itemMoreBtn -> {
                // The adapter sets this tag as the row's list of operations.
                val operates = view.tag as ArrayList<OperateModel>
                val xy = IntArray(2)
                view.getLocationOnScreen(xy)
                val viewYPos = xy[1]
                val screenHeight = ScreenUtils.getScreenHeight(requireActivity())
                val itemHeight = ScreenUtils.dip2px(requireActivity(), 32f)
                // The height is one 32dp entry per operation plus 20dp. For example, at density 1
                // three operations give 96 + 20 = 116 px. On a 1920 px screen with the button at y
                // 1800, 1920 − 116 = 1804, which is less than 1800 + 24 = 1824, so the upward
                // layout is used.
                val height = itemHeight * operates.size + ScreenUtils.dip2px(requireActivity(), 20f)
                // Use the upward layout when there is not enough room below the button
                val isReverse = screenHeight - height < viewYPos + ScreenUtils.dip2px(requireActivity(), 24f)
                val resId = if (isReverse) R.layout.layout_list_more_f_pop else  R.layout.layout_list_more_pop
                val container = View.inflate(requireActivity(), resId, null) as LinearLayout
                operates.forEach {
                    val textView = View.inflate(requireActivity(),
                        R.layout.item_more_pop, null) as TextView
                    textView.text = it.operateName
                    // Each entry carries its operation as its tag, and its click comes back to
                    // onClick.
                    textView.tag = it
                    textView.setOnClickListener(this)
                    val lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemHeight)
                    container.addView(textView, lp)
                }

                val windowWidth = ScreenUtils.dip2px(requireActivity(), 96f)
                morePop = ListMorePop(container, windowWidth, height)
                // The popup is 96dp wide and shifted 24dp left of the button.
                PopupWindowCompat.showAsDropDown(morePop!!, view, -ScreenUtils.dip2px(requireActivity(), 24f), 0, 0)
            }
            R.id.itemBtn -> {
                // Closes the operations popup, if one is showing, before running the chosen
                // operation.
                morePop?.dismiss()
                handleOperate(view.tag as OperateModel)
            }
            // Buttons shown directly on the row skip the popup and run their operation at once.
            R.id.itemBtn1, R.id.itemBtn2, R.id.itemBtn3 -> {
                handleOperate(view.tag as OperateModel)
            }
        }
    }
}
