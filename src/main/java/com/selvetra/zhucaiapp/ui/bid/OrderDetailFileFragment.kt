/*
 * Shows the attachment groups passed in the arguments under "fileGroups" in an ExpandableListView,
 * with an empty view when there are none.
 */
package com.selvetra.zhucaiapp.ui.bid

import android.os.Bundle
import android.view.View
import com.selvetra.zhucaiapp.databinding.FragmentOrderDetailFileBinding
import com.selvetra.zhucaiapp.model.FileGroup
import com.selvetra.zhucaiapp.ui.BaseBindingFragment
import com.selvetra.zhucaiapp.utils.expandAllGroup

class OrderDetailFileFragment : BaseBindingFragment<FragmentOrderDetailFileBinding>() {
    private lateinit var adapter: OrderDetailFileAdapter
    private val contentList = arrayListOf<FileGroup>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mList = arguments?.getParcelableArrayList<FileGroup>("fileGroups")
        contentList.clear()
        if (mList != null) {
            contentList.addAll(mList)
        }
        adapter = OrderDetailFileAdapter(contentList)
        binding.mainELV.setAdapter(adapter)
        binding.emptyView.setEmpty()
        // When there are no groups, the list hides itself and shows emptyView instead; missing
        // arguments leave contentList empty and end up here.
        binding.mainELV.emptyView = binding.emptyView
        // Runs after the adapter is set, so there are groups to expand.
        binding.mainELV.expandAllGroup()
    }
}
