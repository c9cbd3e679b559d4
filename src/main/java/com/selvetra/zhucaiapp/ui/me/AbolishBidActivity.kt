/*
 * Collects a remark and, when the bid has an approval process, a chain of reviewers, then submits
 * a request to abolish either the whole bid or a single supplier's award. The intent extras decide
 * the mode. When a non-blank processKey is present and there is no singleModel, the view model
 * loads the department list or the approver structure, and setRole renders that structure into
 * reviewerContainer. Reviewer picks return through onActivityResult into the row that was tapped.
 * submitClick validates the input, asks for confirmation and calls the view model. Any resultData
 * emission then broadcasts a refresh, sets RESULT_OK and closes the screen.
 */
package com.selvetra.zhucaiapp.ui.me

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.app.ACTION
import com.selvetra.zhucaiapp.databinding.ActAbolishBidBinding
import com.selvetra.zhucaiapp.databinding.ItemReviewerBinding
import com.selvetra.zhucaiapp.manager.AppManager
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.model.ApproveUpModel
import com.selvetra.zhucaiapp.model.Approver2Model
import com.selvetra.zhucaiapp.model.ApproverFlowModel
import com.selvetra.zhucaiapp.model.ApproverModel
import com.selvetra.zhucaiapp.model.ApproverStructModel
import com.selvetra.zhucaiapp.model.DepartModel
import com.selvetra.zhucaiapp.model.OperateModel
import com.selvetra.zhucaiapp.model.WinSupplierModel
import com.selvetra.zhucaiapp.network.ApiParams
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.ui.todo.RoleMultiSelectActivity
import com.selvetra.zhucaiapp.ui.todo.RoleSelectActivity
import com.selvetra.zhucaiapp.utils.orEmpty
import com.selvetra.zhucaiapp.utils.sendBroadcast
import com.selvetra.zhucaiapp.utils.toJsonString
import com.selvetra.zhucaiapp.ui.todo.pickDepartment

/**
 * @description: 申请废标
 */
class AbolishBidActivity : BaseBindingActivity<ActAbolishBidBinding>() {

    private lateinit var viewModel: AbolishBidViewModel
    private var isSuperAdmin: Boolean = false
    private var bidId: Long = 0
    private var operate: OperateModel? = null
    //单个供应商
    private var singleModel: WinSupplierModel? = null
    //审核人信息
    private var curItemView: View? = null
    private var curDepartment: DepartModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = getViewModel(AbolishBidViewModel::class.java)
        isSuperAdmin = AppManager.shared.isSuperAdmin
        // bidId keeps its initial 0 when the extra is missing.
        bidId = intent.getLongExtra("bidId", bidId)
        operate = intent.getParcelableExtra("operate")
        singleModel = intent.getParcelableExtra("singleModel")

        viewModel.approverStructData.observe(this) { setRole(it) }

        // The same condition is repeated in submitClick and must stay identical there. For
        // example, a blank processKey or a non-null singleModel hides the approver section and
        // skips loading entirely.
        if (!operate?.processKey.isNullOrBlank() && singleModel == null) {
            showLoadingDialog()
            if (isSuperAdmin) {
                binding.approverContainer.visibility = View.VISIBLE
                binding.departContainer.visibility = View.VISIBLE
                viewModel.getDepartList()
            } else {
                binding.departContainer.visibility = View.GONE
                // operate cannot be null here, because a null operate makes processKey null and
                // the condition above false.
                viewModel.getApproveUser(operate!!.processKey)
            }
        }else{
            binding.approverContainer.visibility = View.GONE
        }

