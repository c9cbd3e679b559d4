/*
 * Shows a refreshable, sortable list of received payment contracts whose data and adapter live in
 * MyReceivedViewModel, while this fragment wires the UI to it. Sort buttons, pull-to-refresh,
 * load-more and the REFRESH broadcast all end in a ViewModel reload. Row buttons carry their
 * OperateModel or PaymentModel in the view tag, and onClick reads that tag to choose between
 * opening a detail screen, building a popup of extra operations, or creating a chat group before
 * opening the chat.
 */
package com.selvetra.zhucaiapp.ui.me

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.core.widget.PopupWindowCompat
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.app.ACTION
import com.selvetra.zhucaiapp.databinding.FragmentMyPayPlanBinding
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.model.OperateModel
import com.selvetra.zhucaiapp.model.PaymentModel
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.ui.BaseBindingFragment
import com.selvetra.zhucaiapp.ui.msg.ChatActivity
import com.selvetra.zhucaiapp.utils.ScreenUtils
import com.selvetra.zhucaiapp.utils.getErrorMsg
import com.selvetra.zhucaiapp.utils.request
import com.selvetra.zhucaiapp.utils.setDrawableEnd
import com.selvetra.zhucaiapp.widget.ListMorePop

class MyReceivedFragment : BaseBindingFragment<FragmentMyPayPlanBinding>(), View.OnClickListener {

