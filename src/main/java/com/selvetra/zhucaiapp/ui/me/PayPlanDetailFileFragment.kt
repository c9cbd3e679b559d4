/*
 * Shows a payment plan's attached file groups in an expandable list. The groups arrive as a
 * parcelable list under "fileGroups" in the arguments and are copied into contentList, which backs
 * the adapter. Every group is expanded as soon as the view is created.
 */
package com.selvetra.zhucaiapp.ui.me

import android.os.Bundle
import android.view.View
import com.selvetra.zhucaiapp.model.FileGroup
import com.selvetra.zhucaiapp.ui.BaseBindingFragment
import com.selvetra.zhucaiapp.databinding.FragmentPayPlanFileBinding
import com.selvetra.zhucaiapp.ui.bid.OrderDetailFileAdapter
import com.selvetra.zhucaiapp.utils.expandAllGroup

class PayPlanDetailFileFragment : BaseBindingFragment<FragmentPayPlanFileBinding>() {
    private lateinit var adapter: OrderDetailFileAdapter
    private val contentList = ArrayList<FileGroup>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments or a missing key leave contentList empty, and the list then falls back
        // to the empty view.
        contentList.clear()
        arguments?.getParcelableArrayList<FileGroup>("fileGroups")?.let {
            contentList.addAll(it)
        }
        adapter = OrderDetailFileAdapter(contentList)
        binding.mainELV.setAdapter(adapter)
        binding.emptyView.setEmpty()
        binding.mainELV.setEmptyView(binding.emptyView)
        binding.mainELV.expandAllGroup()
    }
}
