/*
 * Lets the user settle a bid, either by choosing winning supplier quotes or by declaring the bid
 * failed, and then submits that decision through the view model. onCreate wires the LiveData
 * observers: the approver structure feeds setRole, the tender list builds one checkbox row per
 * supplier into tenderContainer, and a decision result closes the screen. The decision type chosen
 * in the picker (bidDecisionType) controls how onCheckedChanged treats checkbox changes and how
 * many winners winBidClick requires. For type 2, the checked quotes are mirrored into
 * selectQuoteList, which PreWinSortAdapter displays and lets the user reorder. Attachments go from
 * the picker through handleAttachment, which uploads only uncached paths, into uploadFiles, and
 * both submit methods serialize that list together with the approver selection.
 */
package com.selvetra.zhucaiapp.ui.todo

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.app.ACTION
import com.selvetra.zhucaiapp.databinding.ActBidDecideBinding
import com.selvetra.zhucaiapp.databinding.ItemBidPreWinBinding
import com.selvetra.zhucaiapp.databinding.ItemBidQuoteSelectBinding
import com.selvetra.zhucaiapp.databinding.ItemReviewerBinding
import com.selvetra.zhucaiapp.databinding.ItemSelectFileBinding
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
import com.selvetra.zhucaiapp.model.FileModel
import com.selvetra.zhucaiapp.model.OperateModel
import com.selvetra.zhucaiapp.model.StatusModel
import com.selvetra.zhucaiapp.network.ApiFunc
import com.selvetra.zhucaiapp.network.ApiParams
import com.selvetra.zhucaiapp.network.UploadClient
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.ui.BaseRecycleAdapter
import com.selvetra.zhucaiapp.ui.bid.BidFailActivity
import com.selvetra.zhucaiapp.ui.me.TenderDetailActivity
import com.selvetra.zhucaiapp.utils.HttpUtil
import com.selvetra.zhucaiapp.utils.md5
import com.selvetra.zhucaiapp.utils.orEmpty
import com.selvetra.zhucaiapp.utils.sendBroadcast
import com.selvetra.zhucaiapp.utils.toJsonString
import com.selvetra.zhucaiapp.widget.PhotoPickDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * The activity is itself the listener for every quote row checkbox, so all selection rules live in
 * onCheckedChanged.
 */
class BidDecideActivity : BaseBindingActivity<ActBidDecideBinding>(), CompoundButton.OnCheckedChangeListener {

    companion object {
        /**
         * REQ_CODE_ROLE_SELECT_MULTI is also used as the request code for the camera permission in
         * attachAddBtn, and onRequestPermissionsResult checks that same code.
         */
        const val REQ_CODE_ROLE_SELECT = 1001
        const val REQ_CODE_ROLE_SELECT_MULTI = 1002

        /**
         * The bid is passed under the key "bidDetailModel", which onCreate reads with !!, so any
         * launch that omits it makes onCreate throw.
         */
        fun start(activity: Activity, bidDetailModel: BidDetailModel) {
            val intent = Intent(activity.applicationContext, BidDecideActivity::class.java)
            intent.putExtra("bidDetailModel", bidDetailModel)
            activity.startActivity(intent)
        }
    }

    private lateinit var viewModel: BidDecideViewModel
    private lateinit var bidDetailModel: BidDetailModel
    /**
     * Its processKey decides whether an approval flow must be filled in before submitting.
     */
    private var operate: OperateModel? = null
    /**
     * When processKey is present, super admins must have a department here before submitting; its
     * tId is sent as superSelDeptIdCom.
     */
    private var curDepartment: DepartModel? = null
    /**
     * True when the logged-in user has no companyUserId.
     */
    private var isSuperAdmin: Boolean = false
    /**
     * Becomes true once any tender row needs a bond; it then shows the bond options and adds the
     * bond parameters to winBidClick.
     */
    private var isBondRecord: Boolean = false
    private var endTime: Long = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = getViewModel(BidDecideViewModel::class.java)
        // The bid extra is a precondition, and a missing value throws here.
        bidDetailModel = intent.getParcelableExtra("bidDetailModel")!!
        operate = bidDetailModel.targetOperate
        val userModel = AppManager.shared.userModel!!
        isSuperAdmin = userModel.companyUserId == null

