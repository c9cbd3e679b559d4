/*
 * Collects a reviewer's final decision on a review task and submits it: an opinion text, the
 * next-step approvers when the task has a process key, a department for super admins, and up to
 * five uploaded attachments. onCreate reads the ReviewModel extra and wires LiveData observers on
 * ReviewConfirmViewModel. Approvers load after the department list for super admins, or directly
 * from the process key for everyone else. setRole then builds the reviewer rows, and role pickers
 * return through onActivityResult into the tapped row. submitClick validates the input, builds
 * ApiParams according to the task type, and finishes the screen once resultData emits. Picked
 * images go through handleAttachment, which uploads them, caches the results by path hash, and
 * hands them to addAttachToUI so that uploadFiles and the attachment views stay in step.
 */
package com.selvetra.zhucaiapp.ui.todo

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.core.app.ActivityCompat

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.yalantis.ucrop.UCrop
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.app.ACTION
import com.selvetra.zhucaiapp.app.REQ
import com.selvetra.zhucaiapp.databinding.ActReviewConfirmBinding
import com.selvetra.zhucaiapp.databinding.ItemReviewerBinding
import com.selvetra.zhucaiapp.databinding.ItemSelectFileBinding
import com.selvetra.zhucaiapp.manager.AppManager
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.model.ApproveUpModel
import com.selvetra.zhucaiapp.model.Approver2Model
import com.selvetra.zhucaiapp.model.ApproverFlowModel
import com.selvetra.zhucaiapp.model.ApproverModel
import com.selvetra.zhucaiapp.model.ApproverStructModel
import com.selvetra.zhucaiapp.model.DepartModel
import com.selvetra.zhucaiapp.model.FileModel
import com.selvetra.zhucaiapp.model.OperateModel
import com.selvetra.zhucaiapp.model.ReviewModel
import com.selvetra.zhucaiapp.network.ApiFunc
import com.selvetra.zhucaiapp.network.ApiParams
import com.selvetra.zhucaiapp.network.UploadClient
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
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
 * Also serves as the click listener for opinion chips; onClick only reacts to views whose id is
 * opinionTv.
 */
class ReviewConfirmActivity : BaseBindingActivity<ActReviewConfirmBinding>(), View.OnClickListener {

    /**
     * Must come from the "reviewModel" intent extra, which start() always puts; the !! in onCreate
     * throws when the activity is launched without it.
     */
    private lateinit var reviewModel: ReviewModel
    private lateinit var viewModel: ReviewConfirmViewModel

    /**
     * Read once in onCreate; when true, a department must be loaded and chosen before approvers
     * are fetched and before submit is allowed.
     */
    private var isSuperAdmin = false//区分超级管理员

    /**
     * Taken from the first entry of departData; its tId scopes the approver lookup and is sent as
     * superSelDeptIdCom on submit.
     */
    private var curDepartment: DepartModel? = null
    //审核模块数据源
    private var operate: OperateModel? = null
    //上传过的文件
    private val uploadFiles = arrayListOf<FileModel>()

    /**
     * The reviewer row tapped last; onActivityResult writes the picker's result back into this
     * row, so it must still be the row that launched the picker.
     */
    private var curItemView: View? = null

    /**
     * In-flight uploads keyed by the md5 of the file path; the loading dialog is hidden when the
     * last entry is removed.
     */
    private val uploadTaskList = hashMapOf<String, Disposable>()
    /**
     * Server FileModel for each path already uploaded, using the same key, so picking the same
     * file again adds it without another upload.
     */
    private val cacheFileMap = hashMapOf<String, FileModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = getViewModel(ReviewConfirmViewModel::class.java)
        reviewModel = intent.getParcelableExtra<ReviewModel>("reviewModel")!!

        isSuperAdmin = AppManager.shared.isSuperAdmin
        // Stop takes precedence over approve for the button label, matching the type 4 branch in
        // submitClick, which sends "stop".
        if (reviewModel.isStop) {
            binding.submitBtn.text = getString(R.string.end_change)
        } else {
            binding.submitBtn.text =
                getString(if (reviewModel.approve) R.string.confirm_agree else R.string.confirm_reject)
        }
        if (reviewModel.isShowRemark) {
            binding.remarkContainer.visibility = View.VISIBLE
        }

