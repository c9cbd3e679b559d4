/*
 * Area-choosing screen in the subscription flow. It takes previously chosen categories and areas
 * from intent extras and gives the areas to SubAreaViewModel. It then renders the view model's
 * LiveData: expandData refreshes the expandable list, selectData rebuilds a row of removable
 * chips, and saveData opens MainActivity. Child taps go to onChildSelected, and sidebar touches
 * jump to a group. The categories are not shown here; they are only passed to saveSubscribe.
 */
package com.selvetra.zhucaiapp.ui.bid

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.selvetra.zhucaiapp.MainActivity
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.ActSubscribeAreaBinding
import com.selvetra.zhucaiapp.databinding.ItemCategorySelectBinding
import com.selvetra.zhucaiapp.model.AreaModel
import com.selvetra.zhucaiapp.model.CategoryModel
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.utils.ScreenUtils
import com.selvetra.zhucaiapp.utils.request

class SubAreaActivity : BaseBindingActivity<ActSubscribeAreaBinding>() {

    private lateinit var viewModel: SubAreaViewModel

    private var selectType: ArrayList<CategoryModel>? = null
    private var selectArea: ArrayList<AreaModel>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = getViewModel(SubAreaViewModel::class.java)
        // A missing extra gives null. start omits extras for empty lists, so an empty selection
        // always arrives as null.
        selectType = intent.getParcelableArrayListExtra("selectType")
        selectArea = intent.getParcelableArrayListExtra("selectArea")
        val mainLV = binding.mainLV
        viewModel.initViewModel(mainLV, selectArea)
        // The value is a group count. Each group is collapsed and then expanded, so for 3 the
        // groups 0, 1 and 2 are reopened and their child rows rebuilt.
        viewModel.expandData.observe(this) {
            it.let {
                for (i: Int in 0 until it) {
                    binding.mainLV.collapseGroup(i)
                    binding.mainLV.expandGroup(i)
                }
            }
        }
        // The counter is set before the empty check so it shows 0 after the last item goes. The
        // container is cleared on every emission so chips never pile up.
        viewModel.selectData.observe(this) { list ->
            binding.selectNumTv.text = getString(R.string.five_px, list.size)
            binding.selectContainer.removeAllViews()
            if (list.isNullOrEmpty()) return@observe
            for (areaModel in list) {
                val binding2 = ItemCategorySelectBinding.inflate(layoutInflater)
                binding2.selectNameTv.text = areaModel.name
                // The tag carries the model, so the shared click handler knows which area the chip
                // stands for.
                binding2.selectDeleteBtn.tag = areaModel
                val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                params.marginEnd = ScreenUtils.dip2px(this@SubAreaActivity, 8f)
                binding2.root.layoutParams = params
                binding2.selectDeleteBtn.setOnClickListener {
                    val child = it.tag as AreaModel
                    viewModel.removeSelectChild(child)
                    binding.selectNumTv.text = getString(R.string.five_px, viewModel.removeSelectChild(child))
                    // The chip's own view is removed directly instead of waiting for a new
                    // selectData emission.
                    binding.selectContainer.removeView(binding2.root)
                }
                binding.selectContainer.addView(binding2.root)
            }
        }
        viewModel.saveData.observe(this) {
            MainActivity.start(this)
        }
        binding.mainLV.setOnChildClickListener { _, _, groupPosition, childPosition, _ ->
            viewModel.onChildSelected(groupPosition, childPosition)
            // Returning true marks the child click as handled by this listener.
            return@setOnChildClickListener true
        }
        viewModel.getList()
        // The sidebar's index is used directly as the group position to scroll to.
        binding.sideBar.setOnSidebarViewListener { arg0, _ -> //该字母首次出现的位置
            binding.mainLV.setSelectedGroup(arg0)
        }

        ApiClient.getApiService().getAllArea().request({

        }, {

        })
    }

    fun nextClick(view: View) {
        // Passes on the categories received at launch, which may be null.
        viewModel.saveSubscribe(selectType)
    }

    fun submitClick(view: View) {
    }

    companion object {
        /**
         * Extras are skipped when their list is null or empty. startActivity is called on the
         * activity, so the application-context intent needs no new-task flag.
         */
        fun start(activity: Activity, selectArea: ArrayList<AreaModel>? = null, selectType: ArrayList<CategoryModel>? = null) {
            val intent = Intent(activity.applicationContext, SubAreaActivity::class.java)
            if (selectArea != null && selectArea.isNotEmpty()) {
                intent.putExtra("selectArea", selectArea)
            }
            if (selectType != null && selectType.isNotEmpty()) {
                intent.putExtra("selectType", selectType)
            }
            activity.startActivity(intent)
        }
    }
}