        // Every new approver structure re-runs setRole, which rebuilds the reviewer rows.
        viewModel.approverStructData.observe(this) {
            setRole(it)
        }

        // Each emission appends rows to tenderContainer without removing the ones already there;
        // each row's tag holds its BidQuoteGroupModel.
        viewModel.tenderListData.observe(this) {
            for ((i, item) in it.withIndex()) {
                // Only the first quote of each group is used, and first() throws if tendererVoList
                // is empty.
                val quoteModel = item.tendererVoList.first()
                // Groups whose first quote has activitiStatus "f" get no row at all.
                if (quoteModel.activitiStatus == "f") {
                    continue
                }
                val viewItem = ItemBidQuoteSelectBinding.inflate(layoutInflater)
                // The tag lets winBidClick and onCheckedChanged recover the group model from the
                // row view.
                viewItem.root.tag = item
                if (item.cooperationSupplier.isNullOrBlank()) {
                    viewItem.vipFlagTv.visibility = View.GONE
                } else {
                    viewItem.vipFlagTv.visibility = View.VISIBLE
                    viewItem.vipFlagTv.text = item.cooperationSupplier
                }
                viewItem.titleTv.text = item.supplierName

                viewItem.failReason.visibility = View.VISIBLE
                viewItem.failReason.setOnClickListener {
                    BidFailActivity.start(this@BidDecideActivity, quoteModel.bidReplyId, quoteModel.minPriceFlag)
                }
                viewItem.bidPriceTv.text = quoteModel.priceTotal
                viewItem.statusTv.text = quoteModel.stageName
                viewItem.cashPriceTv.text = quoteModel.spotPriceStr
                viewItem.taxRateTv.text = getString(R.string.tax_rate_x, quoteModel.taxRate)
                // The divider is hidden only for the last index of the full list, so a skipped
                // last group leaves the divider on the previous row.
                viewItem.line.visibility = if (i < it.size - 1) View.VISIBLE else View.GONE
                viewItem.checkbox.setOnCheckedChangeListener(this)
                viewItem.root.setOnClickListener {
                    TenderDetailActivity.start(this@BidDecideActivity, quoteModel.bidReplyId)
                }
                // serviceLevel 1, 2 and 3 map to the three flag icons; any other positive level
                // keeps the view visible with resource 0.
                viewItem.vipFlagIv.visibility = if (item.serviceLevel > 0) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                viewItem.vipFlagIv.setImageResource(when (item.serviceLevel) {
                    1 -> R.mipmap.ic_ts_flag_middle
                    2 -> R.mipmap.ic_ts_flag_high
                    3 -> R.mipmap.ic_ts_flag_king
                    else -> 0
                })

                // Only groups whose bmr reports bondPayType "NEED" show a bond status line.
                if (item.bmr?.bondPayType == "NEED") {
                    // 需要保证金 显示保证金状态
                    isBondRecord = true
                    val bmr = item.bmr!!

                    viewItem.bondStatusTv.visibility = View.VISIBLE
                    // The line is green only when the bond is both PAID and NORMAL, so PAID with
                    // any other unusual status shows red.
                    val isOK = bmr.bondPayStatus == "PAID" && bmr.bondUnusualStatus == "NORMAL"
                    viewItem.bondStatusTv.text = bmr.bondAppStatusDesc
                    viewItem.bondStatusTv.setTextColor(getColorById(if (isOK) R.color.colorBgGreen else R.color.colorTextRed))
                }
                binding.tenderContainer.addView(viewItem.root)
            }

            // The bond action container stays hidden unless at least one row needed a bond.
            if (isBondRecord) {
                binding.bondActionContainer.visibility = View.VISIBLE
            }
        }

