/*
 * Shows a paged list of payment records loaded through MyPayedViewModel, with pull-to-refresh,
 * load-more and sort buttons that change the view model's sort field and direction and then reset
 * the list. Row controls all report to onClick, which picks the branch by view id and reads the
 * data it needs from the view's tag: a PaymentModel for chat actions, or one or more OperateModel
 * entries for operations. The "more" button builds a popup whose entries also use this fragment as
 * their listener, so a choice made there comes back through onClick into handleOperate. A REFRESH
 * broadcast resets the list the same way a sort change does.
 */
package com.selvetra.zhucaiapp.ui.me

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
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
import com.selvetra.zhucaiapp.model.PaymentModel
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.ui.BaseBindingFragment
import com.selvetra.zhucaiapp.ui.msg.ChatActivity
import com.selvetra.zhucaiapp.utils.ScreenUtils
import com.selvetra.zhucaiapp.utils.getErrorMsg
import com.selvetra.zhucaiapp.utils.request
import com.selvetra.zhucaiapp.utils.setDrawableEnd
import com.selvetra.zhucaiapp.widget.ListMorePop

class MyPayedFragment: BaseBindingFragment<FragmentMyPayPlanBinding>(), View.OnClickListener {

    /**
     * Assigned in onViewCreated; refreshData, sortClick and handleOperate all need it to be set
     * first.
     */
    private lateinit var  viewModel: MyPayedViewModel
    /**
     * Holds the most recently shown popup so the itemBtn branch can dismiss it; each tap on a
     * "more" button replaces it.
     */
    private var morePop: ListMorePop? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = getViewModel(MyPayedViewModel::class.java)
        // The fragment is passed as the View.OnClickListener along with the list view the adapter
        // is bound to.
        viewModel.initAdapter(binding.mainLV, this)
        // Index 0 loads from the start; load-more calls without an argument and leaves the next
        // position to the view model.
        viewModel.getContractList(0)

