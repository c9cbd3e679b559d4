/*
 * Shows one financing record, passed in as a parcelable extra, across three pager tabs: details,
 * invoices and attachments. The activity also acts as the click listener for file buttons whose
 * view tag holds a FileModel. From there the file is either downloaded, with a progress dialog and
 * then an open prompt, or shared through SharePopup and the Umeng ShareAction. onCreate reads the
 * extra and registers for ACTION.REFRESH before building the pager, and onDestroy unregisters that
 * receiver.
 */
package com.selvetra.zhucaiapp.ui.bid

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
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
import com.selvetra.zhucaiapp.app.ACTION
import com.selvetra.zhucaiapp.databinding.ActFinanceDetailBinding
import com.selvetra.zhucaiapp.manager.FileManager
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.model.FileGroup
import com.selvetra.zhucaiapp.model.FileModel
import com.selvetra.zhucaiapp.model.MyFinanceModel
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.ui.me.PayPlanDetailFileFragment
import com.selvetra.zhucaiapp.utils.DownloadUtil
import com.selvetra.zhucaiapp.utils.StringUtil
import com.selvetra.zhucaiapp.widget.DownloadingDialog
import com.selvetra.zhucaiapp.widget.SharePopup
import java.io.File

class FinanceDetailActivity : BaseBindingActivity<ActFinanceDetailBinding>(), View.OnClickListener {
    /**
     * Null when the intent lacks the "financeModel" extra; handleUI then returns early and no
     * pager adapter is set.
     */
    private var financeDetailModel :MyFinanceModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The key must match the one written in start().
        financeDetailModel = intent.getParcelableExtra("financeModel")
        // Paired with unRegisterBroadcastReceiver in onDestroy so the registration ends with the
        // activity.
        registerBroadcastReceiver(ACTION.REFRESH)
        handleUI()
    }

    override fun onDestroy() {
        super.onDestroy()
        unRegisterBroadcastReceiver()
    }

    private fun handleUI(){
        financeDetailModel ?: return
        binding.contentPager.adapter = FinancePagerAdapter(this, financeDetailModel!!)
        // autoRefresh is false, so titles are set once at attach. Title positions must follow
        // createFragment's order: 0 is details, 1 is invoices, and any other position is
        // attachments.
        TabLayoutMediator(binding.tabLayout, binding.contentPager, false) { tab, position -> tab.text = when (position) {
            0 -> getString(R.string.finance_detail)
            1 -> getString(R.string.invoice_info)
            else -> getString(R.string.attachment_info)
        }}.attach()
    }

    /**
     * Holds the model and builds a new fragment for each position, passing data only through its
     * arguments bundle.
     */
    private class FinancePagerAdapter(fragmentActivity: FragmentActivity, private val detailModel : MyFinanceModel): FragmentStateAdapter(fragmentActivity) {
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> FinanceDetailInfoFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable("financeModel", detailModel)
                    }
                }
                1 -> FinanceDetailInvoiceFragment().apply {
                    arguments = Bundle().apply {
                        // The model's invoiceList is handed over as is, under the key the invoice
                        // fragment reads.
                        putParcelableArrayList("invoiceList", detailModel.invoiceList)
                    }
                }
                else -> {
                    PayPlanDetailFileFragment().apply {
                        arguments = Bundle().apply {
                            // Two groups are always added, even when empty: contAttIdList first,
                            // then orderAttIdList. For example, two contract ids and no order ids
                            // give groups of sizes 2 and 0.
                            val fileGroups = mutableListOf<FileGroup>()
                            val contAttList = arrayListOf<FileModel>()
                            for (it in detailModel.contAttIdList) contAttList.add(it.toFileModel())
                            fileGroups.add(FileGroup("合同文件", contAttList))
                            val orderAttList = arrayListOf<FileModel>()
                            for (it in detailModel.orderAttIdList) orderAttList.add(it.toFileModel())
                            fileGroups.add(FileGroup("验收文件", orderAttList))
                            // It is wrapped in an ArrayList because putParcelableArrayList
                            // requires that type.
                            putParcelableArrayList("fileGroups", ArrayList(fileGroups))
                        }
                    }
                }
            }
        }
        /**
         * Must stay in step with the three titles in handleUI.
         */
        override fun getItemCount(): Int {
            return 3
        }
    }

    override fun onClick(v: View?) {
        // A null view is ignored.
        v ?: return
        when (v.id) {
            R.id.fileDownloadBtn -> {
                // The tag is cast directly, so a button without a FileModel tag throws
                // ClassCastException.
                downloadFile(v.tag as FileModel)
            }
            R.id.fileShareBtn -> {
                shareFile(v.tag as FileModel)
            }
            R.id.invoiceDownloadBtn -> {
                val fileModel = v.tag as FileModel
                // Copies fileNameSave as stored, without StringUtil.getFullResUrl, then downloads
                // with isInvoice set to true.
                ToastManager.show(this@FinanceDetailActivity, "发票文件下载链接已复制到剪贴板")
                val cmb = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                cmb.setPrimaryClip(ClipData.newPlainText(null, fileModel.fileNameSave))
                downloadFile(fileModel, true)
            }
        }
    }

    /**
     * Shows a DownloadingDialog, then fetches fileNameSave into FileManager.downloadPath under the
     * fileNameUpload name. The first callback reports progress, the second gives the saved file
     * and the third the error. fileNameSave must be non-null, because !! throws before the
     * download starts. isInvoice only chooses how a failure is reported.
     */
    private fun downloadFile(model :FileModel, isInvoice : Boolean = false) {
        val dialog = DownloadingDialog(this)
        dialog.show()
        DownloadUtil.download(
                this,
                model.fileNameSave!!,
                FileManager.getDownloadPath().absolutePath,
                model.fileNameUpload,
                {
                    progress -> run {
                        // Progress is measured out of 100; a callback of 42 shows 42/100.
                        dialog.setProgress(progress, 100)
                    }
                },
                {
                    file -> run {
                        dialog.dismiss()
                        // The dialog is dismissed before the open prompt so the two never overlap.
                        showOpenFileDialog(file)
                    }
                },
                {
                    t -> run {
                        dialog.dismiss()
                        // If true, shows the fixed failure alert; otherwise toasts the throwable's
                        // message.
                        if (isInvoice) showFailDialog() else {
                            ToastManager.show(this@FinanceDetailActivity, t.message)
                        }
                    }
                }
        )
    }

    /**
     * Alert with a fixed title and message and a single dismiss button.
     */
    internal fun showFailDialog() {
        AlertDialog.Builder(this)
                .setTitle("下载失败")
                .setMessage("发票文件下载失败，请联系ExampleCo客服")
                .setNegativeButton(R.string.ok, null).create().show()
    }

    /**
     * Asks before opening; only the positive button hands the file to FileManager.openFile.
     */
    internal fun showOpenFileDialog(file : File) {
        AlertDialog
                .Builder(this)
                .setTitle("下载完成")
                .setMessage("是否打开此文件?")
                .setPositiveButton("打开") {
                    _, _ -> FileManager.openFile(this@FinanceDetailActivity, file)
                }
                .setNegativeButton(R.string.cancel, null).create().show()
    }

    /**
     * The popup returns the chosen SHARE_MEDIA. The popup closes first, then the platform is
     * checked, and then the link is either copied or shared as a web card.
     */
    private fun shareFile(fileModel :FileModel){
        val sharePopup = SharePopup(this)
        sharePopup.show(binding.root) {
            share_media ->
            run {
                sharePopup.dismiss(true)
                // A non-null result is a message saying the chosen platform can't be used; it is
                // shown and the share stops.
                val notInstallToast = SharePopup.checkSharePlatform(this, share_media)
                if (notInstallToast != null) {
                    ToastManager.show(this@FinanceDetailActivity, notInstallToast)
                    // Leaves only this lambda, not shareFile.
                    return@show
                }
                when (share_media) {
                    // MORE copies the full resource URL to the clipboard instead of launching a
                    // share.
                    SHARE_MEDIA.MORE -> {
                        val cmb = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                        cmb.setPrimaryClip(ClipData.newPlainText(null, StringUtil.getFullResUrl(fileModel.fileNameSave)))
                        ToastManager.show(this@FinanceDetailActivity, "连接已复制至剪贴板")
                    }
                    else -> {
                        // The card links to the full resource URL, uses the uploaded file name as
                        // its description and the app's share logo as its thumbnail.
                        val web = UMWeb(StringUtil.getFullResUrl(fileModel.fileNameSave))
                        web.setTitle("ExampleCo分享文件")
                        web.setDescription(fileModel.fileNameUpload)
                        web.setThumb(UMImage(this@FinanceDetailActivity, BitmapFactory.decodeResource(resources, R.drawable.img_share_logo)))
                        ShareAction(this).withMedia(web)
                            .setCallback(object: UMShareListener {
                                // Start needs no feedback; only result, error and cancel toast.
                                override fun onStart(platform: SHARE_MEDIA?) {

                                }

                                override fun onResult(platform: SHARE_MEDIA?) {
                                    ToastManager.show(this@FinanceDetailActivity, "分享成功")
                                }

                                override fun onError(platform: SHARE_MEDIA?, t: Throwable?) {
                                    ToastManager.show(this@FinanceDetailActivity, "分享失败")
                                }

                                override fun onCancel(platform: SHARE_MEDIA?) {
                                    ToastManager.show(this@FinanceDetailActivity, "分享取消")
                                }
                            })
                            .setPlatform(share_media)
                            .share()
                    }
                }
            }
        }
    }

    companion object {
        private const val REQ_TENDER = 1001
        private const val REQ_GO_TC = 1002

        /**
         * The intent is built from the application context, but it is started from the given
         * activity, so it opens in that activity's task.
         */
        fun start(activity: Activity, financeModel: MyFinanceModel) {
            val intent = Intent(activity.applicationContext, FinanceDetailActivity::class.java)
            intent.putExtra("financeModel", financeModel)
            activity.startActivity(intent)
        }
    }
}
