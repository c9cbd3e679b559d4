/*
 * Shows and edits a purchaser's enterprise certification form. On every resume while not editing,
 * it fetches the user and then the purchaser auth info, and handleUI fills the fields. handleUI
 * also picks the buttons and decides whether editing is allowed, based on the user's currentStep
 * and the info's infoChangeStatus. Edits flow back into purchaserAuthModel.purchaserInfo through
 * picker callbacks and through image uploads routed by curUploadId. submitInfo validates the
 * inputs, has the server check a new enterprise name once, then saves. A separate add-value
 * request drives the review banners, and a download-complete broadcast and a template download
 * both open Word documents.
 */
package com.selvetra.zhucaiapp.ui.account

import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bumptech.glide.Glide
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.manager.AppManager
import com.selvetra.zhucaiapp.manager.FileManager
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.model.AddValueModel
import com.selvetra.zhucaiapp.model.AddValuePayInfo
import com.selvetra.zhucaiapp.model.AreaModel
import com.selvetra.zhucaiapp.model.AuthFileModel
import com.selvetra.zhucaiapp.model.AuthPicMap
import com.selvetra.zhucaiapp.model.PurchaserAuthModel
import com.selvetra.zhucaiapp.model.StatusModel
import com.selvetra.zhucaiapp.model.UserModel
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.network.ApiFunc
import com.selvetra.zhucaiapp.network.ApiParams
import com.selvetra.zhucaiapp.network.ProgressRequestBody
import com.selvetra.zhucaiapp.network.UploadClient
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.ui.PhotoViewActivity
import com.selvetra.zhucaiapp.ui.bid.FastReviewPayActivity
import com.selvetra.zhucaiapp.ui.me.AuthTipsActivity
import com.selvetra.zhucaiapp.databinding.ActPurchaserAuthBinding
import com.selvetra.zhucaiapp.utils.DownloadUtil
import com.selvetra.zhucaiapp.utils.FileUtils
import com.selvetra.zhucaiapp.utils.GsonUtil
import com.selvetra.zhucaiapp.utils.HttpUtil
import com.selvetra.zhucaiapp.utils.StringUtil
import com.selvetra.zhucaiapp.utils.TimeUtil
import com.selvetra.zhucaiapp.utils.addTextWatcher
import com.selvetra.zhucaiapp.utils.clearTextWatcher
import com.selvetra.zhucaiapp.utils.formatStr
import com.selvetra.zhucaiapp.utils.getErrorMsg
import com.selvetra.zhucaiapp.utils.loadUrl
import com.selvetra.zhucaiapp.utils.orEmpty
import com.selvetra.zhucaiapp.utils.request
import com.selvetra.zhucaiapp.utils.startActivity
import com.selvetra.zhucaiapp.utils.toDoubleOrZero
import com.selvetra.zhucaiapp.widget.PhotoPickDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * All screen state lives in the fields below and in purchaserAuthModel.purchaserInfo, which every
 * picker, upload callback and submitInfo writes into directly, so the object sent on save is the
 * same one handleUI read from.
 */
class PurchaserAuthActivity : BaseBindingActivity<ActPurchaserAuthBinding>() {

    companion object {
        /**
         * Request code shared by aptitudePicClick, which starts PhotoAddActivity with it, and
         * onActivityResult, which only accepts results carrying this code.
         */
        const val REQ_APTITUDE_PIC = 1000
    }

    /**
     * Set only by setEdit. When it is false, every click handler and submitInfo return at once.
     * onResume also skips reloading while it is true, so edits made before leaving for a picker or
     * another screen survive the return.
     */
    private var isEditing = false
    /**
     * View id of the upload cover last tapped. uploadFile reads it when building the request and
     * again inside the success callback to decide where the uploaded file goes, so it always
     * reflects the most recent tap.
     */
    private var curUploadId = 0
    /**
     * Names already accepted, either by the server or because they equal the stored enterprise
     * name. submitInfo only sends a validation request for names missing here. Entries are only
     * ever added.
     */
    private var validateNameCache = ArrayList<String>()
    /**
     * The name compared against the typed one to decide whether name-change proof is needed. It is
     * null when currentStep is 7, in which case the proof container stays hidden and nameChange
     * does nothing.
     */
    private var oriEnterpriseName: String? = null

    private var purchaserAuthModel: PurchaserAuthModel? = null
    /**
     * First admin appointment file, taken from the first adminProxy entry in handleUI or replaced
     * by an upload. submitInfo turns it into the first id of adminAppointImg.
     */
    private var superAppointmentModel: AuthFileModel? = null
    /**
     * Second admin appointment file, or null when adminProxy has fewer than two entries. It is
     * appended after the first one in submitInfo.
     */
    private var superAppointment1Model: AuthFileModel? = null
    private var userModel: UserModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets onReceive run when a system download finishes. onDestroy removes the registration
        // again.
        registerBroadcastReceiver(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        // The banner is fetched once per creation, whereas user and auth info are reloaded in
        // onResume.
        getAddValueRights()
    }

    override fun onDestroy() {
        super.onDestroy()
        unRegisterBroadcastReceiver()
    }

    /**
     * Fetches add-value rights (type 1, location "MyCenter") and sets up the two banners from the
     * result. Failures are ignored by the empty error lambda, so both banners keep their layout
     * visibility.
     */
    private fun getAddValueRights() {
        val params = ApiParams.Builder().addParam("type", 1)
            .addParam("locationStr", "MyCenter").create()
        request(ApiClient.apiService.getAddValueRights(params), compositeDisposable, { result ->
            run {
                result?.run {
                    data?.run {
                        // Converts result.map into ApiParams so values can be read by key. Missing
                        // keys or values of another type become null through the safe casts below.
                        val model = GsonUtil.getObject2Cls(result.map, ApiParams::class.java)
                        val bannerUrl = model?.get("bannerUrl") as? String
                        if (binding.reviewBannerIv.visibility == View.VISIBLE) {
                            Glide.with(this@PurchaserAuthActivity)
                                .load(StringUtil.getFullUrl(bannerUrl))
                                .into(binding.reviewBannerIv)
                        }
                        val serviceString = model?.get("serviceText") as? String
                        // serviceText is stored under tag_model because the plain tag is taken by
                        // the data object below. getCheckInfo reads both tags.
                        binding.reviewBannerIv.setTag(R.id.tag_model, serviceString)
                        // Example: onOff true and buyFlag false show the review banner and hide
                        // the reviewing one; onOff true and buyFlag true reverse that; onOff false
                        // hides both.
                        val show = onOff && !buyFlag
                        binding.reviewBannerIv.visibility = if (show) View.VISIBLE else View.GONE
                        // Inside data?.run, this is the data object; getCheckInfo casts it back to
                        // AddValueModel to read bizSourceKey.
                        binding.reviewBannerIv.tag = this
                        binding.reviewBannerIv.setOnClickListener {
                            getCheckInfo(it)
                        }
                        binding.reviewingBannerIv.visibility =
                            if (onOff && buyFlag) View.VISIBLE else View.GONE
                    }
                }
            }
        }, {
        })
    }

