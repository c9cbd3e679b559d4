/*
 * Shows a contract's attachments and signing method from the fragment arguments. For
 * electronically signed contracts, it lets the user download and open the signed PDF. The
 * arguments are read once, and the attachment list is copied into contentList for the adapter. An
 * empty view shows when the list has no attachments.
 */
package com.selvetra.zhucaiapp.ui.bid

import android.os.Bundle
import android.view.View
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.FragmentContractDetailFileBinding
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.model.FileModel
import com.selvetra.zhucaiapp.ui.BaseBindingFragment
import com.selvetra.zhucaiapp.ui.PdfActivity
import com.selvetra.zhucaiapp.utils.DownloadUtil
import com.selvetra.zhucaiapp.utils.StringUtil

class ContractDetailFileFragment : BaseBindingFragment<FragmentContractDetailFileBinding>() {

    private lateinit var adapter: BidDetailFileAdapter
    private val contentList = arrayListOf<FileModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val list: ArrayList<FileModel>? = arguments?.getParcelableArrayList("attachmentList")
        // A missing argument gives 0, which shows no sign type and hides the preview button.
        val signMethod: Int = arguments?.getInt("signMethod") ?: 0
        val pdfAttachments: FileModel? = arguments?.getParcelable("pdfAttachments")

        contentList.clear()
        list?.let { contentList.addAll(it) }

        binding.signTypeTv.text = when (signMethod) {
            1 -> getString(R.string.pwd_sign)
            2 -> getString(R.string.e_sign)
            else -> ""
        }

        // Only signMethod 2 gets a preview, and without a pdfAttachments argument the click does
        // nothing.
        binding.previewBtn.visibility = if (signMethod == 2) View.VISIBLE else View.GONE
        binding.previewBtn.setOnClickListener {
            pdfAttachments?.let { previewPdf(pdfAttachments) }
        }

        adapter = BidDetailFileAdapter(contentList)
        binding.mainLV.adapter = adapter
        binding.emptyView.setEmpty()
        binding.mainLV.emptyView = binding.emptyView
    }

    private fun previewPdf(fileModel: FileModel) {
        showLoadingDialog()
        // The stored file name becomes the download URL and the uploaded name becomes the local
        // file name. The downloaded result then opens in PdfActivity.
        val resUrl = StringUtil.getFullResUrl(fileModel.fileNameSave)!!
        DownloadUtil.download(requireActivity(), resUrl, fileName = "${fileModel.fileNameUpload}", onFinished = {
            hideLoadingDialog()
            PdfActivity.start(requireActivity(), it, "合同详情")
        }, onFailure = {
            hideLoadingDialog()
            ToastManager.show(requireActivity(), it.message)
        })
    }
}