        // Success is inferred only from an emission, so both the whole-bid and single-supplier
        // submissions end here.
        viewModel.resultData.observe(this) {
            ToastManager.show(applicationContext, R.string.review_success)
            sendBroadcast(this, ACTION.REFRESH)
            setResult(Activity.RESULT_OK)
            finish()
        }

    }


    /**
     * Falls back to an empty list when the map or singleFlowCom is null. For super admins,
     * visibility stays as onCreate set it.
     */
    private fun setRole(structModel: ApproverStructModel) {
        val approvers = structModel.approveRoleAndListmap?.singleFlowCom.orEmpty()
        if(!isSuperAdmin){
            binding.approverContainer.visibility = if (approvers.isEmpty()) View.GONE else View.VISIBLE
        }
        // Rows are editable only when startTaskEditFlag is not true and relationTaskInitFlag is
        // exactly true. A null relationTaskInitFlag therefore locks the list, while a null
        // startTaskEditFlag does not.
        if (structModel.startTaskEditFlag != true &&  structModel.relationTaskInitFlag == true) {
            // 可以修改
            binding.reviewerContainer.setRoleList(approvers) {
                // The tapped row is remembered so the picker result can be written back to it,
                // which means only one pending pick is tracked at a time.
                curItemView = it
                val model = it.tag as ApproverFlowModel
                // A blank jointCheckType means a single choice from approvers, otherwise a
                // multi-choice from jointCheckRoleList. The R.id.selectRole tag carries the
                // previous choice so the picker can preselect it.
                if (model.jointCheckType.isNullOrBlank()) {
                    val data = model.approvers.orEmpty()
                    val select = it.getTag(R.id.selectRole)
                    RoleSelectActivity.start(
                        this,
                        data,
                        if (select is ApproverModel) select else null,
                        REQ_CODE_ROLE_SELECT
                    )
                } else {
                    val data = model.jointCheckRoleList.orEmpty()
                    val select = it.getTag(R.id.selectRole)
                    RoleMultiSelectActivity.start(
                        this,
                        data,
                        if (select is ArrayList<*>) select as ArrayList<Approver2Model> else null,
                        REQ_CODE_ROLE_SELECT_MULTI
                    )
                }
            }
        } else {
            // 不可以修改
            binding.reviewerContainer.setRoleList(approvers)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results are ignored. An OK result is assumed to carry an Intent with a "data"
        // extra.
        when (requestCode) {
            REQ_CODE_ROLE_SELECT -> {
                if (resultCode == Activity.RESULT_OK) {
                    // Rebinds the remembered row view, and passes null when no row was tapped.
                    binding.reviewerContainer.setRoleItem(
                        curItemView?.let { view -> ItemReviewerBinding.bind(view) },
                        data!!.getParcelableExtra<ApproverModel>("data")
                    )
                }
            }

            REQ_CODE_ROLE_SELECT_MULTI -> {
                if (resultCode == Activity.RESULT_OK) {
                    binding.reviewerContainer.setRoleItem(
                        curItemView?.let { view -> ItemReviewerBinding.bind(view) },
                        data!!.getParcelableArrayListExtra<Approver2Model>("data")
                    )
                }
            }
        }

    }

    /**
     * Super admins pick the department whose approvers apply; the approvers are then loaded for
     * it. Before the department list has loaded, a tap only loads it.
     */
    fun departClick(view: View) = pickDepartment(viewModel.departmentList, curDepartment, binding.departmentTv, ::showLoadingDialog, viewModel::getDepartList) {
        curDepartment = it
        viewModel.getApproveUser(operate!!.processKey, departmentId = it.tId)
    }

    /**
     * Validation runs in order (remark, then department, then loaded structure, then reviewer
     * selections), and the first failure shows a toast and stops.
     */
    fun submitClick(view: View) {
        val remark = binding.commentInput.text.toString()
        if (remark.isBlank()) {
            ToastManager.show(this, R.string.abolish_bid_remark_need)
            return
        }
        var upModel: ApproveUpModel? = null
        if (!operate?.processKey.isNullOrBlank() && singleModel == null) {
            if(isSuperAdmin && curDepartment == null){
                ToastManager.show(this, R.string.pls_select_department)
                return
            }
            // When the approver structure has not loaded yet, a reload is started and the user has
            // to tap submit again.
            if (viewModel.approverStructModel == null) {
                ToastManager.show(this, "审核信息获取失败，请稍后重试")
                viewModel.getApproveUser(operate!!.processKey, null, curDepartment?.tId)
                return
            }
            upModel = ApproveUpModel(viewModel.approverStructModel!!)
            if(isSuperAdmin){
                upModel.superSelDeptIdCom = curDepartment!!.tId.toString()
            }
            // getSelectList fills upModel with the chosen reviewers and returns an error message,
            // or null when everything required is selected.
            val msg = binding.reviewerContainer.getSelectList(upModel, viewModel.approverStructModel!!)
            if (msg != null) {
                ToastManager.show(this, msg)
                return
            }
        }
        // 申请提示
        AlertDialog.Builder(this)
            .setTitle("您确定要申请废标吗？")
            .setMessage("申请废标后，无异议保证金将自动原路退回。")
            .setPositiveButton(R.string.ok) { _, _ ->
                if (singleModel == null) {
                    // upModel is still null when no approval flow applies, so processPointUsers
                    // gets whatever toJsonString yields for null.
                    val params = ApiParams.Builder()
                        .addParam("modelId", bidId)
                        .addParam("remark", remark)
                        .addParam(
                            "processPointUsers",
                            upModel?.toJsonString()
                        )
                        .create()
                    viewModel.submitData(params)
                } else {
                    // The single-supplier path sends only bidReplyId and the remark, and ignores
                    // bidId and reviewers.
                    viewModel.abolishBidSingle(singleModel!!.bidReplyId, remark)
                }
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    companion object {
        /**
         * These codes tell the single and multi picker results apart in onActivityResult.
         */
        const val REQ_CODE_ROLE_SELECT = 1001 //单选
        const val REQ_CODE_ROLE_SELECT_MULTI = 1002 //多选

        /**
         * @param requestCode 结果返回
         */
        fun start(
            activity: Activity,
            bidId: Long,
            operate: OperateModel,
            singleModel: WinSupplierModel? = null,
            requestCode:Int?=null) {
            val intent = Intent(activity.applicationContext, AbolishBidActivity::class.java)
            intent.putExtra("bidId", bidId)
            intent.putExtra("operate", operate)
            intent.putExtra("singleModel", singleModel)
            // Only callers that pass a requestCode receive the RESULT_OK set on success.
            if(requestCode != null){
                activity.startActivityForResult(intent,requestCode)
            }else {
                activity.startActivity(intent)
            }
        }
    }
}
