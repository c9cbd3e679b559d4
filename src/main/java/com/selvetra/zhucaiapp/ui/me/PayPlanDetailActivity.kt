/*
 * Loads a payment plan by order id and shows it in two tabs, plan details and attachments, with
 * review buttons when the passed operation matches the user's role. onCreate reads the intent
 * extras and calls getDetail, whose success stores detailModel and runs handleUI to build the
 * pager. agreeClick reads payment rows from the info fragment that the pager adapter created, then
 * hands a ReviewModel to ReviewConfirmActivity. Attachment buttons reach onClick carrying a
 * FileModel in their tag and go to download or share. A REVIEW result of RESULT_OK clears operate
 * and hides the buttons.
 */
package com.selvetra.zhucaiapp.ui.me

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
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
import com.selvetra.zhucaiapp.databinding.ActPlayPlanDetailBinding
import com.selvetra.zhucaiapp.manager.AppManager
import com.selvetra.zhucaiapp.manager.FileManager
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.model.FileGroup
import com.selvetra.zhucaiapp.model.FileModel
import com.selvetra.zhucaiapp.model.OperateModel
import com.selvetra.zhucaiapp.model.PayPlanDetailModel
import com.selvetra.zhucaiapp.model.ReviewModel
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.network.ApiParams
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.ui.todo.ReviewConfirmActivity
import com.selvetra.zhucaiapp.utils.DownloadUtil
import com.selvetra.zhucaiapp.utils.StringUtil
import com.selvetra.zhucaiapp.utils.getErrorMsg
import com.selvetra.zhucaiapp.utils.getLongExtra
import com.selvetra.zhucaiapp.utils.request
import com.selvetra.zhucaiapp.utils.toJsonString
import com.selvetra.zhucaiapp.widget.DownloadingDialog
import com.selvetra.zhucaiapp.widget.MenuPopup
import com.selvetra.zhucaiapp.widget.SharePopup
import java.io.File

