/*
 * Shows the attachments passed in the arguments under the key attachmentList, without any network
 * request. If there are no arguments or no list, the adapter stays empty and the empty view shows.
 */
package com.selvetra.zhucaiapp.ui.bid

import android.os.Bundle
import android.view.View

import com.selvetra.zhucaiapp.databinding.FragmentBidDetailFileBinding
import com.selvetra.zhucaiapp.model.FileModel
import com.selvetra.zhucaiapp.ui.BaseBindingFragment

/**
 * 竞标详情-标的附件
 */
class BidDetailFileFragment : BaseBindingFragment<FragmentBidDetailFileBinding>() {

    private lateinit var adapter: BidDetailFileAdapter
    private val contentList: ArrayList<FileModel> = ArrayList()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Items go into contentList before the adapter is built over that same list.
        this.contentList.clear()
        this.arguments?.getParcelableArrayList<FileModel>("attachmentList")?.let {
            this.contentList.addAll(it)
        }
        adapter = BidDetailFileAdapter(this.contentList)
        binding.mainLV.adapter = adapter
        binding.emptyView.setEmpty()
        binding.mainLV.emptyView = binding.emptyView
    }
}
