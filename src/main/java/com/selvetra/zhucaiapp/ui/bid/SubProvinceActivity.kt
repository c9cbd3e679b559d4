/*
 * Province-selection screen that takes an optional list of preselected areas through its start
 * intent and returns the saved selection to the caller. It works with SubProvinceViewModel: two
 * list views route group taps and child taps to it, and its `selectData` drives a row of removable
 * chips with a count. When the view model's `saveData` fires, the current selection goes back as
 * the "selectList" extra with RESULT_OK, and the activity finishes.
 */
package com.selvetra.zhucaiapp.ui.bid

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.LinearLayout

import com.github.promeg.pinyinhelper.Pinyin
import com.github.promeg.tinypinyin.lexicons.android.cncity.CnCityDict
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.ActSubscribeProvinceBinding
import com.selvetra.zhucaiapp.databinding.ItemCategorySelectBinding
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.model.AreaModel
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.utils.ScreenUtils

class SubProvinceActivity : BaseBindingActivity<ActSubscribeProvinceBinding>() {
    private lateinit var viewModel: SubProvinceViewModel

    companion object {
        fun start(activity: Activity, requestCode: Int, selectArea: ArrayList<AreaModel>? = null) {
            val intent = Intent(activity.applicationContext, SubProvinceActivity::class.java)

            // The extra is omitted for a null or empty list, so the screen then reads null and
            // starts with no preselection.
            if (!selectArea.isNullOrEmpty()) {
                intent.putExtra("selectArea", selectArea)
            }
            activity.startActivityForResult(intent, requestCode)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val areaList =
            intent.getParcelableArrayListExtra<AreaModel>("selectArea")

        binding.nextBtn.setText(R.string.save)
        viewModel = getViewModel(SubProvinceViewModel::class.java)
        viewModel.initViewModel(binding.categoryGroupLv, binding.categoryLv, areaList)
        binding.categoryGroupLv.onItemClickListener =
            AdapterView.OnItemClickListener { _, _, position, _ ->
                viewModel.setParentCategory(position)
            }
        binding.categoryLv.onItemClickListener =
            AdapterView.OnItemClickListener { _, _, position, _ ->
                viewModel.onChildSelected(position)
            }
        // Each post rebuilds the whole chip row, replacing any chips that are already shown.
        viewModel.selectData.observe(this, {
            binding.selectNumTv.text = getString(R.string.five_px, it.size)
            binding.selectContainer.removeAllViews()

            // The count is set before this return, so an empty selection still shows a count of
            // zero.
            if (it.isNullOrEmpty()) return@observe

            it.forEach { model ->
                val itemView = ItemCategorySelectBinding.inflate(layoutInflater)
                itemView.selectNameTv.text = model.name
                // The model is stored in the tag so the shared click handler can read it back from
                // the clicked view.
                itemView.selectDeleteBtn.tag = model
                val lp = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                lp.marginEnd = ScreenUtils.dip2px(this, 8f)
                itemView.root.layoutParams = lp

                // Removes only this chip and updates the count from the size returned by the view
                // model, without waiting for another `selectData` post.
                itemView.selectDeleteBtn.setOnClickListener {
                    val deleteModel = it.tag as AreaModel
                    binding.selectNumTv.text =
                        getString(R.string.five_px, viewModel.removeSelectChild(deleteModel))
                    binding.selectContainer.removeView(itemView.root)
                }

                binding.selectContainer.addView(itemView.root)
            }
        })
        // The posted value is ignored; any emission returns the view model's current selection and
        // closes the screen.
        viewModel.saveData.observe(this, {
            val intent = Intent()
            intent.putExtra("selectList", viewModel.getSelectList())
            setResult(Activity.RESULT_OK, intent)
            finish()
        })
        viewModel.getProvinceList()
        Pinyin.init(Pinyin.newConfig().with(CnCityDict.getInstance(this)))
    }

    /**
     * Blocks saving with a toast when nothing is selected; otherwise it passes the current
     * selection itself to `saveSubscribe`.
     */
    fun nextClick(view: View) {
        val selectList = viewModel.getSelectList()
        if (selectList.isEmpty()) {
            ToastManager.show(this, R.string.area_need)
            return
        }
        viewModel.saveSubscribe(selectList)
    }
}
