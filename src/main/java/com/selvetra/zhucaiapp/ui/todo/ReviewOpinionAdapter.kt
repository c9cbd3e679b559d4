/*
 * Supplies one inflated TextView per common opinion to an AutoWrapAdapter. All view work happens
 * in createView, and onBindView adds nothing.
 */
package com.selvetra.zhucaiapp.ui.todo

import android.view.View
import android.widget.TextView

import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.model.ReviewOpinionModel
import com.selvetra.zhucaiapp.widget.AutoWrapAdapter

class ReviewOpinionAdapter(private val list: ArrayList<ReviewOpinionModel>) : AutoWrapAdapter() {

    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItem(position: Int): ReviewOpinionModel {
        return list[position]
    }

    override fun createView(parent: View?, position: Int): View {
        val model = list[position]
        val context = parent!!.context
        val targetView = View.inflate(context, R.layout.item_tag_opinion, null) as TextView
        targetView.text = model.content
        // The model is kept under tag_model. Clicks go to the hosting context if it implements
        // View.OnClickListener, otherwise no listener is set. parent must be non-null.
        targetView.setTag(R.id.tag_model, model)
        targetView.setOnClickListener(context as? View.OnClickListener)
        return targetView
    }

    override fun onBindView(targetView: View?, position: Int) {
    }
}
