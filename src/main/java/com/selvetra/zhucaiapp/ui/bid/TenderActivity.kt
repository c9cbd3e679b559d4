/*
 * Builds the screen where a supplier submits a quote for a bid. onCreate copies the parcelled
 * BidDetailModel's products into a list adapter and adds two parts around them: a header with the
 * goods count, running total, sample and count-card info, and a footer with invoice, tax, bond,
 * attachments, address, department and the approver chain. Network calls run through RxJava into
 * compositeDisposable and update views on the main thread. Approver choices are kept as view tags
 * on the reviewer rows, and submitClick reads them back. Attachments upload as soon as they are
 * picked, and submitClick validates every field in a fixed order, posts the quote and finishes
 * with a result intent.
 */
package com.selvetra.zhucaiapp.ui.bid

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.style.ClickableSpan
import android.view.View
import android.widget.AdapterView.OnItemClickListener
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.ListPopupWindow
import androidx.core.app.ActivityCompat
import androidx.core.view.isVisible
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.selvetra.zhucaiapp.R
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
import com.selvetra.zhucaiapp.model.BidDetailModel
import com.selvetra.zhucaiapp.model.DepartModel
import com.selvetra.zhucaiapp.model.FileModel
import com.selvetra.zhucaiapp.model.McppModel
import com.selvetra.zhucaiapp.model.OperateModel
import com.selvetra.zhucaiapp.model.ProductModel
import com.selvetra.zhucaiapp.model.ProductUpModel
import com.selvetra.zhucaiapp.model.StatusModel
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
import com.selvetra.zhucaiapp.utils.formatStr
import com.selvetra.zhucaiapp.utils.getErrorMsg
import com.selvetra.zhucaiapp.utils.md5
import com.selvetra.zhucaiapp.utils.orEmpty
import com.selvetra.zhucaiapp.utils.request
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
import okhttp3.MediaType
import okhttp3.RequestBody
import java.io.File

/**
 * Handles clicks on ruleBtn, areaBtn and websiteTv through onClick, with each view carrying its
 * model in its tag; results from picker screens come back through onActivityResult, keyed by the
 * REQ_CODE constants.
 */
class TenderActivity : BaseBindingActivity<ActTenderBinding>(), View.OnClickListener {

    /**
     * Bid being quoted, read from the launch intent in onCreate; the product, invoice and bond
     * settings all come from it.
     */
    private lateinit var bidDetailModel: BidDetailModel
    private val headerBinding by lazy { LayoutTenderHeaderBinding.inflate(layoutInflater) }
    private lateinit var adapter: TenderAdapter
    private lateinit var footerBinding: LayoutTenderFooterBinding
    /**
     * Mutable copies of the bid's products, handed to TenderAdapter; price edits land in these
     * objects and submitClick reads them.
     */
    private val productList = ArrayList<ProductModel>()
    /**
     * Uploaded files keyed by the md5 of their local path, so picking the same path again reuses
     * the earlier result.
     */
    private val cacheFileMap = HashMap<String, FileModel>()
    /**
     * Uploads still running in the current batch, keyed like cacheFileMap; when it becomes empty
     * the loading dialog is hidden.
     */
    private val uploadTaskList = HashMap<String, Disposable>()
    /**
     * Attachments currently listed in the footer, in the order added; submitClick sends them as
     * uploadFileIds.
     */
    private val uploadFiles = ArrayList<FileModel>()
    private var needBrand = false
    private val departmentList = ArrayList<DepartModel>()
    /**
     * Last approver structure from getApproveUser; while a process key exists, null blocks
     * submission and triggers a new fetch.
     */
    private var approverStructModel: ApproverStructModel? = null
    private var curDepartment: DepartModel? = null
    /**
     * Reviewer row that opened a role picker; onActivityResult fills this row with the returned
     * choice.
     */
    private var curItemBinding: ItemApproverBinding? = null
    /**
     * Operate entry whose processKey selects the approval flow; a null entry or blank key means no
     * approvers are needed.
     */
    private var tenderOperate: OperateModel? = null
    private var isSuperAdmin = false
    /**
     * Formatted sum of the product totals; it stays empty until the adapter first reports a price
     * change.
     */
    private var totalPrice: String = ""
    /**
     * Set only by the address picker; submitClick requires both province and city to be non-blank.
     */
    private var provinceName: String? = null
    private var cityName: String? = null
    /**
     * Created on the first rule tap and reused for every later tap.
     */
    private var actionPopup: ListPopupWindow? = null
    private var actionAdapter: TenderActionAdapter<StatusModel>? = null
    /**
     * Chosen tax rate without the percent sign; it is required only when invoiceRequire is "1".
     */
    private var mSelectTax: String? = null

