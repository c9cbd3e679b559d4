/*
 * Lets the user pick a department from the current department's tree and return it as the activity
 * result. onCreate attaches FilterDepartAdapter to an expandable list backed by contentList and
 * wires the click handlers, then calls getDepartList. That request runs on an IO thread; on the
 * main thread it shows the department name and swaps in its children. A group or child tap returns
 * that model under "departModel" with RESULT_OK and finishes.
 */
package com.selvetra.zhucaiapp.ui.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.selvetra.zhucaiapp.app.REQ
import com.selvetra.zhucaiapp.databinding.ActDepartSelectBinding
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.model.DepartmentModel
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.network.ApiFunc
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.utils.getErrorMsg
import com.selvetra.zhucaiapp.utils.startActivityForResult
import com.selvetra.zhucaiapp.widget.filter.FilterDepartAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class DepartSelectActivity : BaseBindingActivity<ActDepartSelectBinding>() {
    /**
     * The adapter holds this same list, so clearing and refilling it, then calling
     * notifyDataSetChanged, is how loaded data reaches the list.
     */
    private val contentList = arrayListOf<DepartmentModel>()
    private lateinit var departAdapter: FilterDepartAdapter

    /**
     * Stays null until the request succeeds, and the name row ignores taps while it is null.
     */
    private var departModel: DepartmentModel? = null

    companion object {
        fun start(activity: Activity, req: REQ = REQ.SELECT_DEPART) {
            startActivityForResult(activity, DepartSelectActivity::class.java, req)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        departAdapter = FilterDepartAdapter(contentList)
        binding.departmentLV.setAdapter(departAdapter)

        // contentList is still empty here, so this loop expands nothing; expansion is repeated
        // after loading.
        contentList.indices.forEach { index ->
            binding.departmentLV.expandGroup(index)
        }

        binding.departmentNameLl.setOnClickListener {
            if (departModel == null) return@setOnClickListener
            val intent = Intent()
            intent.putExtra("departModel", departModel)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        // Returning true consumes the tap, so the group does not toggle open or closed and the
        // parent department itself is selected.
        binding.departmentLV.setOnGroupClickListener { _, _, groupPosition, _ ->
            val group = departAdapter.getGroup(groupPosition)
            val intent = Intent()
            intent.putExtra("departModel", group)
            setResult(Activity.RESULT_OK, intent)
            finish()
            true
        }

        binding.departmentLV.setOnChildClickListener { _, _, groupPosition, childPosition, _ ->
            val child = departAdapter.getChild(groupPosition, childPosition)
            val intent = Intent()
            intent.putExtra("departModel", child)
            setResult(Activity.RESULT_OK, intent)
            finish()
            true
        }
        getDepartList()
    }

    private fun getDepartList() {
        // map runs after observeOn, so it executes on the main thread. Errors become a toast, and
        // the subscription is kept in compositeDisposable.
        val disposable: Disposable = ApiClient.getApiService()
            .getCurDepartment()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({ result ->
                departModel = result.data
                binding.departmentNameLl.visibility = View.VISIBLE
                binding.departmentNameTv.text = departModel!!.name
                // Clearing first means a reload replaces the groups instead of appending
                // duplicates.
                contentList.clear()
                contentList.addAll(departModel!!.children)
                departAdapter.notifyDataSetChanged()

                contentList.indices.forEach { index ->
                    binding.departmentLV.expandGroup(index)
                }
            }, { e -> ToastManager.show(this, e.getErrorMsg()) })
        compositeDisposable.add(disposable)
    }
}