        // The opinion chips are rebuilt on every emission, including the reload that follows a
        // REQ_SET_TIPS result.
        viewModel.opinionData.observe(this, {
            val adapter = ReviewOpinionAdapter(it.opinions)
            binding.opinionContainer.setAdapter(adapter)
        })

        //加载常用意见
        if (AppManager.shared.userModel?.accountType == 1 && !reviewModel.stageName.isNullOrEmpty()) {
            binding.tipContainer.visibility = View.VISIBLE
            viewModel.getCommonOpinions(reviewModel.stageName)
        } else {
            binding.tipContainer.visibility = View.GONE
        }

        operate = reviewModel.operate

        viewModel.approverStructData.observe(this, { struct ->
            setRole(struct)
        })

        // Only the first department is used; an empty list leaves curDepartment null, so submit
        // stops with pls_select_department.
        viewModel.departData.observe(this, {
            it.firstOrNull()?.let { model ->
                curDepartment = it.first()
                binding.departmentTv.text = it.first().departmentName
                viewModel.getApproveUser(operate!!.processKey, reviewModel.taskId, model.tId)
            }
        })

        // Without a process key there is no approver step: the section stays hidden and submit
        // sends a null processPointUsers.
        if (operate?.processKey.isNullOrBlank()) {
            binding.approverContainer.visibility = View.GONE
        } else {
            showLoadingDialog()
            // Super admins fetch departments first, and the departData observer then requests
            // approvers; other users request approvers by process key alone.
            if (isSuperAdmin) {
                binding.approverContainer.visibility = View.VISIBLE
                binding.departContainer.visibility = View.VISIBLE
                //先拿部门
                viewModel.getDepartList(reviewModel)
            } else {
                binding.departContainer.visibility = View.GONE
                viewModel.getApproveUser(operate!!.processKey)
            }
        }
        // The emitted value is ignored; any result broadcasts ACTION.REFRESH, returns RESULT_OK to
        // the caller and closes the screen.
        viewModel.resultData.observe(this, { model ->
            sendBroadcast(ACTION.REFRESH)
            ToastManager.show(applicationContext, R.string.review_success)
            setResult(RESULT_OK)
            finish()
        })
        //上传附件
        binding.attachAddBtn.setOnClickListener {
            // Counts only completed uploads: with 5 attached the tap is refused, with 4 the picker
            // opens. Uploads still in flight are not counted.
            if (uploadFiles.size > 4) {
                ToastManager.show(this, "最多可添加5个附件")
                return@setOnClickListener
            }

            // Each source checks its own permission; when it is missing, the branch only requests
            // it and does not open the picker, so the user has to tap again.
            PhotoPickDialog.Builder(this)
                .setOnCameraClickListener { _, _ ->
                    if (ActivityCompat.checkSelfPermission(
                            this,
                            Manifest.permission.CAMERA
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        openPicSelector(true)
                    } else {
                        ActivityCompat.requestPermissions(
                            this,
                            arrayOf(Manifest.permission.CAMERA),
                            1002
                        )
                    }
                }
                .setOnGalleryClickListener { _, _ ->
                    if (ActivityCompat.checkSelfPermission(
                            this,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        openPicSelector()
                    } else {
                        ActivityCompat.requestPermissions(
                            this,
                            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                            1002
                        )
                    }
                }
                .create()
                .show()
        }

        // The chat button stays hidden until a chat user is known; submitClick sends chat=1 only
        // when the button is visible and checked.
        viewModel.chatUserData.observe(this, {
            binding.chatBtn.visibility = View.VISIBLE
            binding.chatBtn.text = getString(R.string.review_send_chat_x, it)
        })
        // Remark tags are shown as an information-only dialog and are requested only for type 2
        // tasks.
        viewModel.remarkTagData.observe(this, {
            AlertDialog.Builder(this)
                .setTitle(R.string.remark_tag)
                .setMessage(it)
                .setNegativeButton(R.string.ok, null)
                .create()
                .show()
        })
        viewModel.getChatUser(reviewModel.taskId)
        if (reviewModel.type == 2) {
            viewModel.getRemarkTag(reviewModel.modelId)
        }
    }

    /**
     * Builds reviewer rows from singleFlowCom. For non-super-admins the section is shown only if
     * the list is non-empty; super admins keep it visible even when empty. Rows are selectable
     * only when startTaskEditFlag is not true and relationTaskInitFlag is true, so null values
     * give read-only rows. A tap opens the single picker when jointCheckType is blank and the
     * multi picker otherwise, passing the row's current R.id.selectRole tag so the previous choice
     * is preselected.
     */
    private fun setRole(structModel: ApproverStructModel) {
        val list = structModel.approveRoleAndListmap?.singleFlowCom.orEmpty()

        if (!isSuperAdmin) {
            binding.approverContainer.visibility =
                if (list.isEmpty()) View.GONE else View.VISIBLE
        }

        if (structModel.startTaskEditFlag != true && structModel.relationTaskInitFlag == true) {
            binding.reviewerContainer.setRoleList(list) { clickView ->
                curItemView = clickView
                val model = clickView.tag as ApproverFlowModel
                if (model.jointCheckType.isNullOrBlank()) {
                    val dataList = model.approvers.orEmpty()
                    RoleSelectActivity.start(
                        this,
                        dataList,
                        clickView.getTag(R.id.selectRole) as? ApproverModel,
                        REQ_CODE_ROLE_SELECT
                    )
                } else {
                    val dataList = model.jointCheckRoleList.orEmpty()
                    RoleMultiSelectActivity.start(
                        this,
                        dataList,
                        clickView.getTag(R.id.selectRole) as? ArrayList<Approver2Model>,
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
        // Both picker results are written into the curItemView row; data!! relies on the picker
        // always returning an intent together with RESULT_OK.
        when (requestCode) {
            REQ_CODE_ROLE_SELECT -> if (resultCode == Activity.RESULT_OK) {
                val selectRole = data!!.getParcelableExtra<ApproverModel>("data")
                binding.reviewerContainer.setRoleItem(curItemView?.let { ItemReviewerBinding.bind(it) },
                    selectRole)
            }
            REQ_CODE_ROLE_SELECT_MULTI -> if (resultCode == Activity.RESULT_OK) {
                val selectRoleList = data!!.getParcelableArrayListExtra<Approver2Model>("data")
                binding.reviewerContainer.setRoleItem(curItemView?.let { ItemReviewerBinding.bind(it) },
                    selectRoleList)
            }
            // After the common opinions are edited, they are reloaded so the chips reflect the
            // changes.
            REQ_SET_TIPS -> if (resultCode == Activity.RESULT_OK) {
                viewModel.getCommonOpinions(reviewModel.stageName)
            }
        }
    }

    /**
     * Validation runs in this order: non-blank comment, then (with a process key) a department for
     * super admins, a loaded approver structure, and complete reviewer selections. Each failure
     * shows a toast and returns without sending. The common fields taskId, processPointUsers JSON
     * and chat flag are added first, followed by the fields for the task type.
     */
    fun submitClick(view: View) {
        val comment = binding.commentInput.text.toString()
        if (comment.isBlank()) {
            ToastManager.show(this, R.string.review_opinion_need)
            return
        }
        var reviewers: ApproveUpModel? = null
        if (!operate?.processKey.isNullOrBlank()) {
            if (isSuperAdmin && curDepartment == null) {
                ToastManager.show(this, R.string.pls_select_department)
                return
            }

            // If the structure has not arrived yet, a new fetch starts and the user must tap
            // again; non-super-admins pass a null department id here.
            if (viewModel.approverStructModel == null) {
                ToastManager.show(this, "审核信息获取失败，请稍后重试")
                viewModel.getApproveUser(operate!!.processKey,
                    null,
                    curDepartment?.tId)
                return
            }

            val approverUp = ApproveUpModel(viewModel.approverStructModel!!)
            if (isSuperAdmin) {
                approverUp.superSelDeptIdCom = curDepartment!!.tId.toString()
            }
            // Fills approverUp from the selected rows and returns an error message when a required
            // selection is missing, or null when all are set.
            val error = binding.reviewerContainer.getSelectList(approverUp,
                viewModel.approverStructModel!!)
            if (error != null) {
                ToastManager.show(this, error)
                return
            } else {
                reviewers = approverUp
            }
        }
        val builder = ApiParams.Builder()
            .addParam("taskId", reviewModel.taskId)
            .addParam("processPointUsers", reviewers?.toJsonString())
            .addParam("chat",
                if (binding.chatBtn.visibility == View.VISIBLE && binding.chatBtn.isChecked) 1 else 0)
        // Type 0 is a bid review and type 1 a tender reply with resultValue fixed at 0; types 2, 3
        // and 4 use reviewContract, and only type 4 can send the string "stop" in place of the
        // Boolean approve. Any other type builds the params but sends nothing.
        when (reviewModel.type) {
            0 -> {
                builder.addParam("bidId", reviewModel.modelId)
                    .addParam("pid", reviewModel.pid)
                    .addParam("timeOver", reviewModel.timeOver)
                    .addParam("comment", comment)
                    .addParam("resultValue", reviewModel.resultValue)
                    .addParam("action", if (reviewModel.approve) 1 else 0)
                    .addParam("checkMemoTag",
                        if (binding.remarkInput.text.isNotBlank()) binding.remarkInput.text.toString() else null)
                viewModel.reviewBid(builder.create())
            }
            1 -> {
                builder.addParam("bidReplyId", reviewModel.modelId)
                    .addParam("resultValue", 0)
                    .addParam("comment", comment)
                    .addParam("action", if (reviewModel.approve) 1 else 0)
                viewModel.reviewTender(builder.create())
            }
            2, 3 -> {
                builder.addParam("suggestion", comment)
                builder.addParam("approve", reviewModel.approve)
                builder.addParam("paymentListJsonStr", reviewModel.json)
                builder.addParam("uploadJson",
                    if (uploadFiles.isEmpty()) null else uploadFiles.toJsonString())
                viewModel.reviewContract(builder.create())
            }
            4 -> {
                if (reviewModel.isStop) {
                    builder.addParam("approve", "stop")
                } else {
                    builder.addParam("approve", reviewModel.approve)
                }
                builder.addParam("paymentListJsonStr", reviewModel.json)
                builder.addParam("suggestion", comment)
                builder.addParam("uploadJson",
                    if (uploadFiles.isEmpty()) null else uploadFiles.toJsonString())
                viewModel.reviewContract(builder.create())
            }
        }
    }

    /**
     * Toggles a chip's text at the end of the comment: with "Fine. OK" and chip "OK", a tap
     * removes the suffix and leaves "Fine. ", and a second tap appends it again. Only a trailing
     * match is removed; earlier occurrences stay in place.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.opinionTv -> {
                val content = binding.commentInput.text.toString()
                val opinion = (v as TextView).text
                if (content.endsWith(opinion)) {
                    binding.commentInput.setText(content.substring(0,
                        content.length - opinion.length))
                } else {
                    binding.commentInput.append(opinion)
                }
            }
        }
    }

    /**
     * The editor's result comes back as REQ_SET_TIPS, which reloads the chips for the same stage.
     */
    fun settingClick(view: View) {
        ReviewOpinionEditActivity.start(this, REQ_SET_TIPS, reviewModel.stageName)
    }

    private fun openPicSelector(isCamera: Boolean = false) {
        val options = UCrop.Options()
        options.isCropDragSmoothToCenter(false)
        options.withAspectRatio(1f, 1f)
        options.withMaxResultSize(400, 400)
        options.setMaxScaleMultiplier(100f)
        // Only the first picked item's realPath is uploaded; a null result or path returns without
        // doing anything.
        openPictureSelector(isCamera, listener = object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>?) {
                val resultPath = result?.get(0)?.realPath ?: return
                //处理图片
                handleAttachment(arrayListOf(resultPath))
            }

            override fun onCancel() {
            }

        })
    }


    /**
     * For each path, a cached FileModel goes straight to the UI. Otherwise the file is posted as a
     * multipart "photoFile" part together with a fixed fileType text field, and the response is
     * unwrapped by ApiFunc on the main thread. Success caches the model and shows it, while
     * failure shows a toast; both remove the task and hide the dialog once none remain. Callbacks
     * are delivered on the main thread after this method returns, so the dialog shown at the end
     * always comes before any hide.
     */
    private fun handleAttachment(pathList: ArrayList<String>) {
        uploadTaskList.clear()
        pathList.forEach { path ->
            val cacheKey = path.md5()
            val model = cacheFileMap[cacheKey]
            if (model != null) {
                addAttachToUI(model)
                return@forEach
            }
            val requestMap = HashMap<String, RequestBody>()//填充type
            val requestBody = RequestBody.create(MediaType.parse("text/plain"), "6")
            requestMap["fileType"] = requestBody
            val cFile = File(path)
            val rBodyFile = RequestBody.create(MediaType.parse("multipart/form-data"), cFile)
            val part =
                HttpUtil.createPartFormData("photoFile", cFile.name, rBodyFile)
            uploadTaskList[cacheKey] = UploadClient.uploadService.uploadAttachment(
                requestMap,
                part)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(ApiFunc())
                .subscribe({ result ->
                    uploadTaskList.remove(cacheKey)
                    if (uploadTaskList.isEmpty()){
                        hideLoadingDialog()
                    }
                    // A response without data removes the task but adds nothing and shows no
                    // toast.
                    result.data?.let { fileModel ->
                        cacheFileMap[cacheKey] = fileModel
                        addAttachToUI(fileModel)
                    }
                }, {
                    uploadTaskList.remove(cacheKey)
                    if (uploadTaskList.isEmpty()){
                        hideLoadingDialog()
                    }
                    ToastManager.show(this, R.string.image_upload_failed)

                })
            // Also kept in the base activity's compositeDisposable alongside the keyed entry.
            compositeDisposable.add(uploadTaskList[cacheKey]!!)
        }
        // Shown only when at least one upload was queued; paths served entirely from the cache
        // never show the dialog.
        if (uploadTaskList.isNotEmpty()) showLoadingDialog()

    }

    /**
     * Each model added here gets one row, and its delete button removes both the model from
     * uploadFiles and the row, so the list sent on submit matches what is on screen. The size
     * label is hidden when fileSize is blank.
     */
    private fun addAttachToUI(fileModel: FileModel) {
        uploadFiles.add(fileModel)
        val itemBinding = ItemSelectFileBinding.inflate(layoutInflater)
        itemBinding.fileNameTv.text = fileModel.fileNameUpload
        itemBinding.fileSizeTv.text = fileModel.fileSize
        itemBinding.fileSizeTv.visibility = if (fileModel.fileSize.isNullOrBlank()) View.GONE
        else View.VISIBLE

        itemBinding.deleteBtn.setOnClickListener {
            uploadFiles.remove(fileModel)
            binding.attachContainer.removeView(itemBinding.root)
        }
        binding.attachContainer.addView(itemBinding.root)
    }


    /**
     * These request codes are matched only in this activity's onActivityResult. start() launches
     * for a result with REQ.REVIEW by default, so the caller receives RESULT_OK after a successful
     * submit.
     */
    companion object {
        const val REQ_CODE_ROLE_SELECT = 1001
        const val REQ_CODE_ROLE_SELECT_MULTI = 1002
        const val REQ_SET_TIPS = 1003
        fun start(
            activity: Activity,
            reviewModel: ReviewModel,
            requestCode: REQ = REQ.REVIEW,
        ) {
            activity.startActivityForResult(Intent(activity.applicationContext,
                ReviewConfirmActivity::class.java).apply {
                putExtra("reviewModel", reviewModel)
            }, requestCode.value)
        }
    }
}
