/*
 * Lets the user pick areas from a two-level list and hands them back to the caller. Any areas
 * passed in under "selectArea" seed the view model, which drives both the group list and the child
 * list. Row clicks and the all-select box are forwarded to the view model. Its selectData LiveData
 * rebuilds the row of removable chips and the count, allSelectData mirrors the all-select box, and
 * saveData opens MainActivity. nextClick returns the current selection as the activity result.
 */
package com.selvetra.zhucaiapp.ui.bid

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import com.github.promeg.pinyinhelper.Pinyin
import com.github.promeg.tinypinyin.lexicons.android.cncity.CnCityDict
import com.selvetra.zhucaiapp.MainActivity
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.app.REQ
import com.selvetra.zhucaiapp.databinding.ActSelectAreaBinding
import com.selvetra.zhucaiapp.databinding.ItemCategorySelectBinding
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.model.AreaModel
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.utils.ScreenUtils
import com.selvetra.zhucaiapp.utils.startActivityForResult

class SelectAreaActivity : BaseBindingActivity<ActSelectAreaBinding>() {
    private lateinit var viewModel: SelectAreaViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null when the caller passed no preselection, because start only adds this extra for a
        // non-empty list.
        val list = intent.getParcelableArrayListExtra<AreaModel>("selectArea")
        binding.nextBtn.setText(R.string.ok)
        viewModel = getViewModel(SelectAreaViewModel::class.java)
        val lv1 = binding.categoryGroupLv
        val lv2 = binding.categoryLv
        // The view model is handed the two list views directly, so it is set up before the click
        // listeners and observers below call into it.
        viewModel.initViewModel(lv1, lv2, list)
        binding.categoryGroupLv.setOnItemClickListener { _, _, position, _ ->
            viewModel.setParentCategory(position)
        }
        binding.categoryLv.setOnItemClickListener { _, _, position, _ ->
            viewModel.onChildSelected(position)
        }
        // Kept in a variable so the allSelectData observer can detach and reattach this exact
        // listener.
        val listener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
            viewModel.childAllSelect(isChecked)
        }
        binding.allSelectBtn.setOnCheckedChangeListener(listener)
        viewModel.selectData.observe(this, Observer { selectList ->
            binding.selectNumTv.text = getString(R.string.five_px, selectList!!.size)
            // Chips are rebuilt from scratch on every emission, so an empty list leaves the
            // container cleared and the count at zero.
            binding.selectContainer.removeAllViews()
            if (selectList.isEmpty()) {
                return@Observer
            }
            for (model in selectList) {
                val selectLayout = ItemCategorySelectBinding.inflate(layoutInflater)
                selectLayout.selectNameTv.text = model.name
                // The model rides on the delete button's tag so the click handler gets this chip's
                // own area.
                selectLayout.selectDeleteBtn.tag = model
                val parames = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                parames.marginEnd = ScreenUtils.dip2px(this, 8f)
                selectLayout.root.layoutParams = parames
                selectLayout.selectDeleteBtn.setOnClickListener {
                    val tag = it.tag as AreaModel
                    // removeSelectChild returns the new count shown in the label, and only this
                    // chip's view is removed instead of rebuilding the whole row.
                    binding.selectNumTv.text = getString(R.string.five_px, viewModel.removeSelectChild(tag))
                    binding.selectContainer.removeView(selectLayout.root)
                }
                binding.selectContainer.addView(selectLayout.root)
            }
        })
        viewModel.allSelectData.observe(this, Observer { value ->
            // Detach the listener so updating the check state does not trigger childAllSelect
            binding.allSelectBtn.setOnCheckedChangeListener(null)
            binding.allSelectBtn.isChecked = value!!
            binding.allSelectBtn.setOnCheckedChangeListener(listener)
        })

        viewModel.saveData.observe(this, Observer { value -> MainActivity.start(this) })

        // Starts the initial load once every observer and listener is in place.
        viewModel.getCategoryList()
        Pinyin.init(Pinyin.newConfig().with(CnCityDict.getInstance(this)))
    }

    /**
     * The View parameter lets this serve as a layout click handler. An empty selection shows a
     * toast and keeps the screen open. Otherwise the list goes back under the same "selectArea"
     * key the activity reads on entry.
     */
    fun nextClick(view: View) {
        val select = viewModel.getSelectList()
        if (select.isEmpty()) {
            ToastManager.show(this, "请至少选择一个区域")
            return
        }
        val intent = Intent()
        intent.putParcelableArrayListExtra("selectArea", select)
        setResult(Activity.RESULT_OK,intent)
        finish()
    }

    companion object {
        /**
         * The caller receives the result under req, which defaults to SELECT_CITY. A null or empty
         * list adds no extra.
         */
        fun start(activity: Activity, selectArea: ArrayList<AreaModel>? = null, req: REQ = REQ.SELECT_CITY) {
            val intent = Intent(activity.applicationContext, SelectAreaActivity::class.java)
            if (!selectArea.isNullOrEmpty()) {
                intent.putExtra("selectArea", selectArea)
            }
            startActivityForResult(activity, intent, req)
        }
    }

}
