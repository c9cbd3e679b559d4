/*
 * Lets a supplier edit an existing tender quote. It loads the tender reply and, when the reply has
 * no products yet, takes the product rows from the linked bid instead, then builds a ListView with
 * a header (total, item count, count-card quota) and a footer (invoice, address, tax, bond,
 * attachments, approvers). The user's edits are kept in the activity's fields and in view tags on
 * the approver rows, while productList is shared with the adapter. Attachments upload as soon as
 * they are picked and are cached by a hash of the local path. Approver rows are updated from the
 * selection screens through onActivityResult via curItemView. submitClick validates everything in
 * a fixed order, packs the quote into a JSON string inside a second parameter set and posts it.
 */
package com.selvetra.zhucaiapp.ui.bid

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.ListPopupWindow
import androidx.core.app.ActivityCompat
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.app.ACTION
import com.selvetra.zhucaiapp.databinding.ActTenderBinding
import com.selvetra.zhucaiapp.databinding.ItemApproverBinding
import com.selvetra.zhucaiapp.databinding.ItemSelectFileBinding
import com.selvetra.zhucaiapp.databinding.LayoutTenderFooterBinding
import com.selvetra.zhucaiapp.databinding.LayoutTenderHeaderBinding
import com.selvetra.zhucaiapp.manager.AppManager
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.model.ApproveUpModel
import com.selvetra.zhucaiapp.model.Approver2Model
import com.selvetra.zhucaiapp.model.ApproverFlowModel
import com.selvetra.zhucaiapp.model.ApproverModel
import com.selvetra.zhucaiapp.model.ApproverStructModel
import com.selvetra.zhucaiapp.model.AreaModel
import com.selvetra.zhucaiapp.model.BidDetailMap
import com.selvetra.zhucaiapp.model.BidDetailModel
import com.selvetra.zhucaiapp.model.DepartModel
import com.selvetra.zhucaiapp.model.FileModel
import com.selvetra.zhucaiapp.model.McppModel
import com.selvetra.zhucaiapp.model.OperateModel
import com.selvetra.zhucaiapp.model.ProductModel
import com.selvetra.zhucaiapp.model.ProductUpModel
import com.selvetra.zhucaiapp.model.StatusModel
import com.selvetra.zhucaiapp.model.TenderDetailModel
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.network.ApiFunc
import com.selvetra.zhucaiapp.network.ApiParams
import com.selvetra.zhucaiapp.network.UploadClient
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.ui.WebActivity
import com.selvetra.zhucaiapp.ui.me.CountCardBuyActivity
import com.selvetra.zhucaiapp.ui.todo.ItemSelectActivity
import com.selvetra.zhucaiapp.ui.todo.RoleMultiSelectActivity
import com.selvetra.zhucaiapp.ui.todo.RoleSelectActivity
import com.selvetra.zhucaiapp.utils.GsonUtil
import com.selvetra.zhucaiapp.utils.HttpUtil
import com.selvetra.zhucaiapp.utils.ScreenUtils
import com.selvetra.zhucaiapp.utils.StringUtil
import com.selvetra.zhucaiapp.utils.getErrorMsg
import com.selvetra.zhucaiapp.utils.md5
import com.selvetra.zhucaiapp.utils.orEmpty
import com.selvetra.zhucaiapp.utils.formatStr
import com.selvetra.zhucaiapp.utils.request
import com.selvetra.zhucaiapp.utils.sendBroadcast
import com.selvetra.zhucaiapp.utils.suffix
import com.selvetra.zhucaiapp.utils.toDoubleOrZero
import com.selvetra.zhucaiapp.utils.toJsonString
import com.selvetra.zhucaiapp.widget.BondPolicyDialog
import com.selvetra.zhucaiapp.widget.BondRecordDialog
import com.selvetra.zhucaiapp.widget.DepartmentDialog
import com.selvetra.zhucaiapp.widget.PhotoPickDialog
import com.selvetra.zhucaiapp.widget.TaxRateDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * onClick expects the tapped view's tag to hold the ProductModel or McppModel of its row, so
 * whatever binds these buttons must set that tag first.
 */
class TenderEditActivity : BaseBindingActivity<ActTenderBinding>(), View.OnClickListener {
    /**
     * Stays 0L when the intent has no "tenderId". It is sent as bidReplyId on submit and returned
     * in the result intent.
     */
    private var tenderId = 0L
    /**
     * Set only on the fallback path, when the tender reply has no products. It supplies the
     * product rows but none of the footer fields.
     */
    private var bidDetailModel: BidDetailModel? = null
    /**
     * Drives the whole form. handleUI builds nothing while it is null, and submitClick refuses to
     * run.
     */
    private var tenderDetailModel: TenderDetailModel? = null
    private val headerBinding by lazy { LayoutTenderHeaderBinding.inflate(layoutInflater) }
    /**
     * Handed to TenderAdapter by reference, so price edits made in the list are read directly by
     * updateTotalPrice and submitClick.
     */
    private val productList = arrayListOf<ProductModel>()
    /**
     * Server file records keyed by the md5 of the local path. Picking the same path again reuses
     * the record without a new upload.
     */
    private val cacheFileMap = hashMapOf<String, FileModel>()
    /**
     * Uploads still in flight, keyed like cacheFileMap. The loading dialog stays up until this map
     * is empty.
     */
    private val uploadTaskList = hashMapOf<String, Disposable>()
    /**
     * Attachments that will be submitted, in display order. addAttachToUI fills it and each row's
     * delete button removes its entry.
     */
    private val uploadFiles = arrayListOf<FileModel>()
    /**
     * Created in handleUI. Every footer click handler and submitClick use it, so none of them may
     * run before the detail has loaded.
     */
    private lateinit var footerBinding: LayoutTenderFooterBinding
    private lateinit var adapter: TenderAdapter
    private var actionAdapter: TenderActionAdapter<StatusModel>? = null
    /**
     * Built once, on the first rule tap, from the first product's rule map, and then reused for
     * every product.
     */
    private var actionPopup: ListPopupWindow? = null
    /**
     * Empty until getDepartList succeeds. While it is empty, the department row reloads the list
     * instead of opening the dialog.
     */
    private val departmentList = arrayListOf<DepartModel>()