    /**
     * Runs when the review banner is tapped. It sends bizSourceKey to the check-info endpoint,
     * converts the returned map into AddValuePayInfo and opens FastReviewPayActivity with the
     * service text. If the conversion yields null, only the loading dialog is closed.
     */
    private fun getCheckInfo(view: View) {
        val addValueModel = view.tag as AddValueModel
        val serviceString = view.getTag(R.id.tag_model) as? String
        showLoadingDialog()
        request(
            ApiClient.apiService.getAddValueCheckInfo(addValueModel.bizSourceKey, null),
            compositeDisposable,
            {
                hideLoadingDialog()
                val model = GsonUtil.getObject2Cls(it.map, AddValuePayInfo::class.java)
                if (model != null) {
                    FastReviewPayActivity.start(this, model, serviceString)
                }
            }, {
                hideLoadingDialog()
                ToastManager.show(this, getErrorMsg(it))
            }
        )
    }

    /**
     * Handles the download-complete broadcast registered in onCreate. If the application form
     * exists at the fixed path under the Download directory, it opens it through a Word intent;
     * otherwise it shows a dialog naming that directory.
     */
    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        val path = "/sdcard/Download/示例平台(采购商)申请表.doc"
        val file = File(path)
        if (file.exists()) {
            val intent = FileUtils.getWordFileIntent(this, file)
            startActivity(intent)
        } else {
            AlertDialog.Builder(this).setTitle("示例平台(供应商)申请表")
                .setMessage("文件已下载至/sdcard/Download目录")
                .setPositiveButton(R.string.ok, null)
                .show()
        }
    }

    /**
     * Reloads the user and auth info each time the screen returns, unless an edit is in progress.
     * After a successful save the activity finishes, so no reload follows it.
     */
    override fun onResume() {
        super.onResume()
        if (!isEditing) {
            getUserInfo()
        }
    }

    /**
     * Only runs when AppManager holds a user tId. On success it refreshes AppManager's user copy,
     * keeps the response in userModel and chains into getAuthInfo, so handleUI always sees the
     * user fetched in the same pass. The loading dialog opened here is closed by getAuthInfo on
     * that path.
     */
    private fun getUserInfo() {
        showLoadingDialog()
        AppManager.shared.userModel?.tId?.let {
            val obs = ApiClient.apiService.getUserInfo(it).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).map(ApiFunc())
                .subscribe({
                    if (it.data != null) {
                        AppManager.shared.uploadUserInfo(it.data)
                    }
                    userModel = it.data
                    getAuthInfo()
                }, {
                    hideLoadingDialog()
                    ToastManager.show(this, getErrorMsg(it))
                })
            // The subscription is collected in compositeDisposable, like the request helper calls
            // elsewhere in this class.
            compositeDisposable.add(obs)
        }
    }

    /**
     * Loads the purchaser auth model, sets oriEnterpriseName, and then rebuilds the whole screen
     * through handleUI.
     */
    private fun getAuthInfo() {
        request(
            ApiClient.apiService.getPurchaserAuthInfo(), compositeDisposable,
            {
                hideLoadingDialog()
                purchaserAuthModel = it.data
                // The same purchaserInfo object is later passed to savePurchaserAuthInfo, so it
                // carries tId in its id field as well.
                purchaserAuthModel?.purchaserInfo?.id = purchaserAuthModel?.purchaserInfo?.tId
                // On step 7 the original name is dropped, which disables both the name-change
                // proof check and the clearing done by nameChange.
                oriEnterpriseName =
                    if (userModel?.currentStep == 7) null else purchaserAuthModel?.purchaserInfo?.enterpriseName
                // UI
                handleUI()
            }, {
                hideLoadingDialog()
                ToastManager.show(this, getErrorMsg(it))
            }
        )
    }

    // 根据状态控制界面
    private fun handleUI() {
        // handleUI needs the auth model, its purchaserInfo and userModel. If any of them is
        // missing it returns before touching a view, leaving the previous screen state.
        purchaserAuthModel ?: return
        val info = purchaserAuthModel?.purchaserInfo ?: return
        val user = userModel ?: return

        // 审核 currentStep
        when {
            // The branches are tested in order, so the first match wins. Example: currentStep 8
            // with infoChangeStatus 1 fails the second condition and lands in the third, showing
            // the in-review label. Step 1 goes straight into edit mode.
            user.currentStep == 1 -> {
                setEdit(true)
            }
            user.currentStep == 8 && (info.infoChangeStatus == null || info.infoChangeStatus == 0 || info.infoChangeStatus == 2) -> {
                setEdit(false)
                binding.submitBtn.visibility = View.VISIBLE
                binding.submitBtn.text = getString(R.string.info_change)
                // Tapping this button calls setEdit(true), which replaces this listener with the
                // tips one and turns actionBtn into the submit button.
                binding.submitBtn.setOnClickListener {
                    if (isEditing) {
                        startActivity(this, AuthTipsActivity::class.java)
                    } else {
                        setEdit(true)
                    }
                }
                binding.actionBtn.visibility = View.VISIBLE
                binding.actionBtn.setText(R.string.auth_success)
                binding.actionBtn.setBackgroundResource(R.color.colorBgGreen)
            }
            info.infoChangeStatus == 1 || user.currentStep == 6 -> {
                setEdit(false)
                binding.actionBtn.visibility = View.VISIBLE
                binding.actionBtn.setText(R.string.authing)
                binding.actionBtn.setBackgroundResource(R.color.colorTextBrown)
            }
            info.infoChangeStatus == 3 || user.currentStep == 7 -> {
                setEdit(false)
                binding.actionBtn.visibility = View.VISIBLE
                binding.actionBtn.setText(R.string.rejected_go)
                binding.actionBtn.setBackgroundResource(R.color.colorTextRed)
                binding.submitBtn.visibility = View.VISIBLE
                binding.submitBtn.text = getString(R.string.info_change)
                binding.submitBtn.setOnClickListener {
                    if (isEditing) {
                        startActivity(this, AuthTipsActivity::class.java)
                    } else {
                        setEdit(true)
                    }
                }
                // Opens AuthFailActivity with the enterprise name and the user's audioSuggest. It
                // stays bound until setEdit(true) rebinds actionBtn to submit.
                binding.actionBtn.setOnClickListener {
                    AuthFailActivity.start(
                        this,
                        info.enterpriseName,
                        user.audioSuggest
                    )
                }
            }
            else -> {
                // Any other combination leaves a read-only form with no buttons.
                setEdit(false)
                binding.submitBtn.visibility = View.GONE
                binding.actionBtn.visibility = View.GONE
            }
        }

        // 数据
        val pictureMap = info.pictureMap

        // 统一社会信用代码(营业执照)
        var unifyCertList = pictureMap?.unifyCert.orEmpty()
        // 企业资质
        var companyAptitudeImg = pictureMap?.companyAptitude.orEmpty()
        // 超级管理员任命书
        var adminProxy = pictureMap?.adminProxy.orEmpty()

        // Step 1 gets a fresh form: the name comes from the user, and only the unified-credit-code
        // layout is shown. Every other step fills the fields from info, branching on
        // infoChangeStatus.
        when (user.currentStep) {
            1 -> {
                // 未认证
                binding.enterpriseNameTv.setText(user.enterpriseName)
                binding.unifyCertContainer.visibility = View.GONE
                binding.creditContainer.visibility = View.VISIBLE
                binding.businessLicenseContainer.visibility = View.GONE
                binding.taxRegisContainer.visibility = View.GONE
                binding.organizationCodeContainer.visibility = View.GONE
                // Forcing status 1 here makes the image section further down load from the unified
                // certificate list.
                info.unifyCertStatus = 1
            }
            else -> {
                // While a change is pending (status 1), every field prefers its *ForAuth value and
                // falls back to the current value. String fields fall back when null or empty,
                // while capital, status and code fields fall back only when null.
                when (info.infoChangeStatus) {
                    1 -> {
                        //变更中
                        if (!pictureMap?.unifyCertUrlForAuth.isNullOrEmpty()) {
                            // Example: if unifyCertUrlForAuth holds one file, that file replaces
                            // the current list and is the image later shown in unifyCertIv.
                            unifyCertList = pictureMap?.unifyCertUrlForAuth.orEmpty()
                        }
                        if (!pictureMap?.companyAptitudeUrlForAuth.isNullOrEmpty()) {
                            companyAptitudeImg = pictureMap?.companyAptitudeUrlForAuth.orEmpty()
                        }
                        if (!pictureMap?.adminAppointUrlForAuth.isNullOrEmpty()) {
                            adminProxy = pictureMap?.adminAppointUrlForAuth.orEmpty()
                        }
                        pictureMap?.enterpriseNameChangeUrlForAuth.orEmpty()

                        binding.enterpriseNameTv.setText(
                            if (info.enterpriseNameForAuth.isNullOrEmpty()) info.enterpriseName
                            else
                                info.enterpriseNameForAuth
                        )
                        binding.aptitudeTv.setText(
                            if (info.companyAptitudeForAuth.isNullOrEmpty()) info.companyAptitude
                            else
                                info.companyAptitudeForAuth
                        )
                        // The count shown is the size of the aptitude list chosen above, including
                        // any pending replacement.
                        binding.aptitudePicTv.text =
                            "${companyAptitudeImg.size}项"
                        binding.purchaseModeTv.setText(
                            getPurchaserModelBy(
                                info.purchaseMode
                            )
                        )
                        // Mode type 4 is the only one whose linkedOption list feeds the purchaser
                        // type field, so the container is shown only for it.
                        binding.purchaserTypeContainer.visibility =
                            if (info.purchaseMode == 4) View.VISIBLE else View.GONE
                        if (info.purchaseMode == 4) {
                            binding.purchaserTypeTv.setText(
                                getPurchaseComposeModeBy(
                                    info.purchaseComposeMode
                                )
                            )
                        }
                        // Example: a pending capital of 0.0 is non-null and is shown with two
                        // decimals even if registeredCapital differs.
                        binding.registerCapitalInput.setText(
                            if (info.registerCapitalForAuth != null) info.registerCapitalForAuth?.formatStr(
                                2
                            ) else
                                info.registeredCapital?.formatStr(2)
                        )
                        binding.beginDateTv.setText(
                            if (info.startDateForAuth.isNullOrEmpty()) info.businessStart
                            else
                                info.startDateForAuth
                        )
                        binding.endDateTv.setText(
                            if (info.endDateForAuth.isNullOrEmpty()) info.businessEnd else
                                info.endDateForAuth
                        )
                        binding.legalPersonInput.setText(
                            if (info.legalPersonForAuth.isNullOrEmpty()) info.legalPerson
                            else
                                info.legalPersonForAuth
                        )
                        // Pending status wins whenever it is non-null. A value of 1 selects the
                        // single credit-code input; anything else selects the three separate
                        // registration inputs.
                        val unifyCertStatus =
                            if (info.unifyCertStatusForAuth != null) info.unifyCertStatusForAuth else
                                info.unifyCertStatus
                        binding.heYiYesRadioBtn.isChecked = unifyCertStatus == 1
                        // Setting No to the opposite of Yes keeps exactly one option checked.
                        binding.heYiNoRadioBtn.isChecked = !binding.heYiYesRadioBtn.isChecked
                        // The unified-certificate container and the three code containers share
                        // one visibility, which is the opposite of the credit container.
                        binding.unifyCertContainer.visibility =
                            if (binding.heYiYesRadioBtn.isChecked) View.GONE else View.VISIBLE
                        binding.creditContainer.visibility =
                            if (binding.heYiYesRadioBtn.isChecked) View.VISIBLE else View.GONE
                        binding.businessLicenseContainer.visibility = binding.unifyCertContainer.visibility
                        binding.taxRegisContainer.visibility = binding.unifyCertContainer.visibility
                        binding.organizationCodeContainer.visibility = binding.unifyCertContainer.visibility
                        // Besides switching containers, this listener writes the choice into
                        // info.unifyCertStatus, so later code reading that field sees the user's
                        // choice.
                        binding.heYiRadioGroup.setOnCheckedChangeListener { group, checkedId ->
                            binding.creditContainer.visibility = if (checkedId == R.id.heYiYesRadioBtn) View.VISIBLE else View.GONE
                            binding.businessLicenseContainer.visibility = if (checkedId == R.id.heYiNoRadioBtn) View.VISIBLE else View.GONE
                            binding.taxRegisContainer.visibility = if (checkedId == R.id.heYiNoRadioBtn) View.VISIBLE else View.GONE
                            binding.organizationCodeContainer.visibility = if (checkedId == R.id.heYiNoRadioBtn) View.VISIBLE else View.GONE
                            info.unifyCertStatus =
                                if (checkedId == R.id.heYiYesRadioBtn) 1 else 0
                        }
                        // Only the inputs that belong to the chosen status are filled; the other
                        // inputs keep whatever text they already held.
                        if (unifyCertStatus != 1) {
                            binding.businessLicenseInput.setText(
                                if (info.businessLicenseForAuth != null) info.businessLicenseForAuth else info.businessLicense
                            )
                            binding.taxRegisInput.setText(
                                if (info.taxRegisCodeForAuth != null) info.taxRegisCodeForAuth else info.taxRegistrationCode
                            )
                            binding.organizationCodeInput.setText(
                                if (info.organizationCodeForAuth != null) info.organizationCodeForAuth else info.organizationCode
                            )
                        } else {
                            binding.invoiceNoInput.setText(
                                if (info.unifyCertForAuth != null) info.unifyCertForAuth else info.unifyCert
                            )
                        }

                        // The pending logo is used when present, otherwise the current one.
                        Glide.with(this).loadUrl(
                            if (info.logoUrlForAuth.isNullOrEmpty()) info.logoUrl else info.logoUrlForAuth
                        ).into(binding.logoIv)
                    }
                    else -> {
                        // With no pending change, every field shows only the current stored
                        // values.
                        binding.enterpriseNameTv.setText(info.enterpriseName)
                        binding.aptitudeTv.setText(info.companyAptitude)
                        binding.aptitudePicTv.text =
                            "${info.pictureMap?.companyAptitude.orEmpty().size}项"
                        binding.purchaseModeTv.setText(getPurchaserModelBy(info.purchaseMode))
                        binding.purchaserTypeContainer.visibility =
                            if (info.purchaseMode == 4) View.VISIBLE else View.GONE
                        if (info.purchaseMode == 4) {
                            binding.purchaserTypeTv.setText(getPurchaseComposeModeBy(info.purchaseComposeMode))
                        }
                        binding.registerCapitalInput.setText(info.registeredCapital?.formatStr(2))
                        binding.beginDateTv.setText(info.businessStart)
                        binding.endDateTv.setText(info.businessEnd)
                        binding.legalPersonInput.setText(info.legalPerson)
                        binding.heYiYesRadioBtn.isChecked = (info.unifyCertStatus == 1)
                        binding.heYiNoRadioBtn.isChecked = !binding.heYiYesRadioBtn.isChecked
                        binding.unifyCertContainer.visibility =
                            if (binding.heYiYesRadioBtn.isChecked) View.GONE else View.VISIBLE
                        binding.creditContainer.visibility =
                            if (binding.heYiYesRadioBtn.isChecked) View.VISIBLE else View.GONE
                        binding.businessLicenseContainer.visibility = binding.unifyCertContainer.visibility
                        binding.taxRegisContainer.visibility = binding.unifyCertContainer.visibility
                        binding.organizationCodeContainer.visibility = binding.unifyCertContainer.visibility
                        // In this branch the tax/organization picture container also follows the
                        // three-code layout.
                        binding.taxOrgPicContainer.visibility = binding.unifyCertContainer.visibility
                        // This listener only switches visibility and does not write
                        // info.unifyCertStatus. submitInfo derives the status from the views at
                        // save time.
                        binding.heYiRadioGroup.setOnCheckedChangeListener { group, checkedId ->
                            binding.creditContainer.visibility = if (checkedId == R.id.heYiYesRadioBtn) View.VISIBLE else View.GONE
                            binding.businessLicenseContainer.visibility = if (checkedId == R.id.heYiNoRadioBtn) View.VISIBLE else View.GONE
                            binding.taxRegisContainer.visibility = if (checkedId == R.id.heYiNoRadioBtn) View.VISIBLE else View.GONE
                            binding.organizationCodeContainer.visibility = if (checkedId == R.id.heYiNoRadioBtn) View.VISIBLE else View.GONE
                            binding.taxOrgPicContainer.visibility = if (checkedId == R.id.heYiNoRadioBtn) View.VISIBLE else View.GONE
                        }
                        // As above, only the inputs for the stored status are filled.
                        if (info.unifyCertStatus != 1) {
                            binding.businessLicenseInput.setText(info.businessLicense)
                            binding.taxRegisInput.setText(info.taxRegistrationCode)
                            binding.organizationCodeInput.setText(info.organizationCode)
                        } else {
                            binding.invoiceNoInput.setText(info.unifyCert)
                        }

                        Glide.with(this).loadUrl(info.logoUrl).into(binding.logoIv)
                    }
                }
            }
        }

        // 地区
        val province =
            AppManager.shared.provinceList.find { it.id == info.provinceId }
        // The city is searched only within the matched province's children, using the last match.
        // Without a province there is no city either.
        val city = province?.childList.orEmpty().findLast { it.id == info.cityId }
        // Starting from an empty string keeps the appends from producing "null". Example: province
        // "P" and city "C" give "P C"; no province gives "".
        var place: String? = ""
        place += if (province != null) province.name else ""
        place += if (city != null) " " + city.name else ""
        binding.companyAreaTv.setText(place)

        binding.detailAddressInput.setText(info.enterpriseLocation)
        // 主体信息
        when (info.unifyCertStatus) {
            1 -> {
                // 统一社会信用代码
                Glide.with(this).loadUrl(unifyCertList.firstOrNull()?.url)
                    .into(binding.unifyCertIv)
            }
            else -> {
                // 营业执照
                Glide.with(this).loadUrl(info.pictureMap?.businessLicense.orEmpty()?.firstOrNull()?.url)
                    .into(binding.unifyCertIv)
                // 企业税务登记证
                Glide.with(this).loadUrl(info.pictureMap?.companyTaxRegistration.orEmpty()?.firstOrNull()?.url)
                    .into(binding.taxRegisIv)
                // 企业组织机构代码证
                Glide.with(this).loadUrl(info.pictureMap?.organization.orEmpty()?.firstOrNull()?.url)
                    .into(binding.organizationCodeIv)
            }
        }
        // 超级管理员 任命书
        superAppointmentModel = adminProxy.firstOrNull()
        // Example: an adminProxy list with one entry leaves superAppointment1Model null, so
        // submitInfo sends only the first id.
        superAppointment1Model = if (adminProxy.size > 1) adminProxy[1] else null
        Glide.with(this).loadUrl(superAppointmentModel?.url).into(binding.superAppointmentIv)
        Glide.with(this).loadUrl(superAppointment1Model?.url).into(binding.superAppointment1Iv)
    }

    /**
     * Switches between read-only and edit mode. It enables the inputs, shows the upload covers,
     * rebinds the two bottom buttons and attaches text watchers in edit mode. handleUI calls it
     * for every state, and the submit button can call it later.
     */
    private fun setEdit(isEdit: Boolean) {
        isEditing = isEdit
        binding.enterpriseNameTv.isEnabled = isEdit
        binding.registerCapitalInput.isEnabled = isEdit
        binding.beginDateTv.isEnabled = isEdit
        binding.endDateTv.isEnabled = isEdit
        binding.legalPersonInput.isEnabled = isEdit
        binding.heYiYesRadioBtn.isEnabled = isEdit
        binding.heYiNoRadioBtn.isEnabled = isEdit
        binding.invoiceNoInput.isEnabled = isEdit
        binding.businessLicenseInput.isEnabled = isEdit
        binding.taxRegisInput.isEnabled = isEdit
        binding.organizationCodeInput.isEnabled = isEdit
        binding.detailAddressInput.isEnabled = isEdit
        // Covers lie over the images and appear only in edit mode. The other covers copy this
        // visibility.
        binding.logoCover.visibility = if (isEdit) View.VISIBLE else View.GONE
        binding.unifyCertCover.visibility = binding.logoCover.visibility
        binding.taxRegisCover.visibility = binding.logoCover.visibility
        binding.organizationCodeCover.visibility = binding.logoCover.visibility
        binding.superAppointmentCover.visibility = binding.logoCover.visibility
        binding.superAppointment1Cover.visibility = binding.logoCover.visibility
        // Each cover stores its own id in curUploadId before opening the photo dialog; uploadFile
        // uses that id to route the upload and its result.
        binding.logoCover.setOnClickListener {
            curUploadId = it.id
            showPhotoDialog()
        }
        binding.unifyCertCover.setOnClickListener {
            curUploadId = it.id
            showPhotoDialog()
        }
        binding.taxRegisCover.setOnClickListener {
            curUploadId = it.id
            showPhotoDialog()
        }
        binding.organizationCodeCover.setOnClickListener {
            curUploadId = it.id
            showPhotoDialog()
        }
        binding.superAppointmentCover.setOnClickListener {
            curUploadId = it.id
            showPhotoDialog()
        }
        binding.superAppointment1Cover.setOnClickListener {
            curUploadId = it.id
            showPhotoDialog()
        }
        // This cover's visibility is not set in this method; it sits inside
        // nameChangeCertContainer, which the enterprise name watcher shows or hides.
        binding.nameChangeCertCover.setOnClickListener {
            curUploadId = it.id
            showPhotoDialog()
        }
        // Watchers are cleared on every call and re-added below only in edit mode.
        binding.enterpriseNameTv.clearTextWatcher()
        binding.legalPersonInput.clearTextWatcher()
        binding.registerCapitalInput.clearTextWatcher()
        if (isEdit) {
            binding.submitBtn.visibility = View.VISIBLE
            binding.submitBtn.setText(R.string.auth_tips)
            // In edit mode, the secondary button only opens the tips screen.
            binding.submitBtn.setOnClickListener {
                startActivity(this, AuthTipsActivity::class.java)
            }
            binding.actionBtn.visibility = View.VISIBLE
            binding.actionBtn.setText(R.string.submit)
            binding.actionBtn.setBackgroundResource(R.color.colorTextRed)
            // The action button becomes the submit trigger; submitInfo also checks isEditing
            // itself.
            binding.actionBtn.setOnClickListener {
                submitInfo()
            }
            binding.enterpriseNameTv.addTextWatcher(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Example: if the original is "A Co" and the user types "B Co", the proof
                    // container appears; typing "A Co" again hides it. A blank original always
                    // hides it.
                    if (!oriEnterpriseName.isNullOrBlank() && oriEnterpriseName != binding.enterpriseNameTv.text.toString())
                        binding.nameChangeCertContainer.visibility = View.VISIBLE
                    else
                        binding.nameChangeCertContainer.visibility = View.GONE
                    // Changing the name clears all certificate data through nameChange, so the
                    // codes and images must be entered again for the new name.
                    nameChange()
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })
            binding.legalPersonInput.addTextWatcher(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Changing the legal person also clears the certificate codes and images.
                    nameChange()
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })
            binding.registerCapitalInput.addTextWatcher(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Changing the registered capital clears them in the same way.
                    nameChange()
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })
        }
    }

    /**
     * Linear search of the purchase mode options. Returns null when the list is missing or no
     * option has that type.
     */
    private fun getPurchaserModelBy(type: Int?): String? {
        for (status in purchaserAuthModel?.purchaseMode ?: emptyList()) {
            if (type == status.type) return status.name
        }
        return null
    }

    /**
     * Only the linkedOption list of mode type 4 is searched. Example: type 2 returns the name of
     * the linked option with type 2, or null if none has it.
     */
    private fun getPurchaseComposeModeBy(type: Int?): String? {
        for (status in purchaserAuthModel?.purchaseMode ?: emptyList()) {
            if (status.type == 4) {
                for (com in status.linkedOption.orEmpty()) {
                    if (type == com.type) return com.name
                }
            }
        }
        return null
    }

    /**
     * A name equal to the stored enterprise name is cached without a request (and, during a
     * submit, submitInfo goes on at once). Otherwise the server
     * checks it (first argument 1). Success caches the name and, during a submit, calls submitInfo
     * again, which now passes the cache check. On failure the name stays uncached, so the next
     * submit asks again.
     */
    private fun validateEnterpriseName(name: String, isSubmit: Boolean = false) {
        if (name == purchaserAuthModel?.purchaserInfo?.enterpriseName) {
            validateNameCache.add(name)
            if (isSubmit) submitInfo()
            return
        }
        if (isSubmit) showLoadingDialog()
        request(
            ApiClient.apiService.validateEnterpriseName(1, name),
            compositeDisposable, {
                validateNameCache.add(name)
                if (isSubmit) {
                    hideLoadingDialog()
                    submitInfo()
                }
            },
            {
                if (isSubmit) hideLoadingDialog()
                ToastManager.show(this, getErrorMsg(it))
            }
        )
    }

    /**
     * Does nothing while oriEnterpriseName is blank. Otherwise it empties the four code inputs,
     * clears the matching values and the unified certificate and business licence image ids in
     * info, and blanks the certificate images.
     */
    private fun nameChange() {
        if (oriEnterpriseName.isNullOrBlank()) return
        binding.invoiceNoInput.setText(null)
        binding.businessLicenseInput.setText(null)
        binding.taxRegisInput.setText(null)
        binding.organizationCodeInput.setText(null)
        purchaserAuthModel?.purchaserInfo?.setUnifyCert(null)
        purchaserAuthModel?.purchaserInfo?.setBusinessLicense(null)
        purchaserAuthModel?.purchaserInfo?.setTaxRegistrationCode(null)
        purchaserAuthModel?.purchaserInfo?.setOrganizationCode(null)
        purchaserAuthModel?.purchaserInfo?.setUnifyCertUrl(null)
        purchaserAuthModel?.purchaserInfo?.setBusinessLicenseImg(null)
        Glide.with(this).loadUrl(null).into(binding.unifyCertIv)
        Glide.with(this).loadUrl(null).into(binding.unifyCertIv)
        Glide.with(this).loadUrl(null).into(binding.taxRegisIv)
        Glide.with(this).loadUrl(null).into(binding.organizationCodeIv)
    }

    /**
     * Validation runs top to bottom. Each failure shows a toast and returns, but values accepted
     * before the failure have already been written into info.
     */
    private fun submitInfo() {
        if (!isEditing) return
        purchaserAuthModel ?: return
        val info = purchaserAuthModel?.purchaserInfo ?: return

        val name = binding.enterpriseNameTv.text.toString()
        if (name.isEmpty()) {
            ToastManager.show(this, "请输入企业名称")
            return
        }
        info.setEnterpriseName(name)
        // Example: the first submit with the new name "B Co" starts a validation request and
        // returns. When it succeeds, validateEnterpriseName calls this method again and the flow
        // continues past this check.
        if (!validateNameCache.contains(name)) {
            validateEnterpriseName(name, true)
            return
        }
        // The container is visible only when the name differs from oriEnterpriseName, so proof is
        // needed only for a real name change.
        if (binding.nameChangeCertContainer.visibility == View.VISIBLE) {
            if (info.getEnterpriseNameChangeImg().isNullOrBlank()) {
                ToastManager.show(this, "企业名称已经变更,请上传工商局出具的公司名称变更证明材料")
                return
            }
        }

        val capitalNum = binding.registerCapitalInput.text.toString().toDoubleOrZero()
        if (capitalNum < 0) {
            ToastManager.show(this, "请正确填写注册资金")
            return
        }
        info.setRegisteredCapital(capitalNum)
        val name1 = binding.legalPersonInput.text.toString()
        if (name1.isEmpty()) {
            ToastManager.show(this, "请输入法人")
            return
        }
        info.setLegalPerson(name1)

        // A visible unifyCertContainer means the three-code layout is showing, so the radio
        // decides the status. When it is hidden, status 1 is assumed.
        if (binding.unifyCertContainer.visibility == View.VISIBLE) {
            info.setUnifyCertStatus(if (binding.heYiYesRadioBtn.isChecked) 1 else 0)
        } else {
            info.setUnifyCertStatus(1)
        }
        // Status 1 needs only the credit code. Any other status needs the business licence, tax
        // and organization codes, checked in that order.
        when (info.unifyCertStatus) {
            1 -> {
                val unifyCert = binding.invoiceNoInput.text.toString()
                if (unifyCert.isEmpty()) {
                    ToastManager.show(this, "请输入统一社会信用代码")
                    return
                }
                info.setUnifyCert(unifyCert)
            }
            else -> {
                val unifyCert = binding.businessLicenseInput.text.toString()
                if (unifyCert.isEmpty()) {
                    ToastManager.show(this, "请输入营业执照号")
                    return
                }
                info.setBusinessLicense(unifyCert)
                val unifyCert2 = binding.taxRegisInput.text.toString()
                if (unifyCert2.isEmpty()) {
                    ToastManager.show(this, "请输入税务登记证号")
                    return
                }
                info.setTaxRegistrationCode(unifyCert2)
                val unifyCert3 = binding.organizationCodeInput.text.toString()
                if (unifyCert3.isEmpty()) {
                    ToastManager.show(this, "请输入组织机构代码")
                    return
                }
                info.setOrganizationCode(unifyCert3)
            }
        }
        var address = binding.detailAddressInput.text.toString()
        if (address.isEmpty()) {
            ToastManager.show(this, "请输入企业详细地址")
            return
        }
        info.setEnterpriseLocation(address)
        // The same text is stored as both the enterprise location and the address.
        info.setAddress(address)
        val pictureMap = info.pictureMap
        // Sends the tId of the first unified certificate file as text, or null when the list is
        // empty.
        info.setUnifyCertUrl(if (pictureMap?.unifyCert.orEmpty().isEmpty()) null else pictureMap?.unifyCert?.first()?.tId.toString())
        // Builds the appointment files in fixed order, first then second, skipping nulls. The same
        // list also replaces adminProxy in the picture map.
        var adminAppointd = arrayListOf<AuthFileModel>()
        if (superAppointmentModel != null) adminAppointd.add(
            superAppointmentModel!!
        )
        if (superAppointment1Model != null) adminAppointd.add(
            superAppointment1Model!!
        )
        var adminAppointId = arrayListOf<String>()
        adminAppointd.forEach { adminAppointId.add(it.tId.toString()) }
        // Example: tIds 11 and 12 give "11,12"; only the first gives "11"; none gives null.
        info.setAdminAppointImg(if (adminAppointId.isEmpty()) null else adminAppointId.joinToString(","))
        purchaserAuthModel?.purchaserInfo?.pictureMap?.adminProxy = adminAppointd
        val companyAptitude = pictureMap?.companyAptitude.orEmpty()
        var companyAptitudeId = arrayListOf<String>()
        companyAptitude.forEach { companyAptitudeId.add(it.tId.toString()) }
        // Aptitude ids are joined the same way, following the order of the current companyAptitude
        // list.
        info.setCompanyAptitudeImg(if (companyAptitudeId.isEmpty()) null else companyAptitudeId.joinToString(","))

        // On success the screen opens AuthSuccessActivity with the saved name and finishes. On
        // failure the form stays in edit mode with its values kept.
        showLoadingDialog()
        request(
            ApiClient.apiService.savePurchaserAuthInfo(info),
            compositeDisposable,
            {
                hideLoadingDialog()
                AuthSuccessActivity.start(this, info.enterpriseName)
                finish()
            },
            {
                hideLoadingDialog()
                ToastManager.show(this, getErrorMsg(it))
            }
        )
    }

    /**
     * Single-column picker over the companyAptitude options. The chosen name goes to the text
     * field and to info.
     */
    fun aptitudeClick(view: View) {
        if (!isEditing) return
        hideKeyboard()
        purchaserAuthModel ?: return
        val jiliuanNames = purchaserAuthModel?.companyAptitude.orEmpty()
        val pickerView = OptionsPickerBuilder(
            this
        ) { options1, _, _, _ ->
            val model = jiliuanNames[options1]
            binding.aptitudeTv.setText(model.name)
            purchaserAuthModel?.purchaserInfo?.setCompanyAptitude(model.name)
        }.build<StatusModel>()
        pickerView.setPicker(jiliuanNames)
        pickerView.show()
    }

    /**
     * Choosing a mode stores its type and shows the purchaser type row only for type 4. The stored
     * purchaseComposeMode is left as it was.
     */
    fun purchaseModeClick(view: View) {
        if (!isEditing) return
        hideKeyboard()
        purchaserAuthModel ?: return
        val types = purchaserAuthModel?.purchaseMode.orEmpty()
        val pickerView = OptionsPickerBuilder(
            this
        ) { options1, _, _, _ ->
            val type = types[options1].type
            binding.purchaseModeTv.setText(types[options1].name)
            purchaserAuthModel?.purchaserInfo?.setPurchaseMode(types[options1].type)
            binding.purchaserTypeContainer.visibility = if (type == 4) View.VISIBLE else View.GONE
        }.build<StatusModel>()
        pickerView.setPicker(types)
        pickerView.show()
    }

    /**
     * Gathers the linked options of every type-4 mode. With none, the tap does nothing.
     */
    fun purchaserTypeClick(view: View) {
        if (!isEditing) return
        hideKeyboard()
        purchaserAuthModel ?: return
        val types = arrayListOf<StatusModel>()
        for (status in purchaserAuthModel?.purchaseMode.orEmpty()) {
            if (status.type == 4) {
                types.addAll(status.linkedOption.orEmpty())
            }
        }
        if (types.isEmpty()) return

        val pickerView = OptionsPickerBuilder(
            this
        ) { options1, _, _, _ ->
            val type = types[options1].type
            binding.purchaserTypeTv.setText(types[options1].name)
            purchaserAuthModel?.purchaserInfo?.setPurchaseComposeMode(type)
        }.build<StatusModel>()
        pickerView.setPicker(types)
        pickerView.show()
    }

    /**
     * The picker shows year, month and day only (the first three flags). The date is formatted as
     * yyyy-MM-dd into both the field and businessStart.
     */
    fun beginDateClick(view: View) {
        if (!isEditing) return
        hideKeyboard()
        purchaserAuthModel?.purchaserInfo ?: return
        val pickerView = TimePickerBuilder(
            this
        ) { date, v ->
            val time =
                TimeUtil.timeFormat(date.time, "yyyy-MM-dd")
            binding.beginDateTv.setText(time)
            purchaserAuthModel?.purchaserInfo?.setBusinessStart(time)
        }.setType(booleanArrayOf(true, true, true, false, false, false))
            .build()
        pickerView.show()
    }

    /**
     * Same picker as the start date, writing businessEnd.
     */
    fun endDateClick(view: View) {
        if (!isEditing) return
        hideKeyboard()
        purchaserAuthModel?.purchaserInfo ?: return
        val pickerView = TimePickerBuilder(
            this
        ) { date, v ->
            val time =
                TimeUtil.timeFormat(date.time, "yyyy-MM-dd")
            binding.endDateTv.setText(time)
            purchaserAuthModel?.purchaserInfo?.setBusinessEnd(time)
        }.setType(booleanArrayOf(true, true, true, false, false, false))
            .build()
        pickerView.show()
    }

    /**
     * Two-level picker: the second-level lists are built in the same order as the provinces, so
     * options2Items[i] holds the cities of province i. Example: choices (2, 0) pick the first city
     * of the third province and store both ids.
     */
    fun companyAreaClick(view: View) {
        if (!isEditing) return
        hideKeyboard()

        val options1Items: List<AreaModel> = AppManager.shared.provinceList
        purchaserAuthModel?.purchaserInfo ?: return

        //选项2
        val options2Items = ArrayList<List<AreaModel>>()
        for (province in options1Items) {
            options2Items.add(province.childList.orEmpty())
        }
        val pvOptions =
            OptionsPickerBuilder(this) { options1, options2, option3, v ->
                val city = options2Items[options1].getOrNull(options2)
                binding.companyAreaTv.setText(if (city != null) options1Items[options1].name + " " + city.name else options1Items[options1].name)
                purchaserAuthModel?.purchaserInfo?.setProvinceId(options1Items[options1].id)
                purchaserAuthModel?.purchaserInfo?.setCityId(city?.id)
            }.build<AreaModel>()
        pvOptions.setPicker(options1Items, options2Items)
        pvOptions.show()
    }

    /**
     * Offers camera or gallery. Each choice opens the selector only if its permission is already
     * granted; otherwise it requests that permission with code 1002 and opens nothing.
     */
    private fun showPhotoDialog() {
        PhotoPickDialog.Builder(this)
            .setOnCameraClickListener { dialog, which ->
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
            }.setOnGalleryClickListener { dialog, which ->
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
            .create().show()
    }

    /**
     * Only the first selected item's realPath is used. A blank path shows an error toast, and
     * cancelling does nothing.
     */
    private fun openPicSelector(isCamera: Boolean = false) {
        val callback = object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>?) {
                val realFilePath = result?.get(0)?.realPath
                if (!realFilePath.isNullOrBlank()) {
                    uploadFile(realFilePath)
                } else {
                    ToastManager.show(this@PurchaserAuthActivity, R.string.image_lode_error)
                }
            }

            override fun onCancel() {
            }
        }
        openPictureSelector(isCamera, listener = callback)
    }

    /**
     * Uploads one image as multipart data: folderName "purchaser", an optional type part, and the
     * file as "photoFile". The body reports progress into the download dialog. The logo goes to
     * uploadPicture and every other cover to uploadEnterprisePhoto.
     */
    fun uploadFile(path: String) {
        showDownloadDialog()
        val file = File(path)
        val params = HashMap<String, RequestBody>()
        val folderName = RequestBody.create(MediaType.parse("text/plain"), "purchaser")
        params["folderName"] = folderName
        // The type part follows the tapped cover. Example: the unified certificate cover sends "1"
        // when its container is visible and Yes is unchecked, and "18" otherwise. The logo matches
        // no case, so it sends no type part.
        val typeStr = when (curUploadId) {
            R.id.unifyCertCover -> {
                if (binding.unifyCertContainer.visibility != View.GONE && !binding.heYiYesRadioBtn.isChecked) "1" else "18"
            }
            R.id.taxRegisCover -> {
                "4"
            }
            R.id.organizationCodeCover -> {
                "5"
            }
            R.id.superAppointmentCover,
            R.id.superAppointment1Cover -> {
                "7"
            }
            R.id.nameChangeCertCover -> {
                "19"
            }
            else -> null
        }
        if (typeStr != null) {

            val type = RequestBody.create(MediaType.parse("text/plain"), typeStr)
            params["type"] = type
        }
        val requestFile =
            ProgressRequestBody(file, "multipart/form-data") {
                setDownloadDialogProgress(it)
            }
        val body =
            HttpUtil.createPartFormData("photoFile", file.getName(), requestFile)
        // The logo response carries picturePath, which is shown and stored as the logo URL.
        val obs = if (curUploadId == R.id.logoCover) {
            UploadClient.uploadService.uploadPicture(
                params,
                body
            ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(ApiFunc())
                .subscribe({
                    hideDownloadDialog()
                    Glide.with(this).loadUrl(it.data?.picturePath)
                        .into(binding.logoIv)
                    purchaserAuthModel?.purchaserInfo?.setLogoUrl(it.data?.picturePath)
                }, {
                    hideDownloadDialog()
                    ToastManager.show(this, getErrorMsg(it))
                })

        } else {
            UploadClient.uploadService.uploadEnterprisePhoto(
                params,
                body
            ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(ApiFunc())
                .subscribe({
                    hideDownloadDialog()
                    val purchaserInfo = purchaserAuthModel?.purchaserInfo
                    // An empty AuthPicMap is created when none exists, so the per-cover lists
                    // below have a map to live in.
                    if (purchaserInfo?.pictureMap == null) purchaserInfo?.pictureMap = AuthPicMap()
                    when (curUploadId) {
                        // One unified certificate upload fills both the unifyCert and
                        // businessLicense lists and both id fields with the same file, so it
                        // serves either status at save time.
                        R.id.unifyCertCover -> {
                            Glide.with(this).loadUrl(it.data?.url).into(binding.unifyCertIv)
                            purchaserInfo?.pictureMap?.unifyCert?.clear()
                            purchaserInfo?.pictureMap?.unifyCert?.add(it.data!!)
                            purchaserInfo?.pictureMap?.businessLicense?.clear()
                            purchaserInfo?.pictureMap?.businessLicense?.add(it.data!!)
                            purchaserInfo?.setUnifyCertUrl(it.data!!.tId.toString())
                            purchaserInfo?.setBusinessLicenseImg(it.data!!.tId.toString())
                        }
                        // The tax certificate file replaces the tax registration list, and its tId
                        // becomes the tax image id.
                        R.id.taxRegisCover -> {
                            Glide.with(this).loadUrl(it.data?.url).into(binding.taxRegisIv)
                            purchaserInfo?.pictureMap?.companyTaxRegistration?.clear()
                            purchaserInfo?.pictureMap?.companyTaxRegistration?.add(it.data!!)
                            purchaserInfo?.setTaxRegisCodeImg(it.data!!.tId.toString())
                        }
                        // The organization code file replaces the organization list, and its tId
                        // becomes that image id.
                        R.id.organizationCodeCover -> {
                            Glide.with(this).loadUrl(it.data?.url)
                                .into(binding.organizationCodeIv)
                            purchaserInfo?.pictureMap?.organization?.clear()
                            purchaserInfo?.pictureMap?.organization?.add(it.data!!)
                            purchaserInfo?.setOrganizationCodeImg(it.data!!.tId.toString())
                        }
                        // Appointment uploads only replace the model; submitInfo collects the ids.
                        R.id.superAppointmentCover -> {
                            superAppointmentModel = it.data
                            Glide.with(this).loadUrl(superAppointmentModel?.url)
                                .into(binding.superAppointmentIv)
                        }
                        R.id.superAppointment1Cover -> {
                            superAppointment1Model = it.data
                            Glide.with(this).loadUrl(superAppointment1Model?.url)
                                .into(binding.superAppointment1Iv)
                        }
                        // This id is what submitInfo checks when the name-change proof container
                        // is visible.
                        R.id.nameChangeCertCover -> {
                            Glide.with(this).loadUrl(it.data?.url)
                                .into(binding.nameChangeCertIv)
                            purchaserInfo?.setEnterpriseNameChangeImg(it.data!!.tId.toString())
                        }
                    }
                }, {
                    hideDownloadDialog()
                    ToastManager.show(this, getErrorMsg(it))
                })
        }
        compositeDisposable.add(obs)
    }

    /**
     * Accepts only aptitude results. The returned list replaces companyAptitude in the picture
     * map, and the count label shows its size.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQ_APTITUDE_PIC && resultCode == Activity.RESULT_OK) {
            val list = data?.getParcelableArrayListExtra<AuthFileModel>("fileList")
            if (list != null) {
                val pictureMap = purchaserAuthModel?.purchaserInfo?.pictureMap
                pictureMap?.companyAptitude = list
                binding.aptitudePicTv.text =
                    "${list.size}项"
            }
        }
    }

    /**
     * Passes the current aptitude files to PhotoAddActivity; onActivityResult receives the edited
     * list.
     */
    fun aptitudePicClick(view: View) {
        if (!isEditing) return
        val companyAptitude = purchaserAuthModel?.purchaserInfo?.pictureMap?.companyAptitude
        PhotoAddActivity.start(this, companyAptitude, REQ_APTITUDE_PIC)
    }

    /**
     * Opens the example image. The timestamp query makes every URL distinct.
     */
    fun scanExampleClick(view: View) {
        PhotoViewActivity.start(
            this,
            arrayListOf(ApiClient.baseUrl + "/images/new_example2.png?timeStr=${System.currentTimeMillis()}"),
            0
        )
    }

    /**
     * Downloads the application template into the cache path, copies it under the same file name
     * with FileUtils.saveFile, then opens it with a Word intent. Errors show the exception
     * message. It works whether or not editing is active.
     */
    fun downloadModelClick(view: View) {
        showLoadingDialog()
        DownloadUtil.download(
            this,
            ApiClient.baseUrl + "/m/purchaser/zhucaiPlatformFileDownload?fileNameFlag=adminFile&timeStr=${System.currentTimeMillis()}",
            FileManager.getCachePath().absolutePath,
            "采购商申请表（超级管理员任命书及招标公约）.doc",
            {},
            {
                hideLoadingDialog()
                FileUtils.saveFile(
                    this,
                    "采购商申请表（超级管理员任命书及招标公约）.doc",
                    it
                )
                ToastManager.show(this, "采购商申请表（超级管理员任命书及招标公约）已下载至/sdcard/Download目录")
                val intent = FileUtils.getWordFileIntent(this, it)
                startActivity(intent)
            }, {
                hideLoadingDialog()
                ToastManager.show(this, it.message)
            }
        )
    }

}
