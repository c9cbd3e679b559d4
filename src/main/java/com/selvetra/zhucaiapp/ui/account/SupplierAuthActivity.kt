/*
 * Drives the supplier certification form: it loads the user and the saved supplier record, and
 * uses the user's currentStep and the record's infoChangeStatus to decide whether the form is
 * read-only or editable. It then fills every field and, on submit, validates the inputs and posts
 * the record. The shared state is the mutable supplierAuthModel.supplierVo, which pickers,
 * activity results, uploads and text watchers all write into before submitInfo sends it. Loading
 * always runs in the order onResume, getUserInfo, getAuthInfo, handleUI, setEdit. submitInfo may
 * detour through validateEnterpriseName or validateRecommendPurchaser, which call it again once
 * the name is cached. Uploads pick their target from curUploadId, which is set just before the
 * photo dialog opens.
 */
package com.selvetra.zhucaiapp.ui.account

import android.Manifest
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bumptech.glide.Glide
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.app.REQ
import com.selvetra.zhucaiapp.databinding.ActSupplierAuthBinding
import com.selvetra.zhucaiapp.manager.AppManager
import com.selvetra.zhucaiapp.manager.FileManager
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.model.AddValueModel
import com.selvetra.zhucaiapp.model.AddValuePayInfo
import com.selvetra.zhucaiapp.model.AreaModel
import com.selvetra.zhucaiapp.model.AuthFileModel
import com.selvetra.zhucaiapp.model.AuthPicMap
import com.selvetra.zhucaiapp.model.CategoryModel
import com.selvetra.zhucaiapp.model.StatusModel
import com.selvetra.zhucaiapp.model.SupplierAuthModel
import com.selvetra.zhucaiapp.model.TianYanChaDataModel
import com.selvetra.zhucaiapp.model.UserModel
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.network.ApiFunc
import com.selvetra.zhucaiapp.network.ApiParams
import com.selvetra.zhucaiapp.network.ProgressRequestBody
import com.selvetra.zhucaiapp.network.UploadClient
import com.selvetra.zhucaiapp.network.ZcNetworkException
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.ui.PhotoViewActivity
import com.selvetra.zhucaiapp.ui.bid.FastReviewPayActivity
import com.selvetra.zhucaiapp.ui.bid.SelectAreaActivity
import com.selvetra.zhucaiapp.ui.bid.SelectTypeActivity
import com.selvetra.zhucaiapp.ui.me.AuthTipsActivity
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
import com.selvetra.zhucaiapp.utils.toIntOrZero
import com.selvetra.zhucaiapp.widget.PhotoPickDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.Date
import okhttp3.MediaType
import okhttp3.RequestBody

class SupplierAuthActivity : BaseBindingActivity<ActSupplierAuthBinding>() {
    /**
     * Server record loaded by getAuthInfo. Its supplierVo is the one object that every picker,
     * upload, watcher and activity result writes into, and that submitInfo finally sends. It stays
     * null until the request succeeds, so every click handler returns early before then.
     */
    private var supplierAuthModel: SupplierAuthModel? = null

    /**
     * Enterprise names already accepted, either because they equal the saved name or because the
     * server approved them. submitInfo only gets past the name check when the current text is in
     * this list; otherwise it starts validation and returns. Entries are only ever appended.
     */
    private val validateNameCache = ArrayList<String>()

    /**
     * Referrer names that validateRecommendPurchaser accepted (error code 2 from the server).
     * submitInfo skips the referrer lookup for any name found here.
     */
    private val recommendCache = ArrayList<String>()

    /**
     * Last result of the lookup started by the getTianyanData button. It is written only in that
     * request's success callback.
     */
    private var tianyanData: TianYanChaDataModel? = null

    /**
     * Prevents overlapping lookups. It is cleared when a lookup starts and set back in both the
     * success and error callbacks, so a second tap in between only shows a wait toast.
     */
    private var tianyanFlag = true

    /**
     * Name that the name-change logic compares against. getAuthInfo sets it to the saved
     * enterpriseName, or to null at currentStep 7. While it is null or blank, nameChange does
     * nothing and the change-proof container never appears.
     */
    private var oriEnterpriseName: String? = null

    /**
     * Administrator appointment files. superAppointment1Model holds the file whose url contains
     * "CT_" (uploaded with picFlagName "CT_"), and superAppointmentModel holds the other one.
     * submitInfo joins their tIds into adminAppointImg.
     */
    private var superAppointmentModel: AuthFileModel? = null
    private var superAppointment1Model: AuthFileModel? = null

    /**
     * 是否可编辑
     */
    private var isEditing = false

    /**
     * 用户模型
     */
    private var userModel: UserModel? = null