    /**
     * The chosen department. Super admins must pick one before submitting, and its id is sent as
     * superSelDeptIdCom.
     */
    private var curDepartment: DepartModel? = null

    /**
     * The latest structure returned by getApproveUser. If it is still null, submitClick fetches it
     * again and stops.
     */
    private var approverStructModel: ApproverStructModel? = null

    /**
     * True when the logged-in user has no companyUserId. Such users pick a department before any
     * approvers are loaded.
     */
    private var isSuperAdmin = false
    /**
     * Tax rate text without the percent sign. It is seeded from the detail's taxRate and replaced
     * by TaxRateDialog picks, and it is required at submit only when invoiceRequire is "1".
     */
    private var mSelectTax: String? = null

    /**
     * Province and city names joined by one space. It must be non-blank at submit.
     */
    private var shippingAddress: String? = null

    /**
     * The sum of the products' priceTotal values after formatStr(2). It is both shown in the
     * header and sent as priceTotal.
     */
    private var totalPrice = ""

    /**
     * True when the detail already names a brand. In that case the brand field must not be blank
     * at submit.
     */
    private var needBrand = false

    /**
     * 0.0 when the activity is launched through start(), which turns off the ten-times estimate
     * check in submitClick.
     */
    private var moneyEstimated: Double? = null

    /**
     * The approver row that opened a selection screen. onActivityResult writes the returned choice
     * into this row.
     */
    private var curItemView: ItemApproverBinding? = null

