/*
 * Shows one order's review details in three swipeable tabs (order info, product list, attached
 * files) and hands off to other screens for review records, discussion and review confirmation.
 * onCreate reads the order id and optional operate model from the Intent, asks
 * OrderDetailViewModel for the review data, and rebuilds the pager whenever that data arrives.
 * Menu, review and file actions depend on that loaded model. File buttons route through onClick,
 * either to a download with a progress dialog and an offer to open the file, or to a share popup.
 */
package com.selvetra.zhucaiapp.ui.me

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.app.REQ
import com.selvetra.zhucaiapp.databinding.ActOrderDetailBinding
import com.selvetra.zhucaiapp.manager.FileManager
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.model.FileGroup
import com.selvetra.zhucaiapp.model.FileModel
import com.selvetra.zhucaiapp.model.OperateModel
import com.selvetra.zhucaiapp.model.OrderReviewModel
import com.selvetra.zhucaiapp.model.ReviewModel
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.ui.bid.OrderDetailFileFragment
import com.selvetra.zhucaiapp.ui.bid.OrderDetailGoodsFragment
import com.selvetra.zhucaiapp.ui.bid.OrderDetailInfoFragment
import com.selvetra.zhucaiapp.ui.todo.ReviewConfirmActivity
import com.selvetra.zhucaiapp.utils.DownloadUtil
import com.selvetra.zhucaiapp.utils.StringUtil
import com.selvetra.zhucaiapp.utils.formatStr
import com.selvetra.zhucaiapp.widget.DownloadingDialog
import com.selvetra.zhucaiapp.widget.MenuPopup
import com.selvetra.zhucaiapp.widget.SharePopup
import java.io.File

class OrderDetailActivity : BaseBindingActivity<ActOrderDetailBinding>(), View.OnClickListener {