        // Any emission counts as success: a toast is shown, REFRESH is broadcast and the screen
        // closes.
        viewModel.selectBidData.observe(this) {
            ToastManager.show(this, R.string.apply_success)
            sendBroadcast(this, ACTION.REFRESH)
            finish()
        }

        // An approval flow exists only when the operation has a non-blank processKey; otherwise
        // the approver section stays hidden.
        val processKey = operate?.processKey
        if (!processKey.isNullOrBlank()) {
            showLoadingDialog()
            // Super admins see the department selector, and the department list is loaded instead
            // of the approvers.
            if (isSuperAdmin) {
                binding.approverContainer.visibility = View.VISIBLE
                binding.departContainer.visibility = View.VISIBLE
                viewModel.getDepartList()
            } else {
                binding.departContainer.visibility = View.GONE
                // Other users get the approvers for the process key straight away, with no
                // department.
                viewModel.getApproveUser(operate!!.processKey)
            }
        } else {
            binding.approverContainer.visibility = View.GONE
        }

        // Risk rules are requested for every bid, whether or not an approval flow exists.
        viewModel.getRiskRules(bidDetailModel.tId)

        // First access to preWinAdapter creates it lazily around selectQuoteList.
        binding.sortRecyclerview.adapter = preWinAdapter
        binding.sortRecyclerview.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.winTypeTv.setOnClickListener {
            hideKeyboard()
            val selectList = arrayListOf(
                    StatusModel("单供应商中标", type = 1),
                    StatusModel("中标候选人", type = 2),
                    StatusModel("联合中标", type = 3)
            )
            val view = OptionsPickerBuilder(this) { options1, _, _, _ ->
                binding.winTypeTv.text = selectList[options1].name
                // The type of the chosen option becomes bidDecisionType, which winBidClick
                // validates as 1, 2 or 3.
                bidDecisionType = selectList[options1].type!!

                // The ranking list and its header appear only for type 2.
                binding.sortLine.visibility = if (bidDecisionType == 2) View.VISIBLE else View.GONE
                binding.sortTTv.visibility = if (bidDecisionType == 2) View.VISIBLE else View.GONE
                binding.sortRecyclerview.visibility = if (bidDecisionType == 2) View.VISIBLE else View.GONE

                // Changing the type unchecks every row. The listener is detached during the reset
                // so onCheckedChanged neither re-checks a row in single mode nor edits
                // selectQuoteList.
                val childCount = binding.tenderContainer.childCount
                for (j in 0 until childCount) {
                    val bindingItem = ItemBidQuoteSelectBinding.bind(binding.tenderContainer.getChildAt(j))
                    bindingItem.checkbox.setOnCheckedChangeListener(null)
                    bindingItem.checkbox.isChecked = false
                    bindingItem.checkbox.setOnCheckedChangeListener(this@BidDecideActivity)
                    bindingItem.failReason.visibility = View.VISIBLE
                }
                // The ranking is cleared to match the now unchecked rows.
                selectQuoteList.clear()
                preWinAdapter.notifyDataSetChanged()
            }.isRestoreItem(false).build<StatusModel>()
            view.setPicker(selectList)
            view.show()
        }

    }

    /**
     * Chooses the approver role list by branchFlag: 1 uses singleFlowCom, 2 uses smallBid or
     * bigBid according to the small task radio, and any other value gives an empty list.
     */
    private fun setRole(structModel: ApproverStructModel) {
        this.structModel = structModel

        val list = when (structModel.branchFlag) {
            1 -> orEmpty(structModel.approveRoleAndListmap?.singleFlowCom)
            2 -> orEmpty(if (binding.smallTaskYesBtn.isChecked) {
                structModel.approveRoleAndListmap?.smallBid
            } else {
                structModel.approveRoleAndListmap?.bigBid
            })
            else -> ArrayList()
        }

        // The small or big choice is shown only for branchFlag 2.
        binding.smallTaskItem.visibility = if (structModel.branchFlag == 2) View.VISIBLE else View.GONE
        // Switching the radio re-runs setRole with the same structure, so the reviewer rows are
        // rebuilt from the other list.
        binding.smallTaskGroup.setOnCheckedChangeListener { _, _ -> setRole(structModel) }
        // For super admins the visibility of the approver section was already set in onCreate and
        // is not changed here.
        if (!isSuperAdmin) {
            binding.approverContainer.visibility = if (structModel.branchFlag == 2 || list.isNotEmpty()) View.VISIBLE else View.GONE
        }
        // Locked mode: the radios are disabled and follow insSelBranchFlag, and the roles are
        // shown without a click handler, so no approver can be picked.
        if (structModel.startTaskEditFlag == true || structModel.relationTaskInitFlag != true) {
            binding.smallTaskYesBtn.isEnabled = false
            binding.smallTaskNoBtn.isEnabled = false
            binding.smallTaskYesBtn.isChecked = structModel.insSelBranchFlag
            binding.smallTaskNoBtn.isChecked = !structModel.insSelBranchFlag
            binding.reviewerContainer.setRoleList(list)
        } else {
            // Editable mode: tapping a role row remembers the row in curItemView and opens the
            // single or multi selector, depending on whether jointCheckType is set. The current
            // choice is passed along from the R.id.selectRole tag.
            binding.reviewerContainer.setRoleList(list) {
                curItemView = it
                val item = it.tag as ApproverFlowModel
                if (item.jointCheckType.isNullOrBlank()) {
                    RoleSelectActivity.start(
                            this@BidDecideActivity,
                            orEmpty(item.approvers),
                            it.getTag(R.id.selectRole) as? ApproverModel,
                            REQ_CODE_ROLE_SELECT
                    )
                } else {
                    RoleMultiSelectActivity.start(
                            this@BidDecideActivity,
                            orEmpty(item.jointCheckRoleList),
                            it.getTag(R.id.selectRole) as? java.util.ArrayList<Approver2Model>,
                            REQ_CODE_ROLE_SELECT_MULTI
                    )
                }
            }
        }
    }

    private var structModel: ApproverStructModel? = null
    /**
     * Holds the reviewer row whose selector is open; onActivityResult writes the returned approver
     * or approvers into it.
     */
    private var curItemView: View? = null

    /**
     * Cancelled results are ignored; on RESULT_OK the data intent is required and read with !!.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (Activity.RESULT_OK != resultCode) {
            return
        }
        if (requestCode == REQ_CODE_ROLE_SELECT) {
            // 单选
            val model = data!!.getParcelableExtra<ApproverModel>("data")
            val item = curItemView?.let {
                ItemReviewerBinding.bind(it)
            }
            binding.reviewerContainer.setRoleItem(item, model)
        } else if (requestCode == REQ_CODE_ROLE_SELECT_MULTI) {
            val models = data!!.getParcelableArrayListExtra<Approver2Model>("data")
            val item = curItemView?.let {
                ItemReviewerBinding.bind(it)
            }
            binding.reviewerContainer.setRoleItem(item, models)
        }
    }

    /**
     * Only the camera request uses REQ_CODE_ROLE_SELECT_MULTI. When that permission is granted
     * nothing else happens here, so the user has to tap the camera option again; any other request
     * code just shows the no-permission toast.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQ_CODE_ROLE_SELECT_MULTI) {
            if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                ToastManager.show(this, R.string.no_permission)
                return
            }
        } else {
            ToastManager.show(this, R.string.no_permission)
            return
        }
    }

    /**
     * Maps the md5 of a file path to its uploaded FileModel, so picking the same path again reuses
     * the result instead of uploading it again.
     */
    private val cacheFileMap = HashMap<String, FileModel>()
    /**
     * Holds the pending uploads by path key; the loading dialog is hidden when this map becomes
     * empty.
     */
    private val uploadTaskList = HashMap<String, Disposable>()
    /**
     * Holds the attachments currently listed. Both submit methods send it as JSON, and
     * attachAddBtn caps it at 10.
     */
    private val uploadFiles = ArrayList<FileModel>()

    /**
     * Only the first picked item is used, and a missing or blank realPath shows the image load
     * error.
     */
    private fun openPicSelector(isCamera: Boolean = false) {
        openPictureSelector(isCamera, listener = object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>?) {
                val filePath = result?.get(0)?.realPath
                if (!filePath.isNullOrBlank()) {
                    handleAttachment(arrayListOf(filePath))
                } else {
                    ToastManager.show(this@BidDecideActivity, R.string.image_lode_error)
                }
            }

            override fun onCancel() {
            }
        })
    }

    /**
     * Cached paths are added to the UI at once; the others are uploaded, and their rows are added
     * only when the upload succeeds.
     */
    private fun handleAttachment(pathList: ArrayList<String>) {
        // Tracking starts fresh for this batch; earlier subscriptions remain in
        // compositeDisposable.
        uploadTaskList.clear()
        for (path in pathList) {
            val key = path.md5()
            val cache = cacheFileMap[key]
            if (cache != null) {
                addAttachToUI(cache)
            } else {
                // 需要上传
                val imgType = RequestBody.create(MediaType.parse("text/plain"), "6")
                val uploadMap = HashMap<String, RequestBody>()
                uploadMap["fileType"] = imgType
                val file = File(path)
                val fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file)
                // The file travels as the multipart part "photoFile", alongside the plain-text
                // fileType field.
                val photo = HttpUtil.createPartFormData("photoFile", file.name, fileBody)
                val task = UploadClient.uploadService
                        .uploadAttachment(uploadMap, photo)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .map(ApiFunc())
                        .subscribe({
                            // The dialog closes only after the last pending upload ends. For
                            // example, with two uploads the first completion leaves one entry and
                            // the dialog stays open.
                            uploadTaskList.remove(key)
                            if (uploadTaskList.isEmpty()) {
                                hideLoadingDialog()
                            }
                            val model = it.data
                            // A response with null data still ends the wait, but it adds no
                            // attachment and shows no toast.
                            if (model != null) {
                                cacheFileMap[key] = model
                                addAttachToUI(model)
                            }
                        }, {
                            uploadTaskList.remove(key)
                            if (uploadTaskList.isEmpty()) {
                                hideLoadingDialog()
                            }
                            ToastManager.show(this@BidDecideActivity, R.string.image_upload_failed)
                        })
                // Callbacks are delivered on the main thread after this method returns, so the
                // task is always registered here before either callback removes it.
                uploadTaskList[key] = task
                compositeDisposable.add(task)
            }
        }

        // The dialog is shown only when at least one path actually uploads; a batch of cache hits
        // shows none.
        if (uploadTaskList.isNotEmpty()) {
            showLoadingDialog()
        }
    }

    /**
     * Deleting removes the same instance from uploadFiles and removes its row. The cache entry is
     * kept, so adding the path again skips the upload.
     */
    private fun addAttachToUI(fileModel: FileModel) {
        uploadFiles.add(fileModel)
        val attachBinding = ItemSelectFileBinding.inflate(layoutInflater)
        attachBinding.fileNameTv.text = fileModel.fileNameUpload
        attachBinding.fileSizeTv.text = fileModel.fileSize
        attachBinding.fileSizeTv.visibility = if (fileModel.fileSize.isNullOrBlank()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        attachBinding.deleteBtn.setOnClickListener {
            uploadFiles.remove(fileModel)
            binding.attachContainer.removeView(attachBinding.root)
        }

        binding.attachContainer.addView(attachBinding.root)
    }

    /**
     * The limit counts only finished attachments: with 9 listed, one more pick is allowed, and at
     * 10 a toast is shown.
     */
    fun attachAddBtn(view: View) {
        if (uploadFiles.size >= 10) {
            ToastManager.show(this, "最多可上传10个附件")
            return
        }
        val dialog = PhotoPickDialog.Builder(this)
                .setOnCameraClickListener { dialog, _ ->
                    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                        openPicSelector(true)
                    } else {
                        ActivityCompat.requestPermissions(this,
                            arrayOf(Manifest.permission.CAMERA),
                            REQ_CODE_ROLE_SELECT_MULTI)
                    }
                }
                .setOnGalleryClickListener { dialog, _ ->
                    openPicSelector()
                }
                .create()
        dialog.show()
    }

    fun departClick(view: View) = pickDepartment(viewModel.departmentList, curDepartment, binding.departmentTv, ::showLoadingDialog, viewModel::getDepartList) {
        curDepartment = it
        viewModel.getApproveUser(operate!!.processKey, departmentId = it.tId)
    }

    /**
     * Requests a failed bid (resultValue "2"). It needs a remark and, when an approval flow
     * exists, a valid approver selection, and it asks for confirmation before calling decideBid.
     */
    fun lostBidClick(view: View) {
        val remark = binding.remarkInput.text?.toString()
        if (remark.isNullOrBlank()) {
            ToastManager.show(this, R.string.bid_decide_intro_need)
            return
        }
        var approverStructModel: ApproveUpModel? = null
        // Approval checks run in order: a department for super admins, then a loaded structure,
        // then reviewer selections. The first failure shows a toast and stops.
        if (!operate?.processKey.isNullOrBlank()) {
            if (isSuperAdmin && curDepartment == null) {
                ToastManager.show(this, R.string.pls_select_department)
                return
            }
            if (viewModel.approverStructModel == null) {
                ToastManager.show(this, "审核信息获取失败，请稍后重试")
                // When the structure is missing, it is requested again with the current department
                // and this submit is abandoned.
                viewModel.getApproveUser(operate!!.processKey, departmentId = curDepartment?.tId)
                return
            }
            // The upload model is built from the view model's structure, not from the copy that
            // setRole stored.
            approverStructModel = ApproveUpModel(viewModel.approverStructModel!!)
            if (isSuperAdmin) {
                approverStructModel.superSelDeptIdCom = curDepartment!!.tId.toString()
            }
            approverStructModel.smallFlowFlag = if (binding.smallTaskItem.visibility == View.VISIBLE) {
                binding.smallTaskYesBtn.isChecked
            } else {
                null
            }
            val structModel = viewModel.approverStructModel!!
            // getSelectList fills the upload model and returns a message when a selection is
            // incomplete, or null when it is complete.
            val approveTip = binding.reviewerContainer.getSelectList(approverStructModel, structModel)
            if (approveTip != null) {
                ToastManager.show(this, approveTip)
                return
            }
        }
        val requestParams = ApiParams.Builder()
                .addParam("modelId", bidDetailModel.tId)
                .addParam("remark", remark)
                .addParam("resultValue", "2")
                .addParam("processPointUsers", approverStructModel.toJsonString())
                .addParam("uploadFiles", uploadFiles.toJsonString())
                .create()
        AlertDialog.Builder(this)
                .setTitle("您确定要申请流标吗？")
                .setMessage("申请流标后，无异议保证金将自动原路退回。")
                .setPositiveButton(R.string.ok) { _, _ ->
                    viewModel.decideBid(requestParams)
                }
                .setNegativeButton(R.string.cancel, null)
                .show()
    }

    /**
     * Collects the bidReplyIds of the checked rows in row order and enforces the winner count for
     * the current decision type.
     */
    fun winBidClick(view: View) {
        val winIdList = ArrayList<String>()
        val childCount = binding.tenderContainer.childCount
        for (j in 0 until childCount) {
            val bindingItem = ItemBidQuoteSelectBinding.bind(binding.tenderContainer.getChildAt(j))
            val item = bindingItem.root.tag as BidQuoteGroupModel
            if (bindingItem.checkbox.isChecked) {
                winIdList.add(item.bidReplyId.toString())
            }
        }
        // Type 1 needs exactly one winner, and types 2 and 3 need at least two; for example, type
        // 3 with one checked row only shows a toast.
        if (bidDecisionType == 1 && winIdList.size != 1) {
            ToastManager.show(this, getString(R.string.suplier_neex))
            return
        }
        if (bidDecisionType == 2 && winIdList.size < 2) {
            ToastManager.show(this, getString(R.string.suplier_neex_2))
            return
        }
        if (bidDecisionType == 3 && winIdList.size < 2) {
            ToastManager.show(this, getString(R.string.suplier_neex_3))
            return
        }
        // The ranking follows selectQuoteList as the user reordered it, and it is sent only for
        // type 2.
        val sortIdList = ArrayList<String>()
        for (item in selectQuoteList) {
            sortIdList.add(item.bidReplyId.toString())
        }

        val notice = binding.noticeInput.text?.toString()
        if (notice.isNullOrBlank()) {
            ToastManager.show(this, R.string.bid_decide_notice_need)
            return
        }
        val remark = binding.remarkInput.text?.toString()
        if (remark.isNullOrBlank()) {
            ToastManager.show(this, R.string.bid_decide_intro_need)
            return
        }

        var approverStructModel: ApproveUpModel? = null
        if (!operate?.processKey.isNullOrBlank()) {
            if (isSuperAdmin && curDepartment == null) {
                ToastManager.show(this, R.string.pls_select_department)
                return
            }
            if (viewModel.approverStructModel == null) {
                ToastManager.show(this, "审核信息获取失败，请稍后重试")
                viewModel.getApproveUser(operate!!.processKey, departmentId = curDepartment?.tId)
                return
            }
            approverStructModel = ApproveUpModel(viewModel.approverStructModel!!)
            if (isSuperAdmin) {
                approverStructModel.superSelDeptIdCom = curDepartment!!.tId.toString()
            }
            // smallFlowFlag is sent only while the small or big choice is shown, which means
            // branchFlag 2; otherwise it is null.
            approverStructModel.smallFlowFlag = if (binding.smallTaskItem.visibility == View.VISIBLE) {
                binding.smallTaskYesBtn.isChecked
            } else {
                null
            }
            val structModel = viewModel.approverStructModel!!
            val approveTip = binding.reviewerContainer.getSelectList(approverStructModel, structModel)
            if (approveTip != null) {
                ToastManager.show(this, approveTip)
                return
            }
        }

        // Both bond values stay null unless a bond row exists; otherwise each is "0" when its
        // option is checked and "1" when not.
        var isFailBondBack: String? = null
        var isWinBondRaise: String? = null
        if (isBondRecord) {
            // 是否需要保证金参数
            isFailBondBack = if (binding.failBondBackBtn.isChecked) {
                "0"
            } else {
                "1"
            }
            isWinBondRaise = if (binding.winBondTurnBtn.isChecked) {
                "0"
            } else {
                "1"
            }
        }
        // bidReplyIds is comma joined, for example "11,12" for two winners. This path submits
        // without a confirmation dialog.
        val requestParams = ApiParams.Builder()
                .addParam("modelId", bidDetailModel.tId)
                .addParam("bidReplyIds", winIdList.joinToString(separator = ","))
                .addParam("bidDecisionType", bidDecisionType)
                .addParam("bidSuccessSorts", if (bidDecisionType == 2) sortIdList.toJsonString() else null)
                .addParam("notice", notice)
                .addParam("remark", remark)
                .addParam("resultValue", "1")
                .addParam("bondProRefuld", isFailBondBack)
                .addParam("bondBidStatus", isWinBondRaise)
                .addParam("processPointUsers", approverStructModel.toJsonString())
                .addParam("uploadFiles", uploadFiles.toJsonString())
                .create()
        viewModel.decideBid(requestParams)
    }

    // 当单选中标时保证只有一个中标人
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Multi-winner types: the fail-reason link hides on checked rows, and selectQuoteList
        // follows the check order. Removing before adding prevents duplicates, and each new check
        // goes to the end of the ranking.
        if (bidDecisionType != 1) {
            val item = buttonView?.parent?.parent as? View
            item?.findViewById<View>(R.id.failReason)?.visibility = if (isChecked) View.GONE else View.VISIBLE

            val quoteModel = item?.tag as BidQuoteGroupModel
            selectQuoteList.remove(quoteModel)
            if (isChecked) {
                selectQuoteList.add(quoteModel)
            }
            preWinAdapter.notifyDataSetChanged()
        } else {
            // Single mode: unchecking is undone at once, with the listener detached, so a checked
            // row can only be replaced by checking another one.
            if (!isChecked) {
                buttonView?.setOnCheckedChangeListener(null)
                buttonView?.isChecked = true
                val item = buttonView?.parent as? View
                item?.findViewById<View>(R.id.failReason)?.visibility = View.GONE
                buttonView?.setOnCheckedChangeListener(this)
            } else {
                // Checking a row silently unchecks every other row and shows their fail-reason
                // links, while the checked row hides its own.
                val childCount = binding.tenderContainer.childCount
                for (j in 0 until childCount) {
                    val bindingItem = ItemBidQuoteSelectBinding.bind(binding.tenderContainer.getChildAt(j))
                    if (bindingItem.checkbox != buttonView) {
                        bindingItem.checkbox.setOnCheckedChangeListener(null)
                        bindingItem.checkbox.isChecked = false
                        bindingItem.checkbox.setOnCheckedChangeListener(this)
                        bindingItem.failReason.visibility = View.VISIBLE
                    } else {
                        bindingItem.failReason.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Starts at 1 before the picker is used; types 1, 2 and 3 are validated in winBidClick.
     */
    private var bidDecisionType = 1
    /**
     * The same list instance backs the adapter, so reordering in the adapter changes the order
     * winBidClick sends.
     */
    private var selectQuoteList: ArrayList<BidQuoteGroupModel> = ArrayList()
    /**
     * Lazy, so the adapter is created on its first use in onCreate and wraps the current
     * selectQuoteList.
     */
    private val preWinAdapter: PreWinSortAdapter by lazy {
        PreWinSortAdapter(selectQuoteList)
    }

    private class PreWinSortAdapter(list: ArrayList<BidQuoteGroupModel>) : BaseRecycleAdapter<BidQuoteGroupModel, ItemBidPreWinBinding>(list) {
        override fun onBindViewHolder(holder: ViewHolder<ItemBidPreWinBinding>, position: Int) {
            // Ranks are shown from 1, so position 0 is labelled as rank 1.
            holder.viewBinding.titleTv.text = holder.itemView.context.getString(R.string.pre_winner_x, position + 1, list[position].supplierName)

            // The up button is hidden on the first row and the down button on the last, so
            // removeAt and add stay in range.
            holder.viewBinding.upBtn.visibility = if (position > 0) {
                View.VISIBLE
            } else {
                View.GONE
            }
            holder.viewBinding.downBtn.visibility = if (position < list.size - 1) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // Moves the item one place up; for example [A,B,C] with up on B becomes [B,A,C]. A
            // full refresh then rebinds the positions.
            holder.viewBinding.upBtn.setOnClickListener {
                val item = list.removeAt(position)
                list.add(position - 1, item)
                notifyDataSetChanged()
            }
            // Moves the item one place down; for example [A,B,C] with down on A becomes [B,A,C].
            holder.viewBinding.downBtn.setOnClickListener {
                val item = list.removeAt(position)
                list.add(position + 1, item)
                notifyDataSetChanged()
            }
        }
    }

}
