/*
 * Lets the user shortlist suppliers on a bid and submit the shortlist with a negotiation end time,
 * a remark and, when the operation carries a process key, a chain of approvers. onCreate reads the
 * BidDetailModel from the intent and wires LiveData observers on the view model. It then loads
 * either the department list (users with no companyUserId) or the approver structure, which
 * setRole turns into reviewer rows. Each tender row keeps its BidQuoteGroupModel in its view tag,
 * and submitClick reads the tags back to collect the checked bidReplyIds. Role pickers answer
 * through onActivityResult, which uses curItemView, the last tapped reviewer row, to know which
 * row to update.
 */
package com.selvetra.zhucaiapp.ui.todo

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.app.ACTION
import com.selvetra.zhucaiapp.databinding.ActBidSelectBinding
import com.selvetra.zhucaiapp.databinding.ItemBidQuoteSelectBinding
import com.selvetra.zhucaiapp.databinding.ItemReviewerBinding
import com.selvetra.zhucaiapp.manager.AppManager
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.model.ApproveUpModel
import com.selvetra.zhucaiapp.model.Approver2Model
import com.selvetra.zhucaiapp.model.ApproverFlowModel
import com.selvetra.zhucaiapp.model.ApproverModel
import com.selvetra.zhucaiapp.model.ApproverStructModel
import com.selvetra.zhucaiapp.model.BidDetailModel
import com.selvetra.zhucaiapp.model.BidQuoteGroupModel
import com.selvetra.zhucaiapp.model.DepartModel
import com.selvetra.zhucaiapp.model.OperateModel
import com.selvetra.zhucaiapp.network.ApiParams
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.ui.me.TenderDetailActivity
import com.selvetra.zhucaiapp.utils.TimeUtil
import com.selvetra.zhucaiapp.utils.orEmpty
import com.selvetra.zhucaiapp.utils.orZero
import com.selvetra.zhucaiapp.utils.sendBroadcast
import com.selvetra.zhucaiapp.utils.toJsonString
import java.util.ArrayList
import java.util.Calendar

class BidSelectActivity : BaseBindingActivity<ActBidSelectBinding>() {
    private lateinit var viewModel: BidSelectViewModel
    private lateinit var bidDetailModel: BidDetailModel
    private var operate: OperateModel? = null
    private var curDepartment: DepartModel? = null
    /**
     * Set when a reviewer row is tapped, so the role picker's result can be bound back to that
     * same row.
     */
    private var curItemView: View? = null
    /**
     * True when the logged-in user has no companyUserId; such users must pick a department before
     * approvers are resolved and checked.
     */
    private var isSuperAdmin: Boolean = false
    /**
     * End time in epoch milliseconds; 0 means not chosen yet, which blocks submission and makes
     * the picker open at its upper bound.
     */
    private var endTime: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = getViewModel(BidSelectViewModel::class.java)

        // Always supplied by start(); the non-null assertion throws if the screen is opened
        // without it.
        bidDetailModel = intent.getParcelableExtra("bidDetailModel")!!
        operate = bidDetailModel.targetOperate
        binding.endTipsTv.text = bidDetailModel.promptMessage
        isSuperAdmin = AppManager.shared.userModel!!.companyUserId == null

        viewModel.approverStructData.observe(this, {
            setRole(it)
        })

