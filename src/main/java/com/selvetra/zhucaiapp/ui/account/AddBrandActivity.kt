/*
 * Edits a comma-separated list of brands as a column of editable rows and returns the joined list
 * to the caller as the "selectBrand" result. The container's last child is a fixed view, never a
 * row. New rows are inserted in front of it, and submitClick skips it when reading. Rows are
 * seeded from the "selectBrand" extra, one row per comma-separated piece, or with a single empty
 * row when the extra is missing or empty.
 */
package com.selvetra.zhucaiapp.ui.account

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.selvetra.zhucaiapp.databinding.ActAddBrandBinding
import com.selvetra.zhucaiapp.databinding.ItemAddReviewTipBinding
import com.selvetra.zhucaiapp.ui.BaseBindingActivity

class AddBrandActivity: BaseBindingActivity<ActAddBrandBinding>() {

    companion object {
        fun start(activity: Activity, selectBrand: String?, requestCode: Int) {
            val intent = Intent(activity.applicationContext, AddBrandActivity::class.java)
            intent.putExtra("selectBrand", selectBrand)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val str = intent.getStringExtra("selectBrand")
        if (str.isNullOrEmpty()) {
            addCustomItem(null)
        } else {
            // Example: "A,B" makes two rows, "A" and "B". An empty piece, as in "A,,B", makes an
            // empty row.
            str.split(",").forEach { addCustomItem(it) }
        }

        binding.addBtn.setOnClickListener { addCustomItem(null) }
    }

    private fun addCustomItem(content: String?) {
        // The fixed trailing child is included in childCount. Adding stops at 11 children, which
        // is 10 rows plus the fixed view.
        if (binding.customContainer.childCount > 10) {
            return
        }
        val itemBinding = ItemAddReviewTipBinding.inflate(layoutInflater)
        if (null != content) {
            itemBinding.contentInput.setText(content)
            // The tag keeps the original text, but submitClick reads only the input field.
            itemBinding.root.tag = content
        }
        itemBinding.deleteBtn.setOnClickListener { binding.customContainer.removeView(itemBinding.root) }
        // Insert before the last child of the container
        binding.customContainer.addView(itemBinding.root, binding.customContainer.childCount - 1)
    }

    fun submitClick(view: View) {
        val selectList = mutableListOf<String>()
        // The loop stops before the last child, which is the fixed view. Empty rows are skipped,
        // so their text never reaches the result.
        for (i in 0 until binding.customContainer.childCount - 1) {
            val childView = binding.customContainer.getChildAt(i)
            val itemBinding = ItemAddReviewTipBinding.bind(childView)
            val content = itemBinding.contentInput.text.toString()
            if (content.isNotEmpty()) {
                selectList.add(content)
            }
        }
        // If no row has text, the result is an empty string rather than a missing extra.
        val selectBrand = if (selectList.isEmpty()) "" else selectList.joinToString(",")
        val intent = Intent()
        intent.putExtra("selectBrand", selectBrand)
        setResult(RESULT_OK, intent)
        finish()
    }
}
