/*
 * Renders each evaluation entry as a list row whose layout depends on whether the entry already
 * has a stored evaluation id. Rows without one show only a title and a commit button. Rows with
 * one show per-item scores, labels and collapsible text. The activity owns contentList and the
 * click listener, while this adapter flips an item's isExpand itself and redraws. Commit and edit
 * buttons carry their item as the view tag so the shared listener knows which entry was clicked.
 */
package com.selvetra.zhucaiapp.ui.me

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.ItemCommitListBinding
import com.selvetra.zhucaiapp.model.StageEvaluateListModel
import com.selvetra.zhucaiapp.utils.formatStr
import com.selvetra.zhucaiapp.utils.getHolderBinding
import com.selvetra.zhucaiapp.utils.orEmpty

class CommitListAdapter(
    private val bizType: Int,
    private val contentList: ArrayList<StageEvaluateListModel>
) : BaseAdapter() {

    override fun getCount(): Int = contentList.size

    override fun getItem(position: Int): StageEvaluateListModel = contentList[position]

    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Set by the activity before the adapter is attached. Together with each item's editFlag, it
     * decides whether the edit button shows.
     */
    var isModify: Boolean = false
    var onClickListener: View.OnClickListener? = null

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val context = parent!!.context
        val binding =
            convertView.getHolderBinding(ItemCommitListBinding::class.java, context)
        val item = getItem(position)
        // For bizType 3 the title is the amount with two decimals. Otherwise a non-null mark picks
        // a bracketed prefix for the enterprise name, and values other than 1 to 4 give the plain
        // name. Only when mark is null does the entry's own stage bizType choose the prefix.
        val title = when (bizType) {
            3 -> "验收金额:${item.amount!!.formatStr(2)}元"
            else -> {
                when {
                    item.mark != null -> when {
                        item.mark == 1 -> "[入围]${item.enterpriseName}"
                        item.mark == 2 -> "[竞价]${item.enterpriseName}"
                        item.mark == 3 -> "[中标]${item.enterpriseName}"
                        item.mark == 4 -> "[流标]${item.enterpriseName}"
                        else -> item.enterpriseName
                    }
                    item.stageEvaluate!!.bizType == 1 -> "[招标阶段]${item.enterpriseName}"
                    item.stageEvaluate!!.bizType == 2 -> "[合同阶段]${item.enterpriseName}"
                    // Stage bizType 3 shows the amount instead of the enterprise name, matching
                    // the adapter-level bizType 3 title.
                    item.stageEvaluate!!.bizType == 3 -> "[合同执行阶段]验收金额:${item.amount!!.formatStr(2)}元"
                    else -> item.enterpriseName
                }
            }

        }
        binding.commitTitleTv.text = title
        // A null evaluation id selects the bare row. The right-hand text becomes the commit
        // button, tagged with the item for the activity's listener.
        if (item.stageEvaluate!!.id == null) {
            binding.scoreContainer.visibility = View.GONE
            binding.commitEditBtn.visibility = View.GONE
            binding.commitRightTv.visibility = View.VISIBLE
            binding.commitRightTv.setText(R.string.commit)
            binding.commitRightTv.tag = item
            binding.commitRightTv.setOnClickListener(onClickListener)
            binding.tagsContainer.visibility = View.GONE
        } else {
            binding.tagsContainer.visibility = View.VISIBLE
            binding.scoreContainer.visibility = View.VISIBLE
            (0 until binding.scoreContainer.childCount).forEach {
                val child = binding.scoreContainer.getChildAt(it) as TextView
                val list = item.itemList.orEmpty()
                if (it < list.size) {
                    val scoreItem = list[it]
                    child.visibility = View.VISIBLE
                    child.text = context.getString(
                        R.string.commit_score_text,
                        scoreItem.itemName,
                        scoreItem.itemValue
                    )
                } else {
                    child.visibility = View.GONE
                }
            }
            if (item.labelValList.isNullOrEmpty()) {
                binding.tagContentTv.setText(R.string.not_tags)
            } else {
                // Label names are joined with two spaces, with no separator before the first.
                val builder = StringBuilder()
                item.labelValList!!.forEach {
                    val name = it.name
                    if (builder.isNotEmpty()) {
                        builder.append("  ")
                    }
                    builder.append(name)
                }
                binding.tagContentTv.text = builder
            }

            // Content visibility follows isExpand. With empty content the expand toggle is hidden
            // as well.
            if (item.stageEvaluate!!.content!!.isNotEmpty()) {
                binding.commitContentTv.text = item.stageEvaluate!!.content
                binding.commitRightTv.visibility = View.VISIBLE
                binding.commitContentTv.visibility =
                    if (item.isExpand == true) View.VISIBLE else View.GONE
            } else {
                binding.commitContentTv.visibility = View.GONE
                binding.commitRightTv.visibility = View.GONE
            }
            binding.commitRightTv.setText(
                if (item.isExpand == true) R.string.retract
                else R.string.spread
            )
            // In this branch commitRightTv is an expand/collapse toggle rather than the commit
            // button. A null isExpand counts as collapsed, so the first tap expands.
            // notifyDataSetChanged then redraws every row.
            binding.commitRightTv.setOnClickListener {
                item.isExpand = !(item.isExpand ?: false)
                notifyDataSetChanged()
            }
            // The edit button needs both the adapter-wide isModify and the item's own editFlag.
            binding.commitEditBtn.visibility = if (isModify && item.editFlag!!) {
                View.VISIBLE
            } else {
                View.GONE
            }
            binding.commitEditBtn.tag = item
            binding.commitEditBtn.setOnClickListener(onClickListener)
        }
        return binding.root
    }

}
