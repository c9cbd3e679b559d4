/*
 * Sends a bid into a price-competition round. The user checks at least two supplier quotes and
 * chooses either a competition room or a plain deadline, then sets the times, a remark and the
 * reasons. Approvers are also chosen when the operation has an approval process. onCreate reads
 * the BidDetailModel extra, registers the view-model observers and starts loading the approver
 * data and risk rules. Picker screens report back through onActivityResult into curItemView or
 * selectReason. submitClick checks every input in a fixed order, builds ApiParams and calls
 * auctionBid, whose success observer shows a toast, broadcasts REFRESH and closes the screen.
 */
package com.selvetra.zhucaiapp.ui.todo

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.app.ACTION
import com.selvetra.zhucaiapp.databinding.ActBidAuctionBinding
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
import java.util.Calendar

class BidAuctionActivity : BaseBindingActivity<ActBidAuctionBinding>() {

    /**
     * Request codes tell onActivityResult which of the three picker screens is returning a result.
     */
    companion object {
        const val REQ_CODE_ROLE_SELECT = 1001
        const val REQ_CODE_ROLE_SELECT_MULTI = 1002
        const val REQ_CODE_AUCTION_REASON = 1003
        /**
         * The model travels as a Parcelable under "bidDetailModel"; onCreate reads it back with
         * !!, so launching without this extra crashes.
         */
        fun start(activity: Activity, bidDetailModel: BidDetailModel) {
            val intent = Intent(activity.applicationContext, BidAuctionActivity::class.java)
            intent.putExtra("bidDetailModel", bidDetailModel)
            activity.startActivity(intent)
        }
    }

