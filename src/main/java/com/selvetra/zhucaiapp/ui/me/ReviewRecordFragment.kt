/*
 * Shows the review records passed in the arguments under recordList in a ListView, opens a detail
 * screen for a tapped record, and flips the list order from a sort button. contentList is the one
 * list shared with the adapter, so it is filled before the adapter is built and later reversed in
 * place before notifyDataSetChanged.
 */
package com.selvetra.zhucaiapp.ui.me

import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.FragmentReviewRecordBinding
import com.selvetra.zhucaiapp.model.ReviewRecordModel
import com.selvetra.zhucaiapp.ui.BaseBindingFragment
import com.selvetra.zhucaiapp.utils.setDrawableEnd

class ReviewRecordFragment : BaseBindingFragment<FragmentReviewRecordBinding>() {
    /**
     * False until the first tap on sortBtn, which switches to the down icon and label; each later
     * tap toggles it.
     */
    private var isDesc = false
    private val contentList = arrayListOf<ReviewRecordModel>()
    private lateinit var adapter: ReviewRecordAdapter
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the arguments or the key are missing, the list stays empty and the empty view is
        // shown.
        contentList.clear()
        arguments?.getParcelableArrayList<ReviewRecordModel>("recordList")?.let {
            contentList.addAll(it)
        }
        adapter = ReviewRecordAdapter(contentList)
        binding.run {
            mainLV.adapter = adapter
            mainLV.setEmptyView(binding.emptyView)
            emptyView.setEmpty()
            // nodeType 1 and 4 open ReviewDetailActivity, 3 opens JointReviewActivity, and any
            // other type does nothing; checkNote must be non-null.
            mainLV.setOnItemClickListener { _, _, position, _ ->
                val checkNode = adapter.getItem(position).checkNote!!
                if (checkNode.nodeType == 1 || checkNode.nodeType == 4) {
                    ReviewDetailActivity.start(requireActivity(), checkNode)
                } else if (checkNode.nodeType == 3) {
                    JointReviewActivity.start(requireActivity(), checkNode)
                }
            }
            sortBtn.setOnClickListener {
                isDesc = !isDesc
                val drawable = ResourcesCompat.getDrawable(
                    resources,
                    if (isDesc) R.drawable.ic_sort_down else R.drawable.ic_sort_up,
                    null
                )!!
                binding.sortBtn.setDrawableEnd(
                    drawable
                )
                binding.sortBtn.text = getString(if (isDesc) R.string.sort_down else R.string.sort_up)
                // Reverses rather than sorts, so the order given in the arguments simply flips on
                // each tap, e.g. A, B, C becomes C, B, A and then A, B, C again.
                contentList.reverse()
                adapter.notifyDataSetChanged()
            }
        }
    }
}
