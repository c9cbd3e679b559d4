/*
 * Shows the discussion list for one business item, identified by a type and an id. The caller
 * passes them in through intent extras, and they go to ReviewDiscussViewModel before any loading
 * starts. The view model owns the adapter and the list data. This screen wires pull-to-refresh and
 * load-more to it, and shows the submit button only for certain roles. A successful result from a
 * launched screen reloads the list.
 */
package com.selvetra.zhucaiapp.ui.me

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.selvetra.zhucaiapp.databinding.ActReviewDiscussBinding
import com.selvetra.zhucaiapp.ui.BaseBindingActivity

class ReviewDiscussActivity : BaseBindingActivity<ActReviewDiscussBinding>() {

    companion object {
        fun start(
            activity: Activity,
            discussType: String,
            businessId: Long
        ) {
            // The extra keys written here must match the ones read in onCreate; the type extra is
            // required there.
            val intent = Intent(activity.applicationContext, ReviewDiscussActivity::class.java)
            intent.putExtra("businessType", discussType)
            intent.putExtra("businessId", businessId)
            activity.startActivity(intent)
        }
    }

    private lateinit var viewModel: ReviewDiscussViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = getViewModel(ReviewDiscussViewModel::class.java)
        // The type is force-unwrapped, so opening this screen without the "businessType" extra
        // crashes here; a missing id silently becomes 0.
        val discussType = intent.getStringExtra("businessType")!!
        val id = intent.getLongExtra("businessId", 0)
        // Must run before the first getRole or getList call so those requests use this business.
        viewModel.setBusinessInfo(discussType, id)

        binding.mainLV.adapter = viewModel.adapter
        binding.refreshLayout.setRefreshHeader(ClassicsHeader(this))
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(this))
        binding.refreshLayout.setOnRefreshListener {
            // Clears the footer's no-more-data state so load-more works again after a full reload
            // from page 1.
            binding.refreshLayout.resetNoMoreData()
            viewModel.getList(1)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            viewModel.getList()
        }

        // The observer is registered before getRole is called, so the role result always reaches
        // it; only "CREATOR" or "APPROVER" shows the submit button.
        viewModel.roleData.observe(this, {
            when(it){
                "CREATOR", "APPROVER" -> {
                    binding.submitBtn.visibility = View.VISIBLE
                }
                else -> {
                    binding.submitBtn.visibility = View.GONE
                }
            }
        })
        viewModel.getRole()
        showLoadingDialog()
        viewModel.getList(1)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any RESULT_OK reloads the data; the request code is ignored, and cancelled results
        // change nothing.
        if (resultCode == Activity.RESULT_OK) viewModel.refreshData()
    }

    fun submitClick(view: View) {
        ReviewDiscussPubActivity.start(this, viewModel.businessType, viewModel.businessId)
    }
}
