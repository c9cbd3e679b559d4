package com.selvetra.zhucaiapp.ui.todo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.selvetra.zhucaiapp.MainActivity
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.app.ACTION
import com.selvetra.zhucaiapp.databinding.FragmentTodoBinding
import com.selvetra.zhucaiapp.manager.AppManager
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.model.OperateModel
import com.selvetra.zhucaiapp.model.TodoModel
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.network.ApiFunc
import com.selvetra.zhucaiapp.ui.BaseBindingFragment
import com.selvetra.zhucaiapp.ui.WebActivity
import com.selvetra.zhucaiapp.ui.bid.BidDetailActivity
import com.selvetra.zhucaiapp.ui.me.ContractAppendDetailActivity
import com.selvetra.zhucaiapp.ui.me.ContractCancelReviewActivity
import com.selvetra.zhucaiapp.ui.me.ContractDetailActivity
import com.selvetra.zhucaiapp.ui.me.OrderDetailActivity
import com.selvetra.zhucaiapp.ui.me.PayPlanDetailActivity
import com.selvetra.zhucaiapp.ui.me.PaymentDetailActivity
import com.selvetra.zhucaiapp.ui.me.TenderDetailActivity
import com.selvetra.zhucaiapp.utils.StringUtil
import com.selvetra.zhucaiapp.utils.getErrorMsg
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class TodoFragment : BaseBindingFragment<FragmentTodoBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is built from this fragment, so the pages live in its child fragment
        // manager and follow its lifecycle.
        binding.contentPager.adapter = TodoPagerAdapter(this)
        // autoRefresh is false, so the mediator only builds tab titles once, when it attaches;
        // later count changes reach the tabs only through setUnreadCount.
        TabLayoutMediator(binding.tabLayout, binding.contentPager, false) { tab, position ->
            tab.text = getTabTitle(position)
        }.attach()

        // Paired with unRegisterBroadcastReceiver in onDestroyView; onReceive reacts only to this
        // action.
        registerBroadcastReceiver(ACTION.TODO_COUNT_UP)
    }

    private class TodoPagerAdapter(fragment: Fragment) :
        FragmentStateAdapter(fragment) {

        override fun getItemCount(): Int {
            // Fixed at four so it matches getTabTitle's branches 0 to 3 and the tabs 1 to 3 that
            // setUnreadCount rewrites.
            return 4
        }

        override fun createFragment(position: Int): Fragment {
            return TodoSubFragment().apply {
                arguments = Bundle().apply {
                    putString(
                        "type",
                        when (position) {
                            1 -> "bidList"
                            2 -> "contractList"
                            3 -> "fund"
                            else -> null
                        }
                    )
                }
            }
        }
    }

    /**
     * Position 0 is a fixed title. Each other position formats a count with
     * StringUtil.getFriendCount. A null or empty result gives the plain label, and otherwise the
     * matching _x string with the count text.
     */
    private fun getTabTitle(position: Int): String {
        return when (position) {
            0 -> getString(R.string.all)
            1 -> {
                val tendTotalText = StringUtil.getFriendCount(
                    AppManager.shared.todoCount?.bidListCount
                )
                if (tendTotalText.isNullOrEmpty()) {
                    getString(
                        when (AppManager.shared.userModel?.accountType) {
                            1 -> R.string.bid
                            else -> R.string.tender
                        }
                    )
                } else {
                    getString(
                        when (AppManager.shared.userModel?.accountType) {
                            1 -> R.string.bid_x
                            else -> R.string.tender_x
                        }, tendTotalText
                    )
                }
            }

            2 -> {
                val contractTotalText = StringUtil.getFriendCount(
                    AppManager.shared.todoCount?.contractListCount
                )
                if (contractTotalText.isNullOrEmpty()) {
                    getString(R.string.contract)
                } else {
                    getString(R.string.contract_x, contractTotalText)
                }
            }

            else -> {
                // This else covers position 3 and any larger position, and reads fundCount;
                // accountType 1 again chooses payment labels over receipt labels.
                val fundTotalText = StringUtil.getFriendCount(
                    AppManager.shared.todoCount?.fundCount
                )
                if (fundTotalText.isNullOrEmpty()) {
                    getString(
                        when (AppManager.shared.userModel?.accountType) {
                            1 -> R.string.payment
                            else -> R.string.receipt
                        }
                    )
                } else {
                    getString(
                        when (AppManager.shared.userModel?.accountType) {
                            1 -> R.string.payment_x
                            else -> R.string.receipt_x
                        }, fundTotalText
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        (activity as MainActivity?)?.getTodoCount()
    }

    /**
     * When this fragment is hidden and shown with a fragment transaction, onResume does not run
     * again, so the counts are refreshed here as well.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            (activity as MainActivity?)?.getTodoCount()
        }
    }

    private fun setUnreadCount() {
        // Tab 0 is skipped because its title never carries a count; getTabAt returns null while
        // the tabs don't exist yet, and the ?. then does nothing.
        binding.tabLayout.getTabAt(1)?.text = getTabTitle(1)
        binding.tabLayout.getTabAt(2)?.text = getTabTitle(2)
        binding.tabLayout.getTabAt(3)?.text = getTabTitle(3)
    }

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        if (intent.action == ACTION.TODO_COUNT_UP.value) {
            // Any exception while rewriting the titles is printed and not passed on to the
            // broadcast dispatch.
            try {
                setUnreadCount()
            } catch (ex: java.lang.Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * The loading dialog opened here is closed on both the success path and the error path.
     * Because map(ApiFunc()) comes after observeOn, it runs on the main thread.
     */
    private fun getReviewInfo(todoModel: TodoModel, operateModel: OperateModel) {
        showLoadingDialog()
        var disposable = ApiClient.apiService.getReviewInfo(todoModel.entityId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({
                hideLoadingDialog()
                // When data is null, the dialog is already hidden and nothing else happens.
                val reviewInfo = it.data ?: return@subscribe
                // The chosen operate is attached so that the review screen receives it together
                // with the review info.
                reviewInfo.operate = operateModel
                // Only these four stage names open BidSelectReviewActivity; any other stage ends
                // silently.
                when (reviewInfo.stageName) {
                    "TenderFilterProcess", "CompetePriceProcess", "DecisionBidProcess", "PurchaserCancelBidProcess" -> BidSelectReviewActivity.start(
                        requireActivity(),
                        reviewInfo
                    )
                    else -> {
                    }
                }
            }, {
                hideLoadingDialog()
                ToastManager.show(activity, it.getErrorMsg())
            })
        // Stored in the base class's compositeDisposable along with the other requests this
        // fragment starts.
        compositeDisposable.add(disposable)
    }

    private fun handleReview(todoModel: TodoModel, operateModel: OperateModel) {
        when (operateModel.todoJump) {
            "bid" -> BidDetailActivity.start(requireActivity(), todoModel.entityId, true)
            "pop", "sop" -> {
                OrderDetailActivity.start(
                    requireActivity(),
                    todoModel.entityId,
                    3,
                    operateModel
                )
            }
            "ppp", "spp" -> {
                // taskId arrives as a string; a null or non-numeric value becomes 0 here and in
                // the pay-plan branch.
                PaymentDetailActivity.start(
                    requireActivity(),
                    todoModel.entityId,
                    operateModel,
                    taskId = todoModel.taskId?.toLongOrNull() ?: 0
                )
            }
            "tenF", "comP", "decB", "pcbp" -> {
                getReviewInfo(todoModel, operateModel)
            }
            "pcsp", "scsp" -> {
                ContractDetailActivity.start(
                    requireActivity(),
                    todoModel.entityId,
                    operateModel,
                    todoModel.todoTypeApp
                )
            }
            "pppp", "sppp" -> {
                PayPlanDetailActivity.start(
                    requireActivity(),
                    todoModel.entityId,
                    operateModel,
                    todoModel.taskId?.toLongOrNull() ?: 0
                )
            }
            "scbp", "bidreply" -> {
                TenderDetailActivity.start(
                    activity = requireActivity(),
                    tenderId = todoModel.entityId,
                    operate = operateModel,
                    typeApp = "bidReply"
                )
            }
            "cancelContractReview" -> {
                // Unlike the payment branches, an unparsable taskId stays null here instead of
                // becoming 0.
                ContractCancelReviewActivity.start(
                    activity = requireActivity(),
                    contractId = todoModel.entityId,
                    taskId = todoModel.taskId?.toLongOrNull()
                )
            }

            "supplementCheck" -> {
                operateModel.typeApp = todoModel.todoTypeApp
                ContractAppendDetailActivity.start(
                    activity = requireActivity(),
                    bizId = todoModel.entityId,
                    operate = operateModel,
                )
            }

            else -> {
                ToastManager.show(activity, "手机端暂不支持处理此待办")
            }
        }
    }

    private fun getProlongInfo(todoModel: TodoModel) {
        showLoadingDialog()
        var disposable = ApiClient.apiService.getProlongInfo(todoModel.entityId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({
                hideLoadingDialog()
                // data is force-unwrapped, so the success path expects the response to carry data.
                if (it.data!!.delayNum > 0) {
                    ProlongApplyActivity.start(requireActivity(), it.data!!)
                } else {
                    ToastManager.show(
                        activity,
                        "无剩余延期次数，不能进行延长截止时间操作"
                    )
                }

            }, {
                hideLoadingDialog()
                ToastManager.show(activity, it.getErrorMsg())
            })
        compositeDisposable.add(disposable)
    }

    fun handleTodoItem(todoModel: TodoModel) {
        val operateMap = HashMap<Int, OperateModel>()
        todoModel.todoOperateApp.forEach {
            operateMap[it.operateType] = it
        }
        operateMap[2]?.let {
            if (todoModel.todoTypeApp != "contractRunList" && todoModel.todoTypeApp != "paymentPlan") {
                handleReview(todoModel, it)
                return
            }
        }
        operateMap[11]?.let {
            handleReview(todoModel, it)
            return
        }
        operateMap[22]?.let {
            handleReview(todoModel, it)
            return
        }
        //补充协议
        if (todoModel.todoTypeApp == "supplementContract") {
            // For supplement contracts, 18 goes through handleReview, while 19 opens
            // ContractAppendDetailActivity directly after it copies typeApp.
            operateMap[18]?.let {
                handleReview(todoModel, it)
                return
            }
            operateMap[19]?.let {
                it.typeApp = todoModel.todoTypeApp
                ContractAppendDetailActivity.start(
                    requireActivity(), todoModel.entityId, it
                )
                return
            }
        }
        if (todoModel.todoTypeApp == "paymentPlan" ||
            todoModel.todoTypeApp == "contractRunList"
        ) {
            // The first key present in the order 10, 1, 4, 6 wins; with operate types 6 and 1,
            // operate 1 is handled.
            when {
                operateMap.containsKey(10) -> {
                    handleReview(todoModel, operateMap[10]!!)
                    return
                }
                operateMap.containsKey(1) -> {
                    handleReview(todoModel, operateMap[1]!!)
                    return
                }
                operateMap.containsKey(4) -> {
                    handleReview(todoModel, operateMap[4]!!)
                    return
                }
                operateMap.containsKey(6) -> {
                    handleReview(todoModel, operateMap[6]!!)
                    return
                }
            }
        }
        if (todoModel.todoTypeApp == "contractList") {
            // Each of 3, 4 and 5 opens the same ContractDetailActivity; the order only decides
            // which operate is passed when several are present.
            when {
                operateMap.containsKey(3) -> {
                    ContractDetailActivity.start(
                        requireActivity(),
                        todoModel.entityId,
                        operateMap[3]!!,
                        todoModel.todoTypeApp
                    )
                    return
                }
                operateMap.containsKey(4) -> {
                    ContractDetailActivity.start(
                        requireActivity(),
                        todoModel.entityId,
                        operateMap[4]!!,
                        todoModel.todoTypeApp
                    )
                    return
                }
                operateMap.containsKey(5) -> {
                    ContractDetailActivity.start(
                        requireActivity(),
                        todoModel.entityId,
                        operateMap[5]!!,
                        todoModel.todoTypeApp
                    )
                    return
                }
            }
        }
        if (todoModel.todoTypeApp == "bidList") {
            // Operate 9 takes priority and starts the getProlongInfo request before any detail
            // screen is considered.
            if (operateMap[9] != null) {
                //申请延长截止时间
                getProlongInfo(todoModel)
                return
            }
            // Any of 3, 4, 5 or 14 opens the bid detail; the operate itself is not passed.
            if (operateMap.containsKey(3)
                || operateMap.containsKey(4)
                || operateMap.containsKey(5)
                || operateMap.containsKey(14)
            ) {
                BidDetailActivity.start(requireActivity(), todoModel.entityId, true)
                return
            }
        }
        if (todoModel.todoTypeApp == "bidReply") {
            when {
                operateMap.containsKey(1) -> {
                    TenderDetailActivity.start(
                        activity = requireActivity(),
                        tenderId = todoModel.entityId,
                        operate = operateMap[1]!!,
                        todoModel.todoTypeApp
                    )
                    return
                }

                operateMap.containsKey(5) -> {
                    TenderDetailActivity.start(
                        activity = requireActivity(),
                        tenderId = todoModel.entityId,
                        operate = operateMap[5]!!,
                        todoModel.todoTypeApp
                    )
                    return
                }
                operateMap[26] != null -> {
                    // Operate 26 opens its url in WebActivity; getFullUrl must return non-null, or
                    // the !! throws.
                    WebActivity.start(
                        requireActivity(),
                        "电子竞价室",
                        StringUtil.getFullUrl(operateMap[26]!!.url)!!
                    )
                    return
                }
            }
        }
        ToastManager.show(activity, "手机端暂不支持处理此待办")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistering here stops onReceive from reaching binding through setUnreadCount after
        // the view is gone.
        unRegisterBroadcastReceiver()
    }
}
