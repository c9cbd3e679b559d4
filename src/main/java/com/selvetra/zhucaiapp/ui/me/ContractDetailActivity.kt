/*
 * Shows one contract in three tabs and runs the single action named by the OperateModel it was
 * launched with: review, sign, password reset or completion. onCreate reads contractId, operate
 * and typeApp from the intent, registers the view model observers, then starts the load. Each
 * contractDetailData update rebuilds the pager and the bottom bar. Signing runs through
 * signContractClick, then authData, an optional SMS check that answers through verifyData, then
 * signContract. That ends either in the password panel or in the e-sign round trip: sign info, PDF
 * download, ContractESignActivity, onActivityResult, uploadPdfInfo. Network calls subscribe on io,
 * deliver on the main thread and are kept in compositeDisposable.
 */
package com.selvetra.zhucaiapp.ui.me

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.app.REQ
import com.selvetra.zhucaiapp.databinding.ActContractDetailBinding
import com.selvetra.zhucaiapp.manager.AppManager
import com.selvetra.zhucaiapp.manager.FileManager
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.model.AuthModel
import com.selvetra.zhucaiapp.model.AztSignModel
import com.selvetra.zhucaiapp.model.ContractDetailModel
import com.selvetra.zhucaiapp.model.FileModel
import com.selvetra.zhucaiapp.model.OperateModel
import com.selvetra.zhucaiapp.model.ReviewModel
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.network.ApiFunc
import com.selvetra.zhucaiapp.network.ApiParams
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.ui.DialogLoadingActivity
import com.selvetra.zhucaiapp.ui.bid.ContractDetailFileFragment
import com.selvetra.zhucaiapp.ui.bid.ContractDetailGoodsFragment
import com.selvetra.zhucaiapp.ui.bid.ContractDetailInfoFragment
import com.selvetra.zhucaiapp.ui.todo.ReviewConfirmActivity
import com.selvetra.zhucaiapp.utils.DownloadUtil
import com.selvetra.zhucaiapp.utils.StringUtil
import com.selvetra.zhucaiapp.utils.formatStr
import com.selvetra.zhucaiapp.utils.getErrorMsg
import com.selvetra.zhucaiapp.widget.DownloadingDialog
import com.selvetra.zhucaiapp.widget.MenuPopup
import com.selvetra.zhucaiapp.widget.SharePopup
import com.selvetra.zhucaiapp.widget.SignVerifyDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File

/**
 * onClick serves views whose id is fileDownloadBtn or fileShareBtn and whose tag holds that row's
 * FileModel.
 */