    /**
     * Must be in the intent, or the !! in onCreate throws. processKey decides whether the approval
     * step applies, and operateType feeds the quote code on submit.
     */
    private lateinit var operate: OperateModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.titleBar.setTitle(R.string.modify_tender)
        tenderId = intent.getLongExtra("tenderId", tenderId)
        operate = intent.getParcelableExtra("operate")!!
        moneyEstimated = intent.getDoubleExtra("moneyEstimated", 0.0)
        getTenderDetail()
    }

    /**
     * Loads the tender reply. The loading dialog opened here is closed either in this callback or,
     * on the fallback path, by getBidDetail, so it stays up across both requests.
     */
    private fun getTenderDetail() {
        showLoadingDialog()
        val disposable = ApiClient.apiService.getTenderDetail(tenderId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({ result ->
                tenderDetailModel = result.data as? TenderDetailModel
                // Extra data from result.map is merged into the model through fitLeaseRefer before
                // any UI reads it.
                val map = GsonUtil.getObject2Cls(result.map, BidDetailMap::class.java)
                tenderDetailModel?.fitLeaseRefer(map)
                // With no products on the reply, the rows are taken from the linked bid instead.
                // tenderDetailModel is still kept for the rest of the form.
                if (result.data!!.productLists.isEmpty()) {
                    getBidDetail(tenderDetailModel!!.bidId)
                } else {
                    hideLoadingDialog()
                    productList.clear()
                    productList.addAll(tenderDetailModel!!.productLists)
                    // The adapter and submitClick both read mcppEntity, so the quoted float data
                    // is copied there.
                    productList.forEach { it.mcppEntity = it.quoteMcppEntity }
                    // Unit prices of "0" become empty strings, so the field shows blank rather
                    // than zero.
                    productList.forEach { if (it.priceUnit == "0") it.priceUnit = "" }
                    handleUI()
                }
            }) { t ->
                hideLoadingDialog()
                ToastManager.show(this, getErrorMsg(t))
            }
        compositeDisposable.add(disposable)
    }

    /**
     * Fallback loader for the product rows. It closes the dialog left open by getTenderDetail.
     */
    private fun getBidDetail(bidId: Long) {
        val disposable = ApiClient.apiService.getBidDetailLogin(bidId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({ result ->
                hideLoadingDialog()
                bidDetailModel = result.data as? BidDetailModel
                val map = GsonUtil.getObject2Cls(result.map, BidDetailMap::class.java)
                bidDetailModel?.fitLeaseRefer(map)
                productList.clear()
                productList.addAll(bidDetailModel!!.productLists.orEmpty())
                // Bid products carry their id in tId. It is copied to productId, which
                // ProductUpModel sends, and unit prices start empty for the supplier to fill in.
                productList.forEach { it.productId = it.tId; it.priceUnit = "" }
                handleUI()
            }) { t ->
                hideLoadingDialog()
                ToastManager.show(this, getErrorMsg(t))
            }
        compositeDisposable.add(disposable)
    }

    /**
     * 更新合计总价格
     */
    private fun updateTotalPrice() {
        // Values that do not parse count as 0.0. For example, "100.5", "" and "20" sum to 120.5.
        val sum = productList.map { it.priceTotal.toDoubleOrNull() ?: 0.0 }.sum()
        totalPrice = sum.formatStr(2)
        headerBinding.totalPriceTv.text = getString(R.string.total_price_x, totalPrice)
    }

    /**
     * Builds the adapter, header and footer from tenderDetailModel. It adds the header and footer
     * views every time it runs, so it is meant to run once per load.
     */
    private fun handleUI() {
        val detailModel = tenderDetailModel ?: return
        // Repeated here so both load paths reach the adapter with blank rather than "0" unit
        // prices.
        productList.forEach { if (it.priceUnit == "0") it.priceUnit = "" }
        adapter = TenderAdapter(productList)
        // Every price change reported by the adapter recomputes the header total.
        adapter.priceChanged = { updateTotalPrice() }
        binding.mainLV.adapter = adapter
        binding.mainLV.addHeaderView(headerBinding.root)

        headerBinding.sampleGroup.visibility = View.GONE

        // getCountCardInfo fills this button's tag with bizSourceKey. Until then the tag is null
        // and null is passed on.
        headerBinding.countBuyBtn.setOnClickListener { CountCardBuyActivity.start(this, it.tag as? String) }
        // The count-card quota is fetched only for status "a", the same status that shows the
        // payment-terms checkbox.
        if (detailModel.activitiStatus == "a") {
            getCountCardInfo()
        }

        footerBinding = LayoutTenderFooterBinding.inflate(layoutInflater)
        // Invoice codes "1", "2" and "3" map to labels. Any other value leaves the field empty.
        footerBinding.invoiceTypeTv.text = when (detailModel.invoiceRequire) {
            "1" -> getString(R.string.vat_special_invoice_tax)
            "2" -> getString(R.string.vat_invoice)
            "3" -> getString(R.string.common_invoice)
            else -> null
        }
        // A blank saved address leaves shippingAddress unchanged, so the row shows the select
        // prompt.
        if (!detailModel.shippingAddress.isNullOrBlank()) {
            shippingAddress = detailModel.shippingAddress
        }
        footerBinding.addressTv.text = shippingAddress ?: getString(R.string.pls_select)
        footerBinding.addressTv.setOnClickListener {
            hideKeyboard()
            val provinceList = AppManager.shared.provinceList
            // City lists are aligned with provinces by index for the two-level picker. A province
            // without cities gets an empty list.
            val childList = provinceList.map { it.childList.orEmpty() }
            val picker = OptionsPickerBuilder(this) { province, city, _, _ ->
                shippingAddress = provinceList[province].name + " " + childList[province][city].name
                footerBinding.addressTv.text = shippingAddress
            }.build<AreaModel>()
            picker.setPicker(provinceList, childList)
            picker.show()
        }
        needBrand = !detailModel.provideBrand.isNullOrBlank()
        footerBinding.brandInput.setText(detailModel.provideBrand)
        // A tax rate is chosen only for invoice type "1", which matches the tax check in
        // submitClick.
        footerBinding.taxRateTv.visibility = if (detailModel.invoiceRequire == "1") View.VISIBLE else View.GONE
        footerBinding.taxRequestTv.text =
            getString(if (detailModel.taxInclude == 1) R.string.tax_include else R.string.tax_excluding)
        footerBinding.taxRateTv.setOnClickListener {
            TaxRateDialog.Builder(this)
                .setSelectTaxRate(mSelectTax)
                .setOnItemSelectedListener { _, selectTax ->
                    mSelectTax = selectTax
                    footerBinding.taxRateTv.text = "$selectTax%"
                }
                .create().show()
        }
        footerBinding.attachAddBtn.setOnClickListener {
            // Further picks are refused once ten attachments are listed.
            if (uploadFiles.size > 9) {
                ToastManager.show(this, "最多可添加10个附件")
                return@setOnClickListener
            }
            PhotoPickDialog.Builder(this)
                .setOnCameraClickListener { _, _ ->
                    if (ActivityCompat.checkSelfPermission(
                            this,
                            Manifest.permission.CAMERA
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        openPicSelector(true)
                    } else {
                        // 申请权限
                        ActivityCompat.requestPermissions(
                            this, arrayOf(
                                Manifest.permission.CAMERA
                            ), REQ_PERMISSION_CAMERA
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
                        // 申请权限
                        ActivityCompat.requestPermissions(
                            this, arrayOf(
                                Manifest.permission.READ_EXTERNAL_STORAGE
                            ), REQ_PERMISSION_GALLERY
                        )
                    }
                }
                .create().show()
        }
        // A NEED bond shows the amount and the pay button. SELF_FETCHING shows only the amount
        // text, and any other pay type hides the bond row.
        val needPleaseBond = detailModel.bmr?.bondPayType == "NEED"
        val selfFetching = detailModel.bmr?.bondPayType == "SELF_FETCHING"
        if (needPleaseBond || selfFetching) {
            footerBinding.bondRecordContainer.visibility = View.VISIBLE
        } else {
            footerBinding.bondRecordContainer.visibility = View.GONE
        }
        if (needPleaseBond || selfFetching) {
            val bmd = detailModel.bmr!!
            // The label is chosen by bondType, then ":" and the amount are appended. For example,
            // PER_BOND with NEED gives the per-bond label, a colon and the yuan_x text.
            val sb = StringBuilder(
                when (bmd.bondType) {
                    "AGR_BOND" -> {
                        getString(R.string.agr_bond_record)
                    }
                    "PER_BOND" -> {
                        getString(R.string.per_bond_record)
                    }
                    else -> {
                        getString(R.string.bid_bond_record)
                    }
                }
            )
            if (sb.isNotEmpty()) sb.append(":")
            if (detailModel.bmr?.bondPayType == "SELF_FETCHING")
                sb.append("需缴纳(采购方自行收取) ").append(bmd.bondAmt.formatStr(2)).append("元")
            else
                sb.append(getString(R.string.yuan_x, bmd.bondAmt.formatStr(2)))
            footerBinding.bondRecordTv.text = sb.toString()
            // The arrow shows only while a NEED bond is unpaid.
            footerBinding.payBondRecordArrow.visibility =
                if (detailModel.bmr?.bondPayType == "NEED" && bmd.bondPayStatus == "NO_PAY") View.VISIBLE else View.GONE
            footerBinding.payBondRecordBtn.visibility =
                if (detailModel.bmr?.bondPayType == "NEED") View.VISIBLE else View.GONE
            footerBinding.payBondRecordBtn.text = bmd.bondAppStatusDesc
            // The status text is green only when the bond is PAID and NORMAL. Any other
            // combination is red.
            footerBinding.payBondRecordBtn.setTextColor(
                getColorById(if (bmd.bondPayStatus == "PAID" && bmd.bondUnusualStatus == "NORMAL") R.color.colorBgGreen else R.color.colorTextRed)
            )
            // The bond flow opens only while the bond is unpaid. Otherwise the button and arrow
            // get no click handler.
            if (bmd.bondPayStatus == "NO_PAY") {
                footerBinding.payBondRecordBtn.setOnClickListener { getBondPolicyInfo(detailModel) }
                footerBinding.payBondRecordArrow.setOnClickListener { getBondPolicyInfo(detailModel) }
            }
        }

        // Tapping the protocol text also toggles the checkbox.
        footerBinding.protocolTv.setOnClickListener { footerBinding.agreeBtn.isChecked = !footerBinding.agreeBtn.isChecked }
        // Visible only for status "a". submitClick checks the box only while this container is
        // visible.
        footerBinding.protocolContainer.visibility =
            if (detailModel.activitiStatus == "a") View.VISIBLE else View.GONE
        binding.mainLV.addFooterView(footerBinding.root)

        headerBinding.goodsNumTv.text = getString(R.string.total_count_n, productList.size)
        updateTotalPrice()
        footerBinding.cashPriceInput.setText(detailModel.spotPrice.formatStr(2))
        // A transportationExpenses value of 1 or 0 preselects yes or no. Any other value leaves
        // both unchecked, which submit rejects.
        footerBinding.yesRadioBtn.isChecked = detailModel.transportationExpenses == 1
        footerBinding.noRadioBtn.isChecked = detailModel.transportationExpenses == 0

        footerBinding.taxRateTv.text = getString(R.string.percent_x, detailModel.taxRate.formatStr(1))
        mSelectTax = detailModel.taxRate.formatStr(1)
        footerBinding.remarkInput.setText(detailModel.remark)
        // Saved attachments go through addAttachToUI, so they count in uploadFiles and can be
        // removed like new ones.
        detailModel.uploadFileIds.forEach { addAttachToUI(it) }
        val userModel = AppManager.shared.userModel!!
        isSuperAdmin = userModel.companyUserId == null

        // With no departments loaded, a tap only reloads the list, and the dialog opens on a later
        // tap. Picking a department reloads the approvers for it.
        footerBinding.departmentTv.setOnClickListener {
            if (departmentList.isEmpty()) {
                showLoadingDialog()
                getDepartList("0")
            } else {
                DepartmentDialog.Builder(this)
                    .setDepartmentList(departmentList)
                    .setSelectDepartment(curDepartment)
                    .setOnItemSelectedListener { _, department ->
                        showLoadingDialog()
                        curDepartment = department
                        footerBinding.departmentTv.text = department.departmentName
                        getApproveUser(operate.processKey, departmentId = department.tId)
                    }
                    .create()
                    .show()
            }
        }

        // A blank processKey means there is no approval step: the approver section is hidden and
        // submit sends no processPointUsers.
        if (!operate.processKey.isNullOrBlank()) {
            showLoadingDialog()
            // Super admins need a department first, so only the department list loads here.
            // Approvers are loaded after they pick one.
            if (isSuperAdmin) {
                footerBinding.approverContainer.visibility = View.VISIBLE
                footerBinding.departContainer.visibility = View.VISIBLE
                getDepartList("0")
            } else {
                footerBinding.departContainer.visibility = View.GONE
                getApproveUser(operate.processKey)
            }
        } else {
            footerBinding.approverContainer.visibility = View.GONE
        }
    }

    /**
     * Shows the VIP or the non-VIP header block, and only when onOff is true. It also stores
     * bizSourceKey for the buy button and shows the remaining count. Errors are ignored.
     */
    private fun getCountCardInfo() {
        ApiClient.apiService.getTenderCountInfo().request(compositeDisposable, { result ->
            val model = result.data
            if (model == null) {
                throw Exception()
            }
            headerBinding.vipContainer.visibility = if (model.onOff && model.vipFlag) View.VISIBLE else View.GONE
            headerBinding.notVipContaienr.visibility = if (model.onOff && !model.vipFlag) View.VISIBLE else View.GONE

            headerBinding.countBuyBtn.tag = model.bizSourceKey

            val map = GsonUtil.getObject2Cls(result.map, ApiParams::class.java)
            // surplusCounts is read as a Double, defaulting to 0.0 when it is missing or of
            // another type, and then truncated. For example, 4.0 shows as "4".
            val last = map?.get("surplusCounts") as? Double ?: 0.0
            headerBinding.lastTv.text = getString(R.string.current_last_x, last.toInt().toString())
        }, {
        })
    }

    /**
     * 缴纳保证金
     */
    private fun getBondPolicyInfo(bidDetailModel: TenderDetailModel) {
        val bmr = bidDetailModel.bmr ?: return
        showLoadingDialog()
        ApiClient.apiService.getBondAgreementInfo(bmr.bidNum).request(compositeDisposable, onNext = { result ->
            hideLoadingDialog()
            if (result.data == true)
                showBondRecordDialog(bidDetailModel)
            else showBondPolicyDialog(bidDetailModel)
        }, onError = { t ->
            hideLoadingDialog()
            ToastManager.show(this, getErrorMsg(t))
        })
    }

    /**
     * 同意保证金协议
     */
    private fun agreeBondPolicy(bidNum: String) {
        // Records agreement for bidNum with the source "APP". Both success and failure are
        // ignored.
        ApiClient.apiService.agreeBondPolicy(bidNum, "APP").request({
        }) {
        }
    }

    /**
     * 展示保证金协议
     */
    private fun showBondPolicyDialog(bidDetailModel: TenderDetailModel) {
        val bmr = bidDetailModel.bmr ?: return
        // Accepting the agreement posts it and opens the record dialog at once, without waiting
        // for the post to finish. The agreement text opens in WebActivity.
        BondPolicyDialog.Builder(this)
            .setPositiveButton { dialog, _ ->
                dialog.dismiss()
                agreeBondPolicy(bmr.bidNum)
                showBondRecordDialog(bidDetailModel)
            }
            .setNegativeButton { dialog, _ -> dialog.dismiss() }
            .setAgreementButton { _, _ ->
                WebActivity.start(
                    this,
                    "保证金协议",
                    "https://static.platform.example/online/upload/platformFiles/margin_agreement.html",
                    200
                )
            }
            .setAgreementButton(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    WebActivity.start(
                        this@TenderEditActivity,
                        "保证金协议",
                        "https://static.platform.example/online/upload/platformFiles/margin_agreement.html",
                        200
                    )
                }
            })
            .create()
            .show()
    }

    /**
     * 缴纳保证金记录
     */
    private fun showBondRecordDialog(bidDetailModel: TenderDetailModel) {
        val bmr = bidDetailModel.bmr ?: return
        // Shows the amount due next to the amount already paid, together with the receiving bank
        // details from bmr and the current username.
        BondRecordDialog.Builder(this)
            .setBidCode(bidDetailModel.bidNum)
            .setUserName(AppManager.shared.userModel?.username)
            .setBankName(bmr.bankName)
            .setBankAccount(bmr.bankOpenAccount)
            .setCompanyName(bmr.bondEnterName)
            .setOtherInfo(bmr.bondBankRemark)
            .setNeedPayAmount(bmr.bondAmt)
            .setHasPayAmount(bmr.paidBondAmt)
            .setPositiveButton { dialog, _ -> dialog.dismiss() }
            .setNegativeButton { dialog, _ -> dialog.dismiss() }
            .setAgreementButton { dialog, _ ->
                dialog.dismiss()
                WebActivity.start(
                    this,
                    "保证金协议",
                    "https://static.platform.example/online/upload/platformFiles/margin_agreement.html",
                    200
                )
            }
            .create()
            .show()
    }

    /**
     * The only value passed for requestType here is "0". On success the list replaces
     * departmentList in full, and both outcomes close the dialog opened by handleUI or the
     * department row.
     */
    private fun getDepartList(requestType: String) {
        val params = ApiParams.Builder()
            .addParam("requestType", requestType)
            .create()
        val disposable = ApiClient.apiService.getDepartmentList(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({ result ->
                hideLoadingDialog()
                departmentList.clear()
                departmentList.addAll(result.data.orEmpty())
            }) { t ->
                hideLoadingDialog()
                ToastManager.show(this, getErrorMsg(t))
            }
        compositeDisposable.add(disposable)
    }

    /**
     * Rebuilds the approver rows from singleFlowCom. Earlier rows and their choices are dropped
     * each time.
     */
    private fun setRole(structModel: ApproverStructModel) {
        approverStructModel = structModel
        val roleList = structModel.approveRoleAndListmap?.singleFlowCom.orEmpty()
        footerBinding.reviewerContainer.removeAllViews()
        // For super admins, handleUI has already shown the section. For others it shows only when
        // there are roles.
        if (!isSuperAdmin) {
            footerBinding.approverContainer.visibility = if (roleList.isEmpty()) View.GONE else View.VISIBLE
        }
        for ((index, flowModel) in roleList.withIndex()) {
            val itemBinding = ItemApproverBinding.inflate(layoutInflater)
            // Each row's root tag holds its flow node, and its R.id.selectRole tag holds the
            // current choice. submitClick reads both back from the rows in order.
            itemBinding.root.tag = flowModel
            // Rows can be selected only when startTaskEditFlag is not true and
            // relationTaskInitFlag is true. Otherwise they show the preset approvers read-only.
            if (structModel.startTaskEditFlag != true && structModel.relationTaskInitFlag == true) {
                itemBinding.itemEditIv.visibility = View.VISIBLE
                itemBinding.root.setOnClickListener {
                    curItemView = itemBinding
                    val flowModel1 = it.tag as ApproverFlowModel
                    // A blank jointCheckType picks one ApproverModel. Any other value picks a list
                    // of Approver2Model from the joint roles.
                    if (flowModel1.jointCheckType.isNullOrBlank()) {
                        RoleSelectActivity.start(
                            this,
                            flowModel1.approvers.orEmpty(),
                            it.getTag(R.id.selectRole) as? ApproverModel,
                            REQ_CODE_ROLE_SELECT
                        )
                    } else {
                        RoleMultiSelectActivity.start(
                            this,
                            flowModel1.jointCheckRoleList.orEmpty(),
                            it.getTag(R.id.selectRole) as? ArrayList<Approver2Model>,
                            REQ_CODE_ROLE_SELECT_MULTI
                        )
                    }
                }
            } else {
                // A read-only single node shows its first approver, or the select prompt when it
                // has none.
                if (flowModel.jointCheckType.isNullOrBlank()) setRoleItem(itemBinding, flowModel.approvers?.firstOrNull())
                else {
                    val list = arrayListOf<Approver2Model>()
                    // A joint node gathers the selectedUsers of every role into one list.
                    flowModel.jointCheckRoleList.forEach { list.addAll(it.selectedUsers) }
                    setRoleItem(itemBinding, list)
                }
            }
            // The last row hides its connecting arrow.
            if (roleList.size - 1 == index) {
                itemBinding.itemArrowIv.visibility = View.GONE
            }
            footerBinding.reviewerContainer.addView(itemBinding.root)
        }
    }

    /**
     * Stores the list as the row's choice. A non-empty list shows the joint_check label and a text
     * badge built from suffix(3) of the first entry's second component, with a count line when
     * there are several entries. For example, three entries add "\n等3人" to the badge.
     */
    private fun setRoleItem(itemBinding: ItemApproverBinding?, list: ArrayList<Approver2Model>?) {
        itemBinding ?: return
        itemBinding.root.setTag(R.id.selectRole, list)
        if (list.isNullOrEmpty()) {
            itemBinding.itemHeadIconIv.setImageBitmap(null)
            itemBinding.itemHeadIconIv.visibility = View.VISIBLE
            itemBinding.itemHeadIconTv.visibility = View.GONE
            itemBinding.itemNameTv.setText(R.string.pls_select)
        } else {
            val name = list.first().component2()
            itemBinding.itemNameTv.setText(R.string.joint_check)
            itemBinding.itemHeadIconIv.visibility = View.GONE
            itemBinding.itemHeadIconTv.visibility = View.VISIBLE
            if (list.size == 1) itemBinding.itemHeadIconTv.text = name.suffix(3)
            else itemBinding.itemHeadIconTv.text = name.suffix(3) + "\n等" + list.size + "人"
        }
    }

    /**
     * Stores the single choice on the row. A null choice shows the add icon and the select prompt.
     */
    private fun setRoleItem(itemBinding: ItemApproverBinding?, approverModel: ApproverModel?) {
        itemBinding ?: return
        itemBinding.root.setTag(R.id.selectRole, approverModel)
        if (approverModel == null) {
            itemBinding.itemHeadIconIv.setImageResource(R.drawable.ic_add_role)
            itemBinding.itemHeadIconIv.visibility = View.VISIBLE
            itemBinding.itemHeadIconTv.visibility = View.GONE
            itemBinding.itemNameTv.setText(R.string.pls_select)
        } else {
            itemBinding.itemNameTv.text = approverModel.name
            // Without an icon URL, a text badge from name.suffix(3) replaces the image. Otherwise
            // Glide loads the full URL cropped to a circle.
            if (TextUtils.isEmpty(approverModel.iconUrl)) {
                itemBinding.itemHeadIconIv.visibility = View.GONE
                itemBinding.itemHeadIconTv.text = approverModel.name.suffix(3)
                itemBinding.itemHeadIconTv.visibility = View.VISIBLE
            } else {
                itemBinding.itemHeadIconTv.visibility = View.GONE
                itemBinding.itemHeadIconIv.visibility = View.VISIBLE
                Glide.with(this)
                    .load(StringUtil.getFullResUrl(approverModel.iconUrl))
                    .apply(RequestOptions().transform(CircleCrop()))
                    .into(itemBinding.itemHeadIconIv)
            }
        }
    }

    /**
     * Null taskId and departmentId are still passed to addParam. On success setRole replaces the
     * approver rows, and result.data must be non-null there.
     */
    private fun getApproveUser(processKey: String?, taskId: Long? = null, departmentId: Long? = null) {
        val params = ApiParams.Builder()
            .addParam("processKey", processKey)
            .addParam("taskId", taskId)
            .addParam("departmentId", departmentId)
            .create()
        val disposable = ApiClient.apiService.getApproveUser(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({ result ->
                hideLoadingDialog()
                setRole(result.data!!)
            }) { t ->
                hideLoadingDialog()
                ToastManager.show(this, getErrorMsg(t))
            }
        compositeDisposable.add(disposable)
    }

    /**
     * Validates in a fixed order and stops at the first failing check with a toast: approvers,
     * product prices, freight choice, cash price, brand, tax rate, address, estimate limit and
     * payment-terms checkbox. Only after all of them pass does it show the loading dialog and post
     * the edit.
     */
    fun submitClick(view: View) {
        if (tenderDetailModel == null) {
            ToastManager.show(this, "投标信息获取失败，请稍后重试")
            return
        }
        // approveUpModel stays null when there is no approval step.
        val approveUpModel = if (operate.processKey.isNullOrBlank()) {
            null
        } else {
            if (isSuperAdmin && curDepartment == null) {
                ToastManager.show(this, R.string.pls_select_department)
                return
            }
            // A missing structure triggers a new fetch, so a later tap can succeed.
            if (approverStructModel == null) {
                ToastManager.show(this, "审核信息获取失败，请稍后重试")
                getApproveUser(operate.processKey, departmentId = curDepartment?.tId)
                return
            }
            val userModel = AppManager.shared.userModel!!
            val accountType = userModel.accountType
            val model = ApproveUpModel(approverStructModel!!)
            if (isSuperAdmin) {
                model.superSelDeptIdCom = curDepartment!!.tId.toString()
            }
            // Rows are read in container order, so templateSelectApproveList follows the order of
            // the flow.
            val childCount = footerBinding.reviewerContainer.childCount
            for (i in 0 until childCount) {
                val child = footerBinding.reviewerContainer.getChildAt(i)
                val flowModel = child.tag as ApproverFlowModel
                if (flowModel.jointCheckType.isNullOrBlank()) {
                    val approverModel = child.getTag(R.id.selectRole) as? ApproverModel
                    if (approverModel != null) {
                        val statusModel = StatusModel(flowModel.id, approverModel.approveId.toString())
                        model.templateSelectApproveList.add(statusModel)
                    } else {
                        // An empty single node blocks submit only when all of these hold:
                        // accountType is not 2, startTaskEditFlag is not true, the node has
                        // candidate approvers, and constumIntellgenceControl is not true.
                        if (accountType != 2 && approverStructModel?.startTaskEditFlag != true && !flowModel.approvers.isNullOrEmpty() && approverStructModel?.constumIntellgenceControl != true) {
                            ToastManager.show(this, getString(R.string.pls_select_x, flowModel.roleName))
                            return
                        }
                    }
                } else {
                    val roleList = (child.getTag(R.id.selectRole) as? ArrayList<Approver2Model>).orEmpty()
                    if (roleList.isNotEmpty()) {
                        val sb = StringBuilder()
                        roleList.forEach {
                            // Joint choices are sent as the first components of the entries,
                            // joined by commas. For example, ids 12 and 15 give "12,15".
                            val (id, _) = it
                            if (sb.isNotEmpty()) sb.append(",")
                            sb.append(id)
                        }
                        val statusModel = StatusModel(flowModel.id, sb.toString())
                        model.templateSelectApproveList.add(statusModel)
                    } else {
                        if (accountType != 2) {
                            // Counts the candidates across roles using each role's fourth
                            // component. An empty joint node blocks submit only when this count is
                            // above zero and neither flag exempts it.
                            val count = flowModel.jointCheckRoleList.sumOf { it.component4().size }
                            if (approverStructModel?.startTaskEditFlag != true && count > 0 && approverStructModel?.constumIntellgenceControl != true) {
                                ToastManager.show(this, R.string.pls_select_joint_role)
                                return
                            }
                        }
                    }
                }
            }
            model
        }
        val productList1 = arrayListOf<ProductUpModel>()
        for (model in productList) {
            // Products with classify 1 or 3 need a floating-price value. Every other classify
            // needs a unit price above zero.
            if (model.classify == 1 || model.classify == 3) {
                if (model.mcppEntity?.floatValue.isNullOrBlank()) {
                    ToastManager.show(this, "请正确填写浮动报价")
                    return
                }
            } else {
                if (model.priceUnit.toDoubleOrZero() <= 0.0) {
                    ToastManager.show(this, "请正确填写单价")
                    return
                }
            }
            productList1.add(
                ProductUpModel(
                    model.productId,
                    model.priceTotal,
                    model.priceUnit,
                    model.remark,
                    model.mcppEntity
                )
            )
        }
        if (!footerBinding.yesRadioBtn.isChecked && !footerBinding.noRadioBtn.isChecked) {
            ToastManager.show(this, "请选择是否包含运费")
            return
        }
        val capitalCost = footerBinding.cashPriceInput.text
        if (capitalCost.isNullOrBlank()) {
            ToastManager.show(this, "请输入现款现货价")
            return
        }
        totalPrice.toDoubleOrZero()
        val capitalCostDouble = footerBinding.cashPriceInput.text.toString().toDoubleOrZero()
        // The cash price may equal the total but not exceed it. For example, a total of "1200.00"
        // with a cash price of 1300 is rejected.
        if (totalPrice.toDoubleOrZero() < capitalCostDouble) {
            ToastManager.show(this, "现款现货价不可高于合计总价")
            return
        }

        val brand = footerBinding.brandInput.text.toString()
        if (needBrand && brand.isBlank()) {
            ToastManager.show(this, "招标方要求，供货品牌不能为空")
            return
        }
        if (tenderDetailModel!!.invoiceRequire == "1") {
            // 判断是否有税率
            if (mSelectTax.isNullOrBlank()) {
                ToastManager.show(this, "请选择税率")
                return
            }
        }
        if (shippingAddress.isNullOrBlank()) {
            ToastManager.show(this, "请选择发货地址")
            return
        }
        // With an estimate of 1000, totals up to 10000 pass and 10000.01 is rejected. An estimate
        // of 0.0 skips this check.
        if (moneyEstimated != 0.0) {
            if (totalPrice.toDoubleOrZero() > moneyEstimated!! * 10) {
                ToastManager.show(this, "您的报价总价高于采购商预估总价的10倍以上，请重新检查后提交")
                return
            }
        }
        if (footerBinding.protocolContainer.visibility == View.VISIBLE) {
            if (!footerBinding.agreeBtn.isChecked) {
                ToastManager.show(this, "请勾选并确认[您已知悉并接受该标的付款方式]")
                return
            }
        }
        // Builds the inner quote payload, which is serialised to JSON and sent as a single string
        // field. uploadFileIds is null rather than an empty list when nothing is attached.
        val params = ApiParams.Builder()
            .addParam("bidId", tenderDetailModel!!.bidId)
            .addParam("supplierUserId", AppManager.shared.userModel?.tId)
            .addParam("priceTotal", totalPrice)
            .addParam("remark", footerBinding.remarkInput.text.toString())
            .addParam("bidReplyProducts", productList1)
            .addParam("uploadFileIds", if (uploadFiles.isEmpty()) null else uploadFiles)
            .addParam("taxRate", mSelectTax)
            .addParam("transportationExpensesHas", if (footerBinding.yesRadioBtn.isChecked) 1 else 0)
            .addParam("shippingAddress", shippingAddress)
            .addParam("capitalCostDouble", capitalCostDouble)
            .addParam("provideBrand", brand)
            .create()
        val jsonStr = params.toJsonString()
        // operateType 20 takes priority over the status. Otherwise status "d" gives 1, "c" gives 2
        // and anything else gives 0.
        val quote = when {
            operate.operateType == 20 -> 3
            tenderDetailModel!!.activitiStatus == "d" -> 1
            tenderDetailModel!!.activitiStatus == "c" -> 2
            else -> 0
        }
        showLoadingDialog()
        // action is 1 while the reply has no taskId, and 0 once it has one.
        val params2 = ApiParams.Builder()
            .addParam("bidReplyId", tenderId)
            .addParam("task", tenderDetailModel!!.taskId)
            .addParam("quote", quote)
            .addParam("jsonStr", jsonStr)
            .addParam("action", if (tenderDetailModel!!.taskId == null) 1 else 0)
            .addParam("processPointUsers", approveUpModel?.toJsonString())
            .create()
        // On success, other screens are told to refresh through a broadcast, and the reply id, bid
        // id and status go back to the caller before the activity closes.
        val disposable = ApiClient.apiService.editTender(params2)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({ result ->
                hideLoadingDialog()
                ToastManager.show(this, result.message)
                sendBroadcast(this, ACTION.REFRESH)
                val data = Intent().apply {
                    putExtra("bidReplyId", tenderId)
                    putExtra("bidId", tenderDetailModel!!.bidId)
                    putExtra("activitiStatus", tenderDetailModel!!.activitiStatus)
                }
                setResult(Activity.RESULT_OK, data)
                finish()
            }) { t ->
                hideLoadingDialog()
                ToastManager.show(this, getErrorMsg(t))
            }
        compositeDisposable.add(disposable)
    }

    override fun onClick(v: View?) {
        v ?: return
        when (v.id) {
            R.id.areaBtn -> {
                // 跳转
                val model = v.tag as ProductModel
                // Area choices always come from the first product's referArea, whichever row was
                // tapped. Each StatusModel also carries the tapped product's tId, and nothing
                // happens when that map is null.
                val areaMap = productList[0].mcppEntity?.referArea ?: return
                val areaList = arrayListOf<StatusModel>()
                areaMap.forEach { (key, value) -> areaList.add(StatusModel(value, key, model.tId)) }
                ItemSelectActivity.start(this, REQ_CODE_SELECT_AREA, areaList)
            }
            R.id.ruleBtn -> {
                // 展示规则
                val model = v.tag as ProductModel
                if (actionPopup == null) {
                    val rule = productList[0].mcppEntity!!.floatPriceRule!!
                    val ruleList = arrayListOf<StatusModel>()
                    rule.forEach { (key, value) -> ruleList.add(StatusModel(value, key)) }
                    actionPopup = ListPopupWindow(this)
                    actionAdapter = TenderActionAdapter(this, ruleList)
                    actionPopup!!.setAdapter(actionAdapter)
                    actionPopup!!.width = ScreenUtils.dip2px(this, 56f)
                    actionPopup!!.height = ListPopupWindow.WRAP_CONTENT
                    actionPopup!!.isModal = true
                }
                // The listener is rebound on every tap, so the chosen rule goes to the product
                // just tapped and not to the one that first built the popup.
                actionPopup!!.setOnItemClickListener { _, _, position, _ ->
                    actionPopup!!.dismiss()
                    model.mcppEntity?.floatRule = actionAdapter!!.getItem(position)!!.value
                    // Changing the rule of a classify 3 product clears its float value, which
                    // submit then requires again.
                    if (model.classify == 3) {
                        model.mcppEntity?.floatValue = ""
                    }
                    adapter.notifyDataSetChanged()
                }
                actionPopup!!.anchorView = v
                actionPopup!!.show()
            }
            R.id.websiteTv -> {
                // 跳转
                val model = v.tag as McppModel
                // The site opens only after the user confirms, through an ACTION_VIEW intent.
                AlertDialog.Builder(this)
                    .setMessage("是否访问 ${model.websiteName ?: ""} 网站?")
                    .setNegativeButton(R.string.cancel, null)
                    .setPositiveButton(R.string.go_scan) { _, _ ->
                        //Uri.parse()是将一个String类型的字符转转换成Uri类型
                        val uri = Uri.parse(model.websiteUrl!!)
                        startActivity(Intent(Intent.ACTION_VIEW, uri))
                    }
                    .create()
                    .show()
            }
        }
    }

    /**
     * Uploads each picked path unless its hash is already cached. Cached files are listed
     * immediately, and new ones are listed as each upload returns.
     */
    private fun handleAttachment(pathList: ArrayList<String>) {
        uploadTaskList.clear()
        for (s in pathList) {
            val key = s.md5()
            val cacheModel = cacheFileMap[key]
            if (cacheModel != null) {
                addAttachToUI(cacheModel)
            } else {
                val fileMap: HashMap<String, RequestBody> = HashMap()
                val fileType = "6"
                // fileType "6" is sent as a text part next to the file part named photoFile.
                val typeBody = RequestBody.create(MediaType.parse("text/plain"), fileType)
                fileMap["fileType"] = typeBody
                // 创建RequestBody，用于封装构建RequestBody
                val file = File(s)
                val imgBody = RequestBody.create(MediaType.parse("multipart/form-data"), file)
                val imgPart = HttpUtil.createPartFormData("photoFile", file.name, imgBody)
                val disposable = UploadClient.uploadService.uploadAttachment(fileMap, imgPart)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(ApiFunc())
                    .subscribe({ result ->
                        uploadTaskList.remove(key)
                        // The dialog closes when the last pending upload finishes, whether it
                        // succeeded or failed.
                        if (uploadTaskList.isEmpty()) hideLoadingDialog()
                        if (result.data != null) {
                            cacheFileMap[key] = result.data!!
                            addAttachToUI(result.data!!)
                        }
                    }) {
                        uploadTaskList.remove(key)
                        if (uploadTaskList.isEmpty()) hideLoadingDialog()
                        ToastManager.show(this, R.string.image_upload_failed)
                    }
                // Stored after subscribe. The callbacks are delivered on the main thread, which
                // this method runs on, so they cannot run before this entry exists.
                uploadTaskList[key] = disposable
                compositeDisposable.add(disposable)
            }
        }
        // The dialog is shown only if at least one path actually needed an upload.
        if (uploadTaskList.isNotEmpty()) showLoadingDialog()
    }

    /**
     * Adds the file to the submit list and appends a row with its name and size. The size is
     * hidden when blank, and delete undoes both the list entry and the row.
     */
    private fun addAttachToUI(fileModel: FileModel) {
        uploadFiles.add(fileModel)
        val itemSelectFileBinding = ItemSelectFileBinding.inflate(layoutInflater)
        itemSelectFileBinding.fileNameTv.text = fileModel.fileNameUpload
        itemSelectFileBinding.fileSizeTv.text = fileModel.fileSize
        itemSelectFileBinding.fileSizeTv.visibility = if (fileModel.fileSize.isNullOrBlank()) View.GONE else View.VISIBLE
        itemSelectFileBinding.deleteBtn.setOnClickListener {
            uploadFiles.remove(fileModel)
            footerBinding.attachContainer.removeView(itemSelectFileBinding.root)
        }
        footerBinding.attachContainer.addView(itemSelectFileBinding.root)
    }

    /**
     * Passes 9, or less when fewer remain under ten attachments, as the selection count. Only the
     * realPath of each result is used, and an empty result does nothing.
     */
    private fun openPicSelector(isCamera: Boolean = false) {
        openPictureSelector(
            isCamera, minOf(9, 10 - uploadFiles.size),
            listener = object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    val resultList = result.orEmpty()
                    if (resultList.isEmpty()) return
                    val list = arrayListOf<String>()
                    for (media in resultList) {
                        list.add(media.realPath)
                    }
                    handleAttachment(list)
                }

                override fun onCancel() {
                }
            }
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled selection screens leave the approver rows and product areas unchanged.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            // curItemView is the row that launched the screen. A null result resets that row to
            // the select prompt.
            REQ_CODE_ROLE_SELECT -> {
                val approverModel = data!!.getParcelableExtra<ApproverModel>("data")
                setRoleItem(curItemView, approverModel)
            }
            REQ_CODE_ROLE_SELECT_MULTI -> {
                val list = data!!.getParcelableArrayListExtra<Approver2Model>("data")
                setRoleItem(curItemView, list)
            }
            // The picked area goes to the product whose tId areaBtn put in the choice's id.
            REQ_CODE_SELECT_AREA -> {
                val model = data?.getParcelableExtra<StatusModel>("data") ?: return
                val item = productList.firstOrNull { it.tId == model.id } ?: return
                item.mcppEntity?.area = model.name
                item.mcppEntity?.areaKey = model.value!!
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQ_PERMISSION_GALLERY) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) openPicSelector()
            else ToastManager.show(this, R.string.no_permission)
            return
        }
        if (requestCode != REQ_PERMISSION_CAMERA || ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
            ToastManager.show(this, R.string.no_permission)
    }

    companion object {

        const val REQ_PERMISSION_CAMERA = 1002

        const val REQ_PERMISSION_GALLERY = 1006

        const val REQ_CODE_ROLE_SELECT = 1003
        const val REQ_CODE_ROLE_SELECT_MULTI = 1004
        const val REQ_CODE_SELECT_AREA = 1005
        /**
         * The default request code for both launchers.
         */
        const val REQ_TENDER = 1001

        /**
         * Starts without moneyEstimated, so the estimate check in submitClick stays off.
         */
        fun start(activity: Activity, tenderId: Long, operate: OperateModel, requestCode: Int = REQ_TENDER) {
            val intent = Intent(activity.applicationContext, TenderEditActivity::class.java)
                .apply {
                    putExtra("tenderId", tenderId)
                    putExtra("operate", operate)
                }
            activity.startActivityForResult(intent, requestCode)
        }

        /**
         * Also passes the purchaser's estimated total, which submitClick compares against ten
         * times the quote total.
         */
        fun startWithModel(
            activity: Activity,
            tenderId: Long,
            moneyEstimated: Double,
            operate: OperateModel,
            requestCode: Int = REQ_TENDER
        ) {
            val intent = Intent(activity.applicationContext, TenderEditActivity::class.java)
                .apply {
                    putExtra("tenderId", tenderId)
                    putExtra("operate", operate)
                    putExtra("moneyEstimated", moneyEstimated)
                }
            activity.startActivityForResult(intent, requestCode)
        }

    }

}