    /**
     * Null until the first response arrives; moreClick and reviewClick do nothing while it is
     * null.
     */
    private var orderReviewModel: OrderReviewModel?=null
    private var orderId: Long = 0
    private lateinit var viewModel: OrderDetailViewModel
    private var operate: OperateModel? = null
    private var type: Int = 0
    private var auditDiscussNew = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = getViewModel(OrderDetailViewModel::class.java)
        // The observer is registered before the request starts, and every later emission replaces
        // the cached model and rebuilds the tabs.
        viewModel.orderReviewData.observe(this, Observer {
            orderReviewModel = it
            handleUI()
        })
        // The extras must be read before getReview, because the request uses orderId; a missing
        // extra leaves it at 0.
        orderId = intent.getLongExtra("orderId", orderId)
        type = intent.getIntExtra("type", type)
        operate = intent.getParcelableExtra("operate")
        viewModel.getReview(orderId, null)
        // The agree/reject bar is shown only when the launcher passed an operate model; start
        // omits that extra when it is null.
        if (operate != null) {
            binding.reviewContainer.visibility = View.VISIBLE
        }
    }

    private fun handleUI(){
        // The pager and mediator are rebuilt from scratch on each delivery, so each new model gets
        // a fresh adapter holding its own data.
        val reviewModel = orderReviewModel ?: return
        binding.recordBtn.visibility = View.VISIBLE
        binding.moreBtn.visibility = View.VISIBLE
        binding.contentPager.adapter =
            ContractPagerAdapter(this, reviewModel)
        // autoRefresh is false, so tabs are only titled once at attach. Positions 0 and 1 get
        // fixed titles, and anything else falls to the file tab, which matches the adapter's three
        // pages.
        TabLayoutMediator(binding.tabLayout, binding.contentPager, false) { tab, position ->
            tab.text = when(position){
                0 -> getString(R.string.order_detail)
                1 -> getString(R.string.order_list)
                else -> getString(R.string.order_file)
            }
        }.attach()
    }

    private fun handleBottomBar() {
        binding.reviewContainer.visibility = View.GONE
        binding.actionBtn.visibility = View.GONE
        binding.actionBtn.setOnClickListener(null)
        binding.rejectBtn.setOnClickListener(null)
        binding.agreeBtn.setOnClickListener(null)
    }

    private fun goReviewPage(
        pass: Boolean,
        taskId: Long
    ){
        val reviewModel = ReviewModel(
            type = 2,
            modelId = orderId,
            approve = pass,
            taskId = taskId,
            stageName = "签署合同审核",
            operate = operate
        )
        ReviewConfirmActivity.start(this, reviewModel)
    }

    fun recordClick(view: View){
        ReviewRecordActivity.start(this, 4, orderId)
    }

    fun moreClick(view: View){
        // Nothing is shown until the review data has loaded.
        orderReviewModel ?: return
        val menuList = ArrayList<MenuPopup.MenuItem>()
        val menuItem = MenuPopup.MenuItem()
        // The menu has a single discussion entry; the auditDiscussNew flag only chooses which
        // title string it uses.
        menuItem.title = getString(if (auditDiscussNew) R.string.review_discuss_new else R.string.review_discuss)
        menuItem.icon = R.drawable.ic_msg
        menuItem.setOnClickListener {
            ReviewDiscussActivity.start(this, "ORDER", orderId)
        }
        menuList.add(menuItem)
        val menu = MenuPopup(this, menuList)
        menu.showAsDropDown(view)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A successful result for the review request hides the agree/reject bar.
        if (requestCode == REQ.REVIEW.value && resultCode == Activity.RESULT_OK) {
            binding.reviewContainer.visibility = View.GONE
        }
    }

    fun reviewClick(view: View){
        // Shared by both review buttons: pass is true only when the clicked view is agreeBtn, so
        // the reject button or any other caller sends false.
        val reviewModel = ReviewModel(
            type = 3,
            modelId = orderId,
            approve = view.id == R.id.agreeBtn,
            taskId = orderReviewModel?.taskId ?: return,
            stageName = "验收审核",
            operate = operate
        )
        ReviewConfirmActivity.start(this, reviewModel)
    }

    override fun onClick(v: View?) {
        if (v == null) return
        when(v.id){
            R.id.fileDownloadBtn -> {
                // The file buttons carry their FileModel in the view tag; any other tag type makes
                // this cast throw.
                downloadFile(v.tag as FileModel)
            }
            R.id.fileShareBtn -> {
                shareFile(v.tag as FileModel)
            }
        }
    }

    private fun downloadFile(fileModel: FileModel){
        val dialog = DownloadingDialog(this)
        dialog.show()
        // The callbacks run in order: progress calls update the dialog against a maximum of 100,
        // then either success closes the dialog and asks whether to open the downloaded file, or
        // failure closes it and toasts the exception message.
        DownloadUtil.download(
            this,
            fileModel.fileNameSave!!,
            FileManager.getDownloadPath().absolutePath,
            fileModel.fileNameUpload,
            { p -> dialog.setProgress(p, 100) },
            { f -> dialog.dismiss();showOpenFileDialog(f) },
            { e -> dialog.dismiss();ToastManager.show(this, e.message) }
        )
    }

    fun showOpenFileDialog(file: File) {
        val dialogBuilder = AlertDialog.Builder(this)
        dialogBuilder.setTitle("下载完成")
            .setMessage("是否打开此文件?")
            .setPositiveButton("打开") { _, _ ->
                FileManager.openFile(this, file)
            }
            .setNegativeButton(R.string.cancel, null)
        dialogBuilder.create().show()
    }

    private fun shareFile(fileModel: FileModel) {
        val popup = SharePopup(this)
        // The popup is dismissed as soon as a platform is picked, before the platform is checked.
        popup.show(binding.root) { snsPlatform: SHARE_MEDIA ->
            popup.dismiss(true)
            val tip = SharePopup.checkSharePlatform(this, snsPlatform)
            // A non-null tip means the chosen platform cannot be used here, so the tip is shown
            // and nothing is shared.
            if (tip != null) {
                ToastManager.show(this, tip)
                return@show
            }

            when(snsPlatform){
                // MORE does not share at all; it copies the file's full resource URL to the
                // clipboard and toasts a confirmation.
                SHARE_MEDIA.MORE -> {
                    val cmb = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    cmb.setPrimaryClip(ClipData.newPlainText(null, StringUtil.getFullResUrl(fileModel.fileNameSave)))
                    ToastManager.show(this, "连接已复制至剪贴板")
                }
                else -> {
                    val share = object : UMShareListener {
                        override fun onStart(p0: SHARE_MEDIA?) {

                        }

                        override fun onResult(p0: SHARE_MEDIA?) {
                            ToastManager.show(this@OrderDetailActivity, "分享成功")
                        }

                        override fun onError(p0: SHARE_MEDIA?, p1: Throwable?) {
                            ToastManager.show(this@OrderDetailActivity, "分享失败")
                        }

                        override fun onCancel(p0: SHARE_MEDIA?) {
                            ToastManager.show(this@OrderDetailActivity, "分享取消")
                        }
                    }
                    // Other platforms receive the file as a web link: the URL is built from the
                    // saved file name, the description is the uploaded file name, and the
                    // thumbnail is decoded from an app drawable.
                    val web = UMWeb(StringUtil.getFullResUrl(fileModel.fileNameSave))
                    web.title = "示例平台分享文件"
                    web.description = fileModel.fileNameUpload
                    web.setThumb(
                        UMImage(
                            this,
                            BitmapFactory.decodeResource(this.resources, R.drawable.img_share_logo)
                        )
                    )
                    // The listener only reports the outcome with a toast; onStart does nothing.
                    ShareAction(this).withMedia(web).setCallback(share)
                        .setPlatform(snsPlatform).share()
                }
            }
        }
    }

    /**
     * Builds its pages from one OrderReviewModel fixed at construction, so new data needs a new
     * adapter, which handleUI supplies.
     */
    class ContractPagerAdapter(fragmentActivity: FragmentActivity, private val detailModel: OrderReviewModel) : FragmentStateAdapter(fragmentActivity){
        override fun getItemCount(): Int {
            // Three pages, matching the three tab titles in handleUI.
            return 3
        }

        override fun createFragment(position: Int): Fragment {
            return when(position){
                0 -> {
                    val subFragment = OrderDetailInfoFragment()
                    val bundle = Bundle()
                    // The info page receives the whole model as a Parcelable argument.
                    bundle.putParcelable("detailModel", detailModel)
                    subFragment.arguments = bundle
                    subFragment
                }
                1 -> {
                    val subFragment = OrderDetailGoodsFragment()
                    val bundle = Bundle()
                    bundle.putParcelableArrayList("productList", detailModel.orderProducts)
                    // The total shown on the product page is the amount formatted by formatStr
                    // with 2 as its second argument, followed by a currency suffix.
                    bundle.putString("totalPrice", formatStr(detailModel.amount, 2) + "元")
                    subFragment.arguments = bundle
                    subFragment
                }
                else -> {
                    val subFragment = OrderDetailFileFragment()
                    val bundle = Bundle()
                    val fileGroups = ArrayList<FileGroup>()
                    // Only non-empty attachment lists become groups, always in this order, so with
                    // all three empty the file page gets an empty list.
                    if (detailModel.contractRunAttachmentsList.isNotEmpty()){
                        fileGroups.add(FileGroup("发货附件", detailModel.contractRunAttachmentsList))
                    }
                    if (detailModel.contractRunAttachmentsListCheck.isNotEmpty()){
                        fileGroups.add(FileGroup("现场验收文件", detailModel.contractRunAttachmentsListCheck))
                    }
                    if (detailModel.addAttachments.isNotEmpty()){
                        fileGroups.add(FileGroup("验收增补附件", detailModel.addAttachments))
                    }
                    bundle.putParcelableArrayList("fileGroups", fileGroups)
                    subFragment.arguments = bundle
                    subFragment
                }
            }
        }

    }

    companion object {
        private const val REQ_E_SIGN = 1001

        fun start(activity: Activity, orderId: Long, type: Int = 0, operate: OperateModel? = null) {
            // The Intent is built with the application context but started from the given
            // activity.
            val intent = Intent(activity.applicationContext, OrderDetailActivity::class.java)
            intent.putExtra("orderId", orderId)
            intent.putExtra("type", type)
            // Leaving out a null operate makes getParcelableExtra return null in onCreate, which
            // keeps the review bar hidden.
            if (operate != null) {
                intent.putExtra("operate", operate)
            }
            activity.startActivity(intent)
        }
    }

}
