/*
 * Shows a category picker for a caller that waits for a result: the categories already chosen and
 * a cap arrive in the intent, and SubTypeViewModel owns the selection. This activity only wires
 * list clicks to the view model and redraws the chips below. Every selectData post rebuilds the
 * chip row and the picked/max counter, while deleting a chip updates the counter from the return
 * value of removeSelectChild and removes only that view. When saveData fires, the final list is
 * returned under "selectList" with RESULT_OK and the screen closes.
 */
package com.selvetra.zhucaiapp.ui.bid

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.github.promeg.pinyinhelper.Pinyin
import com.github.promeg.tinypinyin.lexicons.android.cncity.CnCityDict
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.ActSubscribeTypeBinding
import com.selvetra.zhucaiapp.databinding.ItemCategorySelectBinding
import com.selvetra.zhucaiapp.model.CategoryModel
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.utils.ScreenUtils

//类别订阅
class SubTypeActivity : BaseBindingActivity<ActSubscribeTypeBinding>() {

    companion object {

        /**
         * selectType goes into the intent only when it is non-empty, so the picker gets null for
         * both a missing list and an empty one; maxNum is always sent.
         */
        fun start(
            activity: Activity,
            requestCode: Int,
            maxNum: Int,
            selectType: ArrayList<CategoryModel>? = null
        ) {
            val intent =
                Intent(activity.applicationContext, SubTypeActivity::class.java)
            if (null != selectType && selectType.isNotEmpty()) {
                intent.putExtra("selectType", selectType)
            }
            intent.putExtra("maxNum", maxNum)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    private lateinit var viewModel: SubTypeViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val selectType =
            intent.getParcelableArrayListExtra<CategoryModel>("selectType")
        binding.nextBtn.setText(R.string.save)

        viewModel =
            getViewModel<SubTypeViewModel>(SubTypeViewModel::class.java)
        // A missing extra gives 0, which the counter then shows as the maximum.
        viewModel.maxNum = intent.getIntExtra("maxNum", 0)
        viewModel.initViewModel(binding.categoryGroupLv, binding.categoryLv, selectType)
        binding.categoryGroupLv.setOnItemClickListener { parent, view, position, id ->
            viewModel.setParentCategory(position)
        }
        binding.categoryLv.setOnItemClickListener { parent, view, position, id ->
            viewModel.onChildSelected(position)
        }

        viewModel.selectData.observe(this) {
            binding.selectNumTv.setText(getString(R.string.x_x, it.size, viewModel.maxNum))

            // The row is rebuilt from scratch on every post, so chips from an earlier post never
            // remain.
            binding.selectContainer.removeAllViews()
            it ?: return@observe
            it.forEach {
                val itemBinding = ItemCategorySelectBinding.inflate(layoutInflater)
                itemBinding.selectNameTv.setText(it.categoryName)
                // The tag carries the model, so the click listener knows which entry to delete.
                itemBinding.selectDeleteBtn.tag = it
                val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                // Leaves an 8dp gap after each chip, converted to pixels for this screen.
                layoutParams.marginEnd = ScreenUtils.dip2px(this, 8f)
                itemBinding.root.layoutParams = layoutParams
                itemBinding.selectDeleteBtn.setOnClickListener {
                    val deleteModel = it.tag as CategoryModel
                    binding.selectNumTv.setText(
                        getString(
                            R.string.x_x,
                            viewModel.removeSelectChild(deleteModel),
                            viewModel.maxNum
                        )
                    )
                    // Removes only this chip instead of rebuilding the whole row.
                    binding.selectContainer.removeView(itemBinding.root)
                }
                binding.selectContainer.addView(itemBinding.root)
            }
        }
        viewModel.saveData.observe(this) {
            val intent = Intent()
            // Reads the list from the view model rather than from the posted value, so it holds
            // the state at save time.
            intent.putExtra("selectList", viewModel.getSelectList())
            setResult(RESULT_OK, intent)
            finish()
        }
        viewModel.getCategoryList()
        Pinyin.init(Pinyin.newConfig().with(CnCityDict.getInstance(this)))
    }


    fun nextClick(view: View) {
        // Hands the save to the view model, and the result comes back through saveData.
        viewModel.saveSubscribe()
    }
}