        viewModel.tenderListData.observe(this, {
            it.forEachIndexed { index, bidQuoteGroupModel ->
                val tender = bidQuoteGroupModel.tendererVoList.first()
                // Groups whose first tenderer has activitiStatus "f" get no row, so they can never
                // be shortlisted.
                if (tender.activitiStatus != "f") {
                    ItemBidQuoteSelectBinding.inflate(layoutInflater).apply {
                        // submitClick reads this tag to map a checked row to its bidReplyId.
                        root.tag = bidQuoteGroupModel
                        if (bidQuoteGroupModel.cooperationSupplier.isNullOrBlank()) {
                            vipFlagTv.visibility = View.GONE
                        } else {
                            vipFlagTv.visibility = View.VISIBLE
                            vipFlagTv.text = bidQuoteGroupModel.cooperationSupplier
                        }
                        titleTv.text = bidQuoteGroupModel.supplierName
                        bidPriceTv.text = tender.priceTotal
                        statusTv.text = tender.stageName
                        cashPriceTv.text = tender.spotPriceStr
                        taxRateTv.text = if (tender.taxRate.isEmpty()) "" else getString(R.string.tax_rate_x, tender.taxRate)
                        // The divider shows on every group except the last one in the list.
                        line.visibility = if (index < it.size - 1) View.VISIBLE else View.GONE
                        root.setOnClickListener {
                            TenderDetailActivity.start(this@BidSelectActivity, tender.bidReplyId)
                        }
                        //服务费
                        vipFlagIv.visibility = if (bidQuoteGroupModel.serviceLevel > 0) View.VISIBLE else View.GONE
                        // Levels 1 to 3 pick a badge; for other values the resource is 0, and the
                        // icon is already hidden when the level is 0 or less.
                        vipFlagIv.setImageResource(when (bidQuoteGroupModel.serviceLevel) {
                            1 -> R.mipmap.ic_ts_flag_middle
                            2 -> R.mipmap.ic_ts_flag_high
                            3 -> R.mipmap.ic_ts_flag_king
                            else -> 0
                        })
                        //保证金
                        if (bidQuoteGroupModel.bmr?.bondPayType == "NEED") {
                            bondStatusTv.visibility = View.VISIBLE
                            // The text is green only when the bond is PAID and its unusual status
                            // is NORMAL, and red otherwise; rows with no NEED bond leave
                            // bondStatusTv as inflated.
                            val isSuc = (bidQuoteGroupModel.bmr!!.bondPayStatus == "PAID" && bidQuoteGroupModel.bmr!!.bondUnusualStatus == "NORMAL")
                            bondStatusTv.text = bidQuoteGroupModel.bmr!!.bondAppStatusDesc
                            bondStatusTv.setTextColor(getColorById(if (isSuc) R.color.colorBgGreen else R.color.colorTextRed))
                        }

                    }.run {
                        binding.tenderContainer.addView(root)
                    }
                }
            }
        })

        // Any posted value means the submission succeeded: toast, broadcast REFRESH so listening
        // screens reload, then close.
        viewModel.selectBidData.observe(this, {
            ToastManager.show(this@BidSelectActivity, R.string.apply_success)
            sendBroadcast(this@BidSelectActivity, ACTION.REFRESH)
            finish()
        })

