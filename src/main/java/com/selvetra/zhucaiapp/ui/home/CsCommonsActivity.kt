/*
 * 问题集锦: lists the AI customer service's common questions (getAICSCommonProblems). Tapping one
 * returns it to AiCsActivity as the result extra "question" and closes the screen.
 */
package com.selvetra.zhucaiapp.ui.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.selvetra.zhucaiapp.databinding.ActCsCommonBinding
import com.selvetra.zhucaiapp.databinding.ItemAicsCommonBinding
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.utils.getErrorMsg
import com.selvetra.zhucaiapp.utils.getHolderBinding
import com.selvetra.zhucaiapp.utils.request

class CsCommonsActivity : BaseBindingActivity<ActCsCommonBinding>() {

    /**
     * The adapter wraps this same list object at construction. getList therefore refills it in
     * place and notifies the adapter, and replacing the list would disconnect the view from it.
     */
    private val contentList = arrayListOf<String>()
    private val adapter = CommonAdapter(contentList)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.mainLV.adapter = adapter
        binding.mainLV.setOnItemClickListener { _, _, position, _ ->
            val intent = Intent()
            // getItem returns the question text itself, which becomes the result extra before
            // finish closes the screen.
            intent.putExtra("question", adapter.getItem(position))
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        // The list loads once for each creation of the screen, so recreating the activity fetches
        // it again.
        getList()
    }

    private fun getList() {
        // The loading dialog is hidden on both the success path and the failure path, so neither
        // path leaves it open.
        showLoadingDialog()
        val disposable = request(ApiClient.apiService.getAICSCommonProblems(), { result ->
            hideLoadingDialog()
            // The list is cleared before adding, so a reload does not duplicate rows. Null data
            // leaves the list empty.
            contentList.clear()
            result.data?.let { contentList.addAll(it) }
            adapter.notifyDataSetChanged()
        }, {
            hideLoadingDialog()
            ToastManager.show(this, it.getErrorMsg())
        })
        compositeDisposable.add(disposable)
    }

    private class CommonAdapter(private val list: ArrayList<String>) : BaseAdapter() {
        override fun getCount(): Int = list.size

        override fun getItem(position: Int): String = list[position]

        /**
         * Positions double as item ids, so an id is valid only for the current contents of the
         * list.
         */
        override fun getItemId(position: Int): Long = position.toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val holder = convertView.getHolderBinding(ItemAicsCommonBinding::class.java, parent.context)
            holder.titleTv.text = list[position]
            return holder.root
        }
    }
}
