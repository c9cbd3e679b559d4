/*
 * Lets the user pick categories from a group list and a child list, both handled by
 * SelectTypeViewModel. Each pick is shown as a removable chip in selectContainer, with a running
 * count. A preselection arrives under the "selectType" extra, which is the same key nextClick uses
 * to return the final list as the activity result. When the view model posts saveData,
 * MainActivity is started.
 */
package com.selvetra.zhucaiapp.ui.bid

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import com.github.promeg.pinyinhelper.Pinyin
import com.github.promeg.tinypinyin.lexicons.android.cncity.CnCityDict
import com.selvetra.zhucaiapp.MainActivity
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.app.REQ
import com.selvetra.zhucaiapp.databinding.ActSelectTypeBinding
import com.selvetra.zhucaiapp.databinding.ItemCategorySelectBinding
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.model.CategoryModel
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.utils.ScreenUtils
import com.selvetra.zhucaiapp.utils.startActivityForResult

class SelectTypeActivity : BaseBindingActivity<ActSelectTypeBinding>() {
    private lateinit var viewModel: SelectTypeViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is null when start was given a null or empty list, because then no extra is put.
        val selectList = intent.getParcelableArrayListExtra<CategoryModel>("selectType")

        binding.nextBtn.setText(R.string.ok)
        viewModel = getViewModel(SelectTypeViewModel::class.java)
        viewModel.initViewModel(binding.categoryGroupLv, binding.categoryLv, selectList)
        binding.categoryGroupLv.setOnItemClickListener { _, _, position, _ ->
            viewModel.setParentCategory(position)
        }

        binding.categoryLv.setOnItemClickListener { _, _, position, _ ->
            viewModel.onChildSelected(position)
        }
        viewModel.selectData.observe(this, Observer {
            binding.selectNumTv.text = it.size.toString()
            // Chips are cleared before the empty check, so an empty selection shows 0 and no
            // chips.
            binding.selectContainer.removeAllViews()
            if (it.isNullOrEmpty()) return@Observer
            it.forEach { categoryModel ->
                val binding = ItemCategorySelectBinding.inflate(layoutInflater)
                binding.selectNameTv.text = categoryModel.categoryName
                binding.selectDeleteBtn.tag = categoryModel
                // -2 is WRAP_CONTENT for both width and height.
                val params = LinearLayout.LayoutParams(-2,-2)
                params.marginEnd = ScreenUtils.dip2px(this@SelectTypeActivity, 8F)
                binding.root.layoutParams = params
                // The tag carries the category to remove. The count comes from the size the view
                // model returns, and only this chip is removed, without rebuilding the row.
                binding.selectDeleteBtn.setOnClickListener { v ->
                    val model = v.tag as CategoryModel
                    this@SelectTypeActivity.binding.selectNumTv.text = viewModel.removeSelectChild(model).toString()
                    this@SelectTypeActivity.binding.selectContainer.removeView(binding.root)
                }
                this@SelectTypeActivity.binding.selectContainer.addView(binding.root)
            }
        })
        viewModel.saveData.observe(this, Observer {
            MainActivity.start(this)
        })
        viewModel.getCategoryList()

        // This configures the pinyin library with the city dictionary, so later toPinyin calls,
        // such as the city grouping, use city readings.
        Pinyin.init(Pinyin.newConfig().with(CnCityDict.getInstance(this@SelectTypeActivity)))
    }

    fun nextClick(view: View) {
        val selectList = viewModel.getSelectList()
        // With nothing selected, the user is told to choose at least one category and the screen
        // stays open.
        if (selectList.isEmpty()) {
            ToastManager.show(this, "请至少选择一个品类")
            return
        }
        val data = Intent()
        data.putParcelableArrayListExtra("selectType", selectList)
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    companion object {
        fun start(activity: Activity, selectType: ArrayList<CategoryModel>? = null, req: REQ = REQ.SELECT_TYPE) {
            val intent = Intent(activity.applicationContext, SelectTypeActivity::class.java)
            // Empty lists are not sent, so the activity sees no preselection in that case.
            if (!selectType.isNullOrEmpty()) {
                intent.putExtra("selectType", selectType)
            }
            // The result comes back under req, which is SELECT_TYPE unless the caller gives
            // another code.
            startActivityForResult(activity, intent, req)
        }
    }
}