    private lateinit var viewModel: BidAuctionViewModel
    private lateinit var bidDetailModel: BidDetailModel
    /**
     * A non-blank processKey means the bid needs approvers; onCreate and submitClick both branch
     * on it.
     */
    private var operate: OperateModel? = null
    /**
     * True when the logged-in user has no companyUserId; such users must pick a department before
     * submitting an approved bid.
     */
    private var isSuperAdmin = false
    /**
     * Required before submit when approval applies to a super admin; its tId becomes
     * superSelDeptIdCom and is passed to the approver retry fetch.
     */
    private var curDepartment: DepartModel? = null
    /**
     * Epoch milliseconds, where 0 means not chosen yet; submitClick rejects values of 0 or less.
     * ecEndTime belongs to the room mode and normalEndTime to the plain-deadline mode.
     */
    private var beginTime = 0L
    private var ecEndTime = 0L
    private var normalEndTime = 0L
    /**
     * The reviewer row tapped last; onActivityResult binds it again to write the returned approver
     * choice into that row.
     */
    private var curItemView: View? = null
    private var structModel: ApproverStructModel? = null
    /**
     * Seeded from selectedFactors, replaced whenever the reason picker returns, and sent as
     * factorStr JSON, or as null when empty.
     */
    private val selectReason = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = getViewModel(BidAuctionViewModel::class.java)
        bidDetailModel = intent.getParcelableExtra("bidDetailModel")!!
        operate = bidDetailModel.targetOperate
        selectReason.addAll(bidDetailModel.selectedFactors)
        if (selectReason.isNotEmpty()) {
            binding.auctionReasonBtn.text = selectReason.joinToString(",")
        } else {
            binding.auctionReasonBtn.text = getString(R.string.pls_select)
        }
        binding.endTipsTv.text = bidDetailModel.priceMessage
        // The !! requires a logged-in user model at this point.
        isSuperAdmin = AppManager.shared.userModel!!.companyUserId == null
        viewModel.approverStructData.observe(this) {
            setRole(it)
        }
        // The room option shows the four competition-room rows and the normal option shows only
        // the deadline row; any other id hides all five.
        binding.typeGroup.setOnCheckedChangeListener { group, checkedId ->
            binding.ecStartItem.visibility = if (checkedId == R.id.meetingBtn) View.VISIBLE else View.GONE
            binding.ecEndItem.visibility = if (checkedId == R.id.meetingBtn) View.VISIBLE else View.GONE
            binding.ecModeItem.visibility = if (checkedId == R.id.meetingBtn) View.VISIBLE else View.GONE
            binding.ecMinItem.visibility = if (checkedId == R.id.meetingBtn) View.VISIBLE else View.GONE
            binding.normalEndItem.visibility = if (checkedId == R.id.normalBtn) View.VISIBLE else View.GONE
        }
        binding.ecStartTimeBtn.setOnClickListener(::beginTimeClick)
        binding.ecEndTimeBtn.setOnClickListener(::endTimeClick)
        // Each supplier group becomes one row appended to tenderContainer. first() throws when a
        // group has no tenderers, and a group whose first tender has activitiStatus "f" gets no
        // row.
        viewModel.tenderListData.observe(this) { list ->
            list.forEachIndexed { index, it ->
                val tender = it.tendererVoList.first()
                if (tender.activitiStatus != "f") {
                    val binding = ItemBidQuoteSelectBinding.inflate(layoutInflater)
                    // The tag carries the group model so submitClick can read bidReplyId back from
                    // each checked row.
                    binding.root.tag = it
                    if (it.cooperationSupplier.isNullOrBlank()) {
                        binding.vipFlagTv.visibility = View.GONE
                    } else {
                        binding.vipFlagTv.visibility = View.VISIBLE
                        binding.vipFlagTv.text = it.cooperationSupplier
                    }
                    binding.titleTv.text = it.supplierName
                    binding.bidPriceTv.text = tender.priceTotal
                    binding.statusTv.text = tender.stageName
                    binding.cashPriceTv.text = tender.spotPriceStr
                    binding.taxRateTv.text = getString(R.string.tax_rate_x, tender.taxRate)
                    // The divider shows for every list index except the last, so the final entry
                    // of the emitted list draws none.
                    binding.line.visibility = if (index < list.size - 1) View.VISIBLE else View.GONE
                    binding.root.setOnClickListener { _ ->
                        TenderDetailActivity.start(this@BidAuctionActivity, tender.bidReplyId)
                    }
                    // serviceLevel values 3, 2 and 1 select the king, high and middle badges;
                    // values of 0 or less hide the badge.
                    binding.vipFlagIv.visibility = if (it.serviceLevel > 0) View.VISIBLE else View.GONE
                    binding.vipFlagIv.setImageResource(
                        when (it.serviceLevel) {
                            3 -> R.mipmap.ic_ts_flag_king
                            2 -> R.mipmap.ic_ts_flag_high
                            1 -> R.mipmap.ic_ts_flag_middle
                            else -> 0
                        }
                    )
                    // The bond label appears only when a bond is required. It is green when the
                    // bond is PAID and NORMAL, and red in every other case.
                    if (it.bmr?.bondPayType == "NEED") {
                        binding.bondStatusTv.visibility = View.VISIBLE
                        val isNormal = it.bmr!!.bondPayStatus == "PAID" && it.bmr!!.bondUnusualStatus == "NORMAL"
                        binding.bondStatusTv.text = it.bmr!!.bondAppStatusDesc
                        binding.bondStatusTv.setTextColor(getColorById(if (isNormal) R.color.colorBgGreen else R.color.colorTextRed))
                    }

                    this.binding.tenderContainer.addView(binding.root)
                }
            }
        }
        // Fires after auctionBid succeeds and ends the screen.
        viewModel.selectBidData.observe(this) {
            ToastManager.show(this, R.string.apply_success)
            sendBroadcast(this, ACTION.REFRESH)
            finish()
        }
        // With approval, super admins see the department picker and load the department list
        // first; other users load the approver structure directly by processKey. Without approval
        // the whole approver section is hidden.
        if (!operate?.processKey.isNullOrBlank()) {
            showLoadingDialog()
            if (isSuperAdmin) {
                binding.approverContainer.visibility = View.VISIBLE
                binding.departContainer.visibility = View.VISIBLE
                viewModel.getDepartList()
            } else {
                binding.departContainer.visibility = View.GONE
                viewModel.getApproveUser(operate!!.processKey!!)
            }
        } else {
            binding.approverContainer.visibility = View.GONE
        }
        viewModel.getRiskRules(bidDetailModel.tId)
    }

    /**
     * Stores the structure for later use and picks the reviewer list by branchFlag: 1 uses
     * singleFlowCom, 2 uses smallBid or bigBid depending on the yes/no toggle, and any other value
     * gives an empty list. The toggle listener calls setRole again, so switching branch rebuilds
     * the rows.
     */
    private fun setRole(structModel: ApproverStructModel) {
        this.structModel = structModel
        // Approvers can only be picked by hand when the start task does not fix them
        val isCanEdit = structModel.startTaskEditFlag != true && structModel.relationTaskInitFlag == true
        // When editing is not allowed, the branch radios are locked to insSelBranchFlag, so the
        // branch is preset rather than chosen.
        if (!isCanEdit) {
            binding.smallTaskYesBtn.isEnabled = false
            binding.smallTaskNoBtn.isEnabled = false
            binding.smallTaskYesBtn.isChecked = structModel.insSelBranchFlag
            binding.smallTaskNoBtn.isChecked = !structModel.insSelBranchFlag
        }
        // Example: branchFlag 2 with smallTaskYesBtn checked gives smallBid; with it unchecked
        // gives bigBid; a null map gives an empty list.
        val list = when (structModel.branchFlag) {
            1 -> structModel.approveRoleAndListmap?.singleFlowCom.orEmpty()
            2 -> (if (binding.smallTaskYesBtn.isChecked) structModel.approveRoleAndListmap?.smallBid else structModel.approveRoleAndListmap?.bigBid).orEmpty()
            else -> ArrayList()
        }
        binding.smallTaskItem.visibility = if (structModel.branchFlag == 2) View.VISIBLE else View.GONE
        binding.smallTaskGroup.setOnCheckedChangeListener { _, _ ->
            setRole(structModel)
        }
        if (!isSuperAdmin) {
            // For non-super-admins the section stays visible when branching applies, so the toggle
            // is reachable even with an empty list.
            binding.approverContainer.visibility = if (structModel.branchFlag == 2) View.VISIBLE else if (list.isNotEmpty()) View.VISIBLE else View.GONE
        }
        // Editable rows open a picker. A blank jointCheckType opens single choice among approvers,
        // otherwise multi-choice from jointCheckRoleList. The row's R.id.selectRole tag supplies
        // the current choice.
        if (isCanEdit) {
            binding.reviewerContainer.setRoleList(list) {
                curItemView = it
                val flowModel = it.tag as ApproverFlowModel
                if (flowModel.jointCheckType.isNullOrBlank()) {
                    RoleSelectActivity.start(
                        this,
                        flowModel.approvers.orEmpty(),
                        it.getTag(R.id.selectRole) as? ApproverModel,
                        REQ_CODE_ROLE_SELECT
                    )
                } else {
                    RoleMultiSelectActivity.start(
                        this,
                        flowModel.jointCheckRoleList.orEmpty(),
                        it.getTag(R.id.selectRole) as? ArrayList<Approver2Model>,
                        REQ_CODE_ROLE_SELECT_MULTI
                    )
                }
            }
        } else {
            binding.reviewerContainer.setRoleList(list)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results are ignored; for RESULT_OK the data intent is assumed present (!!).
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            REQ_CODE_ROLE_SELECT -> {
                binding.reviewerContainer.setRoleItem(curItemView?.let { ItemReviewerBinding.bind(it) }, data!!.getParcelableExtra<ApproverModel>("data"))
            }
            REQ_CODE_ROLE_SELECT_MULTI -> {
                binding.reviewerContainer.setRoleItem(curItemView?.let { ItemReviewerBinding.bind(it) }, data!!.getParcelableArrayListExtra("data"))
            }
            REQ_CODE_AUCTION_REASON -> {
                // A missing list is treated as empty, which clears the reasons and restores the
                // placeholder text.
                val selectList = data!!.getStringArrayListExtra("selectList")
                selectReason.clear()
                selectReason.addAll(selectList.orEmpty())
                if (selectReason.isNotEmpty()) {
                    binding.auctionReasonBtn.text = selectReason.joinToString(",")
                } else {
                    binding.auctionReasonBtn.text = getString(R.string.pls_select)
                }
            }
        }
    }

    fun departClick(view: View) = pickDepartment(viewModel.departmentList, curDepartment, binding.departmentTv, ::showLoadingDialog, viewModel::getDepartList) {
        curDepartment = it
        viewModel.getApproveUser(operate!!.processKey, departmentId = it.tId)
    }

    fun auctionReasonClick(view: View) {
        // Offers systemFactors as the choices and passes the current selection so the picker can
        // pre-check it.
        AuctionReasonAddActivity.start(this, REQ_CODE_AUCTION_REASON, bidDetailModel.systemFactors, selectReason)
    }

    /**
     * The earliest end is one hour after beginTime in room mode (a start time must be chosen
     * first) or one hour from now in normal mode. It is then raised to competeEndTimeMin. Example:
     * begin 10:00 and competeEndTimeMin 10:30 give 11:00. The latest end is competeEndTimeMax, or
     * 30 days after the earliest end when that is null.
     */
    fun endTimeClick(view: View) {
        var selectedDate: Calendar = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        val minEndTimeByStart = if (binding.meetingBtn.isChecked) {
            if (beginTime > 0) beginTime + 3600000
            else {
                ToastManager.show(this, "请先选择竞价室开始时间")
                return
            }
        } else {
            System.currentTimeMillis() + 3600000
        }
        val minEndTime = maxOf(bidDetailModel.competeEndTimeMin.orZero(), minEndTimeByStart)
        var curEnd = if (binding.meetingBtn.isChecked) ecEndTime else normalEndTime
        startDate.timeInMillis = minEndTime
        endDate.timeInMillis = bidDetailModel.competeEndTimeMax ?: minEndTime + 30L * 24L * 60L * 60L * 1000L
        // The picker reopens on the earlier choice for the current mode, or else on the earliest
        // allowed end.
        selectedDate.timeInMillis = if (curEnd > 0) curEnd else minEndTime
        var picker: TimePickerView? = null
        // A pick below the minimum is raised to it with a toast, then stored in the field and
        // button of the active mode.
        picker = TimePickerBuilder(this) { date, v ->
            val dateTime = date!!.time
            curEnd = if (dateTime < minEndTime) {
                ToastManager.show(this, "选择时间早于最早截止时间，已为您调整至最早截止时间")
                minEndTime
            } else dateTime
            if (binding.meetingBtn.isChecked) {
                ecEndTime = curEnd
                binding.ecEndTimeBtn.text = TimeUtil.timeFormat(ecEndTime, "yyyy-MM-dd HH:mm")
            } else {
                normalEndTime = curEnd
                binding.endTimeBtn.text = TimeUtil.timeFormat(normalEndTime, "yyyy-MM-dd HH:mm")
            }
        }
            .setType(booleanArrayOf(true, true, true, true, true, false))
            .setRangDate(startDate, endDate)
            .setDate(selectedDate)
            .setTimeSelectChangeListener {
                // While the wheels scroll, going below the minimum snaps them back to the start.
                // picker is declared before build so this listener can reference it.
                if (it.time < minEndTime) {
                    picker?.setDate(startDate)
                }
            }
            .build()
        picker.show()
    }

    /**
     * The start must fall between one hour from now and 30 days after that. The picker reopens on
     * the earlier choice, and a pick below the minimum is raised to it with a toast. Changing the
     * start does not recompute ecEndTime.
     */
    fun beginTimeClick(view: View) {
        var beginCalendar: Calendar = Calendar.getInstance()
        val time = System.currentTimeMillis() + 3600000
        val minBeginTime = time
        val firstCalender = Calendar.getInstance()
        firstCalender.timeInMillis = time
        val endCalendar = Calendar.getInstance()
        endCalendar.timeInMillis = time + 30L * 24L * 60L * 60L * 1000L
        beginCalendar.timeInMillis = if (beginTime > 0) beginTime else minBeginTime
        var picker: TimePickerView? = null
        picker = TimePickerBuilder(this) { date, v ->
            beginTime = date!!.time
            if (beginTime < minBeginTime) {
                ToastManager.show(this, "选择时间早于最早开始时间，已为您调整至最早开始时间")
                beginTime = minBeginTime
            }
            binding.ecStartTimeBtn.text = TimeUtil.timeFormat(beginTime, "yyyy-MM-dd HH:mm")
        }
            .setType(booleanArrayOf(true, true, true, true, true, false))
            .setRangDate(firstCalender, endCalendar)
            .setDate(beginCalendar)
            .setTimeSelectChangeListener {
                if (it.time < minBeginTime) {
                    picker?.setDate(firstCalender)
                }
            }
            .build()
        picker.show()
    }

    /**
     * Checks run in order: at least two checked quotes, then the room start time, then the end
     * time for the mode, then a non-blank remark. Approval checks follow: a department for super
     * admins, loaded structure and complete reviewer choices. The first failure shows a toast and
     * stops.
     */
    fun submitClick(view: View) {
        val shortList = ArrayList<String>()
        for (i in 0 until binding.tenderContainer.childCount) {
            val itemBinding = ItemBidQuoteSelectBinding.bind(binding.tenderContainer.getChildAt(i))
            val quoteModel = itemBinding.root.tag as BidQuoteGroupModel
            if (itemBinding.checkbox.isChecked) {
                shortList.add(quoteModel.bidReplyId.toString())
            }
        }
        // The 2 is the format argument for the minimum supplier count.
        if (shortList.size < 2) {
            ToastManager.show(this, getString(R.string.suplier_count_neex_x, 2))
            return
        }
        if (binding.meetingBtn.isChecked && beginTime <= 0) {
            ToastManager.show(this, R.string.auction_start_time_need)
            return
        }
        if (binding.meetingBtn.isChecked) {
            if (ecEndTime <= 0) {
                ToastManager.show(this, R.string.auction_ec_end_time_need)
                return
            }
        } else {
            if (normalEndTime <= 0) {
                ToastManager.show(this, R.string.auction_end_time_need)
                return
            }
        }
        val remark = binding.remarkInput.text?.toString()
        if (remark.isNullOrBlank()) {
            ToastManager.show(this, R.string.bid_auction_intro_need)
            return
        }
        var useStruct: ApproveUpModel? = null
        if (!operate?.processKey.isNullOrBlank()) {
            if (isSuperAdmin) {
                if (curDepartment == null) {
                    ToastManager.show(this, R.string.pls_select_department)
                    return
                }
            }
            // When the structure has not loaded, submitting triggers a new fetch with the chosen
            // department and aborts; the user must submit again.
            if (viewModel.approverStructModel == null) {
                ToastManager.show(this, "审核信息获取失败，请稍后重试")
                viewModel.getApproveUser(operate!!.processKey!!, null, curDepartment?.tId)
                return
            }
            useStruct = ApproveUpModel(viewModel.approverStructModel!!)
            if (isSuperAdmin) {
                useStruct.superSelDeptIdCom = curDepartment!!.tId.toString()
            }
            // null when the branch toggle is hidden, meaning branchFlag was not 2 when setRole
            // last ran.
            useStruct.smallFlowFlag = if (binding.smallTaskItem.visibility == View.VISIBLE) binding.smallTaskYesBtn.isChecked else null
            // A non-null result is a message about incomplete reviewer choices; it is shown and
            // submission stops.
            binding.reviewerContainer.getSelectList(useStruct, viewModel.approverStructModel!!)?.let {
                ToastManager.show(this, it)
                return
            }
        }
        // Room mode sends type 2 with the start time, model 3 when multiBtn is checked or 1
        // otherwise, and the lowestPriceOpen flag. Normal mode sends only type 1. The result is
        // embedded below as a JSON string.
        val ecperParams = if (binding.meetingBtn.isChecked) {
            ApiParams.Builder()
                .addParam("competePriceType", 2)
                .addParam("competePriceStartDate", TimeUtil.timeFormat(beginTime, "yyyy-MM-dd HH:mm:ss"))
                .addParam("competePriceModel", if (binding.multiBtn.isChecked) 3 else 1)
                .addParam("lowestPriceOpen", binding.openBtn.isChecked)
                .create()
        } else ApiParams.Builder().addParam("competePriceType", 1).create()
        // resultValue is always "3". processPointUsers is useStruct serialised as JSON, left null
        // when no approval applies. timeOver uses the T-separated pattern while the room start
        // uses a space, so the two date formats differ.
        val params = ApiParams.Builder()
            .addParam("modelId", bidDetailModel.tId)
            .addParam("remark", remark)
            .addParam("shortList", shortList.toJsonString())
            .addParam("resultValue", "3")
            .addParam("processPointUsers", useStruct.toJsonString())
            .addParam("taskId", bidDetailModel.taskId)
            .addParam("factorStr", if (selectReason.isEmpty()) null else selectReason.toJsonString())
            .addParam("timeOver", TimeUtil.timeFormat(if (binding.meetingBtn.isChecked) ecEndTime else normalEndTime, "yyyy-MM-dd'T'HH:mm:ss"))
            .addParam("ecprParams", ecperParams.toJsonString())
            .create()
        viewModel.auctionBid(params)
    }

}
