/*
 * Supplies one selectable tag view per StageLabelSelModel to an AutoWrapAdapter layout, keeping
 * selection on the model itself.
 */
package com.selvetra.zhucaiapp.ui.me

import android.view.View
import android.widget.TextView
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.model.StageLabelSelModel
import com.selvetra.zhucaiapp.widget.AutoWrapAdapter

class CommitTagAdapter(private val list: ArrayList<StageLabelSelModel>) : AutoWrapAdapter() {

    override fun getItem(position: Int): StageLabelSelModel = list[position]

    override fun getItemCount(): Int = list.size

    override fun createView(parent: View, position: Int): View {
        val item = list[position]
        // The model is stored under R.id.tag_model so the click handler reads back the item the
        // view was built for. Each tap flips selected on the model and mirrors it in the view, so
        // the caller reads choices from the list.
        return (View.inflate(parent.context, R.layout.tv_tag_commit, null) as TextView).apply {
            text = item.name
            setTag(R.id.tag_model, item)
            isSelected = item.selected
            setOnClickListener {
                val model = it.getTag(R.id.tag_model) as StageLabelSelModel
                model.selected = model.selected.not()
                it.isSelected = model.selected
            }
        }
    }

    override fun onBindView(targetView: View, position: Int) {

    }
}