        // Approver selection exists only when the target operate has a process key.
        if (!operate?.processKey.isNullOrBlank()) {
            showLoadingDialog()
            if (isSuperAdmin) {
                binding.approverContainer.visibility = View.VISIBLE
                binding.departContainer.visibility = View.VISIBLE
                // Super admins load departments first; approvers are fetched per department, as
                // submitClick does by passing deptId.
                viewModel.getDepartList()
            } else {
                binding.departContainer.visibility = View.GONE
                viewModel.getApproveUser(operate!!.processKey)
            }
        } else {
            binding.approverContainer.visibility = View.GONE
        }
        // Risk rules are requested on every path, with or without approval.
        viewModel.getRiskRules(bidDetailModel.tId)
    }

    private fun setRole(structModel: ApproverStructModel) {
        val singleFlowApproves = orEmpty(structModel.approveRoleAndListmap?.singleFlowCom)
        // Only regular users have the container hidden when there are no approval steps; for super
        // admins onCreate already made it visible.
        if (!isSuperAdmin) binding.approverContainer.visibility = if (singleFlowApproves.isEmpty()) View.GONE else View.VISIBLE

        // Rows become clickable only when relationTaskInitFlag is true and startTaskEditFlag is
        // not true; otherwise the roles are only displayed.
        if (structModel.startTaskEditFlag == true || structModel.relationTaskInitFlag != true) {
            binding.reviewerContainer.setRoleList(singleFlowApproves)
        } else {
            binding.reviewerContainer.setRoleList(singleFlowApproves) {
                curItemView = it
                val flowModel = it.tag as ApproverFlowModel
                // A blank jointCheckType means a single pick from approvers, otherwise a
                // multi-pick from jointCheckRoleList; the row's current choice under
                // R.id.selectRole is passed as the preselection.
                if (flowModel.jointCheckType.isNullOrBlank()) {
                    RoleSelectActivity.start(this, orEmpty(flowModel.approvers), it.getTag(R.id.selectRole) as? ApproverModel, REQ_CODE_ROLE_SELECT)
                } else {
                    RoleMultiSelectActivity.start(this, orEmpty(flowModel.jointCheckRoleList), it.getTag(R.id.selectRole) as? ArrayList<Approver2Model>, REQ_CODE_ROLE_SELECT_MULTI)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker leaves the row unchanged.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            REQ_CODE_ROLE_SELECT_MULTI -> {
                val role = data!!.getParcelableArrayListExtra<Approver2Model>("data")
                binding.reviewerContainer.setRoleItem(if (curItemView != null) ItemReviewerBinding.bind(curItemView!!) else null, role)
            }
            REQ_CODE_ROLE_SELECT -> {
                val role = data!!.getParcelableExtra<ApproverModel>("data")
                binding.reviewerContainer.setRoleItem(if (curItemView != null) ItemReviewerBinding.bind(curItemView!!) else null, role)
            }
        }
    }

    fun departClick(view: View) = pickDepartment(viewModel.departmentList, curDepartment, binding.departmentTv, ::showLoadingDialog, viewModel::getDepartList) {
        curDepartment = it
        viewModel.getApproveUser(operate!!.processKey, departmentId = it.tId)
    }

    fun endTimeClick(view: View) {
        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        // The earliest selectable time is 20 seconds from now; a talkEndTimeMin in the past is
        // raised to that.
        val now = System.currentTimeMillis() + 20 * 1000
        startDate.timeInMillis = orZero(bidDetailModel.talkEndTimeMin).let { if (it < now) now else it }
        // Without talkEndTimeMax the bound is 30 days past that moment, 2,592,000,000 ms; the Long
        // literal keeps the product from overflowing Int.
        endDate.timeInMillis = bidDetailModel.talkEndTimeMax ?: (now + 30 * 24 * 3600 * 1000L)
        // On first open the picker starts at the upper bound, and later it reopens at the time
        // already chosen.
        selectedDate.timeInMillis = if (endTime <= 0) endDate.timeInMillis else endTime
        // The picker offers year through minute with no seconds, and its callback both stores the
        // time and shows it on the button.
        TimePickerBuilder(this) { date, v ->
            endTime = date.time
            binding.endTimeBtn.text = TimeUtil.timeFormat(endTime, "yyyy-MM-dd HH:mm")
        }
                .setType(booleanArrayOf(true, true, true, true, true, false))
                .setRangDate(startDate, endDate) //起始终止年月日设定
                .setDate(selectedDate)
                .build().show()
    }

    fun submitClick(view: View) {
        val shortList = ArrayList<String>()
        // Walks every inflated tender row in display order, reading each one's tag.
        for (i in 0 until binding.tenderContainer.childCount) {
            val item = ItemBidQuoteSelectBinding.bind(binding.tenderContainer.getChildAt(i))
            val data = item.root.tag as BidQuoteGroupModel
            if (item.checkbox.isChecked) shortList.add(data.bidReplyId.toString())
        }
        // Checks run in order: at least one supplier, then end time, then remark, then approvers;
        // the first failure toasts and stops.
        if (shortList.isEmpty()) {
            ToastManager.show(this, getString(R.string.suplier_count_neex_x, 1))
            return
        } else if (endTime <= 0) {
            ToastManager.show(this, R.string.discuss_end_date_need)
            return
        }

        val remark = binding.remarkInput.text?.toString()
        if (remark.isNullOrBlank()) {
            ToastManager.show(this, R.string.bid_select_intro_need)
            return
        }
        val reviewer: ApproveUpModel?
        if (!operate?.processKey.isNullOrBlank()) {
            if (isSuperAdmin && curDepartment == null) {
                ToastManager.show(this, R.string.pls_select_department)
                return
            } else if (viewModel.approverStructModel == null) {
                ToastManager.show(this, "审核信息获取失败，请稍后重试")
                viewModel.getApproveUser(operate!!.processKey, departmentId = curDepartment?.tId)
                return
            }
            // Built from the structure and filled by getSelectList from the rows; a non-null
            // return is a message about a missing choice.
            reviewer = ApproveUpModel(viewModel.approverStructModel!!)
            if (isSuperAdmin) {
                reviewer.superSelDeptIdCom = curDepartment!!.tId.toString()
            }
            val tips = binding.reviewerContainer.getSelectList(reviewer, viewModel.approverStructModel!!)
            if (tips != null) {
                ToastManager.show(this, tips)
                return
            }
        } else {
            reviewer = null
        }

        val params = ApiParams.Builder()
                .addParam("modelId", bidDetailModel.tId)
                .addParam("remark", remark)
                .addParam("shortList", shortList.toJsonString())
                .addParam("resultValue", "0")
                .addParam("processPointUsers", reviewer.toJsonString())
                .addParam("taskId", bidDetailModel.taskId)
                .addParam("endTime", endTime)
                .create()
        viewModel.selectBid(params)
    }

    companion object {
        const val REQ_CODE_ROLE_SELECT = 1001
        const val REQ_CODE_ROLE_SELECT_MULTI = 1002

        fun start(activity: Activity, bidDetailModel: BidDetailModel) {
            // The application context is used to build the intent, and the model travels as a
            // parcelable extra.
            val intent = Intent(activity.applicationContext, BidSelectActivity::class.java)
            intent.putExtra("bidDetailModel", bidDetailModel)
            activity.startActivity(intent)
        }
    }
}
