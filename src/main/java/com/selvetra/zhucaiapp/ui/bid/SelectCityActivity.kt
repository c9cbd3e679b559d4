/*
 * Hosts an expandable-list city picker driven by SelectCityViewModel and returns the chosen areas
 * to the caller. start passes in any earlier selection, and onCreate hands it to the view model
 * and renders the picked items from selectData as removable chips. Child clicks toggle items
 * through the view model, and nextClick sends getSelectList back as the result under the same
 * extra key.
 */
package com.selvetra.zhucaiapp.ui.bid

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.selvetra.zhucaiapp.MainActivity
import com.selvetra.zhucaiapp.app.REQ
import com.selvetra.zhucaiapp.databinding.ActSelectCityBinding
import com.selvetra.zhucaiapp.databinding.ItemCategorySelectBinding
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.model.AreaModel
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.utils.ScreenUtils
import com.selvetra.zhucaiapp.utils.startActivityForResult

class SelectCityActivity : BaseBindingActivity<ActSelectCityBinding>() {

    private lateinit var viewModel: SelectCityViewModel
    private var selectArea: ArrayList<AreaModel>? = null

    companion object {
        /**
         * An empty list is not put in the Intent, so onCreate reads null and the view model starts
         * with nothing selected.
         */
        fun start(activity: Activity, selectArea: ArrayList<AreaModel>? = null, req: REQ = REQ.SELECT_CITY) {
            val intent = Intent(activity.applicationContext, SelectCityActivity::class.java).apply {
                selectArea?.apply {
                    if (this.isNotEmpty()) {
                        putExtra("selectArea", selectArea)
                    }
                }
            }
            activity.startActivityForResult(intent, req)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = getViewModel(SelectCityViewModel::class.java)
        selectArea = if (savedInstanceState != null) {
            savedInstanceState.getParcelableArrayList<AreaModel>("selectArea")?.takeIf { it.isNotEmpty() }
        } else {
            intent.getParcelableArrayListExtra("selectArea")
        }
        viewModel.initViewModel(binding.mainLV, selectArea)
        // The value is a group count; collapsing and then expanding each group makes the list
        // redraw its children.
        viewModel.expandData.observe(this, {
            for (i in 0 until it) {
                binding.mainLV.collapseGroup(i)
                binding.mainLV.expandGroup(i)
            }
        })
        // Rebuilds the chip row from scratch on every post, so removeAllViews runs before the
        // empty check to clear old chips even when the list is empty.
        viewModel.selectData.observe(this, { list ->
            binding.selectNumTv.text = if (viewModel.maxSelect == Int.MAX_VALUE) {
                "${list.size}"
            } else {
                "${list.size}${viewModel.maxSelect}"
            }
            binding.selectContainer.removeAllViews()
            if (list.isNullOrEmpty()) return@observe
            list.forEach {
                val view = ItemCategorySelectBinding.inflate(layoutInflater).apply {
                    selectNameTv.text = it.name
                    // The tag carries this chip's model so the shared click code knows which area
                    // to drop.
                    selectDeleteBtn.tag = it
                    root.layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        marginEnd = ScreenUtils.dip2px(this@SelectCityActivity, 8F)
                    }
                    selectDeleteBtn.setOnClickListener { v ->
                        val model = v.tag as AreaModel
                        // removeSelectChild returns the remaining count, so the counter updates at
                        // once, and only this chip is taken out of the row.
                        binding.selectNumTv.text = if (viewModel.maxSelect == Int.MAX_VALUE) {
                            "${viewModel.removeSelectChild(model)}"
                        } else {
                            "${viewModel.removeSelectChild(model)}${viewModel.maxSelect}"
                        }
                        binding.selectContainer.removeView(root)
                    }
                }
                binding.selectContainer.addView(view.root)
            }
        })
        viewModel.saveData.observe(this, {
            MainActivity.start(this)
        })

        // Returning true consumes the click so the list does no further handling of it.
        binding.mainLV.setOnChildClickListener { _, _, groupPosition, childPosition, _ ->
            viewModel.onChildSelected(groupPosition, childPosition)
            true
        }
        viewModel.getList()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelableArrayList("selectArea", ArrayList(viewModel.getSelectList()))
    }

    /**
     * Refuses to finish with an empty selection; otherwise returns RESULT_OK with the list under
     * selectArea, the key that start also uses, so the caller can reopen the picker with it.
     */
    fun nextClick(view: View) {
        val selectList = viewModel.getSelectList()
        if (selectList.isEmpty()) {
            ToastManager.show(this, "请至少选择一个区域")
            return
        } else {
            val intent = Intent()
            intent.putParcelableArrayListExtra("selectArea", selectList)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }
}