    override val smartRefresh: SmartRefreshLayout
        get() = binding.refreshLayout
    private lateinit var viewModel: MyReceivedViewModel
    /**
     * Held so the itemBtn branch can dismiss the currently shown popup; each more-button tap
     * replaces it with a new instance.
     */
    private var morePop: ListMorePop? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = getViewModel(MyReceivedViewModel::class.java)
        viewModel.initAdapter(binding.mainLV, this)
        // Page 0 is the first load; load-more calls getContractList with its default argument
        // instead.
        viewModel.getContractList(0)
        binding.sortUniversalBtn.setOnClickListener { sortClick(it) }
        binding.sortTimeBtn.setOnClickListener { sortClick(it) }
        binding.refreshLayout.setRefreshHeader(ClassicsHeader(requireContext()))
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(requireContext()))
        binding.refreshLayout.setOnRefreshListener {
            // Cleared first so a list that earlier reached its end can load more pages again after
            // the refresh.
            binding.refreshLayout.resetNoMoreData()
            viewModel.getContractList(0)
        }
        binding.refreshLayout.setOnLoadMoreListener { viewModel.getContractList() }
        binding.mainLV.emptyView = binding.emptyView
        binding.filterBtn.isVisible = false
        binding.sortTimeBtn.isVisible = true
        binding.sortUniversalBtn.isSelected = true
        // The button tag is the sort field string, so the initial sort matches the button
        // preselected just above.
        viewModel.sortField = binding.sortUniversalBtn.tag as String
        // The id passed on is the adapter's item id for the tapped row, not its position.
        binding.mainLV.setOnItemClickListener { _, _, _, id ->
            PaymentDetailActivity.start(requireActivity(), id)
        }
        // Marks the empty view as loading until the first page arrives.
        binding.emptyView.setLoading()
        registerBroadcastReceiver(ACTION.REFRESH)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unRegisterBroadcastReceiver()
    }

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        // Other broadcast actions are ignored here and only passed to the base class.
        if (intent.action == ACTION.REFRESH.value) {
            refreshData()
        }
    }

    override fun refreshData() {
        super.refreshData()
        // Clears the adapter's list and reloads with the current sort field and direction.
        viewModel.resetList()
    }

    fun sortClick(view: View) {
        // Tapping the already selected universal sort does nothing, because that sort has no
        // direction to toggle.
        if (binding.sortUniversalBtn.isSelected && view == binding.sortUniversalBtn) {
            return
        }
        viewModel.sortField = view.tag as String
        // This reads the button's selection before the lines below update it. The direction
        // therefore flips only when the already selected button is tapped again, and switching to
        // another button always starts descending. For example, with time selected and isAsc
        // false, tapping time gives true, while tapping amount gives false.
        viewModel.isAsc = view.isSelected && !viewModel.isAsc
        binding.sortUniversalBtn.isSelected = view == binding.sortUniversalBtn
        binding.sortTimeBtn.isSelected = view == binding.sortTimeBtn
        binding.sortAmountBtn.isSelected = view == binding.sortAmountBtn

        // The selected button shows an up or down arrow for the current direction, and every other
        // button shows the neutral sort icon.
        val upArrow = ResourcesCompat.getDrawable(
            resources, if (viewModel.isAsc) R.drawable.ic_sort_up else R.drawable.ic_sort_down, null
        )!!
        val defaultArrow = ResourcesCompat.getDrawable(
            resources, R.drawable.ic_sort, null
        )!!
        binding.sortTimeBtn.setDrawableEnd(if (binding.sortTimeBtn.isSelected) upArrow else defaultArrow)
        binding.sortAmountBtn.setDrawableEnd(if (binding.sortAmountBtn.isSelected) upArrow else defaultArrow)
        viewModel.resetList()
    }

    override fun onClick(v: View?) {
        v ?: return
        when (v.id) {
            R.id.itemMoreBtn -> {
                // The tag of a more button is the list of extra operations for its row; one item
                // view is built per entry below.
                val moreOperateList = v.tag as ArrayList<OperateModel>
                val locations = IntArray(2)
                v.getLocationOnScreen(locations)
                val viewTop = locations[1]
                val screenHeight = ScreenUtils.getScreenHeight(requireActivity())
                val moreItemHeight = ScreenUtils.dip2px(requireActivity(), 32f)
                val moreItemPadding = ScreenUtils.dip2px(requireActivity(), 20f)
                // For example, three operations give 3 × 32dp + 20dp = 116dp of popup height in
                // pixels.
                val popHeight = moreItemHeight * moreOperateList.size + moreItemPadding
                // Use the flipped layout when the popup does not fit below the anchor
                val showUp = screenHeight - popHeight <
                        viewTop + ScreenUtils.dip2px(requireActivity(), 24f)
                // The two layouts differ only in which way the popup is drawn relative to the
                // button; showAsDropDown below is called the same way for both.
                val layoutElem = View.inflate(
                    requireActivity(),
                    if (showUp) R.layout.layout_list_more_f_pop
                    else R.layout.layout_list_more_pop,
                    null
                ) as LinearLayout
                moreOperateList.forEach { operate ->
                    val itemView = View.inflate(
                        requireActivity(),
                        R.layout.item_more_pop,
                        null
                    ) as TextView
                    itemView.text = operate.operateName
                    // Each popup item carries its operation in the tag and routes its click back
                    // into this onClick.
                    itemView.tag = operate
                    itemView.setOnClickListener(this@MyReceivedFragment)
                    val layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, moreItemHeight
                    )
                    layoutElem.addView(itemView, layoutParams)
                }
                val popWidth = ScreenUtils.dip2px(requireActivity(), 96f)
                morePop = ListMorePop(layoutElem, popWidth, popHeight)
                // Anchored to the more button and shifted 24dp to the left, matching the 24dp
                // allowance used in the fit check above.
                PopupWindowCompat.showAsDropDown(
                    morePop!!,
                    v,
                    -ScreenUtils.dip2px(requireActivity(), 24f), 0, 0
                )
            }
            R.id.itemBtn1, R.id.itemBtn2, R.id.itemBtn3 -> {
                // The operation's index points back to its row in the adapter; handleOperate uses
                // it there.
                val operate = v.tag as OperateModel
                handleOperate(operate)
            }
            R.id.itemBtn -> {
                // Closes the popup, if one is shown, before running the chosen operation.
                morePop?.dismiss()
                handleOperate(v.tag as OperateModel)
            }
            R.id.itemChatContainer -> {
                val itemModel = v.tag as PaymentModel
                // The loading dialog is hidden in both the success and failure callbacks, so it
                // never stays up after the request ends.
                showLoadingDialog()
                request(
                    ApiClient.apiService.createChatGroup(
                        itemModel.contractCreater, null, itemModel.contractId
                    ),
                    {
                        hideLoadingDialog()
                        // The chat opens with the contract creator and the bid id only after the
                        // group request succeeds; on failure only the error toast is shown.
                        ChatActivity.start(
                            requireActivity(), itemModel.contractCreater, true,
                            itemModel.bidId
                        )
                    },
                    {
                        hideLoadingDialog()
                        ToastManager.show(requireActivity(), getErrorMsg(it))
                    }
                )
            }
            R.id.createUserTv -> {
                // Runs the same create-group-then-chat flow as the chat container, started from
                // the creator's name.
                val itemModel = v.tag as PaymentModel
                showLoadingDialog()
                request(
                    ApiClient.apiService.createChatGroup(
                        itemModel.contractCreater, null, itemModel.contractId
                    ),
                    {
                        hideLoadingDialog()
                        ChatActivity.start(
                            requireActivity(), itemModel.contractCreater, true,
                            itemModel.bidId
                        )
                    },
                    {
                        hideLoadingDialog()
                        ToastManager.show(requireActivity(), getErrorMsg(it))
                    }
                )
            }
        }
    }

    private fun handleOperate(operate: OperateModel) {
        // The row is looked up by the operation's stored index.
        val itemModel = viewModel.adapter.getItem(operate.index)
        when (operate.operateType) {
            // Type 1 opens the payment detail with the row's tid and the id of its current task,
            // which is null when either activeResources or currentTask is missing.
            1 -> PaymentDetailActivity.start(
                requireActivity(), itemModel.tid, operate,
                itemModel.activeResources?.currentTask?.id
            )
            // Type 1000 opens the contract detail; any other operation type is ignored.
            1000 -> ContractDetailActivity.start(
                requireActivity(), itemModel.contractId, operate
            )
        }
    }
}