class ContractDetailActivity : BaseBindingActivity<ActContractDetailBinding>(),
    View.OnClickListener {

    /**
     * Passed unchanged to getTodoInfoById. It is null when the launcher supplied none.
     */
    private var typeApp: String? = null
    /**
     * Defaults to 0 when the intent has no contractId extra. It is the key for every request this
     * screen makes.
     */
    private var contractId: Long = 0
    /**
     * Set only by the contractDetailData observer and null until then. The action entry points
     * check it and show a retry toast when it is missing.
     */
    private var contractDetailModel: ContractDetailModel? = null
    /**
     * Filled by getAztSingInfo. downloadPdf reads its pdfPath and uploadPdfInfo sends its step.
     */
    private var aztSignModel: AztSignModel? = null
    /**
     * Only read by moreClick, where it picks which discuss menu title is shown.
     */
    private var auditDiscussNew: Boolean = false

    /**
     * Assigned first thing in onCreate. refreshData and every click path depend on it.
     */
    private lateinit var viewModel: ContractDetailViewModel
    /**
     * When null, handleBottomBar leaves the action bar hidden.
     */
    private var operate: OperateModel? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Every detail update replaces the model and rebuilds the tabs and the bottom bar from
        // scratch.
        viewModel = getViewModel(ContractDetailViewModel::class.java)
        viewModel.contractDetailData.observe(this) {
            contractDetailModel = it
            handleUI()
        }

        // Delivers the answer to getAuthInfo, which signContractClick requested.
        viewModel.authData.observe(this) {
            authInfoObserver(it)
        }

        // Fires once the SMS code is accepted. The emitted value is ignored and signing simply
        // continues.
        viewModel.verifyData.observe(this) {
            signContract()
        }

        operate = intent.getParcelableExtra("operate")
        typeApp = intent.getStringExtra("typeApp")
        contractId = intent.getLongExtra("contractId", 0)
        // Starts loading for the contract id. refreshData repeats the same call.
        viewModel.getRiskRules(contractId)
    }

    /**
     * Rebuilds the adapter on every update, so the fragments receive the latest model through
     * their arguments.
     */
    private fun handleUI() {
        val detailModel = contractDetailModel ?: return
        binding.recordBtn.visibility = View.VISIBLE
        binding.moreBtn.visibility = View.VISIBLE
        val adapter = ContractPagerAdapter(this, detailModel)
        binding.contentPager.adapter = adapter

        // autoRefresh is false, so tabs are built only at attach. The tab count stays in step with
        // the adapter's fixed three pages, and each title index matches the fragment at the same
        // position.
        TabLayoutMediator(binding.tabLayout, binding.contentPager, false) { tab, position ->
            tab.text = when (position) {
                0 -> {
                    getString(R.string.contract_detail)
                }

                1 -> {
                    getString(R.string.bid_list)
                }

                else -> {
                    getString(R.string.contract_file)
                }
            }
        }.attach()
        // Runs after the pager so the buttons always reflect the model that was just delivered.
        handleBottomBar()
    }

    /**
     * Clears visibility and listeners first, so a repeated call never leaves an earlier action
     * wired. Type 2 is review, 3 sign, 4 password reset and 5 completion. Any other type leaves
     * the bar empty.
     */
    private fun handleBottomBar() {
        binding.reviewContainer.visibility = View.GONE
        binding.actionBtn.visibility = View.GONE
        binding.actionBtn.setOnClickListener(null)
        binding.rejectBtn.setOnClickListener(null)
        binding.agreeBtn.setOnClickListener(null)
        val operateModel = operate ?: return
        when (operateModel.operateType) {
            2 -> {
                //审核
                getReviewInfo()
            }

            3 -> {
                //签署合同
                binding.actionBtn.visibility = View.VISIBLE
                binding.actionBtn.text = "签署合同"
                binding.actionBtn.setOnClickListener {
                    signContractClick()
                }
            }

            4 -> {
                //修改合同密码
                binding.actionBtn.visibility = View.VISIBLE
                binding.actionBtn.text = "密码重置"
                binding.actionBtn.setOnClickListener {
                    resetContractPwd()
                }
            }

            5 -> {
                binding.actionBtn.visibility = View.VISIBLE
                binding.actionBtn.text = "合同确认完成"
                binding.actionBtn.setOnClickListener {
                    showFinishDialog()
                }
            }
        }
    }

    /**
     * Fetches the to-do record for this contract to decide which review UI to show. The type and
     * taskId are read from the loosely typed dataMap.
     */
    private fun getReviewInfo() {
        showLoadingDialog()
        val disposable = ApiClient.apiService.getTodoInfoById(contractId, typeApp)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({
                hideLoadingDialog()
                val dataMap = it.data?.dataMap
                var reviewType: String? = null
                var taskId: Long? = null
                if (dataMap != null) {
                    reviewType = dataMap["type"] as? String
                    val taskIdStr = dataMap["taskId"] as? String
                    // taskId arrives as a string. "123" becomes 123L, while blank or non-numeric
                    // text leaves it null, and then no review controls appear at all.
                    if (!taskIdStr.isNullOrBlank()) {
                        taskId = taskIdStr.toLongOrNull()
                    }
                }

                taskId?.apply {
                    // A type containing the cancel-flow phrase opens the cancel review page at
                    // once. It also wires the action button so the page can be reopened later.
                    if (reviewType != null && reviewType.contains("合同取消流程")) {
                        //合同取消流程
                        binding.actionBtn.visibility = View.VISIBLE
                        binding.actionBtn.text = "审核"
                        goCancelReviewPage(taskId)
                        binding.actionBtn.setOnClickListener {
                            goCancelReviewPage(taskId)
                        }
                    } else {
                        //合同签署审核
                        binding.reviewContainer.visibility = View.VISIBLE

                        binding.agreeBtn.setOnClickListener {
                            goReviewPage(true, taskId)
                        }

                        binding.rejectBtn.setOnClickListener {
                            goReviewPage(false, taskId)
                        }
                    }
                }
            }, {
                hideLoadingDialog()
                ToastManager.show(this, it.getErrorMsg())
            })
        // Kept in the base class's compositeDisposable together with every other request from this
        // screen.
        compositeDisposable.add(disposable)
    }

    private fun goCancelReviewPage(taskId: Long) {
        ContractCancelReviewActivity.start(this, contractId, taskId)
    }

    /**
     * type 2 and the original operate travel inside ReviewModel. onActivityResult closes this
     * screen with RESULT_OK when it gets a REQ.REVIEW or REQ.DEFAULT result.
     */
    private fun goReviewPage(approve: Boolean, taskId: Long) {
        val reviewModel = ReviewModel(
            type = 2,
            modelId = contractId,
            approve = approve,
            taskId = taskId,
            stageName = "签署合同审核",
            operate = operate
        )
        ReviewConfirmActivity.start(this, reviewModel)
    }

    /**
     * Sends the platform contract number along with the id and the new password. Success only
     * toasts and leaves the screen open.
     */
    private fun resetPassword(password: String) {
        val model = contractDetailModel
        if (model == null) {
            ToastManager.show(this, "合同信息获取失败，请稍后重试")
            return
        }
        showLoadingDialog()
        val disposable = ApiClient.apiService.resetContractPwd(
            contractId,
            model.contractNumZhucai,
            password
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({
                hideLoadingDialog()
                ToastManager.show(this, "密码重置成功")
            }, {
                hideLoadingDialog()
                ToastManager.show(this, it.getErrorMsg())
            })
        compositeDisposable.add(disposable)
    }

    /**
     * One slide-up panel serves both signing and password reset. isReset picks the title and
     * whether the confirmed password goes to resetPassword or signContractPassword. The panel
     * moves from one full height below its spot (1f to 0f) over 300 ms.
     */
    private fun showSignDialog(isReset: Boolean = false) {
        binding.signTitleTv.text = if (isReset) {
            getString(R.string.pwd_reset)
        } else {
            getString(R.string.contract_sign)
        }
        binding.contractSignContainer.visibility = View.VISIBLE
        binding.contractSignDialog.setOnClickListener(null)
        val animIn = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 1f,
            Animation.RELATIVE_TO_SELF, 0f
        )
        animIn.duration = 300
        binding.contractSignDialog.startAnimation(animIn)

        binding.signOkBtn.setOnClickListener {
            val password = binding.signPwdInput.text.toString()
            // A blank password is rejected before the match check, so two empty fields never count
            // as matching.
            if (password.isBlank()) {
                ToastManager.show(this, "请输入合同密码")
                return@setOnClickListener
            }

            // Both fields must be equal. "abc" and "abd" give the mismatch toast and the panel
            // stays open.
            if (password != binding.signPwdSureInput.text.toString()) {
                ToastManager.show(this, "两次输入的密码不一致")
                return@setOnClickListener
            }

            // The panel is dismissed before the request, so it slides away while the loading
            // dialog shows.
            dismissSignDialog(it)

            if (isReset) {
                resetPassword(password)
            } else {
                signContractPassword(password)
            }
        }

        binding.signCancelBtn.setOnClickListener {
            dismissSignDialog(it)
        }
    }

    /**
     * Reverses the entry slide, moving down by its own height over 300 ms. The container is hidden
     * only in onAnimationEnd, so the slide stays visible until it finishes.
     */
    fun dismissSignDialog(view: View) {
        binding.contractSignDialog.setOnClickListener(null)
        val animOut = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 1f
        )
        animOut.duration = 300
        animOut.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                binding.contractSignContainer.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })
        binding.contractSignDialog.startAnimation(animOut)
    }

    /**
     * Shown when the account's auth status is neither 3 nor 4. The positive button sends the user
     * to AuthSubmitActivity with the same AuthModel.
     */
    private fun showAuthDialog(authModel: AuthModel) {
        val alert = AlertDialog.Builder(this)
            .setTitle("签署验证")
            .setMessage("您当前的账号还未完成实名认证，为保障合同签署的法律效力，请完成实名认证后再进行签署。")
            .setNegativeButton(R.string.close) { _, _ ->

            }.setPositiveButton(R.string.go_auth) { _, _ ->
                AuthSubmitActivity.start(this, authModel)
            }.create()
        alert.show()
    }

    /**
     * The dialog reads the phone from its arguments. The entered code goes to verifyCodeAuth with
     * the contract id, and acceptance comes back through verifyData.
     */
    private fun showVerifyDialog(authModel: AuthModel) {
        val dialog = SignVerifyDialog { code, _ ->
            viewModel.verifyCodeAuth(authModel.phone, code, contractId)
        }
        val bundle = Bundle().apply {
            putString("phone", authModel.phone)
        }
        dialog.arguments = bundle
        dialog.show(supportFragmentManager, "SignVerifyDialog")
    }

    private fun signContract() {
        // signMethod 1 opens the password panel. Method 2 is e-signing: accountType 2 first calls
        // getAztSupSeals and then fetches the sign info, while other accounts fetch the sign info
        // directly. Every other method gets a toast pointing to the PC site.
        when (contractDetailModel!!.signMethod) {
            1 -> {
                //合同密码
                showSignDialog()
            }

            2 -> {
                val userModel = AppManager.shared.userModel
                if (userModel?.accountType == 2) {
                    //先调接口盖章，再获取签署信息
                    getAztSupSeals()
                } else {
                    //获取签署信息
                    getAztSingInfo()
                }
            }

            else -> {
                ToastManager.show(this, "手机端暂不支持此签署方式，请至pc端进行签署")
            }
        }
    }

    /**
     * Status 3 or 4 counts as authenticated. Only e-signing by an accountType 2 user adds the SMS
     * step, and signContract then runs from the verifyData observer. Every other authenticated
     * case signs straight away.
     */
    private fun authInfoObserver(authModel: AuthModel) {
        val isAuth = authModel.authStatus == 3 || authModel.authStatus == 4
        if (!isAuth) {
            showAuthDialog(authModel)
            return
        }
        when (contractDetailModel?.signMethod) {
            2 -> {
                val userModel = AppManager.shared.userModel
                if (userModel?.accountType == 2) {
                    showVerifyDialog(authModel)
                    return
                }
            }
        }
        signContract()
    }

    /**
     * Needs the loaded detail model. The auth result itself arrives later through authData.
     */
    private fun signContractClick() {
        val model = contractDetailModel
        if (model == null) {
            ToastManager.show(this, "合同信息获取失败，请稍后重试")
            return
        }

        viewModel.getAuthInfo()
    }

    /**
     * On success it does not hide the loading dialog, because getAztSingInfo shows it again and
     * hides it when the chain ends.
     */
    private fun getAztSupSeals() {
        showLoadingDialog()
        val disposable = ApiClient.apiService.getAztSupSeals(contractId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({
                getAztSingInfo()
            }, {
                hideLoadingDialog()
                ToastManager.show(this, it.getErrorMsg())
            })
        compositeDisposable.add(disposable)
    }

    /**
     * Stores the sign model before downloadPdf, which reads it.
     */
    private fun getAztSingInfo() {
        showLoadingDialog()
        val disposable = ApiClient.apiService.getAztSignInfo(contractId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({
                hideLoadingDialog()
                aztSignModel = it.data
                downloadPdf()
            }, {
                hideLoadingDialog()
                ToastManager.show(this, it.getErrorMsg())
            })
        compositeDisposable.add(disposable)
    }

    /**
     * Saves into the contract cache folder under a name made of the current milliseconds plus
     * .pdf, so every download gets a fresh file. The local path and sign model then go to
     * ContractESignActivity under REQ_E_SIGN.
     */
    private fun downloadPdf() {
        val signModel = aztSignModel ?: return
        showLoadingDialog()
        DownloadUtil.download(
            this,
            signModel.pdfPath!!,
            FileManager.getCacheContractPath().absolutePath,
            "${System.currentTimeMillis()}.pdf",
            onFinished = {
                hideLoadingDialog()
                ContractESignActivity.start(
                    this,
                    REQ_E_SIGN,
                    contractId,
                    it.absolutePath,
                    aztSignModel!!
                )
            },
            onFailure = {
                hideLoadingDialog()
                ToastManager.show(this, it.message)
            })
    }

    /**
     * Reports the signed file back to the server. It sends the attachment's tId, the current
     * user's tId and the step from the sign info. DialogLoadingActivity is hidden in both
     * outcomes, and success closes this screen with RESULT_OK.
     */
    private fun uploadPdfInfo(fileModel: FileModel) {
        showLoadingDialog()
        val params = ApiParams.Builder()
            .addParam("contractId", contractId)
            .addParam("attId", fileModel.tId)
            .addParam("userId", AppManager.shared.userModel?.tId)
            .addParam("step", aztSignModel?.step)
            .create()
        val disposable = ApiClient.apiService.uploadAztPdfInfo(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({
                hideLoadingDialog()
                DialogLoadingActivity.hide(this)
                ToastManager.show(this, "合同签署成功")
                setResult(Activity.RESULT_OK)
                finish()
            }, {
                hideLoadingDialog()
                DialogLoadingActivity.hide(this)
                ToastManager.show(this, it.getErrorMsg())
            })
        compositeDisposable.add(disposable)
    }

    /**
     * Password signing sends only the id and the password. Success returns RESULT_OK and finishes,
     * so the caller can refresh.
     */
    private fun signContractPassword(password: String) {
        val model = contractDetailModel
        if (model == null) {
            ToastManager.show(this, "合同信息获取失败，请稍后重试")
            return
        }
        showLoadingDialog()
        val disposable = ApiClient.apiService.signContract(contractId, password)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({
                hideLoadingDialog()
                ToastManager.show(applicationContext, "签署成功")
                setResult(Activity.RESULT_OK)
                finish()
            }, {
                hideLoadingDialog()
                ToastManager.show(this, it.getErrorMsg())
            })
        compositeDisposable.add(disposable)
    }

    /**
     * Reuses the signing panel, with isReset selecting the reset title and request.
     */
    private fun resetContractPwd() {
        showSignDialog(true)
    }

    /**
     * Asks for confirmation first, because a finished contract no longer allows changes,
     * acceptance or payment. Only the positive button calls finishContract.
     */
    private fun showFinishDialog() {
        val model = contractDetailModel
        if (model == null) {
            ToastManager.show(this, "合同信息获取失败，请稍后重试")
            return
        }
        val alert = AlertDialog.Builder(this)
            .setTitle("确认合同完成")
            .setMessage("合同结束后将不可再对该合同进行合同变更、验收、付款等操作，是否确认结束该合同？")
            .setNegativeButton(R.string.cancel) { _, _ -> }
            .setPositiveButton(R.string.ok) { _, _ ->
                finishContract()
            }
            .create()
        alert.show()
    }

    /**
     * On success it returns RESULT_OK and closes. On failure the screen stays as it was.
     */
    private fun finishContract() {
        showLoadingDialog()
        val disposable = ApiClient.apiService.finishContract(contractId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({
                hideLoadingDialog()
                ToastManager.show(applicationContext, "操作成功")
                setResult(Activity.RESULT_OK)
                finish()
            }, {
                hideLoadingDialog()
                ToastManager.show(this, it.getErrorMsg())
            })
        compositeDisposable.add(disposable)
    }

    /**
     * Opens the review record list. 3 is passed as its first argument together with the contract
     * id.
     */
    fun recordClick(view: View) {
        ReviewRecordActivity.start(
            this,
            3,
            contractId
        )
    }

    /**
     * Does nothing until the detail has loaded. It builds a two-item menu, intro and discussion,
     * and anchors it below the tapped view. The discussion screen is opened with the CONTRACT key.
     */
    fun moreClick(view: View) {
        contractDetailModel ?: return
        val items = ArrayList<MenuPopup.MenuItem>()
        val introItem = MenuPopup.MenuItem()
        introItem.setTitle(getString(R.string.decide_intro))
        introItem.setIcon(R.drawable.ic_bid_ask)
        introItem.setOnClickListener {
            BidDecideIntroActivity.start(this, contractId)
        }
        items.add(introItem)

        val discussItem = MenuPopup.MenuItem()
        discussItem.setTitle(
            getString(
                if (auditDiscussNew) {
                    R.string.review_discuss_new
                } else {
                    R.string.review_discuss
                }
            )
        )
        discussItem.setIcon(R.drawable.ic_msg)
        discussItem.setOnClickListener {
            ReviewDiscussActivity.start(this, "CONTRACT", contractId)
        }
        items.add(discussItem)
        MenuPopup(this, items).showAsDropDown(view)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for REQ.DEFAULT or REQ.REVIEW close this screen with RESULT_OK, whatever
        // resultCode the child returned.
        if (requestCode == REQ.DEFAULT.value || requestCode == REQ.REVIEW.value) {
            setResult(Activity.RESULT_OK)
            finish()
        } else if (requestCode == REQ_E_SIGN) {
            //电子合同签署后回调
            val fileModel = data?.getParcelableExtra<Parcelable>("fileModel") as? FileModel
            // After e-signing, the upload happens only when the child returned RESULT_OK and
            // attached a FileModel under fileModel.
            if (resultCode == Activity.RESULT_OK && fileModel != null) {
                uploadPdfInfo(fileModel)
            }
        } else {
            // The info tab starts the agreement list through this activity; its result goes on to the tab.
            supportFragmentManager.fragments.forEach { it.onActivityResult(requestCode, resultCode, data) }
        }
    }

    override fun refreshData() {
        super.refreshData()
        // Re-runs the initial load, so the observers rebuild the tabs and the bar.
        viewModel.getRiskRules(contractId)
    }

    override fun onClick(v: View?) {
        v ?: return
        when (v.id) {
            R.id.fileDownloadBtn -> {
                // The tag is cast directly, so these buttons must carry a FileModel tag.
                val fileModel = v.tag as FileModel
                downloadFile(fileModel)
            }

            R.id.fileShareBtn -> {
                val fileModel = v.tag as FileModel
                shareFile(fileModel)
            }
        }
    }

    /**
     * Shows progress as the reported value out of 100. It saves under the download folder with the
     * uploaded file name, then offers to open the result.
     */
    private fun downloadFile(model: FileModel) {
        val dialog = DownloadingDialog(this)
        dialog.show()
        DownloadUtil.download(
            this,
            model.fileNameSave!!, FileManager.getDownloadPath().absolutePath, model.fileNameUpload,
            onProgress = {
                dialog.setProgress(it, 100)
            },
            onFinished = {
                dialog.dismiss()
                showOpenFileDialog(it)
            },
            onFailure = {
                dialog.dismiss()
                ToastManager.show(this, it.message)
            }
        )
    }

    /**
     * Opening is left to FileManager.openFile. Cancel just closes the dialog.
     */
    internal fun showOpenFileDialog(file: File) {
        val alert = AlertDialog.Builder(this)
            .setTitle("下载完成")
            .setMessage("是否打开此文件?")
            .setPositiveButton("打开") { _, _ ->
                FileManager.openFile(this, file)
            }
            .setNegativeButton(R.string.cancel) { _, _ ->

            }.create()
        alert.show()
    }

    /**
     * The popup reports the chosen platform. checkSharePlatform returns an error message or null,
     * and on a message nothing is shared.
     */
    private fun shareFile(fileModel: FileModel) {
        val sharePopup = SharePopup(this)
        sharePopup.show(this.window.decorView) { media ->
            sharePopup.dismiss(true)
            val errMsg = SharePopup.checkSharePlatform(this, media)
            if (errMsg != null) {
                ToastManager.show(this, errMsg)
                return@show
            }

            when (media) {
                // MORE does not share; it copies the file's full resource URL to the clipboard.
                SHARE_MEDIA.MORE -> {
                    val clipboardManager =
                        getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                    val clipData = ClipData.newPlainText(
                        null,
                        StringUtil.getFullResUrl(fileModel.fileNameSave)
                    )
                    clipboardManager.setPrimaryClip(clipData)
                    ToastManager.show(this, "连接已复制至剪贴板")
                }

                else -> {
                    // Every result, error or cancel from the share library becomes a toast on this
                    // screen.
                    val listener = object : UMShareListener {
                        override fun onStart(p0: SHARE_MEDIA?) {
                        }

                        override fun onResult(p0: SHARE_MEDIA?) {
                            ToastManager.show(this@ContractDetailActivity, "分享成功")
                        }

                        override fun onError(p0: SHARE_MEDIA?, p1: Throwable?) {
                            ToastManager.show(this@ContractDetailActivity, "分享失败")
                        }

                        override fun onCancel(p0: SHARE_MEDIA?) {
                            ToastManager.show(this@ContractDetailActivity, "分享取消")
                        }
                    }
                    // The file is shared as a web link to its full resource URL. The uploaded file
                    // name is the description and a bundled logo is the thumbnail.
                    val web = UMWeb(StringUtil.getFullResUrl(fileModel.fileNameSave))
                    web.title = "示例平台文件分享"//标题
                    web.description = fileModel.fileNameUpload//描述
                    web.setThumb(
                        UMImage(
                            this,
                            BitmapFactory.decodeResource(
                                resources,
                                R.drawable.img_share_logo
                            )
                        )
                    )

                    ShareAction(this)
                        .withMedia(web)
                        .setPlatform(media)
                        .setCallback(listener)
                        .share()
                }
            }
        }
    }

    /**
     * Has a fixed three pages. Each fragment gets only its slice of the model through arguments,
     * so the fragments see the values from when the adapter was built.
     */
    class ContractPagerAdapter(
        fragmentActivity: FragmentActivity, private val detailModel: ContractDetailModel
    ) : FragmentStateAdapter(fragmentActivity) {
        override fun getItemCount(): Int = 3

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> {
                    val fragment = ContractDetailInfoFragment()
                    val bundle = Bundle()
                    bundle.putParcelable("detailModel", detailModel)
                    fragment.arguments = bundle
                    fragment
                }

                1 -> {
                    val fragment = ContractDetailGoodsFragment()
                    val bundle = Bundle()
                    bundle.putParcelableArrayList(
                        "productList",
                        detailModel.productListVos
                    )
                    // The estimated amount goes through formatStr(2) and gets the currency suffix
                    // before it reaches the goods tab.
                    bundle.putString("totalPrice", detailModel.moneyEstimated.formatStr(2) + "元")
                    fragment.arguments = bundle
                    fragment
                }

                else -> {
                    val fragment = ContractDetailFileFragment()
                    val bundle = Bundle()
                    bundle.putParcelableArrayList(
                        "attachmentList",
                        detailModel.attachmentsList
                    )
                    // The file tab also receives signMethod and the PDF attachments alongside the
                    // attachment list.
                    bundle.putInt("signMethod", detailModel.signMethod)
                    bundle.putParcelable(
                        "pdfAttachments",
                        detailModel.pdfAttachments
                    )
                    fragment.arguments = bundle
                    fragment
                }
            }
        }
    }

    companion object {
        /**
         * Private request code that marks results coming back from ContractESignActivity.
         */
        private const val REQ_E_SIGN = 1001
        /**
         * Optional extras are written only when they are non-null, so onCreate reads null for
         * them. The request code defaults to REQ.DEFAULT, so the caller receives this screen's
         * RESULT_OK in its own onActivityResult.
         */
        fun start(
            activity: Activity,
            contractId: Long,
            operate: OperateModel? = null,
            typeApp: String? = null,
            requestCode: Int = REQ.DEFAULT.value
        ) {
            val intent = Intent(activity.applicationContext, ContractDetailActivity::class.java)
            intent.putExtra("contractId", contractId)
            operate?.apply {
                intent.putExtra("operate", operate)
            }
            typeApp?.apply {
                intent.putExtra("typeApp", typeApp)
            }
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