        binding.sortUniversalBtn.setOnClickListener { sortClick(it) }
        binding.sortTimeBtn.setOnClickListener { sortClick(it) }
        binding.refreshLayout.setRefreshHeader(ClassicsHeader(requireContext()))
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(requireContext()))
        binding.refreshLayout.setOnRefreshListener {
            // Clears the footer's no-more-data state so load-more works again after an earlier
            // load reached the end.
            binding.refreshLayout.resetNoMoreData()
            viewModel.getContractList(0)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            viewModel.getContractList()
        }
        binding.mainLV.emptyView = binding.emptyView
        binding.filterBtn.visibility = View.GONE
        binding.sortTimeBtn.visibility = View.VISIBLE
        binding.sortUniversalBtn.isSelected = true
        // Matches the initial selection of the universal button; the tag must be a String or the
        // cast throws.
        viewModel.sortField = binding.sortUniversalBtn.tag as String
        // The row id the list reports is passed on as the detail screen's id.
        binding.mainLV.setOnItemClickListener { _, _, _, id ->
            PaymentDetailActivity.start(requireActivity(), id)
        }
        // Shows the loading state until the first load fills the list or leaves it empty.
        binding.emptyView.setLoading()

        registerBroadcastReceiver(ACTION.REFRESH)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        unRegisterBroadcastReceiver()
    }

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)

        // Only the REFRESH action reloads; other broadcasts are left to the base class.
        if (intent.action == ACTION.REFRESH.value) {
            refreshData()
        }
    }

    override fun refreshData() {
        super.refreshData()

        viewModel.resetList()
    }

    override val smartRefresh: SmartRefreshLayout get() {
        return binding.refreshLayout
    }

    /**
     * Tapping the already-selected universal button does nothing. Tapping the selected time or
     * amount button flips isAsc, and tapping a different button starts at isAsc = false. For
     * example, time ascending, then time again gives descending. view.isSelected is read before
     * the selection flags are updated below.
     */
    fun sortClick(view: View) {
        if (binding.sortUniversalBtn.isSelected) {
            if (view == binding.sortUniversalBtn) {
                return
            }
        }
        viewModel.sortField = view.tag as String
        viewModel.isAsc = if (view.isSelected) !viewModel.isAsc else false
        binding.sortUniversalBtn.isSelected = view == binding.sortUniversalBtn
        binding.sortTimeBtn.isSelected = view == binding.sortTimeBtn
        binding.sortAmountBtn.isSelected = view == binding.sortAmountBtn
        // The up or down arrow goes only on whichever of time or amount is selected; the other
        // gets the neutral sort icon, and the universal button gets no drawable.
        val arrow = ResourcesCompat.getDrawable(resources, if (viewModel.isAsc) R.drawable.ic_sort_up else R.drawable.ic_sort_down, null)!!
        val sort = ResourcesCompat.getDrawable(resources, R.drawable.ic_sort, null)!!
        val sortTime: Drawable = if (binding.sortTimeBtn.isSelected) arrow else sort

        setDrawableEnd(binding.sortTimeBtn, sortTime)
        val sortAmount: Drawable = if (binding.sortAmountBtn.isSelected) arrow else sort

        setDrawableEnd(binding.sortAmountBtn, sortAmount)
        // The list is reloaded with the new sortField and isAsc.
        viewModel.resetList()
    }

    private fun handleOperate(operate: OperateModel) {
        // operate.index is used as the adapter position of the row the operation belongs to.
        val payment = viewModel.adapter.getItem(operate.index)
        when(operate.operateType){
            // Type 6 opens the detail screen, passing the current task id, only for that one
            // operate name; any other name only shows a toast.
            6 -> {
                if (operate.operateName == "审核") {
                    PaymentDetailActivity.start(requireActivity(), payment.tid, operate, payment.activeResources?.currentTask?.id)
                }else{
                    ToastManager.show(activity, "手机端暂不支持处理此待办")
                }
            }
            1000 -> { // 合同详情
                ContractDetailActivity.start(requireActivity(), payment.contractId, operate)
            }
        }
    }

    override fun onClick(v: View?) {
        if (v == null) return
        when(v.id){

            R.id.createUserTv -> {
                val model = v.tag as PaymentModel
                val um = AppManager.shared.userModel
                // Account type 1 opens the chat directly. Otherwise a chat group is created on the
                // server first, and the chat opens with true and the bid id.
                if (um != null && um.accountType == 1) {
                    ChatActivity.start(requireActivity(), model.supplierUserId)
                }else{
                    // Both callbacks hide the dialog, so it never stays up after the request ends.
                    showLoadingDialog()
                    request(
                        ApiClient.apiService.createChatGroup(model.supplierUserId, null, model.contractId)
                    , {
                        hideLoadingDialog()

                        ChatActivity.start(requireActivity(), model.supplierUserId, true, model.bidId)
                    }, {
                        hideLoadingDialog()

                        ToastManager.show(requireActivity(), it.getErrorMsg())
                    })
                }
            }

            R.id.itemMoreBtn -> { // 更多
                // The tag must hold the operate list for this row; the generic cast is unchecked.
                val operates = v.tag as ArrayList<OperateModel>
                val location = IntArray(2)
                v.getLocationOnScreen(location)
                val y = location[1]
                val screenH = ScreenUtils.getScreenHeight(requireActivity())
                val itemM = ScreenUtils.dip2px(requireActivity(), 32F)
                val popM = ScreenUtils.dip2px(requireActivity(), 20F)
                // Popup height: one 32dp row per operate plus 20dp, so three operates give 116dp
                // in pixels.
                val h = itemM * operates.size + popM
                // Show the popup above the button when there is not enough room below it
                val isShowDirection = if (screenH - h < y + ScreenUtils.dip2px(requireActivity(), 24F)) 1 else -1
                // Direction 1 uses the alternate layout. For example, a 2000px screen, h = 348 and
                // y = 1700 gives 1652 < 1724, so 1 is chosen.
                val mView = View.inflate(requireActivity(), if(isShowDirection < 0) R.layout.layout_list_more_pop else R.layout.layout_list_more_f_pop, null) as LinearLayout
                for (operate in operates){
                    val btn = View.inflate(requireActivity(), R.layout.item_more_pop, null) as TextView
                    btn.text = operate.operateName
                    btn.tag = operate
                    // Every entry reports to this fragment, so a chosen operation is handled in
                    // onClick.
                    btn.setOnClickListener(this)
                    val params = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        itemM)
                    mView.addView(btn, params)
                }
                val w = ScreenUtils.dip2px(requireActivity(), 96F)
                morePop = ListMorePop(mView, w, h)
                // Shifted 24dp left of the anchor's left edge, with no vertical offset.
                PopupWindowCompat.showAsDropDown(morePop!!, v, -ScreenUtils.dip2px(requireActivity(), 24F) , 0, 0)
            }

            R.id.itemBtn -> {
                // The popup is closed before the operation runs.
                morePop?.dismiss()
                handleOperate(v.tag as OperateModel)
            }

            // These row buttons carry a single OperateModel and act without a popup.
            R.id.itemBtn1, R.id.itemBtn2, R.id.itemBtn3 -> {
                handleOperate(v.tag as OperateModel)
            }

            R.id.itemChatContainer -> { //联系卖家
                val model = v.tag as PaymentModel
                // Unlike createUserTv, this branch always creates the chat group first, whatever
                // the account type.
                showLoadingDialog()
                request(
                    ApiClient.apiService.createChatGroup(model.supplierUserId, null, model.contractId)
                , {
                    hideLoadingDialog()

                    ChatActivity.start(requireActivity(), model.supplierUserId, true, model.bidId)
                }, {
                    hideLoadingDialog()

                    ToastManager.show(requireActivity(), it.getErrorMsg())
                })
            }
        }
    }
}