    /**
     * 当前上传文件的id
     */
    private var curUploadId = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the name field loses focus with non-empty text, the name is validated in the
        // background (isSubmit false). A later submit can then find it already in
        // validateNameCache and move straight on to the remaining checks.
        binding.enterpriseNameTv.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                //失去焦点，进行校验
                val name = binding.enterpriseNameTv.text.toString()
                if (name.isNotEmpty()) {
                    validateEnterpriseName(name)
                }
            }
        }
        // The dialog hands the generated logo path back through customLogoCreated, which shows the
        // logo and stores the path as logoUrl.
        binding.logoCustomBtn.setOnClickListener {
            CustomLogoDialog(::customLogoCreated).show(supportFragmentManager, "CustomLogoDialog")
        }

        // Listens for DownloadManager's completion broadcast, and onReceive then tries to open the
        // downloaded form. This is paired with the unregister call in onDestroy.
        registerBroadcastReceiver(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        // Banner rights are fetched once per creation. Form data, by contrast, is reloaded on
        // every resume while not editing.
        getAddValueRights()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the receiver registered in onCreate so it does not outlive the activity.
        unRegisterBroadcastReceiver()
    }

    /**
     * Asks for the value-added service state and sets up two banners. reviewBannerIv is shown only
     * when the service is on and not yet bought; reviewingBannerIv only when it is on and bought.
     * Both are hidden when onOff is false. Request errors are ignored, so the banners keep their
     * layout state.
     */
    private fun getAddValueRights() {
        val param = ApiParams.Builder().addParam("type", 1).addParam("locationStr", "MyCenter").create()
        request(ApiClient.getApiService().getAddValueRights(param), compositeDisposable, {
            val model = it.data
            if (model is AddValueModel) {
                binding.reviewBannerIv.isVisible = model.onOff && !model.buyFlag
                // The response's extra map is parsed into ApiParams to read bannerUrl and
                // serviceText. Either key may be missing, which gives null.
                val map = GsonUtil.getObject2Cls(it.map, ApiParams::class.java)
                val bannerUrl = map?.get("bannerUrl") as? String
                // The image is loaded only while the banner is visible, that is, when onOff is
                // true and buyFlag is false.
                if (binding.reviewBannerIv.isVisible) {
                    Glide.with(this).load(StringUtil.getFullUrl(bannerUrl)).into(binding.reviewBannerIv)
                }
                val serviceText = map?.get("serviceText") as? String
                // The click handler reads both tags back: the model from the default tag and
                // serviceText from R.id.tag_model. Both must be set before a click can succeed.
                binding.reviewBannerIv.setTag(R.id.tag_model, serviceText)
                binding.reviewBannerIv.setTag(model)
                binding.reviewBannerIv.setOnClickListener { v ->
                    getCheckInfo(v)
                }
                binding.reviewingBannerIv.visibility =
                    if (model.onOff && model.buyFlag) View.VISIBLE else View.GONE
            }
        }, {

        })
    }

    /**
     * Reads the AddValueModel and serviceText stored on the clicked banner, requests pay info for
     * its bizSourceKey, and opens FastReviewPayActivity with that info. If the map cannot be
     * parsed into AddValuePayInfo, the loading dialog still closes but nothing opens.
     */
    private fun getCheckInfo(v: View) {
        // Cast without a check: only reviewBannerIv, whose tag getAddValueRights sets, has this as
        // its click handler.
        val model = v.tag as AddValueModel
        val serviceText = v.getTag(R.id.tag_model) as? String
        showLoadingDialog()
        request(ApiClient.getApiService().getAddValueCheckInfo(model.bizSourceKey, null), compositeDisposable, {

            hideLoadingDialog()
            val payInfo = GsonUtil.getObject2Cls(it.map, AddValuePayInfo::class.java)
            if (payInfo != null) {
                FastReviewPayActivity.start(this, payInfo, serviceText)
            }
        }, {
            hideLoadingDialog()
            ToastManager.show(this, it.getErrorMsg())
        })
    }

    /**
     * Stores the path returned by the custom logo dialog directly as logoUrl. Uploaded logos
     * instead store the server's picturePath.
     */
    private fun customLogoCreated(path: String) {
        Glide.with(this).loadUrl(path).into(binding.logoIv)
        supplierAuthModel?.supplierVo?.logoUrl = path
    }

    /**
     * Builds a VIEW intent for a .doc file with the msword MIME type. Above API 23 the file is
     * exposed through the app's FileProvider authority with read permission granted. On older
     * versions a plain file Uri is used.
     */
    fun getWordFileIntent(file: File): Intent {
        val intent = Intent("android.intent.action.VIEW")
        intent.addCategory("android.intent.category.DEFAULT")
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            val uri = FileProvider.getUriForFile(this, StringUtil.getFileProviderAuthority(this), file)
            intent.setDataAndType(uri, "application/msword")
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        } else {
            val uri = Uri.fromFile(file)
            intent.setDataAndType(uri, "application/msword")
        }
        return intent
    }

    /**
     * Runs on every DownloadManager completion broadcast and only checks whether the expected file
     * exists at the fixed Download path. If it exists, it is opened in a Word viewer; otherwise a
     * dialog tells the user where downloads are saved.
     */
    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        val file = File("/sdcard/Download/筑材网(供应商)申请表.doc")
        if (file.exists()) {
            startActivity(FileUtils.getWordFileIntent(this, file))
        } else {
            AlertDialog.Builder(this).setTitle("筑材网(供应商)申请表")
                .setMessage("文件已下载至/sdcard/Download目录")
                .setPositiveButton(R.string.ok, null).show()
        }
    }


    /**
     * Clears the certificate numbers, their image ids and the three previews whenever a key
     * company field changes, so codes and images must be entered again for the new data. It does
     * nothing while oriEnterpriseName is null or blank (at currentStep 7, or before any saved name
     * exists). It is called by the name, legal person and capital watchers, both date pickers and
     * the three-in-one toggle.
     */
    private fun nameChange() {
        if (oriEnterpriseName.isNullOrBlank()) return
        binding.invoiceNoInput.setText(null)
        binding.businessLicenseInput.setText(null)
        binding.taxRegisInput.setText(null)
        binding.organizationCodeInput.setText(null)
        supplierAuthModel?.supplierVo?.unifyCert = null
        supplierAuthModel?.supplierVo?.businessLicense = null
        supplierAuthModel?.supplierVo?.taxRegisCode = null
        supplierAuthModel?.supplierVo?.organizationCode = null
        supplierAuthModel?.supplierVo?.unifyCertUrl = null
        supplierAuthModel?.supplierVo?.businessLicenseImg = null
        Glide.with(this).loadUrl(null).into(binding.unifyCertIv)
        Glide.with(this).loadUrl(null).into(binding.taxRegisIv)
        Glide.with(this).loadUrl(null).into(binding.organizationCodeIv)

    }

    override fun onResume() {
        super.onResume()
        // While editing, the reload is skipped, so coming back from a picker activity does not
        // overwrite unsaved input with server data. Otherwise every resume fetches the user and
        // the record again.
        if (!isEditing) {
            getUserInfo()
        }
    }

    /**
     * 获取用户信息
     */
    private fun getUserInfo() {
        showLoadingDialog()
        // Requires a logged-in user and stops here when there is no tId.
        val tId = AppManager.shared.userModel?.tId ?: return
        ApiClient.getApiService().getUserInfo(tId).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).map(ApiFunc())
            .subscribe({
                // On success, the cached user in AppManager is refreshed and getAuthInfo follows,
                // which closes the loading dialog opened above. userModel is assigned even when
                // data is null, in which case handleUI later returns early.
                if (it.data != null) {
                    // 更新用户信息
                    AppManager.shared.uploadUserInfo(it.data!!)
                }
                userModel = it.data
                getAuthInfo()
            }, {
                hideLoadingDialog()
                ToastManager.show(this, it.getErrorMsg())
            })
    }

    private fun getAuthInfo() {
        // Second step of the load chain: fetches the supplier record and passes control to
        // handleUI. The loading dialog is closed in both branches.
        request(ApiClient.getApiService().getSupplierAuthInfo(), compositeDisposable, {
            hideLoadingDialog()
            this.supplierAuthModel = it.data

            this.supplierAuthModel?.let {
                // Copies supplierVo.tId into its id field, so the record sent on save carries the
                // id.
                it.supplierVo?.id = this.supplierAuthModel?.supplierVo?.tId
            }
            // At step 7 this is null, which turns off nameChange and the change-proof container.
            // In every other step it is the saved name: with "A Co." saved, typing "B Co." shows
            // the container and clears the codes.
            oriEnterpriseName =
                if (userModel?.currentStep == 7) null else supplierAuthModel?.supplierVo?.enterpriseName
            handleUI()
        }, {
            hideLoadingDialog()
            ToastManager.show(this, it.getErrorMsg())
        })
    }

    /**
     * 根据认证状态处理UI
     */
    private fun handleUI() {
        // Needs the record, its supplierVo and the user; if any is missing, nothing is shown. It
        // then sets buttons by state, fills the fields from saved or pending values, wires the
        // toggles, resolves the address and loads the images.
        val model = supplierAuthModel ?: return
        val setting = model.supplierVo ?: return
        val user = userModel ?: return

        // Step 1 is always editable. For other steps, the order of the inner when matters. Step 8
        // with infoChangeStatus null, 0 or 2 is tested first, then step 6 or status 1, then step 7
        // or status 3. For example, step 7 with status 1 lands in the second branch and is
        // read-only.
        when (user.currentStep) {
            1 -> {
                //初审认证
                setEdit(true)
                binding.submitBtn.setText(R.string.auth_tips)
                binding.submitBtn.visibility = View.VISIBLE
                binding.actionBtn.visibility = View.VISIBLE
                // In step 1, submitBtn opens the tips page and actionBtn submits.
                binding.submitBtn.setOnClickListener {
                    startActivity(AuthTipsActivity::class.java)
                }
                binding.actionBtn.setText(R.string.submit)
                binding.actionBtn.setBackgroundResource(R.color.colorTextRed)

                binding.actionBtn.setOnClickListener {
                    submitInfo()
                }
                binding.getTianyanData.visibility = View.VISIBLE

                binding.proxyRegBtn.visibility = View.VISIBLE
                binding.proxyRegBtn.setOnClickListener { startActivity(ProxyRegActivity::class.java) }

            }

            else -> {
                when {
                    //已经通过
                    user.currentStep == 8 && (setting.infoChangeStatus == null || setting.infoChangeStatus == 0 || setting.infoChangeStatus == 2) -> {
                        setEdit(false)
                        binding.submitBtn.visibility = View.VISIBLE
                        binding.submitBtn.text = getString(R.string.info_change)
                        // The same button changes meaning. The first tap calls setEdit(true),
                        // which relabels it and turns actionBtn into a submit button. Later taps
                        // open the tips page because isEditing is then true.
                        binding.submitBtn.setOnClickListener {
                            if (isEditing) {
                                startActivity(AuthTipsActivity::class.java)
                            } else {
                                setEdit(true)
                            }
                        }
                        binding.actionBtn.visibility = View.VISIBLE
                        binding.actionBtn.setText(R.string.auth_success)
                        binding.actionBtn.setBackgroundResource(R.color.colorBgGreen)
                    }

                    //认证中
                    user.currentStep == 6 || setting.infoChangeStatus == 1 -> {
                        // Under review: read-only, with the status label on actionBtn.
                        setEdit(false)

                        binding.actionBtn.visibility = View.VISIBLE

                        binding.actionBtn.setText(R.string.authing)
                        binding.actionBtn.setBackgroundResource(R.color.colorTextBrown)
                    }

                    //被驳回的初审
                    user.currentStep == 7 || setting.infoChangeStatus == 3 -> {
                        setEdit(false)
                        binding.actionBtn.visibility = View.VISIBLE

                        binding.actionBtn.setText(R.string.rejected_go)
                        binding.actionBtn.setBackgroundResource(R.color.colorTextRed)
                        binding.submitBtn.visibility = View.VISIBLE
                        binding.submitBtn.text = getString(R.string.info_change)
                        binding.submitBtn.setOnClickListener {
                            if (isEditing) {
                                startActivity(AuthTipsActivity::class.java)
                            } else {
                                setEdit(true)
                            }
                        }
                        // Opens the rejection details with the enterprise name and the audit
                        // suggestion from the user record.
                        binding.actionBtn.setOnClickListener {
                            AuthFailActivity.start(this, setting.enterpriseName, user.audioSuggest)
                        }
                    }

                    else -> {
                        // Any other combination of step and status is read-only with both buttons
                        // hidden.
                        setEdit(false)
                        binding.submitBtn.visibility = View.GONE
                        binding.actionBtn.visibility = View.GONE
                    }
                }
            }
        }
        // pictureMap may be null. orEmpty turns missing lists into empty ones, so the later
        // firstOrNull and forEach calls need no null checks. unifyCertFiles and adminProxy are
        // vars so that the pending-change branch can replace them.
        val pictureMap = setting.pictureMap

        var unifyCertFiles = orEmpty(pictureMap?.unifyCert)
        var adminProxy = orEmpty(pictureMap?.adminProxy)
        // There are three display sources. Step 1 uses the user's registration name and forces
        // three-in-one. When no change is under review (infoChangeStatus other than 1), the saved
        // values are shown. Otherwise each field prefers its ForAuth value and falls back to the
        // saved one.
        if (user.currentStep == 1) {
            //初审认证：使用用户注册时的企业名称，默认三证合一
            binding.enterpriseNameTv.setText(user.enterpriseName)
            binding.unifyCertContainer.visibility = View.GONE
            binding.creditContainer.visibility = View.VISIBLE
            binding.businessLicenseContainer.visibility = View.GONE
            binding.taxRegisContainer.visibility = View.GONE
            binding.organizationCodeContainer.visibility = View.GONE
            binding.recommendContainer.visibility = View.VISIBLE
            binding.recommendNameContainer.visibility = View.VISIBLE
            // With this forced to 1, image loading below and any upload into the unified slot
            // treat a first-time supplier as three-in-one, needing only the credit code.
            setting.unifyCertStatus = 1
        } else if (setting.infoChangeStatus != 1) {
            //显示已保存的企业信息
            //企业名称
            binding.enterpriseNameTv.setText(setting.enterpriseName)
            //企业类型
            binding.typeTv.setText(setting.companytype)
            // The capital row is hidden when the type equals that individual business string.
            // submitInfo then saves a capital of 0.0.
            binding.registerCapitalContainer.visibility =
                if ("个体工商户" == setting.companytype) View.GONE else View.VISIBLE
            //企业性质
            binding.natureTv.setText(setting.companyNatureStr)
            //注册资本
            binding.registerCapitalInput.setText(setting.registerCapital?.formatStr(2))
            //营业期限-开始
            binding.beginDateTv.setText(setting.operationPeriod)
            //营业期限-结束
            binding.endDateTv.setText(setting.operationPeriodend)
            //法定代表人
            binding.legalPersonInput.setText(setting.legalPerson)
            //纳税人标签
            binding.taxpayersTv.setText(setting.taxpayersLableStr)
            //统一证是否有
            binding.unifyCertContainer.visibility =
                if (setting.unifyCertStatus == 1) View.GONE else View.VISIBLE
            //是否有统一证
            binding.heYiYesRadioBtn.isChecked = setting.unifyCertStatus == 1
            // The No button is set to the negation of Yes, so exactly one is checked. The group
            // listener is attached only at the end of this method, and the code inputs are filled
            // after this point, so the code text below is what remains displayed.
            binding.heYiNoRadioBtn.isChecked = !binding.heYiYesRadioBtn.isChecked
            //信用代码容器
            binding.creditContainer.visibility =
                if (binding.heYiYesRadioBtn.isChecked) View.VISIBLE else View.GONE
            //营业执照号容器
            binding.businessLicenseContainer.visibility =
                if (binding.heYiNoRadioBtn.isChecked) View.VISIBLE else View.GONE
            //纳税证号容器
            binding.taxRegisContainer.visibility =
                if (binding.heYiNoRadioBtn.isChecked) View.VISIBLE else View.GONE
            //机构代码容器
            binding.organizationCodeContainer.visibility =
                if (binding.heYiNoRadioBtn.isChecked) View.VISIBLE else View.GONE

            // The tax and organization picture row applies only when the three certificates are
            // separate.
            binding.taxOrgPicContainer.visibility =
                if (binding.heYiNoRadioBtn.isChecked) View.VISIBLE else View.GONE
            // Only the inputs for the current mode are filled; the other mode's inputs keep their
            // previous text.
            if (setting.unifyCertStatus == 1) {
                binding.invoiceNoInput.setText(setting.unifyCert)
            } else {
                binding.businessLicenseInput.setText(setting.businessLicense)
                binding.taxRegisInput.setText(setting.taxRegisCode)
                binding.organizationCodeInput.setText(setting.organizationCode)
            }
            //业务联系人
            binding.businessContactInput.setText(setting.linkemanName)
            //电话
            binding.businessPhoneInput.setText(setting.linkmanPhone)
            //服务区域
            binding.serviceAreaTv.setText(setting.salesArea)
            //主营品类
            binding.mainBusinessTv.setText(setting.mainMaterials)
            //主要品牌

            binding.mainBrandTv.setText(setting.mainBrand)
            //推荐注册方
            binding.recommendContainer.visibility =
                if (user.currentStep == 7) View.VISIBLE else View.GONE
            // In this branch the recommendation rows are shown only at step 7, and the name row
            // mirrors the container's visibility.
            binding.recommendNameContainer.visibility = binding.recommendContainer.visibility
            binding.recommendNameInput.setText(setting.referrerPurchaser)
            //企业Logo
            Glide.with(this).loadUrl(setting.logoUrl).into(binding.logoIv)

        } else {
            // Local copy of the three-in-one flag, built from the pending value with the saved
            // value as fallback. setting.unifyCertStatus itself is not changed here, and the image
            // choice further down reads that field.
            var unifyCertStatus: Int?
            //信息变更审核中，优先显示待审核的信息
            pictureMap?.run {
                val unifyCertFilesForAuth =
                    orEmpty(unifyCertUrlForAuth)
                // Pending image lists replace the saved ones only when non-empty, so an empty
                // pending list keeps the saved images visible.
                if (unifyCertFilesForAuth.isNotEmpty()) {
                    unifyCertFiles = unifyCertFilesForAuth
                }
                val adminProxyForAuth =
                    orEmpty(adminAppointUrlForAuth)
                if (adminProxyForAuth.isNotEmpty()) {
                    adminProxy = adminProxyForAuth
                }
                orEmpty(enterpriseNameChangeUrlForAuth)
            }
            //企业名称
            val enterpriseNameForAuth = setting.enterpriseNameForAuth
            // isNullOrEmpty treats an empty pending string as absent: enterpriseNameForAuth ""
            // shows the saved name. Numeric and flag fields below use ?:, so for them only null
            // falls back.
            binding.enterpriseNameTv.setText(if (enterpriseNameForAuth.isNullOrEmpty()) setting.enterpriseName else enterpriseNameForAuth)
            //企业类型
            val companyTypeForAuth = if (setting.companyTypeForAuth.isNullOrEmpty()) {
                setting.companytype

            } else {
                setting.companyTypeForAuth

            }
            binding.typeTv.setText(companyTypeForAuth)
            //企业性质
            binding.natureTv.setText(setting.companyNatureStr)


            binding.registerCapitalContainer.visibility =
                if ("个体工商户" == companyTypeForAuth) View.GONE else View.VISIBLE

            //注册资本

            val registerCapitalForAuth = setting.registerCapitalForAuth ?: setting.registerCapital
            // Null-only fallback: a pending 0.0 is shown as it is, through formatStr(2).
            binding.registerCapitalInput.setText(registerCapitalForAuth?.formatStr(2))
            //营业期限-开始
            val startDateForAuth = setting.startDateForAuth
            binding.beginDateTv.setText(if (startDateForAuth.isNullOrEmpty()) setting.operationPeriod else startDateForAuth)
            //营业期限-结束
            val endDateForAuth = setting.endDateForAuth
            binding.endDateTv.setText(if (endDateForAuth.isNullOrEmpty()) setting.operationPeriodend else endDateForAuth)
            //法定代表人
            val legalPersonForAuth = setting.legalPersonForAuth
            binding.legalPersonInput.setText(if (legalPersonForAuth.isNullOrEmpty()) setting.legalPerson else legalPersonForAuth)
            //纳税人标签
            binding.taxpayersTv.setText(setting.taxpayersLableStr)
            //统一证是否有
            unifyCertStatus = setting.unifyCertStatusForAuth ?: setting.unifyCertStatus
            // Visibility follows the local unifyCertStatus. The three separate-number rows copy
            // the chooser's visibility, so they show exactly when three-in-one is not set.
            binding.unifyCertContainer.visibility =
                if (unifyCertStatus == 1) View.GONE else View.VISIBLE
            //是否有统一证
            binding.heYiYesRadioBtn.isChecked = unifyCertStatus == 1
            binding.heYiNoRadioBtn.isChecked = !binding.heYiYesRadioBtn.isChecked
            //信用代码容器
            binding.creditContainer.visibility =
                if (unifyCertStatus == 1) View.VISIBLE else View.GONE
            //营业执照号容器
            binding.businessLicenseContainer.visibility = binding.unifyCertContainer.visibility
            //纳税证号容器
            binding.taxRegisContainer.visibility = binding.unifyCertContainer.visibility
            //机构代码容器
            binding.organizationCodeContainer.visibility = binding.unifyCertContainer.visibility


            // Numbers come from their ForAuth fields and fall back to the saved ones only when
            // null.
            if (unifyCertStatus == 1) {
                binding.invoiceNoInput.setText(setting.unifyCertForAuth ?: setting.unifyCert)
            } else {
                binding.businessLicenseInput.setText(setting.businessLicenseForAuth ?: setting.businessLicense)
                binding.taxRegisInput.setText(setting.taxRegisCodeForAuth ?: setting.taxRegisCode)
                binding.organizationCodeInput.setText(setting.organizationCodeForAuth ?: setting.organizationCode)

            }
            //业务联系人
            binding.businessContactInput.setText(setting.linkemanName)
            //电话
            binding.businessPhoneInput.setText(setting.linkmanPhone)
            //服务区域
            binding.serviceAreaTv.setText(setting.salesAreaForAuth)
            //主营品类
            binding.mainBusinessTv.setText(setting.mainMaterials)
            //主要品牌

            binding.mainBrandTv.setText(setting.mainBrand)
            //推荐注册方
            binding.recommendContainer.visibility =
                View.GONE
            // In the pending branch the recommendation rows are always hidden, so submitInfo skips
            // the referrer checks.
            binding.recommendNameContainer.visibility = View.GONE
            //企业Logo
            val logoUrlForAuth = setting.logoUrlForAuth
            // The pending logo is preferred unless it is null or empty.
            Glide.with(this).loadUrl(if (logoUrlForAuth.isNullOrEmpty()) setting.logoUrl else logoUrlForAuth)
                .into(binding.logoIv)

        }
        //三证合一  切换
        binding.heYiRadioGroup.setOnCheckedChangeListener { radioGroup, i ->
            binding.creditContainer.visibility = if (i == R.id.heYiYesRadioBtn) View.VISIBLE else View.GONE
            binding.businessLicenseContainer.visibility = if (i == R.id.heYiNoRadioBtn) View.VISIBLE else View.GONE
            binding.taxRegisContainer.visibility = if (i == R.id.heYiNoRadioBtn) View.VISIBLE else View.GONE
            binding.organizationCodeContainer.visibility = if (i == R.id.heYiNoRadioBtn) View.VISIBLE else View.GONE
            // Toggling the radios updates unifyCertStatus at once, and nameChange then clears all
            // codes and certificate images when an original name exists. The listener is replaced
            // on every handleUI run, because each run sets a new one.
            setting.unifyCertStatus = if (i == R.id.heYiYesRadioBtn) 1 else 0
            nameChange()
        }
        //推荐注册方  切换
        binding.recommendRadioGroup.setOnCheckedChangeListener { radioGroup, i ->
            binding.recommendNameContainer.visibility = if (i == R.id.recommendYesRadioBtn) View.VISIBLE else View.GONE

        }

        // Resolves the province and city names from the cached area tree by id; missing or
        // unmatched ids leave that part blank.
        val areaList = AppManager.shared.provinceList
        val provinceModel = areaList.find {
            // The null check means nothing matches while provinceId is null.
            setting.provinceId != null && it.id == setting.provinceId
        }
        var cityModel: AreaModel? = null
        // forEach keeps the last child whose id matches, not the first.
        provinceModel?.childList?.forEach {
            if (setting.cityId != null && it.id == setting.cityId) {
                cityModel = it
            }
        }

        // Builds "Province City" with one space. If the city is not found, only the province name
        // shows; if neither is found, the text is empty.
        var address = ""
        address += (provinceModel?.name ?: "")
        address += if (cityModel == null) "" else " ${cityModel?.name}"
        binding.companyAreaTv.setText(address)
        binding.detailAddressInput.setText(setting.enterpriseLocation)

        // Previews follow setting.unifyCertStatus. Separate certificates show the saved business
        // licence (in unifyCertIv), tax and organization images. Three-in-one shows the first
        // unified certificate, which may have been replaced by pending files above.
        if (setting.unifyCertStatus != 1) {
            //营业执照url
            Glide.with(this).loadUrl(setting.pictureMap?.businessLicense?.firstOrNull()?.url)
                .into(binding.unifyCertIv)
            //纳税证url

            Glide.with(this).loadUrl(setting.pictureMap?.companyTaxRegistration?.firstOrNull()?.url)
                .into(binding.taxRegisIv)
            //机构证url
            Glide.with(this).loadUrl(setting.pictureMap?.organization?.firstOrNull()?.url)
                .into(binding.organizationCodeIv)
        } else {
            //统一社会信用代码证
            Glide.with(this).loadUrl(unifyCertFiles.firstOrNull()?.url)
                .into(binding.unifyCertIv)
        }

        // Sorts appointment files by whether the url contains "CT_". Matches go to
        // superAppointment1Model, with the last match winning. Others fill superAppointmentModel
        // only while it is still null, so the first one wins. Both fields keep their values across
        // reloads when the new list has no matching entry.
        adminProxy.forEach {
            if (it.url?.contains("CT_") == true) {
                superAppointment1Model = it
            } else if (superAppointmentModel == null) {
                superAppointmentModel = it
            }
        }

        Glide.with(this).loadUrl(superAppointmentModel?.url)
            .into(binding.superAppointmentIv)
        Glide.with(this).loadUrl(superAppointment1Model?.url)
            .into(binding.superAppointment1Iv)
        // Lookup button: fills company fields from the returned data. tianyanFlag stops a second
        // request until the first one ends.
        binding.getTianyanData.setOnClickListener {
            if (tianyanFlag) {
                tianyanFlag = false
                val soupName = "${binding.enterpriseNameTv?.text}"
                val endName = binding.enterpriseNameTv.text
                // A blank name stops before any request and restores the flag, so the button works
                // again.
                if (endName.isBlank()) {
                    tianyanFlag = true
                    ToastManager.show(this, "请输入企业名称")
                    return@setOnClickListener
                }
                // On success, the credit code, capital, dates, legal person and address are
                // overwritten. The area is reset to empty with null province and city ids, so the
                // area picker has to be used again.
                request(ApiClient.getApiService().tianYanChaData(soupName), compositeDisposable, {
                    tianyanFlag = true
                    tianyanData = it.data
                    binding.invoiceNoInput.setText(tianyanData?.creditCode)
                    binding.registerCapitalInput.setText(tianyanData?.regCapital)
                    binding.beginDateTv.setText(tianyanData?.fromTime)

                    binding.endDateTv.setText(tianyanData?.toTime)
                    binding.legalPersonInput.setText(tianyanData?.legalPersonName)
                    // The record's date fields are set as well, because submitInfo never reads the
                    // date views. A null date becomes an empty string, not null.
                    if (tianyanData?.fromTime != null) {
                        supplierAuthModel?.supplierVo?.operationPeriod = tianyanData?.fromTime.toString()
                    } else {
                        supplierAuthModel?.supplierVo?.operationPeriod = ""
                    }
                    if (tianyanData?.toTime != null) {
                        supplierAuthModel?.supplierVo?.operationPeriodend = tianyanData?.toTime.toString()
                    } else {
                        supplierAuthModel?.supplierVo?.operationPeriodend = ""
                    }
                    binding.companyAreaTv.setText("")
                    setting.provinceId = null
                    setting.cityId = null
                    binding.detailAddressInput.setText(tianyanData?.address)
                    ToastManager.show(this, "获取成功")

                }, {
                    tianyanFlag = true

                    hideLoadingDialog()
                    ToastManager.show(this, it.getErrorMsg())
                })
            } else {
                ToastManager.show(this, "正在获取信息，请稍后")
            }
        }
    }

    /**
     * 设置是否可编辑
     * @param isEdit Boolean
     */
    private fun setEdit(isEdit: Boolean) {
        // Switches every form control and upload cover, rebinds the cover clicks and the text
        // watchers, and records the mode in isEditing, which most click handlers and submitInfo
        // check first.
        isEditing = isEdit
        binding.enterpriseNameTv.isEnabled = isEdit
        binding.typeTv.isEnabled = isEdit
        binding.natureTv.isEnabled = isEdit
        binding.registerCapitalInput.isEnabled = isEdit
        binding.beginDateTv.isEnabled = isEdit
        binding.endDateTv.isEnabled = isEdit
        binding.legalPersonInput.isEnabled = isEdit
        binding.taxpayersTv.isEnabled = isEdit
        binding.unifyCertContainer.isEnabled = isEdit
        binding.heYiYesRadioBtn.isEnabled = isEdit
        binding.heYiNoRadioBtn.isEnabled = isEdit
        binding.invoiceNoInput.isEnabled = isEdit
        binding.businessContactInput.isEnabled = isEdit
        binding.taxRegisInput.isEnabled = isEdit
        binding.organizationCodeInput.isEnabled = isEdit
        binding.businessContactInput.isEnabled = isEdit
        binding.businessPhoneInput.isEnabled = isEdit
        binding.serviceAreaTv.isEnabled = isEdit
        binding.mainBusinessTv.isEnabled = isEdit
        binding.mainBrandTv.isEnabled = isEdit
        binding.recommendYesRadioBtn.isEnabled = isEdit
        binding.recommendNoRadioBtn.isEnabled = isEdit
        binding.recommendNameContainer.isEnabled = isEdit
        binding.recommendNameInput.isEnabled = isEdit
        // Upload covers and the custom-logo button appear only while editing. All covers copy
        // logoCover's visibility.
        binding.logoCustomBtn.visibility = if (isEdit) View.VISIBLE else View.GONE
        binding.logoCover.visibility = if (isEdit) View.VISIBLE else View.GONE
        binding.unifyCertCover.visibility = binding.logoCover.visibility
        binding.superAppointmentCover.visibility = binding.logoCover.visibility
        binding.superAppointment1Cover.visibility = binding.logoCover.visibility
        binding.taxRegisCover.visibility = binding.logoCover.visibility
        binding.organizationCodeCover.visibility = binding.logoCover.visibility
        binding.logoCover.setOnClickListener {
            // Each cover stores its own id in curUploadId before opening the dialog. uploadFile
            // reads it both when building the request and again in the success callback, so it
            // decides which field receives the result.
            curUploadId = R.id.logoCover
            showPhotoDialog()
        }
        binding.unifyCertCover.setOnClickListener {
            curUploadId = R.id.unifyCertCover
            showPhotoDialog()
        }
        binding.superAppointmentCover.setOnClickListener {
            curUploadId = R.id.superAppointmentCover
            showPhotoDialog()
        }
        binding.superAppointment1Cover.setOnClickListener {
            curUploadId = R.id.superAppointment1Cover
            showPhotoDialog()
        }
        binding.taxRegisCover.setOnClickListener {
            curUploadId = R.id.taxRegisCover
            showPhotoDialog()
        }
        binding.organizationCodeCover.setOnClickListener {
            curUploadId = R.id.organizationCodeCover
            showPhotoDialog()
        }
        binding.nameChangeCertCover.setOnClickListener {
            curUploadId = R.id.nameChangeCertCover
            showPhotoDialog()
        }
        // Watchers are cleared on every call and added again below only when editing. Text set by
        // handleUI after a read-only setEdit therefore does not go through these watchers.
        binding.enterpriseNameTv.clearTextWatcher()
        binding.legalPersonInput.clearTextWatcher()
        binding.registerCapitalInput.clearTextWatcher()
        // Entering edit mode also turns submitBtn into the tips button and actionBtn into submit,
        // replacing what the handleUI branch had set.
        if (isEdit) {
            binding.submitBtn.setText(R.string.auth_tips)
            binding.actionBtn.visibility = View.VISIBLE

            binding.actionBtn.setText(R.string.submit)
            binding.actionBtn.setBackgroundResource(R.color.colorTextRed)
            binding.actionBtn.setOnClickListener {
                submitInfo()
            }
            binding.enterpriseNameTv.addTextWatcher(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // The change-proof container shows only when an original name exists and the
                    // text differs from it. With original "A", typing "AB" shows it and deleting
                    // back to "A" hides it. nameChange runs on every edit in both cases.
                    if (!oriEnterpriseName.isNullOrBlank() && (oriEnterpriseName != binding.enterpriseNameTv.text.toString())) {
                        binding.nameChangeCertContainer.visibility = View.VISIBLE
                    } else {
                        binding.nameChangeCertContainer.visibility = View.GONE

                    }
                    nameChange()
                }

            })
            binding.legalPersonInput.addTextWatcher(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {

                    nameChange()
                }

            })
            binding.registerCapitalInput.addTextWatcher(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {

                    nameChange()
                }

            })
            binding.getTianyanData.visibility = View.VISIBLE
        }
    }

    /**
     * The server result here reads the opposite way from validateEnterpriseName. Success means the
     * purchaser was not found and shows the error toast. A ZcNetworkException with code 2 means
     * the purchaser exists: the name is cached and submitInfo runs again. Any other error is shown
     * as a toast.
     */
    private fun validateRecommendPurchaser(name: String) {
        showLoadingDialog()
        request(ApiClient.getApiService().validateEnterpriseName(1, name), compositeDisposable, {
            validateNameCache.add(name)
            hideLoadingDialog()
            ToastManager.show(this, "您输入的推荐采购商不存在")

        }, {
            hideLoadingDialog()
            if (it is ZcNetworkException && it.code == 2) {
                recommendCache.add(name)
                submitInfo()
            } else {
                ToastManager.show(this, it.getErrorMsg())
            }
        })
    }

    /**
     * 校验企业名称
     * @param name String
     * @param isSubmit Boolean
     */
    private fun validateEnterpriseName(name: String, isSubmit: Boolean = false) {
        // A name equal to the saved enterpriseName skips the server and is cached at once. New
        // names are checked with type 2 and cached only on success. With isSubmit true, submitInfo
        // resumes after caching, so submitInfo, validate, submitInfo happens once per new name.
        // With isSubmit false (focus loss), no dialog shows and only failures appear as toasts.
        if (name == supplierAuthModel?.supplierVo?.enterpriseName || name == supplierAuthModel?.supplierVo?.enterpriseName) {
            //企业名称未变，无需校验
            validateNameCache.add(name)
            if (isSubmit) {
                submitInfo()
            }
        } else {
            //新名称，需要校验
            if (isSubmit) {
                showLoadingDialog()
            }
            request(ApiClient.getApiService().validateEnterpriseName(2, name), compositeDisposable, {
                validateNameCache.add(name)
                if (isSubmit) {
                    //校验完成，提交数据
                    hideLoadingDialog()
                    submitInfo()
                }
            }, {
                if (isSubmit) {
                    hideLoadingDialog()
                }
                ToastManager.show(this, it.getErrorMsg())
            })
        }
    }

    /**
     * 提交信息
     */
    private fun submitInfo() {
        // Checks the fields in a fixed order and stops at the first problem with a toast. It
        // copies values into setting as it goes and then saves. It does nothing unless editing.
        // Because setting is written step by step, an attempt that stops partway leaves the
        // earlier fields already updated in memory.
        if (!isEditing) return

        val setting = supplierAuthModel?.supplierVo ?: return
        //企业名称
        val enterpriseName = binding.enterpriseNameTv.text.toString()
        if (enterpriseName.isEmpty()) {
            ToastManager.show(this, "请输入企业名称")
            return
        }
        // The name must be cached before anything else. A new name "B Co." that is not cached goes
        // to validateEnterpriseName("B Co.", true). On success it is cached and this method runs
        // again and passes this check.
        if (!validateNameCache.contains(enterpriseName)) {
            //未校验企业名称，开始校验
            validateEnterpriseName(enterpriseName, true)
            return
        }
        setting.enterpriseName = enterpriseName
        // While the change-proof container is visible, an uploaded change-proof image id must
        // already be set.
        if (binding.nameChangeCertContainer.visibility == View.VISIBLE) {
            if (setting.enterpriseNameChangeImg.isNullOrBlank()) {
                ToastManager.show(this, "企业名称已经变更,请上传工商局出具的公司名称变更证明材料")
                return
            }
        }
        //注册资本
        if (binding.registerCapitalContainer.isVisible) {
            // Only checked while the capital row is visible. Blank input is rejected, and after
            // parsing only a negative value is rejected.
            val registerCapital = binding.registerCapitalInput.text.toString()
            if (registerCapital.isBlank()) {
                ToastManager.show(this, "请填写注册资金")
                return
            }
            val fRegisterCapital = registerCapital.toDoubleOrZero()
            if (fRegisterCapital < 0) {
                ToastManager.show(this, "请正确填写注册资金")
                return
            } else {
                setting.registerCapital = fRegisterCapital
            }
        } else {
            // A hidden capital row (the individual business type) saves 0.0.
            setting.registerCapital = 0.0
        }

        //法定代表人
        val legalPerson = binding.legalPersonInput.text.toString()
        if (legalPerson.isEmpty()) {
            ToastManager.show(this, "请输入法人姓名")
            return
        }
        setting.legalPerson = legalPerson
        //统一社会信用代码
        if (binding.unifyCertContainer.isVisible) {
            // When the chooser row is hidden, the mode is forced to three-in-one.
            setting.unifyCertStatus = if (binding.heYiYesRadioBtn.isChecked) 1 else 0
        } else {
            setting.unifyCertStatus = 1
        }
        // Separate mode requires all three numbers; three-in-one requires only the credit code.
        // The numbers for the mode not in use are left in the record as they were.
        if (setting.unifyCertStatus != 1) {
            val businessLicense = binding.businessLicenseInput.text.toString()
            if (businessLicense.isEmpty()) {
                ToastManager.show(this, "请输入营业执照号")
                return
            }

            setting.businessLicense = businessLicense

            //税务登记证号
            val taxRegis = binding.taxRegisInput.text.toString()
            if (taxRegis.isEmpty()) {
                ToastManager.show(this, "请输入税务登记证号")
                return
            }
            setting.taxRegisCode = taxRegis

            //组织机构代码
            val organizationCode = binding.organizationCodeInput.text.toString()
            if (organizationCode.isEmpty()) {
                ToastManager.show(this, "请输入组织机构代码")
                return
            }
            setting.organizationCode = organizationCode

        } else {
            val unifyCert = binding.invoiceNoInput.text.toString()
            if (unifyCert.isEmpty()) {
                ToastManager.show(this, "请输入统一社会信用代码")
                return
            }
            setting.unifyCert = unifyCert
        }

        //业务联系人
        val contact = binding.businessContactInput.text.toString()
        if (contact.isEmpty()) {
            ToastManager.show(this, "请输入业务联系人")
            return
        }
        setting.linkemanName = contact
        //联系电话
        val linkPhone = binding.businessPhoneInput.text.toString()
        if (linkPhone.isEmpty()) {
            ToastManager.show(this, "请输入业务联系电话")
            return
        }
        setting.linkmanPhone = linkPhone
        //详细地址
        val address = binding.detailAddressInput.text.toString()
        if (address.isEmpty()) {
            ToastManager.show(this, "请输入企业详细地址")
            return
        }
        setting.enterpriseLocation = address
        // Builds the appointment list from both slots, each of which is optional. adminAppointImg
        // becomes the comma-joined tIds or null; tIds 12 and 34 give "12,34".
        val adminProxy = ArrayList<AuthFileModel>().apply {
            if (superAppointmentModel != null) {
                add(superAppointmentModel!!)
            }

            if (superAppointment1Model != null) {
                add(superAppointment1Model!!)
            }
        }
        val adminProxyIds = ArrayList<String>()
        adminProxy.forEach {
            adminProxyIds.add(it.tId.toString())
        }
        setting.adminAppointImg = if (adminProxyIds.isEmpty()) null else adminProxyIds.joinToString(",")
        setting.pictureMap?.adminProxy = adminProxy
        // Image ids are taken again from the first unifyCert and businessLicense entries in
        // pictureMap. An empty or missing list sets them to null.
        setting.unifyCertUrl = setting.pictureMap?.unifyCert?.firstOrNull()?.tId?.toString()

        setting.businessLicenseImg = setting.pictureMap?.businessLicense?.firstOrNull()?.tId?.toString()

        // Counts come from splitting on commas: "A,B,C" gives 3, an empty string gives 1, and null
        // stays null.
        setting.salesAreaNum = setting.salesArea?.split(",")?.size

        // productPushIds takes the mainMaterials string as it is, and productTypeNum counts its
        // entries.
        setting.productPushIds = setting.mainMaterials
        setting.productTypeNum = setting.productPushIds?.split(",")?.size
        // Reset before the referrer section, so a referrer is sent only when the Yes path accepts
        // a name.
        setting.referrerPurchaser = null
        //推荐注册方
        if (binding.recommendContainer.isVisible) {
            // The referrer section applies only when its container is visible, and one radio must
            // be checked. notRecommendPurchaser is 1 for Yes and 2 for No.
            if (binding.recommendYesRadioBtn.isChecked || binding.recommendNoRadioBtn.isChecked) {
                setting.isNotRecommendPurchaser = if (binding.recommendYesRadioBtn.isChecked) 1 else 2
                if (binding.recommendYesRadioBtn.isChecked) {
                    setting.isNotRecommendPurchaser = 1
                    //填写了推荐注册方
                    val referrerPurchaser = binding.recommendNameInput.text.toString().trim()
                    if (referrerPurchaser.isEmpty()) {
                        ToastManager.show(this, "请输入推荐您注册的采购商")
                        return
                    }
                    // A referrer that has not been checked yet starts the async validation. The
                    // submit then continues only from that callback.
                    if (!recommendCache.contains(referrerPurchaser)) {
                        validateRecommendPurchaser(referrerPurchaser)
                        return
                    }
                    setting.referrerPurchaser = referrerPurchaser

                } else {
                    setting.isNotRecommendPurchaser = 2

                }
            } else {
                ToastManager.show(this, "请选择是否有推荐您注册的采购商")
                return
            }
        }

        // If the capital parsed as Int is above 100000, the user must confirm before saving. The
        // amount is divided by 10000, marked with the 亿元 unit and coloured red: 250000 shows as
        // "25.0亿元". Cancel leaves the form open for changes.
        if (binding.registerCapitalInput.text.toString().toIntOrZero() > 100000) {
            //注册资金很高
            val spannableStringBuilder = SpannableStringBuilder("您填写的注册资金数额过大(")
            val blueSpannableStringBuilder = SpannableStringBuilder("${binding.registerCapitalInput.text.toString()
                .toDoubleOrZero() / 10000}亿元")
            blueSpannableStringBuilder.setSpan(
                ForegroundColorSpan(resources.getColor(R.color.colorTextRed)),
                0,
                blueSpannableStringBuilder.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            spannableStringBuilder.append(blueSpannableStringBuilder)
            spannableStringBuilder.append(SpannableStringBuilder("),确认提交吗？"))

            AlertDialog.Builder(this)
                .setTitle("提交确认")
                .setMessage(spannableStringBuilder)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.ok) { _, _ ->
                    showLoadingDialog()
                    // Same save call as the direct path below. On success the success page opens
                    // and this activity finishes.
                    request(ApiClient.getApiService().saveSupplierAuthInfo(setting), compositeDisposable, {
                        hideLoadingDialog()
                        AuthSuccessActivity.start(this, setting.enterpriseName)
                        finish()
                    }, {
                        hideLoadingDialog()
                        ToastManager.show(this, it.getErrorMsg())
                    })
                }.create().show()
            return
        }

        showLoadingDialog()
        // Direct save when no confirmation is needed. Failures keep the form open and show the
        // server message.
        request(ApiClient.getApiService().saveSupplierAuthInfo(setting), compositeDisposable, {
            hideLoadingDialog()
            AuthSuccessActivity.start(this, setting.enterpriseName)
            finish()
        }, {
            hideLoadingDialog()
            ToastManager.show(this, it.getErrorMsg())
        })
    }

    /**
     * Shows the company type picker from the record's companyType list. Choosing type 5 first asks
     * for confirmation: "re-pick" opens this picker again, and OK applies the choice like any
     * other type. Applying stores the type's name, not its code, in companytype and hides the
     * capital row for type 5.
     */
    fun typeClick(view: View) {
        if (!isEditing) return
        hideKeyboard()
        val model = supplierAuthModel ?: return
        val picker = model.CompanyType
        val optionsPickerView = OptionsPickerBuilder(this) { options1, _, _, _ ->
            if (picker[options1].type == 5) {
                //所选企业类型为个体工商户，若企业注册资本不为0，则请重新选取其他类型
                val builder = SpannableStringBuilder("您所选择的企业类型为个体工商户，若您企业注册资本不为0，则请重新选取其他类型")
                AlertDialog.Builder(this).setTitle("")
                    .setMessage(builder)
                    .setNegativeButton("重新选择") { _, _ ->
                        typeClick(view)
                    }
                    .setPositiveButton(R.string.ok) { _, _ ->
                        //企业类型
                        binding.typeTv.setText(picker[options1].name)
                        model.supplierVo?.companytype = picker[options1].name
                        binding.registerCapitalContainer.visibility =
                            if (picker[options1].type == 5) View.GONE else View.VISIBLE
                    }
                    .create().show()
            } else {
                //企业类型
                binding.typeTv.setText(picker[options1].name)
                model.supplierVo?.companytype = picker[options1].name
                binding.registerCapitalContainer.visibility =
                    if (picker[options1].type == 5) View.GONE else View.VISIBLE
            }
        }.build<StatusModel>()
        optionsPickerView.setPicker(picker)
        optionsPickerView.show()
    }

    /**
     * Company nature picker. The view shows the chosen name, while the record stores that option's
     * type code.
     */
    fun natureClick(view: View) {
        if (!isEditing) return
        hideKeyboard()
        val model = supplierAuthModel ?: return
        val picker = model.companyNature
        val optionsPickerView = OptionsPickerBuilder(this) { options1, _, _, _ ->
            //企业性质
            binding.natureTv.setText(picker[options1].name)
            model.supplierVo?.companyNature = picker[options1].type
        }.build<StatusModel>()
        optionsPickerView.setPicker(picker)
        optionsPickerView.show()
    }

    fun endDateClick(view: View) {
        if (!isEditing) return
        hideKeyboard()
        val setting = supplierAuthModel?.supplierVo ?: return
        // Date-only picker, since the boolean array turns on year, month and day. The choice is
        // formatted as yyyy-MM-dd into both the view and operationPeriodend, and nameChange then
        // clears the certificate data.
        val pvTime = TimePickerBuilder(this) { date: Date, _: View? ->
            val time = date.time
            val timeStr = TimeUtil.timeFormat(time, "yyyy-MM-dd")
            binding.endDateTv.setText(TimeUtil.timeFormat(time, "yyyy-MM-dd"))
            setting.operationPeriodend = timeStr
            nameChange()
        }.setType(booleanArrayOf(true, true, true, false, false, false)).build()
        pvTime.show()

    }

    /**
     * Same as endDateClick but for the start of the operation period, stored in operationPeriod.
     */
    fun beginDateClick(view: View) {
        if (!isEditing) return
        hideKeyboard()
        val setting = supplierAuthModel?.supplierVo ?: return
        val pvTime = TimePickerBuilder(this) { date: Date, _: View? ->
            val time = date.time
            val timeStr = TimeUtil.timeFormat(time, "yyyy-MM-dd")
            binding.beginDateTv.setText(timeStr)
            setting.operationPeriod = timeStr
            nameChange()
        }.setType(booleanArrayOf(true, true, true, false, false, false)).build()
        pvTime.show()
    }

    /**
     * Taxpayer label picker: the name goes to the view, the type code to taxpayersLable.
     */
    fun taxpayersClick(view: View) {
        if (!isEditing) return
        hideKeyboard()
        val model = supplierAuthModel ?: return
        val picker = model.taxpayerLable
        val optionsPickerView = OptionsPickerBuilder(this) { options1, _, _, _ ->
            //纳税人标签
            binding.taxpayersTv.setText(picker[options1].name)
            model.supplierVo?.taxpayersLable = picker[options1].type
        }.build<StatusModel>()
        optionsPickerView.setPicker(picker)
        optionsPickerView.show()
    }

    /**
     * Two-level picker: provinces, each with its child list (an empty list when childList is
     * null). The selection stores both ids and shows "Province City", the same format handleUI
     * rebuilds from the ids.
     */
    fun companyAreaClick(view: View) {
        if (!isEditing) return
        hideKeyboard()
        val picker = AppManager.shared.provinceList
        val setting = supplierAuthModel?.supplierVo ?: return
        //二级
        val secondaryList = ArrayList<List<AreaModel>>()
        picker.forEach {
            secondaryList.add(orEmpty(it.childList))
        }
        val optionsPickerView = OptionsPickerBuilder(this) { options1, options2, _, _ ->
            //企业所在地区
            val city = secondaryList[options1].getOrNull(options2)
            binding.companyAreaTv.setText(if (city != null) "${picker[options1].name} ${city.name}" else picker[options1].name)
            setting.provinceId = picker[options1].id
            setting.cityId = city?.id
        }.build<AreaModel>()
        optionsPickerView.setPicker(picker, secondaryList)
        optionsPickerView.show()
    }

    fun serviceAreaClick(view: View) {
        if (!isEditing) return
        hideKeyboard()
        val setting = supplierAuthModel?.supplierVo ?: return
        // Turns the comma-separated salesArea into name-only AreaModel entries for preselection.
        // onActivityResult's REQ.SELECT_CITY branch reads a "selectArea" list and writes salesArea
        // back as comma-joined names.
        val areaArray = setting.salesArea?.split(",") ?: emptyList()
        val areaList = ArrayList<AreaModel>()
        areaArray.forEach {
            areaList.add(AreaModel(name = it))
        }
        SelectAreaActivity.start(this, areaList)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each branch updates both the view and supplierVo. In the category and area branches, a
        // null data intent changes nothing.
        when (requestCode) {
            REQ.SELECT_TYPE.value -> {
                //选择分类
                val selectTypes = data?.getParcelableArrayListExtra<CategoryModel>("selectType")

                selectTypes?.let {
                    val typeNameList = ArrayList<String?>()
                    val typeIdList = ArrayList<String?>()
                    val typeForAuthList = ArrayList<String?>()
                    // Builds three parallel strings. Categories (01, Steel) and (02, Cement) give
                    // mainMaterials "Steel,Cement", mainMaterialsCode "01,02" and
                    // mainMaterialsAndCode "01=Steel,02=Cement". The last one is what
                    // mainBusinessClick parses back.
                    it.forEach { type ->
                        typeNameList.add(type.categoryName)
                        typeIdList.add(type.categoryCode)
                        typeForAuthList.add("${type.categoryCode}=${type.categoryName}")
                    }
                    //主营品类
                    binding.mainBusinessTv.setText(typeNameList.joinToString(","))
                    supplierAuthModel?.supplierVo?.mainMaterials =
                        typeNameList.joinToString(",")
                    supplierAuthModel?.supplierVo?.mainMaterialsCode =
                        typeIdList.joinToString(",")
                    supplierAuthModel?.supplierVo?.mainMaterialsAndCode =
                        typeForAuthList.joinToString(",")

                }
            }
            REQ.SELECT_CITY.value -> {
                //选择城市
                val selectArea = data?.getParcelableArrayListExtra<AreaModel>("selectArea")
                selectArea?.let {
                    val cityNameList = ArrayList<String?>()
                    it.forEach { city ->
                        cityNameList.add(city.name)
                    }
                    //服务区域
                    binding.serviceAreaTv.setText("${cityNameList.joinToString(",")}")
                    supplierAuthModel?.supplierVo?.salesArea = "${cityNameList.joinToString(",")}"
                }
            }

            REQ_ADD_BRAND -> {
                //添加品牌
                val brand = data?.getStringExtra("selectBrand")
                binding.mainBrandTv.setText(brand)
                supplierAuthModel?.supplierVo?.mainBrand = brand
            }
        }
    }

    fun mainBusinessClick(view: View) {
        if (!isEditing) return
        hideKeyboard()
        val model = supplierAuthModel?.supplierVo ?: return
        // Splits the stored "code=name" pairs back into CategoryModel entries so
        // SelectTypeActivity can preselect them. Every entry must contain "=" for index 1 to
        // exist.
        val areaArray = model.mainMaterialsAndCode?.split(",") ?: emptyList()
        val typeList = ArrayList<CategoryModel>()
        areaArray.forEach {
            val codeAndName = it.split("=")
            typeList.add(CategoryModel(categoryName = codeAndName[1], categoryCode = codeAndName[0]))
        }
        SelectTypeActivity.start(this, typeList)
    }

    fun mainBrandClick(view: View) {
        if (!isEditing) return
        hideKeyboard()
        val model = supplierAuthModel?.supplierVo ?: return
        // Opens the brand editor with the current brand. The result comes back under REQ_ADD_BRAND
        // and onActivityResult reads its "selectBrand" extra.
        AddBrandActivity.start(this, model.mainBrand, REQ_ADD_BRAND)
    }

    /**
     * 显示上传图片弹窗
     */
    private fun showPhotoDialog() {
        // The camera needs CAMERA permission and the gallery needs READ_EXTERNAL_STORAGE. If the
        // permission is missing, it is requested with code 1002 and the picker is not opened on
        // this tap.
        PhotoPickDialog.Builder(this).setOnCameraClickListener { _, _ ->
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                openPicSelector(true)
            } else {
                ActivityCompat.requestPermissions(
                    this, arrayOf(Manifest.permission.CAMERA), 1002)
            }
        }.setOnGalleryClickListener { _, _ ->
            if (ActivityCompat.checkSelfPermission(
                    this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                openPicSelector()
            } else {
                ActivityCompat.requestPermissions(this, arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE), 1002)
            }
        }.create().show()
    }

    private fun openPicSelector(isCamera: Boolean = false) {
        openPictureSelector(isCamera, listener = object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia?>?) {
                // Only the first selected item is used. A null result or a blank path shows the
                // load-error toast and uploads nothing.
                val filePath = result?.get(0)?.realPath
                if (!filePath.isNullOrBlank()) {
                    uploadFile(filePath)
                } else {
                    ToastManager.show(this@SupplierAuthActivity, R.string.image_lode_error)
                }
            }

            override fun onCancel() {
            }

        })
    }

    /**
     * Uploads one image as multipart with a "folderName" part and, depending on curUploadId, a
     * "type" part, plus picFlagName "CT_" for the second appointment slot. The logo goes to
     * uploadPicture and stores picturePath. Everything else goes to uploadEnterprisePhoto, and the
     * returned AuthFileModel goes into the matching pictureMap list or appointment slot. Upload
     * progress drives the download dialog.
     */
    fun uploadFile(path: String) {
        showDownloadDialog()
        val file = File(path)
        val params = HashMap<String, RequestBody>()
        val folderName = RequestBody.create(MediaType.parse("text/plain"), "supplier")
        params["folderName"] = folderName
        when (curUploadId) {
            R.id.unifyCertCover -> {
                // The unified slot sends type "18" when the chooser row is hidden or Yes is
                // checked, and "1" otherwise, so the same slot serves both the unified certificate
                // and the business licence.
                val type = RequestBody.create(
                    MediaType.parse("text/plain"),
                    if (binding.unifyCertContainer.isGone || binding.heYiYesRadioBtn.isChecked) "18" else "1"
                )
                params["type"] = type
            }
            R.id.organizationCodeCover -> {
                val type = RequestBody.create(MediaType.parse("text/plain"), "5")
                params["type"] = type
            }
            R.id.taxRegisCover -> {
                //纳税
                val type = RequestBody.create(MediaType.parse("text/plain"), "4")
                params["type"] = type
            }
            R.id.superAppointmentCover, R.id.superAppointment1Cover -> {
                val type = RequestBody.create(MediaType.parse("text/plain"), "7")
                params["type"] = type
                if (curUploadId == R.id.superAppointment1Cover) {
                    val idFlag = RequestBody.create(MediaType.parse("text/plain"), "CT_")
                    params["picFlagName"] = idFlag
                }
            }
            R.id.nameChangeCertCover -> {
                val type = RequestBody.create(MediaType.parse("text/plain"), "19")
                params["type"] = type
            }
        }
        val requestFile = ProgressRequestBody(file, "multipart/form-data") { progress ->
            setDownloadDialogProgress(progress)
        }
        val body = HttpUtil.createPartFormData("photoFile", file.name, requestFile)
        // The logo upload sends no "type" part and uses a separate endpoint whose response carries
        // picturePath instead of url.
        val disposable = if (curUploadId == R.id.logoCover) {
            //uploadPicture
            UploadClient.uploadService.uploadPicture(params, body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).map(ApiFunc()).subscribe({
                    hideDownloadDialog()
                    Glide.with(this).loadUrl(it.data?.picturePath).into(binding.logoIv)
                    supplierAuthModel?.supplierVo?.logoUrl = it.data?.picturePath
                }, {
                    hideDownloadDialog()
                    ToastManager.show(this, it.getErrorMsg())
                })
        } else {
            UploadClient.uploadService.uploadEnterprisePhoto(params, body).subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(ApiFunc())
                .subscribe({
                    hideDownloadDialog()

                    val setting = supplierAuthModel?.supplierVo
                    // Creates pictureMap when it is missing so the list writes below have a map to
                    // work on. Every write goes through ?., so a missing list inside it is
                    // skipped.
                    if (setting?.pictureMap == null && setting != null) {
                        setting.pictureMap = AuthPicMap()
                    }
                    when (curUploadId) {
                        R.id.unifyCertCover -> {
                            //统一
                            Glide.with(this).loadUrl(it.data?.url)
                                .into(binding.unifyCertIv)

                            // The single uploaded file replaces both the unifyCert and
                            // businessLicense lists and both id fields, so whichever mode is
                            // chosen at submit finds it there.
                            setting?.pictureMap?.unifyCert?.clear()
                            setting?.pictureMap?.unifyCert?.add(it.data!!)
                            setting?.pictureMap?.businessLicense?.clear()
                            setting?.pictureMap?.businessLicense?.add(it.data!!)
                            setting?.unifyCertUrl = it.data!!.tId.toString()
                            setting?.businessLicenseImg = it.data!!.tId.toString()
                        }

                        R.id.organizationCodeCover -> {
                            Glide.with(this).loadUrl(it.data?.url)
                                .into(binding.organizationCodeIv)
                            setting?.pictureMap?.organization?.clear()
                            setting?.pictureMap?.organization?.add(it.data!!)
                            setting?.organizationCodeImg = it.data?.tId!!.toString()

                        }
                        R.id.taxRegisCover -> {
                            //纳税
                            Glide.with(this).loadUrl(it.data?.url)
                                .into(binding.taxRegisIv)
                            setting?.pictureMap?.companyTaxRegistration?.clear()
                            setting?.pictureMap?.companyTaxRegistration?.add(it.data!!)
                            setting?.taxRegisCodeImg = it.data?.tId!!.toString()
                        }
                        R.id.superAppointmentCover -> {
                            // Appointment uploads only update the local slots. submitInfo later
                            // builds adminProxy and adminAppointImg from them.
                            superAppointmentModel = it.data
                            Glide.with(this).loadUrl(superAppointmentModel?.url)
                                .into(binding.superAppointmentIv)

                        }

                        R.id.superAppointment1Cover -> {
                            superAppointment1Model = it.data
                            Glide.with(this).loadUrl(superAppointment1Model?.url)
                                .into(binding.superAppointment1Iv)

                        }
                        R.id.nameChangeCertCover -> {
                            Glide.with(this).loadUrl(it.data?.url)
                                .into(binding.nameChangeCertIv)
                            // Sets the change-proof id that submitInfo requires while the
                            // name-change container is visible.
                            setting?.enterpriseNameChangeImg = it.data?.tId!!.toString()
                        }


                    }
                }, {
                    hideDownloadDialog()
                    ToastManager.show(this, it.getErrorMsg())
                })
        }

        // Added to compositeDisposable like the other requests made through request.
        compositeDisposable.add(disposable)
    }

    /**
     * Downloads the application form into the cache folder. The URL carries the current time, so
     * it differs on every call. On success a copy is saved through FileUtils.saveFile and opened
     * in a Word viewer; on failure the throwable's message is shown.
     */
    fun downloadModelClick(view: View) {
        showLoadingDialog()
        DownloadUtil.download(this,
            "${ApiClient.baseUrl}/m/supplier/zhucaiPlatformFileDownload?fileNameFlag=adminFile&timeStr=${System.currentTimeMillis()}",
            FileManager.getCachePath().absolutePath,
            "供应商申请表（超级管理员任命书及投标公约）.doc",
            {},
            { file ->
                hideLoadingDialog()
                FileUtils.saveFile(this, "供应商申请表（超级管理员任命书及投标公约）.doc", file)
                startActivity(FileUtils.getWordFileIntent(this, file))
                ToastManager.show(this, "供应商申请表（超级管理员任命书及投标公约）已下载至/sdcard/Download目录")
            },
            { throwable ->
                hideLoadingDialog()
                ToastManager.show(this, throwable.message)
            })
    }

    /**
     * Opens the example image in the photo viewer at index 0, with a time query that differs on
     * each call.
     */
    fun scanExampleClick(view: View) {
        PhotoViewActivity.start(
            this,
            arrayListOf("${ApiClient.baseUrl}/images/new_example.png?timeStr=${System.currentTimeMillis()}"),
            0
        )
    }

    companion object {
        /**
         * 添加品牌请求码
         */
        const val REQ_ADD_BRAND = 1000
    }
}