@SuppressLint("CheckResult")
class PayPlanDetailActivity : BaseBindingActivity<ActPlayPlanDetailBinding>(),
    View.OnClickListener {

    companion object {
        /**
         * onCreate reads the extras back under these same keys; operate and taskId may be null.
         */
        fun start(
            activity: Activity,
            orderId: Long,
            operate: OperateModel? = null,
            taskId: Long? = null
        ) {
            val intent = Intent(activity.applicationContext, PayPlanDetailActivity::class.java)
            intent.putExtra("orderId", orderId)
            intent.putExtra("operate", operate)
            intent.putExtra("taskId", taskId)
            activity.startActivity(intent)
        }
    }

    private var orderId: Long = 0
    private var operate: OperateModel? = null
    private var taskId: Long? = null
    /**
     * Stays null until the fetch succeeds; handleUI, moreClick and agreeClick return early while
     * it is null.
     */
    private var detailModel: PayPlanDetailModel? = null
    private var adapter: PayPlanPagerAdapter? = null
    /**
     * Only read in moreClick, where it chooses between the two discussion menu titles.
     */
    private var auditDiscussNew = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        orderId = intent.getLongExtra("orderId")
        operate = intent.getParcelableExtra("operate")
        taskId = intent.getLongExtra("taskId")

        getDetail()
    }

    private fun getDetail() {
        showLoadingDialog()
        // The call is tied to compositeDisposable; both the success and the failure branch hide
        // the loading dialog before going on.
        request(ApiClient.apiService.getPaymentPlanDetail(orderId), compositeDisposable, {
            hideLoadingDialog()
            detailModel = it.data
            handleUI()
        }, {
            hideLoadingDialog()
            ToastManager.show(this, it.getErrorMsg())
        })
    }

    private fun handleUI() {
        detailModel ?: return

        // Operation type that allows reviewing: 6 for purchasers, 4 otherwise
        val operateType = if (AppManager.shared.isPurchaser) 6 else 4
        // Buttons show only when operate is present and its operateType fits the role. A purchaser
        // with operateType 6 sees them, a non-purchaser with 6 does not, and a null operate hides
        // them.
        val show = operate?.operateType == operateType
        binding.btnContainer.visibility = if (show) VISIBLE else GONE

        // The end button also needs orderStatus 10 and accountType 1 on top of the review
        // condition.
        val showEndBtn = show
                && detailModel?.orderStatus == 10
                && AppManager.shared.userModel?.accountType == 1

        binding.endBtn.visibility = if (showEndBtn) VISIBLE else GONE

        // Equals show here; it reaches the info fragment as the isReview argument.
        val isReview = binding.btnContainer.visibility == VISIBLE
        // Every run replaces the adapter, and agreeClick reads the info fragment from whichever
        // instance is current.
        adapter = PayPlanPagerAdapter(this, detailModel!!, isReview)
        binding.contentPager.adapter = adapter

        // Tab titles must match the adapter's two pages, index 0 for details and any other index
        // for attachments.
        TabLayoutMediator(binding.tabLayout, binding.contentPager, false) { tab, position ->
            tab.text = if (position == 0) {
                getString(R.string.pay_plan_detail)
            } else {
                getString(R.string.pay_attachment)
            }
        }.attach()
    }

    override fun onClick(v: View?) {
        v ?: return

        when (v.id) {
            R.id.fileDownloadBtn -> {
                // The tag must hold a FileModel, or the cast throws.
                val fileModel = v.tag as FileModel
                downloadFile(fileModel)
            }
            R.id.fileShareBtn -> {
                val fileModel = v.tag as FileModel
                shareFile(fileModel)
            }
        }
    }

    private fun downloadFile(fileModel: FileModel) {
        val dialog = DownloadingDialog(this)
        dialog.show()

        // fileNameSave must be non-null because of the !!. Progress goes to the dialog against a
        // maximum of 100, and both success and failure dismiss the dialog first.
        DownloadUtil.download(this, fileModel.fileNameSave!!, FileManager.getDownloadPath().absolutePath, fileModel.fileNameUpload, { progress ->
            dialog.setProgress(progress, 100)
        }, {
            dialog.dismiss()
            showOpenFileDialog(it)
        }, {
            dialog.dismiss()
            ToastManager.show(this, it.message)
        })
    }

    /**
     * Lets the user open the finished file through FileManager.openFile, or cancel.
     */
    private fun showOpenFileDialog(file: File) {
        AlertDialog.Builder(this)
            .setTitle("下载完成")
            .setMessage("是否打开此文件?")
            .setPositiveButton("打开", { _, _ ->
                FileManager.openFile(this, file)
            })
            .setNegativeButton(R.string.cancel, null)
            .create()
            .show()
    }

    private fun shareFile(fileModel: FileModel) {
        val popup = SharePopup(this)
        popup.show(binding.root, {
            // The popup closes before the platform check, so an error toast appears with no popup
            // open.
            popup.dismiss(true)

            val error = SharePopup.checkSharePlatform(this, it)
            if (error != null) {
                ToastManager.show(this, error)
                return@show
            }

            when (it) {
                // MORE copies the file's full resource URL to the clipboard instead of sharing
                // through a platform.
                SHARE_MEDIA.MORE -> {
                    val clipboard: ClipboardManager =
                        getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                    val clip: ClipData = ClipData.newPlainText(
                        null,
                        StringUtil.getFullResUrl(fileModel.fileNameSave)
                    )
                    clipboard.setPrimaryClip(clip)

                    ToastManager.show(this, "连接已复制至剪贴板")
                }
                else -> {
                    // onStart does nothing; the other callbacks report success, failure or cancel
                    // with a toast.
                    val listener = object : UMShareListener {
                        override fun onStart(medial: SHARE_MEDIA?) {

                        }

                        override fun onResult(medial: SHARE_MEDIA?) {
                            ToastManager.show(this@PayPlanDetailActivity, "分享成功")
                        }

                        override fun onError(medial: SHARE_MEDIA?, p1: Throwable?) {
                            ToastManager.show(this@PayPlanDetailActivity, "分享失败")
                        }

                        override fun onCancel(medial: SHARE_MEDIA?) {
                            ToastManager.show(this@PayPlanDetailActivity, "分享取消")
                        }
                    }

                    // Shares the file as a web link, with its upload name as the description and
                    // the app logo as the thumbnail.
                    val webObj = UMWeb(StringUtil.getFullResUrl(fileModel.fileNameSave))
                    webObj.title = "示例平台分享文件"
                    webObj.description = fileModel.fileNameUpload
                    webObj.setThumb(UMImage(this, BitmapFactory.decodeResource(resources, R.drawable.img_share_logo)))
                    ShareAction(this).withMedia(webObj).setCallback(listener).setPlatform(it)
                        .share()
                }
            }
        })
    }

    fun recordClick(view: View) {
        // Opens the review record list for this order.
        PayReviewRecordActivity.start(this, orderId, true)
    }

    @SuppressLint("SetTextI18n")
    fun moreClick(view: View) {
        detailModel ?: return

        // The menu has a single entry, which opens the discussion for type "PRE_PAYMENT_PLAN" and
        // this order.
        val menus = mutableListOf<MenuPopup.MenuItem>()

        var menuItem = MenuPopup.MenuItem()
        menuItem.setTitle(getString(if (auditDiscussNew) R.string.review_discuss_new else R.string.review_discuss))
        menuItem.setIcon(R.drawable.ic_msg)
        menuItem.setOnClickListener {
            ReviewDiscussActivity.start(this, "PRE_PAYMENT_PLAN", orderId)
        }
        menus.add(menuItem)

        MenuPopup(this, menus).showAsDropDown(view)
    }

    /**
     * Several buttons share this handler. At the end, agreeBtn sets the approve flag and endBtn
     * sets the end flag, and any other id sends both as false. It returns quietly if the info page
     * has not been created yet, since the payment rows come from that fragment's model and not
     * from detailModel.
     */
    fun agreeClick(view: View) {
        detailModel ?: return
        val adapter = adapter ?: return
        val infoFragment = adapter.infoFragment ?: return
        val infoDetailModel = infoFragment.detailModel ?: return

        val list = infoDetailModel.paymentPlanVos ?: return

        // For an invoiceSupplier order with taskType "relation" or "relationEnd", every row with
        // uploadFlag set needs a positive invoiceFileId. The first row that has uploadFlag but
        // invoiceFileId 0 shows a toast and stops the review.
        if (detailModel!!.invoiceSupplier && (detailModel!!.taskType == "relation"
                    || detailModel!!.taskType == "relationEnd")) {
            for (item in list) {
                if (item.uploadFlag && item.invoiceFileId <= 0) {
                    ToastManager.show(this, "请上传发票")
                    return
                }
            }
        }

        // Each row turns into string pairs. For example, id 12 with invoiceFileId 0 becomes
        // paymentId "12" and invoiceFileId "0". The list is wrapped under "paymentList" and
        // serialized to JSON.
        val paymentList = arrayListOf<HashMap<String, String>>()
        list.forEach {
            paymentList.add(hashMapOf("paymentId" to it.id.toString(), "invoiceFileId" to it.invoiceFileId.toString()))
        }

        val json = ApiParams.Builder()
            .addParam("paymentList", paymentList)
            .create().toJsonString()

        // The ReviewModel carries orderId, taskId, operate and the JSON, plus the approve and end
        // flags taken from the clicked view id.
        val reviewModel = ReviewModel(3, orderId,
            view.id == R.id.agreeBtn,
            taskId, null, "付款审核", null, null, operate, null, false, json,
            view.id == R.id.endBtn)

        ReviewConfirmActivity.start(this, reviewModel)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQ.REVIEW.value -> {
                // A confirmed review clears operate and hides the buttons, so the same operation
                // cannot be sent twice from this screen.
                if (resultCode == Activity.RESULT_OK) {
                    operate = null
                    binding.btnContainer.visibility = GONE
                }
            }
            else -> {
                // Other request codes go to the default handling.
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * Serves exactly two pages. Page 0 is stored in infoFragment so the activity can read its
     * model; if the page is created again, the field holds the most recent instance.
     */
    private class PayPlanPagerAdapter(fragmentActivity: FragmentActivity, private val detailModel: PayPlanDetailModel, private val isReview: Boolean) : FragmentStateAdapter(fragmentActivity) {
        var infoFragment: PayPlanDetailInfoFragment? = null

        override fun getItemCount(): Int {
            return 2
        }

        override fun createFragment(position: Int): Fragment {
            if (position == 0) {
                infoFragment = PayPlanDetailInfoFragment()

                val bundle = Bundle()
                // The info page gets the detail and the isReview flag through its arguments.
                bundle.putParcelable("detailModel", detailModel)
                bundle.putBoolean("isReview", isReview)
                infoFragment!!.arguments = bundle

                return infoFragment!!
            } else {
                val fragment = PayPlanDetailFileFragment()
                val bundle = Bundle()

                // The attachments page always gets three groups in a fixed order: payment
                // attachments, contract supplement files and acceptance supplement files.
                val fileGroups = ArrayList<FileGroup>()
                fileGroups.add(FileGroup("付款附件", detailModel.paymentAttachments))
                fileGroups.add(FileGroup("合同增补文件", detailModel.addContractAttachments))
                fileGroups.add(FileGroup("验收增补文件", detailModel.addAttachments))
                bundle.putParcelableArrayList("fileGroups", fileGroups)

                fragment.arguments = bundle
                return fragment
            }
        }
    }
}
