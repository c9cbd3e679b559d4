/*
 * Lets the user pick a bank from an alphabetical, expandable list and returns the choice to the
 * caller. getList fetches every bank and buckets the banks by letter into BankGroup entries in
 * contentList, which the adapter reads directly. It then fills the side index in the same group
 * order. Tapping a side entry jumps to its group; tapping a bank puts it in the result intent
 * under "bankModel" with RESULT_OK and closes the screen.
 */
package com.selvetra.zhucaiapp.ui.account

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.selvetra.zhucaiapp.databinding.ActSelectBankBinding
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.model.BankGroup
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.utils.expandAllGroup
import com.selvetra.zhucaiapp.utils.getErrorMsg
import com.selvetra.zhucaiapp.utils.orEmpty
import com.selvetra.zhucaiapp.utils.request

class SelectBankActivity : BaseBindingActivity<ActSelectBankBinding>() {
    private val contentList = arrayListOf<BankGroup>()
    private lateinit var adapter: SelectBankAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        adapter = SelectBankAdapter(contentList)
        binding.mainLV.setAdapter(adapter)
        getList()

        binding.sideBar.setOnSidebarViewListener { id, text ->
            binding.mainLV.setSelectedGroup(id)
        }
        binding.mainLV.setOnChildClickListener { parent, v, groupPosition, childPosition, id ->
            val child = adapter.getChild(groupPosition, childPosition)
            val intent = Intent()
            intent.putExtra("bankModel", child)
            setResult(Activity.RESULT_OK, intent)
            finish()
            // Returning true marks the child click as handled.
            true
        }
    }


    private fun getList() {
        showLoadingDialog()
        ApiClient.apiService.getAllBank()
            .request(compositeDisposable, {
                hideLoadingDialog()
                contentList.clear()
                val list = it.data.orEmpty()
                val map = hashMapOf<String, BankGroup>()
                // Banks that share a letter go into one group in server order; for example,
                // letters b, a, b give group a with one bank and group b with two.
                list.forEach { item ->
                    val group = if (map.containsKey(item.letter)) {
                        map[item.letter]!!
                    } else {
                        BankGroup(item.letter)
                    }
                    group.list.add(item)
                    map[item.letter] = group
                }
                // Sorting uses the raw group name, so letter case affects the order even though
                // headers and the side index show upper case.
                contentList.addAll(map.values.sortedBy { group -> group.name })
                // contentList is the same instance the adapter holds, so it must be refilled
                // before this notify.
                adapter.notifyDataSetChanged()

                val sideList = arrayListOf<String>()
                contentList.forEach { group ->
                    sideList.add(group.name.uppercase())
                    binding.sideBar.setSideDae(sideList)
                }
                // Every group is expanded so all banks are visible at once.
                binding.mainLV.expandAllGroup()

            }, {
                hideLoadingDialog()
                ToastManager.show(this, it.getErrorMsg())
            })
    }

}
