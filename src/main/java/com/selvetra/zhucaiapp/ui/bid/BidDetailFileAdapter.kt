/*
 * Lists a bid's attachments, one row per file with its name and download and share buttons. Each
 * button carries its FileModel in its tag and sends clicks to the hosting Context, which must
 * implement View.OnClickListener. Both buttons show only while the user is logged in.
 */
package com.selvetra.zhucaiapp.ui.bid

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import com.selvetra.zhucaiapp.databinding.ItemBidAttachmentBinding
import com.selvetra.zhucaiapp.manager.AppManager
import com.selvetra.zhucaiapp.model.FileModel
import com.selvetra.zhucaiapp.utils.StringUtil
import com.selvetra.zhucaiapp.utils.getHolderBinding

/**
 * 竞标详情-附件Adapter
 */
class BidDetailFileAdapter(private val list: ArrayList<FileModel>) : BaseAdapter() {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val context = parent.context
        val holderBinding: ItemBidAttachmentBinding =
            getHolderBinding(convertView, ItemBidAttachmentBinding::class.java, context)

        val item = this.list[position]
        holderBinding.nameTv.text = item.fileNameUpload
        StringUtil.setLockText(holderBinding.nameTv, item.fileNameUpload)
        // 设置下载和分享
        holderBinding.fileDownloadBtn.tag = item
        holderBinding.fileShareBtn.tag = item
        (context as View.OnClickListener).let {
            holderBinding.fileDownloadBtn.setOnClickListener(it)
            holderBinding.fileShareBtn.setOnClickListener(it)
        }
        // 判断是否登录
        holderBinding.fileDownloadBtn.visibility = if (AppManager.shared.isLogin) View.VISIBLE else View.GONE
        holderBinding.fileShareBtn.visibility = if (AppManager.shared.isLogin) View.VISIBLE else View.GONE
        return holderBinding.root
    }

    override fun getItem(position: Int): Any = this.list[position]

    /**
     * Unlike a position-based id, this returns the FileModel's own id.
     */
    override fun getItemId(position: Int): Long = this.list[position].id

    override fun getCount(): Int = this.list.size
}
