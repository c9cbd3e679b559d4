/*
 * Shows a single-choice list of the approvers passed to start and preselects the approver given as
 * selectModel. On submit it returns the chosen approver, or null when none is chosen, under the
 * "data" extra with RESULT_OK. The caller reads it in onActivityResult with the requestCode it
 * gave to start.
 */
package com.selvetra.zhucaiapp.ui.todo

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.selvetra.zhucaiapp.databinding.ActRoleSelectBinding
import com.selvetra.zhucaiapp.model.ApproverModel
import com.selvetra.zhucaiapp.ui.BaseBindingActivity

class RoleSelectActivity : BaseBindingActivity<ActRoleSelectBinding>() {

    private val contentList = ArrayList<ApproverModel>()
    private lateinit var adapter: RoleSelectAdapter

    companion object {
        fun start(activity: Activity, approverList: ArrayList<ApproverModel>, selectModel: ApproverModel?, requestCode: Int) {
            val intent = Intent(activity.applicationContext, RoleSelectActivity::class.java)
            intent.putParcelableArrayListExtra("approverList", approverList)
            intent.putExtra("selectModel", selectModel)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val model = intent.getParcelableExtra<ApproverModel>("selectModel")
        val approverList = intent.getParcelableArrayListExtra<ApproverModel>("approverList")
        // A missing extra gives an empty list instead of a crash.
        contentList.addAll(approverList ?: emptyList())
        adapter = RoleSelectAdapter(contentList)
        // Must run after the adapter has its list, since it matches approveId against the list
        // entries.
        adapter.setSelect(model)
        binding.mainLV.adapter = adapter
        binding.mainLV.setOnItemClickListener { parent, view, position, id ->
            adapter.itemSelect(position)
        }
        binding.submitBtn.setOnClickListener {
            val intent = Intent()
            // Submitting always reports RESULT_OK, even with nothing selected.
            intent.putExtra("data", adapter.getSelectedItem())
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

}