    companion object {
        /**
         * REQ_PERMISSION_GALLERY holds the same value, so a permission result carries the same
         * code whichever button asked.
         */
        const val REQ_PERMISSION_CAMERA: Int = 1002
        const val REQ_PERMISSION_GALLERY: Int = 1002
        const val REQ_TENDER: Int = 1001
        const val REQ_CODE_ROLE_SELECT = 1003
        const val REQ_CODE_ROLE_SELECT_MULTI = 1004
        const val REQ_CODE_SELECT_AREA = 1005

        /**
         * Starts the screen for a result, passing the bid as the "bidDetailModel" extra; on
         * success the caller receives bidReplyId and bidId.
         */
        fun start(activity: Activity, bidDetailModel: BidDetailModel, message: String? = null, requestCode: Int = REQ_TENDER) {
            val starter = Intent(activity.applicationContext, TenderActivity::class.java)
            starter.putExtra("bidDetailModel", bidDetailModel)
            activity.startActivityForResult(starter, requestCode)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The extra is required; without it the !! throws a NullPointerException.
        bidDetailModel = intent.getParcelableExtra("bidDetailModel")!!
        productList.addAll(bidDetailModel.productLists.orEmpty())
        // Clears every unit price so each one must be entered again. needBrand is set if any
        // product names a brand, and that later makes the brand input mandatory.
        productList.forEach { item ->
            item.priceUnit = ""
            if (item.productBrand.isNotBlank()) {
                needBrand = true
            }
        }
        adapter = TenderAdapter(productList)
        // Recomputes the header total whenever the adapter reports a price change. priceTotal
        // strings that don't parse count as 0.0, so "12.5", "" and "7.25" sum to 19.75 before
        // formatStr(2). totalPrice is the value that submitClick validates and posts.
        adapter.priceChanged = {
            totalPrice = productList.sumOf { it.priceTotal.toDoubleOrNull() ?: 0.0 }.formatStr(2)
            headerBinding.totalPriceTv.text = getString(R.string.total_price_x, totalPrice)
        }
        binding.mainLV.adapter = adapter

        // Header and footer are attached as ListView header and footer views, so they scroll
        // together with the product rows.
        binding.mainLV.addHeaderView(headerBinding.root)
        // The sample group and its save button are used only for bids with sampleFlag set.
        headerBinding.sampleGroup.isVisible = bidDetailModel.sampleFlag
        if (bidDetailModel.sampleFlag) {
            headerBinding.saveBtn.setOnClickListener { getSampleQrCode() }
        }
        headerBinding.countBuyBtn.setOnClickListener {
            // The tag is set to bizSourceKey by getCountCardInfo; until that response arrives, the
            // tag is null and null is passed on.
            CountCardBuyActivity.start(this@TenderActivity, it.tag as? String)
        }
        // Loads the remaining bid count and the VIP state into the header.
        getCountCardInfo()

        footerBinding = LayoutTenderFooterBinding.inflate(layoutInflater)
        // Maps the invoiceRequire code to its label, and any other code leaves the text empty.
        // Code "1" also shows the tax-rate field and makes it required on submit.
        footerBinding.invoiceTypeTv.text = when (bidDetailModel.invoiceRequire) {
            "1" -> getString(R.string.vat_special_invoice_tax)
            "2" -> getString(R.string.vat_invoice)
            "3" -> getString(R.string.common_invoice)
            else -> null
        }
        footerBinding.addressTv.setText(R.string.pls_select)
        // Opens a two-level province and city picker built from AppManager's provinceList.
        // itemList[i] holds the child areas of province i, so option1 and option2 index both lists
        // consistently; the third option is ignored.
        footerBinding.addressTv.setOnClickListener {
            hideKeyboard()
            val provinceList = AppManager.shared.provinceList
            val itemList = ArrayList<ArrayList<AreaModel>>()
            provinceList.forEach { provinceModel ->
                itemList.add(provinceModel.childList.orEmpty())
            }
            val pickerView: OptionsPickerView<*> = OptionsPickerBuilder(this) { option1, option2, option3, v ->
                //返回的分别是三个级别的选中位置
                val tx: String = (provinceList[option1].name
                        + " "
                        + itemList[option1][option2].name)
                // These two names, not the displayed text, feed the address check and the
                // shippingAddress parameter in submitClick.
                provinceName = provinceList[option1].name
                cityName = itemList[option1][option2].name
                footerBinding.addressTv.text = tx
            }.build<Any?>()
            // The unchecked casts to Nothing only satisfy the picker's generic signature; the
            // lists still hold AreaModel.
            pickerView.setPicker(provinceList as MutableList<Nothing>?, itemList as MutableList<MutableList<Nothing>>?)
            pickerView.show()
        }


        footerBinding.taxRateTv.isVisible = bidDetailModel.invoiceRequire == "1"
        footerBinding.taxRequestTv.text = bidDetailModel.taxIncludeText
        // Reopens the dialog with the current rate selected, stores the new choice in mSelectTax
        // and shows it with a percent sign, so "13" becomes "13%".
        footerBinding.taxRateTv.setOnClickListener {
            TaxRateDialog.Builder(this)
                .setSelectTaxRate(mSelectTax)
                .setOnItemSelectedListener { _, selectTax ->
                    mSelectTax = selectTax
                    footerBinding.taxRateTv.text = selectTax + "%"
                }
                .create().show()
        }


        // 保证金
        val isPayBond = bidDetailModel.bmr?.bondPayType == "NEED" || bidDetailModel.bmr?.bondPayType == "SELF_FETCHING"
        // The bond row appears for bondPayType NEED or SELF_FETCHING. Inside this block bmr is
        // non-null, because isPayBond is false whenever bmr is null.
        footerBinding.bondRecordContainer.isVisible = isPayBond
        if (isPayBond) {
            val bmr = bidDetailModel.bmr!!
            // The label becomes the record type, a colon and the amount. For SELF_FETCHING the
            // amount text says the buyer collects it; otherwise it uses the yuan_x string.
            var bondType = when (bmr.bondType) {
                "PER_BOND" -> getString(R.string.per_bond_record)
                "AGR_BOND" -> getString(R.string.agr_bond_record)
                else -> getString(R.string.bid_bond_record)
            }
            if (bondType.isNotEmpty()) {
                bondType += ":"
            }
            bondType += if (bidDetailModel.bmr?.bondPayType == "SELF_FETCHING") {
                "需缴纳(采购方自行收取) " + bmr.bondAmt.formatStr(2) + "元"
            } else {
                getString(R.string.yuan_x, bmr.bondAmt.formatStr(2))
            }
            footerBinding.bondRecordTv.text = bondType
            // The arrow shows only when payment is required and still unpaid. The button shows for
            // every NEED bond with bondAppStatusDesc, in green only when the bond is PAID with
            // NORMAL status and in red otherwise.
            footerBinding.payBondRecordArrow.isVisible = bidDetailModel.bmr?.bondPayType == "NEED" && bmr.bondPayStatus == "NO_PAY"
            footerBinding.payBondRecordBtn.isVisible = bidDetailModel.bmr?.bondPayType == "NEED"
            footerBinding.payBondRecordBtn.text = bmr.bondAppStatusDesc
            footerBinding.payBondRecordBtn.setTextColor(getColorById(if (bmr.bondPayStatus == "PAID" && bmr.bondUnusualStatus == "NORMAL") R.color.colorBgGreen else R.color.colorTextRed))
            // Click handlers are attached only for NO_PAY, so the button of a paid bond does
            // nothing; both handlers start the terms check in getBondPolicyInfo.
            if (bmr.bondPayStatus == "NO_PAY") {
                footerBinding.payBondRecordBtn.setOnClickListener {
                    // 缴纳保证金
                    getBondPolicyInfo(bidDetailModel)
                }
                footerBinding.payBondRecordArrow.setOnClickListener {
                    // 缴纳保证金
                    getBondPolicyInfo(bidDetailModel)
                }
            }
        }


        footerBinding.attachAddBtn.setOnClickListener {
            // Refuses a new pick once ten attachments are listed, that is when the size is above
            // 9.
            if (uploadFiles.size > 9) {
                ToastManager.show(this@TenderActivity, "最多可添加10个附件")
                return@setOnClickListener
            }
            // Each source first checks its runtime permission. It opens the picker only if the
            // permission is already granted; otherwise it only asks, and the user taps again after
            // granting.
            PhotoPickDialog.Builder(this@TenderActivity)
                .setOnCameraClickListener { _, _ ->
                    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), REQ_PERMISSION_CAMERA)
                    } else {
                        openPicSelector(true)
                    }
                }
                .setOnGalleryClickListener { _, _ ->
                    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), REQ_PERMISSION_GALLERY)
                    } else {
                        openPicSelector()
                    }
                }
                .create()
                .show()
        }
        // Tapping the protocol text toggles the agreement checkbox, which submitClick requires to
        // be checked.
        footerBinding.protocolTv.setOnClickListener {
            footerBinding.agreeBtn.isChecked = !footerBinding.agreeBtn.isChecked
        }

        binding.mainLV.addFooterView(footerBinding.root)

        // The count uses the bid's product list; the total shows "0" until a price changes.
        headerBinding.goodsNumTv.text = getString(R.string.total_count_n, bidDetailModel.productLists.orEmpty().size)
        headerBinding.totalPriceTv.text = getString(R.string.total_price_x, "0")

        // Keeps the operate entry with type 100; if several match, the last one wins because
        // forEach keeps overwriting.
        bidDetailModel.operate.orEmpty().forEach { item ->
            if (item.operateType == 100) {
                tenderOperate = item
            }
        }
        // A user with no companyUserId is treated as super admin, and must pick a department
        // before approvers are loaded.
        isSuperAdmin = AppManager.shared.userModel!!.companyUserId == null
        footerBinding.departmentTv.setOnClickListener {
            // If no departments are loaded, the first tap only starts the fetch; the dialog opens
            // on a later tap, once getDepartList has filled the list.
            if (departmentList.isEmpty()) {
                showLoadingDialog()
                getDepartList("0")
                return@setOnClickListener
            }


            DepartmentDialog.Builder(this@TenderActivity)
                .setDepartmentList(departmentList)
                .setSelectDepartment(curDepartment)
                .setOnItemSelectedListener { _, department ->
                    showLoadingDialog()
                    curDepartment = department
                    footerBinding.departmentTv.text = department.departmentName
                    // Reloads the approver chain for the chosen department; this relies on
                    // tenderOperate being set, since the !! throws otherwise.
                    getApproveUser(tenderOperate!!.processKey, departmentId = department.tId)
                }
                .create().show()
        }

        // Without a process key no approval is needed, and submitClick skips the approver checks.
        // Otherwise a super admin first loads departments, with approvers loaded after a
        // department is chosen, while other users load approvers at once; either fetch hides the
        // loading dialog when it ends.
        if (tenderOperate?.processKey.isNullOrBlank()) {
            footerBinding.approverContainer.isVisible = false
        } else {
            showLoadingDialog()
            if (isSuperAdmin) {
                footerBinding.approverContainer.isVisible = true
                footerBinding.departContainer.isVisible = true
                getDepartList("0")
            } else {
                footerBinding.departContainer.isVisible = false
                getApproveUser(tenderOperate!!.processKey)
            }
        }
    }

    // 获取投标次数信息
    private fun getCountCardInfo() {
        // Shows the VIP block or the non-VIP block only when onOff is set; a null data throws
        // inside the success callback.
        request(ApiClient.apiService.getTenderCountInfo(), compositeDisposable, {
            val info = it.data ?: throw Exception()
            headerBinding.vipContainer.isVisible = info.onOff && info.vipFlag
            headerBinding.notVipContaienr.isVisible = info.onOff && !info.vipFlag
            headerBinding.countBuyBtn.tag = info.bizSourceKey
            val params = GsonUtil.getObject2Cls(it.map, ApiParams::class.java)
            // surplusCounts is read from the response's extra map, where it is expected as a
            // Double, Gson's type for numbers in untyped maps. 3.0 becomes 3, and a missing or
            // non-numeric value shows 0.
            val count: Int = (params?.get("surplusCounts") as? Double)?.toInt() ?: 0
            headerBinding.lastTv.text = getString(R.string.current_last_x, count.toString())
        }, {})
    }

    // 下载模板二维码
    private fun getSampleQrCode() {
        // Fetches the sample QR as a string, decodes it to a bitmap and inserts it into the
        // device's image store with an empty title and description, then shows a confirmation
        // dialog.
        showLoadingDialog()
        val observable = ApiClient.apiService.getSampleQrImage(bidDetailModel.tId.toString())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                hideLoadingDialog()
                // A failed decode throws inside onNext; RxJava routes that to the error callback,
                // which shows a toast.
                val bitmap: Bitmap = StringUtil.stringToBitmap(it) ?: throw Exception()
                MediaStore.Images.Media.insertImage(contentResolver, bitmap, "", "")
                showSampleAlert()
            }, {
                hideLoadingDialog()
                ToastManager.show(this@TenderActivity, it.getErrorMsg())
            })
        compositeDisposable.add(observable)
    }

    // 模板保存成功提示
    private fun showSampleAlert() {
        AlertDialog.Builder(this)
            .setTitle(R.string.zc_tip)
            .setMessage(R.string.sample_saved)
            .setPositiveButton(R.string.ok, null)
            .create()
            .show()
    }

    // 组织部门
    private fun getDepartList(requestType: String) {
        // Replaces departmentList with the response; an empty or null result leaves it empty, so
        // the next department tap fetches again.
        val params = ApiParams.Builder()
            .addParam("requestType", requestType)
            .create()
        val observable = ApiClient.apiService.getDepartmentList(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({
                hideLoadingDialog()
                departmentList.clear()
                departmentList.addAll(it.data.orEmpty())
            }, {
                hideLoadingDialog()
                ToastManager.show(this@TenderActivity, it.getErrorMsg())
            })
        compositeDisposable.add(observable)
    }

    /**
     * Rebuilds the reviewer rows from the server's approver structure, one row per flow step. Each
     * row is tagged with its ApproverFlowModel, and its current choice is stored under
     * R.id.selectRole. The structure is kept for submitClick, which reads both tags from each
     * child in order.
     */
    private fun setRole(structModel: ApproverStructModel) {
        approverStructModel = structModel
        val roleList = structModel.approveRoleAndListmap?.singleFlowCom.orEmpty()
        footerBinding.reviewerContainer.removeAllViews()
        // For regular users an empty chain hides the whole approver section; for super admins it
        // stays visible, so the department row remains reachable.
        if (!isSuperAdmin) {
            footerBinding.approverContainer.isVisible = roleList.isNotEmpty()
        }
        roleList.forEachIndexed { index, roleModel ->
            val itemBinding = ItemApproverBinding.inflate(layoutInflater)
            itemBinding.root.tag = roleModel
            // When startTaskEditFlag is true or relationTaskInitFlag is not true, the row is
            // prefilled from the server and gets no click handler. The prefill is the first
            // approver, or all selectedUsers across the joint-check roles. Otherwise the row shows
            // the edit icon and opens the single or multi role picker, remembering itself in
            // curItemBinding so onActivityResult can fill it.
            if (structModel.startTaskEditFlag == true || structModel.relationTaskInitFlag != true) {
                if (roleModel.jointCheckType.isNullOrBlank()) {
                    setRoleItem(itemBinding, roleModel.approvers?.firstOrNull())
                } else {
                    val selectList = ArrayList<Approver2Model>()
                    roleModel.jointCheckRoleList.forEach { multi ->
                        selectList.addAll(multi.selectedUsers)
                    }
                    setRoleItem(itemBinding, selectList)
                }
            } else {
                itemBinding.itemEditIv.isVisible = true
                itemBinding.root.setOnClickListener { view ->
                    curItemBinding = itemBinding
                    val itemModel = view.tag as ApproverFlowModel
                    if (itemModel.jointCheckType.isNullOrBlank()) {
                        RoleSelectActivity.start(this@TenderActivity, itemModel.approvers.orEmpty(), view.getTag(R.id.selectRole) as? ApproverModel, REQ_CODE_ROLE_SELECT)
                    } else {
                        RoleMultiSelectActivity.start(this@TenderActivity, itemModel.jointCheckRoleList.orEmpty(), view.getTag(R.id.selectRole) as? ArrayList<Approver2Model>, REQ_CODE_ROLE_SELECT_MULTI)
                    }
                }
            }
            // The connecting arrow is hidden on the last step.
            if (roleList.size - 1 == index) {
                itemBinding.itemArrowIv.isVisible = false
            }
            footerBinding.reviewerContainer.addView(itemBinding.root)
        }
    }

    /**
     * Joint-check variant: the list itself is stored as the selection tag. An empty list shows the
     * placeholder. Otherwise the badge shows suffix(first.component2(), 3), with a second line
     * "等N人" when N is above 1, so three approvers add "等3人".
     */
    private fun setRoleItem(itemBinding: ItemApproverBinding?, list: ArrayList<Approver2Model>?) {
        if (null == itemBinding) return
        itemBinding.root.setTag(R.id.selectRole, list)
        if (list.isNullOrEmpty()) {
            itemBinding.itemHeadIconIv.setImageBitmap(null)
            itemBinding.itemHeadIconIv.isVisible = true
            itemBinding.itemHeadIconTv.isVisible = false
            itemBinding.itemNameTv.setText(R.string.pls_select)
        } else {
            val first = list.first()
            itemBinding.itemNameTv.setText(R.string.joint_check)
            itemBinding.itemHeadIconIv.isVisible = false
            itemBinding.itemHeadIconTv.isVisible = true
            if (list.size == 1) {
                itemBinding.itemHeadIconTv.text = suffix(first.component2(), 3)
            } else {
                itemBinding.itemHeadIconTv.text = suffix(first.component2(), 3) + "\n" + "等${list.size}人"
            }
        }
    }

    /**
     * Single-approver variant: null shows the add icon and the placeholder text. Otherwise it
     * shows the name, plus either a circular Glide avatar loaded from the full resource URL or,
     * when there is no icon URL, a text badge from suffix(name, 3).
     */
    private fun setRoleItem(itemBinding: ItemApproverBinding?, approverModel: ApproverModel?) {
        if (null == itemBinding) return
        itemBinding.root.setTag(R.id.selectRole, approverModel)
        if (null == approverModel) {
            itemBinding.itemHeadIconIv.setImageResource(R.drawable.ic_add_role)
            itemBinding.itemHeadIconIv.isVisible = true
            itemBinding.itemHeadIconTv.isVisible = false
            itemBinding.itemNameTv.setText(R.string.pls_select)
        } else {
            itemBinding.itemNameTv.text = approverModel.name
            if (approverModel.iconUrl.isNullOrEmpty()) {
                itemBinding.itemHeadIconIv.isVisible = false
                itemBinding.itemHeadIconTv.text = suffix(approverModel.name, 3)
                itemBinding.itemHeadIconTv.isVisible = true
            } else {
                itemBinding.itemHeadIconTv.isVisible = false
                itemBinding.itemHeadIconIv.isVisible = true
                Glide.with(this)
                    .load(StringUtil.getFullResUrl(approverModel.iconUrl))
                    .apply(RequestOptions().transform(CircleCrop()))
                    .into(itemBinding.itemHeadIconIv)
            }
        }
    }

    // 获取下一节点审批人
    private fun getApproveUser(processKey: String?, taskId: Long? = null, departmentId: Long? = null) {
        // The result replaces the reviewer rows through setRole; a response without data throws at
        // the !! inside the success callback, and the error callback shows a toast.
        val param = ApiParams.Builder()
            .addParam("processKey", processKey)
            .addParam("taskId", taskId)
            .addParam("departmentId", departmentId)
            .create()
        val observable = ApiClient.apiService.getApproveUser(param)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({
                hideLoadingDialog()
                setRole(it.data!!)
            }, {
                hideLoadingDialog()
                ToastManager.show(this@TenderActivity, it.getErrorMsg())
            })
        compositeDisposable.add(observable)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results are ignored. Role picks are applied to curItemBinding, the row tapped
        // last; the area pick updates the matching product's mcppEntity and redraws the list.
        if (Activity.RESULT_OK != resultCode) return
        when (requestCode) {
            REQ_CODE_ROLE_SELECT -> {
                val selectModel = data!!.getParcelableExtra<ApproverModel>("data")
                setRoleItem(curItemBinding, selectModel)
            }
            REQ_CODE_ROLE_SELECT_MULTI -> {
                val selectList = data!!.getParcelableArrayListExtra<Approver2Model>("data")
                setRoleItem(curItemBinding, selectList)
            }
            REQ_CODE_SELECT_AREA -> {
                val model = data?.getParcelableExtra<StatusModel>("data") ?: return
                for (item in productList) {
                    // Matches the product tId against the returned item's id, which areaBtn set
                    // when it built the choices, and stops at the first match.
                    if (item.tId != model.id) continue
                    item.mcppEntity?.area = model.name
                    item.mcppEntity?.areaKey = model.value!!
                    adapter.notifyDataSetChanged()
                    break
                }
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != REQ_PERMISSION_CAMERA || grantResults.isEmpty() || grantResults.any { it != PackageManager.PERMISSION_GRANTED }) {
            ToastManager.show(this, R.string.no_permission)
        }
    }

    /**
     * Uploads each picked path unless its md5 key is already in cacheFileMap; a cached FileModel
     * is added again with no request. Pending uploads are tracked by key, so the loading dialog is
     * shown once after the loop and hidden when the last upload ends, whether it succeeds or
     * fails.
     */
    private fun handleAttachment(pathList: ArrayList<String>) {
        uploadTaskList.clear()
        for (filePath in pathList) {
            val key: String = filePath.md5()
            val cacheModel = cacheFileMap.get(key)
            if (cacheModel != null) {
                addAttachToUI(cacheModel)
                continue
            }
            val params = HashMap<String, RequestBody>()
            // Each upload is a multipart request with a "fileType" text part and the file itself
            // as "photoFile".
            val description = RequestBody.create(MediaType.parse("text/plain"), "6")
            params["fileType"] = description
            val file = File(filePath)
            val requestImage = RequestBody.create(MediaType.parse("multipart/form-data"), file)
            val imageBody = HttpUtil.createPartFormData("photoFile", file.name, requestImage)

            val observable = UploadClient.uploadService.uploadAttachment(params, imageBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(ApiFunc())
                .subscribe({
                    uploadTaskList.remove(key)
                    if (uploadTaskList.isEmpty()) {
                        hideLoadingDialog()
                    }
                    val fileModel = it.data
                    if (null != fileModel) {
                        // Only successful uploads that return data are cached, so a failed path is
                        // uploaded again if it is picked later.
                        cacheFileMap[key] = fileModel
                        addAttachToUI(fileModel)
                    }
                }, {
                    uploadTaskList.remove(key)
                    if (uploadTaskList.isEmpty()) {
                        hideLoadingDialog()
                    }
                    ToastManager.show(this@TenderActivity, R.string.image_upload_failed)
                })
            // The key is added after subscribing. Callbacks are posted to the main thread, which
            // is running this loop, so no callback can remove a key before it is added or before
            // the dialog is shown.
            uploadTaskList[key] = observable
            compositeDisposable.add(observable)
        }
        if (uploadTaskList.isNotEmpty()) {
            showLoadingDialog()
        }
    }

    /**
     * Adds the file to uploadFiles and a row to the footer. Deleting the row removes that
     * FileModel and its view, while cacheFileMap keeps the file for reuse.
     */
    private fun addAttachToUI(fileModel: FileModel) {
        uploadFiles.add(fileModel)
        val itemBinding = ItemSelectFileBinding.inflate(layoutInflater)
        itemBinding.fileNameTv.text = fileModel.fileNameUpload
        itemBinding.fileSizeTv.text = fileModel.fileSize
        itemBinding.fileSizeTv.isVisible = !fileModel.fileSize.isNullOrBlank()
        itemBinding.deleteBtn.setOnClickListener {
            uploadFiles.remove(fileModel)
            footerBinding.attachContainer.removeView(itemBinding.root)
        }
        footerBinding.attachContainer.addView(itemBinding.root)
    }

    /**
     * Collects realPath of each picked item and passes the list to handleAttachment; an empty
     * result or a cancel does nothing. Up to nine items can be picked at once.
     */
    private fun openPicSelector(isCamera: Boolean = false) {
        val listener: OnResultCallbackListener<LocalMedia> = object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>?) {
                val list = result.orEmpty()
                if (list.isEmpty()) return

                val selectList: ArrayList<String> = arrayListOf()
                list.forEach { it ->
                    selectList.add(it.realPath)
                }
                handleAttachment(selectList)
            }

            override fun onCancel() {
            }
        }
        openPictureSelector(isCamera, multiSelectNum = minOf(9, 10 - uploadFiles.size), listener = listener)
    }

    // 提交报价
    fun submitClick(view: View) {
        // Validation runs in a fixed order and stops at the first failure with a toast: department
        // and approvers, product prices, freight choice, cash price, brand, tax rate, address, the
        // estimate limit and the agreement box. approvers stays null when no process key applies.
        var approvers: ApproveUpModel? = null
        if (!tenderOperate?.processKey.isNullOrBlank()) {
            if (isSuperAdmin) {
                if (curDepartment == null) {
                    ToastManager.show(this@TenderActivity, R.string.pls_select_department)
                    return
                }
            }
            // If the approver fetch has not succeeded, the user is told to retry and a new fetch
            // starts for the current department.
            if (approverStructModel == null) {
                ToastManager.show(this, "审核信息获取失败，请稍后重试")
                getApproveUser(tenderOperate!!.processKey, departmentId = curDepartment?.tId)
                return
            }
            val accType = AppManager.shared.userModel!!.accountType
            // Builds ApproveUpModel from the stored structure; super admins add the id of their
            // chosen department.
            approvers = ApproveUpModel(approverStructModel!!)
            if (isSuperAdmin) {
                approvers.superSelDeptIdCom = curDepartment!!.tId.toString()
            }

            // Walks the reviewer rows in display order, reading the step from the view tag and the
            // choice from R.id.selectRole.
            for (index in 0 until footerBinding.reviewerContainer.childCount) {
                val child = footerBinding.reviewerContainer.getChildAt(index)
                val role = child.tag as ApproverFlowModel
                val hasJoint = role.jointCheckType.isNullOrBlank().not()
                if (hasJoint) {
                    val selectedApprovers = child.getTag(R.id.selectRole) as? ArrayList<Approver2Model>
                    if (selectedApprovers.isNullOrEmpty()) {
                        // For accounts whose accountType is not 2, a missing joint choice blocks
                        // submission only when all three hold: startTaskEditFlag is not true, the
                        // roles list at least one component4 entry in total, and
                        // constumIntellgenceControl is not true. Otherwise the step is left out.
                        if (accType != 2) {
                            var count = 0
                            role.jointCheckRoleList.forEach {
                                count += it.component4().size
                            }
                            if (approverStructModel!!.startTaskEditFlag != true && count > 0 && approverStructModel?.constumIntellgenceControl != true) {
                                ToastManager.show(this@TenderActivity, R.string.pls_select_joint_role)
                                return
                            }
                        }
                    } else {
                        val jointUserId = StringBuilder()
                        for (item in selectedApprovers) {
                            // Destructuring takes component1 of each Approver2Model; ids 5 and 9
                            // are joined as "5,9" and sent with the step id.
                            val (userId) = item
                            if (jointUserId.isNotEmpty()) jointUserId.append(",")
                            jointUserId.append(userId)
                        }
                        val approve = StatusModel(role.id, jointUserId.toString())
                        approvers.templateSelectApproveList.add(approve)
                    }
                } else {
                    val selectedApprover = child.getTag(R.id.selectRole) as? ApproverModel
                    if (selectedApprover == null) {
                        if (accType != 2) {
                            // The same rule applies to single steps: a missing choice blocks
                            // submission only if the step has candidate approvers,
                            // startTaskEditFlag is not true and constumIntellgenceControl is not
                            // true.
                            if (approverStructModel!!.startTaskEditFlag != true && role.approvers.isNullOrEmpty().not() && approverStructModel?.constumIntellgenceControl != true) {
                                ToastManager.show(this@TenderActivity, getString(R.string.pls_select_x, role.roleName))
                                return
                            }
                        }
                    } else {
                        val approve = StatusModel(role.id, selectedApprover.approveId.toString())
                        approvers.templateSelectApproveList.add(approve)
                    }
                }
            }
        }

        val productUpList = ArrayList<ProductUpModel>()
        for (item in productList) {
            // Products with classify 1 or 3 are quoted by float value and need a non-blank
            // floatValue; every other product needs a unit price above zero.
            if (item.classify == 1 || item.classify == 3) {
                if (item.mcppEntity?.floatValue.isNullOrBlank()) {
                    ToastManager.show(this@TenderActivity, "请正确填写浮动报价")
                    return
                }
            } else {
                if (item.priceUnit.toDoubleOrZero() <= 0) {
                    ToastManager.show(this@TenderActivity, "请正确填写单价")
                    return
                }
            }
            // Each product is sent with its id, total, unit price, remark and mcppEntity.
            productUpList.add(ProductUpModel(item.tId, item.priceTotal, item.priceUnit, item.remark, item.mcppEntity))
        }
        val yesChecked = footerBinding.yesRadioBtn.isChecked
        val noChecked = footerBinding.noRadioBtn.isChecked
        // One of the two freight radio buttons must be checked; yes is sent as 1 and no as 0.
        if (!yesChecked && !noChecked) {
            ToastManager.show(this@TenderActivity, "请选择是否包含运费")
            return
        }
        val cashText = footerBinding.cashPriceInput.text
        if (cashText.isNullOrBlank()) {
            ToastManager.show(this@TenderActivity, "请输入现款现货价")
            return
        }
        val capitalCost = footerBinding.cashPriceInput.text.toString().toDoubleOrZero()
        // The cash price may equal the total but not exceed it: with a total of 100, 100 passes
        // and 120 is rejected.
        if (totalPrice.toDoubleOrZero() < capitalCost) {
            ToastManager.show(this@TenderActivity, "现款现货价不可高于合计总价")
            return
        }
        val supplierBrand = footerBinding.brandInput.text.toString()
        // The brand is required only when needBrand was set in onCreate.
        if (needBrand && supplierBrand.isBlank()) {
            ToastManager.show(this@TenderActivity, "招标方要求，供货品牌不能为空")
            return
        }
        if (bidDetailModel.invoiceRequire == "1") {
            if (mSelectTax.isNullOrBlank()) {
                ToastManager.show(this, "请选择税率")
                return
            }
        }

        if (provinceName.isNullOrBlank() || cityName.isNullOrBlank()) {
            ToastManager.show(this@TenderActivity, "请选择发货地址")
            return
        }

        val priceTotal = totalPrice.toDoubleOrZero()
        // Rejects a total more than ten times moneyEstimated: with an estimate of 1000, 10000
        // passes and 10000.01 fails.
        if (priceTotal > bidDetailModel.moneyEstimated * 10) {
            ToastManager.show(this, "您的报价总价高于采购商预估总价的10倍以上，请重新检查后提交")
            return
        }
        if (!footerBinding.agreeBtn.isChecked) {
            ToastManager.show(this, "请勾选并确认[您已知悉并接受该标的付款方式]")
            return
        }
        // The quote fields go into one JSON string under jsonStr. An empty attachment list is sent
        // as null, and the address is sent as province and city joined by "&|&", so "A" and "B"
        // give "A&|&B".
        val paramsBuilder = ApiParams.Builder()
            .addParam("bidId", bidDetailModel.tId)
            .addParam("supplierUserId", AppManager.shared.userModel?.tId)
            .addParam("priceTotal", totalPrice)
            .addParam("remark", footerBinding.remarkInput.text.toString())
            .addParam("bidReplyProducts", productUpList)
            .addParam("uploadFileIds", uploadFiles.ifEmpty { null })
            .addParam("taxRate", mSelectTax)
            .addParam("transportationExpensesHas", if (footerBinding.yesRadioBtn.isChecked) 1 else 0)
            .addParam("capitalCostDouble", capitalCost)
            .addParam("shippingAddress", "$provinceName&|&$cityName")
            .addParam("provideBrand", supplierBrand)
        showLoadingDialog()
        // Approver choices are sent separately as processPointUsers JSON, or as null when no
        // process applies.
        val createParams = ApiParams.Builder()
            .addParam("jsonStr", paramsBuilder.create().toJsonString())
            .addParam("processPointUsers", approvers?.toJsonString())
            .create()
        val observable = ApiClient.apiService.tenderBid(createParams)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({
                hideLoadingDialog()
                ToastManager.show(this@TenderActivity, it.message)
                // On success the caller receives the new reply id and the bid id, and the screen
                // closes.
                val data = Intent()
                data.putExtra("bidReplyId", it.data?.tId)
                data.putExtra("bidId", bidDetailModel.tId)
                setResult(RESULT_OK, data)
                finish()
            }, {
                hideLoadingDialog()
                ToastManager.show(this, it.getErrorMsg())

            })
        compositeDisposable.add(observable)
    }

    // 获取缴纳保证金条款
    private fun getBondPolicyInfo(bidDetailModel: BidDetailModel) {
        // Returns without action when the bid has no bond data. A true response means the bond
        // terms were accepted before, so the payment dialog opens directly; any other response
        // shows the terms first.
        val bidDetailBmr = bidDetailModel.bmr ?: return
        showLoadingDialog()
        request(ApiClient.apiService.getBondAgreementInfo(bidDetailBmr.bidNum), compositeDisposable, {
            hideLoadingDialog()
            if (it.data == true) {
                // 之前同意过，直接打开保证金缴纳方式
                showBondRecordDialog(bidDetailModel)
            } else {
                showBondPolicyDialog(bidDetailModel)
            }
        }, {
            hideLoadingDialog()
            ToastManager.show(this, it.getErrorMsg())
        })
    }

    // 固定同意缴纳保证金方式
    private fun agreeBondPolicy(bidNum: String) {
        // Records the acceptance with the "APP" value and ignores both the result and any error,
        // so the flow never waits for it.
        request(ApiClient.apiService.agreeBondPolicy(bidNum, "APP"), {}, {})
    }

    // 展示缴纳保证金条款
    private fun showBondPolicyDialog(bidDetailModel: BidDetailModel) {
        val bidDetailBmr = bidDetailModel.bmr ?: return
        // Accepting dismisses the dialog, posts the acceptance and opens the payment dialog at
        // once, without waiting for the request. The agreement button and the clickable span both
        // open the same agreement page in WebActivity with request code 200.
        BondPolicyDialog.Builder(this)
            .setPositiveButton { dialog, which ->
                dialog.dismiss()
                // 同意该条款，提交确认
                agreeBondPolicy(bidDetailBmr.bidNum)
                // 该标的之前并未同意过
                showBondRecordDialog(bidDetailModel)
            }
            .setNegativeButton { dialog, which ->
                dialog.dismiss()
            }
            .setAgreementButton { dialog, which ->
                // 签署保证金协议
                WebActivity.start(this,
                        "保证金协议", "https://static.shop.example/online/upload/platformFiles/margin_agreement.html",
                        200)
            }
            .setAgreementButton(object : ClickableSpan() {
                override fun onClick(view: View) {
                    // 签署保证金协议
                    WebActivity.start(this@TenderActivity,
                            "保证金协议", "https://static.shop.example/online/upload/platformFiles/margin_agreement.html",
                            200)
                }
            })
            .create().show()
    }

    // 展示缴纳保证金方式
    private fun showBondRecordDialog(bidDetailModel: BidDetailModel) {
        val bidDetailBmr = bidDetailModel.bmr ?: return
        // Fills the payment details from bmr: bid code, user name, bank, account, company, remark,
        // amount due and amount paid. Both buttons only dismiss; the agreement button dismisses
        // and then opens the agreement page.
        BondRecordDialog.Builder(this)
            .setBidCode(bidDetailModel.biddingNumZhucai)
            .setUserName(AppManager.shared.userModel?.username)
            .setBankName(bidDetailBmr.bankName)
            .setBankAccount(bidDetailBmr.bankOpenAccount)
            .setCompanyName(bidDetailBmr.bondEnterName)
            .setOtherInfo(bidDetailBmr.bondBankRemark)
            .setNeedPayAmount(bidDetailBmr.bondAmt)
            .setHasPayAmount(bidDetailBmr.paidBondAmt)
            .setPositiveButton { dialog, i ->
                dialog.dismiss()
            }
            .setNegativeButton { dialog, i ->
                dialog.dismiss()
            }
            .setAgreementButton { dialog, i ->
                dialog.dismiss()
                WebActivity.start(this,
                    "保证金协议", "https://static.shop.example/online/upload/platformFiles/margin_agreement.html",
                    200)
            }
            .create().show()
    }

    /**
     * Dispatches clicks by view id: ruleBtn and areaBtn expect a ProductModel tag and websiteTv a
     * McppModel tag; any other id is ignored.
     */
    override fun onClick(v: View?) {
        if (v == null) return
        when (v.id) {
            R.id.ruleBtn -> {
                val model = v.tag as ProductModel
                // The popup and its rule list are built once, from the first product's
                // floatPriceRule map, with each entry turned into StatusModel(value, key), and
                // every product shares them. The item listener is replaced on each tap, so it
                // writes to the product tapped last.
                if (actionPopup == null) {
                    // Requires the first product to have an mcppEntity with floatPriceRule; the !!
                    // throws otherwise.
                    val floatPriceRule = bidDetailModel.productLists!![0].mcppEntity!!.floatPriceRule!!
                    val ruleList = ArrayList<StatusModel>()
                    for ((key, value) in floatPriceRule) {
                        ruleList.add(StatusModel(value, key))
                    }
                    actionAdapter = TenderActionAdapter(this, ruleList)
                    actionPopup = ListPopupWindow(this).apply {
                        setAdapter(actionAdapter)
                        width = ScreenUtils.dip2px(this@TenderActivity, 56f)
                        height = ListPopupWindow.WRAP_CONTENT
                        isModal = true
                    }
                }
                actionPopup!!.setOnItemClickListener(OnItemClickListener { _, _, position, _ ->
                    actionPopup!!.dismiss()
                    // Stores the chosen entry's value as the product's floatRule; for classify 3
                    // the old floatValue is cleared, so it must be entered again under the new
                    // rule.
                    model.mcppEntity?.floatRule = actionAdapter!!.getItem(position)!!.value
                    if (model.classify == 3) {
                        model.mcppEntity?.floatValue = ""
                    }
                    adapter.notifyDataSetChanged()
                })
                actionPopup!!.anchorView = v
                actionPopup!!.show()
            }
            R.id.areaBtn -> {
                val model = v.tag as ProductModel
                // Choices come from the first product's referArea map, each tagged with the tapped
                // product's tId; with no map the tap does nothing. The pick returns through
                // onActivityResult with REQ_CODE_SELECT_AREA.
                val referArea = bidDetailModel.productLists?.get(0)?.mcppEntity?.referArea
                referArea?.let {
                    val selectList = ArrayList<StatusModel>()
                    for ((key, value) in it) {
                        selectList.add(StatusModel(value, key, model.tId))
                    }
                    ItemSelectActivity.start(this, REQ_CODE_SELECT_AREA, selectList)
                }
            }
            R.id.websiteTv -> {
                val model = v.tag as McppModel
                // Asks before opening the site; confirming opens websiteUrl with ACTION_VIEW, and
                // a null URL throws at the !!.
                AlertDialog.Builder(this)
                    .setMessage("是否访问 ${model.websiteName.orEmpty()} 网站?")
                    .setNegativeButton(R.string.cancel, null)
                    .setPositiveButton(R.string.go_scan) { dialog: DialogInterface, which: Int ->
                        val uri = Uri.parse(model.websiteUrl!!)
                        startActivity(Intent(Intent.ACTION_VIEW, uri))
                    }
                    .create().show()
            }
        }
    }
}
