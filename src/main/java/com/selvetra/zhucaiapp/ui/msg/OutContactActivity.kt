/*
 * Lists outside contacts. The activity owns the list, and the adapter reads that same list. When
 * the view model publishes listData, the observer copies the items into the shared list and
 * refreshes the adapter. Tapping a row opens ContactDetailActivity for that contact.
 */
package com.selvetra.zhucaiapp.ui.msg

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.Observer

import com.selvetra.zhucaiapp.databinding.ActOutContactBinding
import com.selvetra.zhucaiapp.model.ContactModel
import com.selvetra.zhucaiapp.ui.BaseBindingActivity

class OutContactActivity : BaseBindingActivity<ActOutContactBinding>() {
    companion object {
        fun start(activity: Activity) {
            val intent = Intent(activity.applicationContext, OutContactActivity::class.java)
            activity.startActivity(intent)
        }
    }

    private lateinit var viewModel: OutContactViewModel
    /**
     * This same instance is handed to the adapter. It is only cleared and refilled, never
     * replaced, so the adapter keeps seeing current data.
     */
    private val contentList: ArrayList<ContactModel> = ArrayList()
    private lateinit var adapter: OutContactAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = getViewModel(OutContactViewModel::class.java)
        adapter = OutContactAdapter(contentList)
        binding.mainLV.adapter = adapter
        binding.mainLV.emptyView = binding.emptyView
        // The empty view shows a loading state until the first result arrives. It is attached
        // before any data exists.
        binding.emptyView.setLoading()

        binding.mainLV.setOnItemClickListener { adapterView, view, i, l ->
            val ct = adapter.getItem(i)
            ContactDetailActivity.start(this, ct)
        }

        viewModel.listData.observe(this, Observer {
            contentList.clear()
            contentList.addAll(it)
            adapter.notifyDataSetChanged()
        })
        // The request is sent only after the observer is registered.
        viewModel.getList()
    }
}
