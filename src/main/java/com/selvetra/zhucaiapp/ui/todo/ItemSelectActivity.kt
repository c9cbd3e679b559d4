/*
 * Shows a list of StatusModel choices from the caller and returns the one tapped as its result.
 * start puts the list under "items" and launches for a result. onCreate reads the list back, and a
 * tap returns the chosen item under "data" with RESULT_OK and closes the screen.
 */
package com.selvetra.zhucaiapp.ui.todo

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.selvetra.zhucaiapp.databinding.ActItemSelectBinding
import com.selvetra.zhucaiapp.model.StatusModel
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.utils.orEmpty

class ItemSelectActivity: BaseBindingActivity<ActItemSelectBinding>() {
    /**
     * The adapter gets this same list object, so it shows exactly what onCreate added.
     */
    private val contentList: ArrayList<StatusModel> = arrayListOf()
    private lateinit var adapter: ItemSelectAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        contentList.addAll(intent.getParcelableArrayListExtra<StatusModel?>("items").orEmpty())
        adapter = ItemSelectAdapter(contentList)
        binding.mainLV.adapter = adapter
        // The ListView position indexes straight into contentList because the adapter maps each
        // position to one item.
        binding.mainLV.setOnItemClickListener { _, _, position, _ ->
            val intent = Intent()
            intent.putExtra("data", adapter.getItem(position))
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    companion object {
        fun start(activity: Activity, requestCode: Int, items: ArrayList<StatusModel>) {
            val intent = Intent(activity.applicationContext, ItemSelectActivity::class.java)
            intent.putParcelableArrayListExtra("items", items)
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
