/*
 * Shows the bid list built from a RadarSettingsModel. The first model comes from the intent extra,
 * and later ones come from viewModel.radarSettingsData after getAddValueRights returns. Every new
 * model goes through handleUI, which rebuilds the area and category chips and sets the VIP and
 * tips visibility. When the user is VIP and subscribed, handleUI also asks for page 1 of the list.
 * The area and type buttons open pickers with request codes. On return, onActivityResult fetches
 * the rights again, and that cycle rebuilds the screen.
 */
package com.selvetra.zhucaiapp.ui.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.LinearLayout
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.ItemHomeTypeBinding
import com.selvetra.zhucaiapp.databinding.ActRadarBidListBinding
import com.selvetra.zhucaiapp.model.AreaModel
import com.selvetra.zhucaiapp.model.CategoryModel
import com.selvetra.zhucaiapp.model.RadarSettingsModel
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.ui.bid.BidDetailActivity
import com.selvetra.zhucaiapp.ui.bid.SubProvinceActivity
import com.selvetra.zhucaiapp.ui.bid.SubTypeActivity
import com.selvetra.zhucaiapp.ui.me.TenderServiceActivity
import com.selvetra.zhucaiapp.utils.ScreenUtils

class RadarBidListActivity : BaseBindingActivity<ActRadarBidListBinding>() {
    companion object {
        /**
         * The two request codes tell onActivityResult which picker returned.
         */
        const val REQ_EDIT_PROVINCE = 0
        const val REQ_EDIT_CATEGORY = 1

        /**
         * The settings model is optional. When it is null, handleUI does nothing until the
         * observer delivers one.
         */
        fun start(activity: Activity, radarSettingsModel: RadarSettingsModel? = null) {
            val intent = Intent(activity.applicationContext, RadarBidListActivity::class.java)
            intent.putExtra("radarSettingsModel", radarSettingsModel)
            activity.startActivity(intent)
        }
    }

    private lateinit var viewModel: RadarBidListViewModel
    private var settingsModel: RadarSettingsModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initAdapter must run before the listeners below use viewModel.adapter.
        viewModel = getViewModel(RadarBidListViewModel::class.java)
        //初始化Adapter
        viewModel.initAdapter(binding.mainLV)

        binding.refreshLayout.setRefreshHeader(ClassicsHeader(this))
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(this))
        binding.refreshLayout.setOnRefreshListener {
            // Refreshing clears the footer's no-more-data state so load-more works again, then
            // asks for page 1.
            binding.refreshLayout.resetNoMoreData()
            viewModel.getList(1)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // getList is called with no page argument, so the page choice is left to the view
            // model.
            viewModel.getList()
        }
        binding.mainLV.setEmptyView(binding.emptyView)
        binding.mainLV.setOnItemClickListener { _, _, position, _ ->
            BidDetailActivity.start(this, viewModel.adapter.getItemId(position))
        }
        // Each emission replaces the current settings and reruns handleUI, so the screen follows
        // the latest model.
        viewModel.radarSettingsData.observe(this) {
            settingsModel = it
            handleUI()
        }
        // The VIP flag view stays disabled until handleUI reads vipFlag.
        binding.vipFlagIv.isEnabled = false
        settingsModel = intent.getParcelableExtra("radarSettingsModel")
        handleUI()
        //更新会员信息
        viewModel.getAddValueRights()
    }

    private fun handleUI() {
        val it: RadarSettingsModel = this.settingsModel ?: return
        // A missing addValueModel counts as non-VIP.
        val vipFlag = it.addValueModel?.vipFlag ?: false
        binding.vipFlagIv.isEnabled = vipFlag
        binding.vipFlagIv.visibility = if (vipFlag) View.VISIBLE else View.GONE
        binding.radarEndTimeTv.visibility = if (!vipFlag) View.VISIBLE else View.GONE
        val endTime = it.addValueModel?.endTime
        // The end-time text is cleared when endTime is null or empty.
        binding.radarEndTimeTv.text = if (endTime.isNullOrEmpty()) null else getString(R.string.service_end_time_mx, endTime)
        // The click listeners are set again on every call, replacing the earlier ones, so they
        // capture the current model.
        binding.settingsTv.setOnClickListener {
            NotifyChannelActivity.start(this)
        }
        binding.areaBtn.setOnClickListener { _ ->
            val areaList: ArrayList<AreaModel> = arrayListOf()
            // provinceIds is a comma-separated list that runs parallel to provinceNames. Each id
            // is matched by index, and a value that doesn't parse becomes 0L. For example,
            // "11,abc" with two names gives ids 11 and 0.
            it.provinceNames.forEachIndexed { index, province ->
                val id = it.provinceIds.split(",")[index].toLongOrNull() ?: 0L
                areaList.add(AreaModel(id, province))
            }
            SubProvinceActivity.start(this, REQ_EDIT_PROVINCE, areaList)
        }
        binding.typeBtn.setOnClickListener { _ ->
            val typeList: ArrayList<CategoryModel> = arrayListOf()
            it.categoryNames.indices.forEach { index ->
                val name = it.categoryNames[index]
                // categoryCodes is split on commas and matched by index, while categoryIds is
                // indexed directly.
                val code = it.categoryCodes.split(",")[index]
                val id = it.categoryIds[index]
                typeList.add(CategoryModel(id, categoryName = name, categoryCode = code))
            }
            SubTypeActivity.start(this, REQ_EDIT_CATEGORY, it.maxCategoryNum, typeList)
        }
        setAreaView(it)
        // The old chips are cleared first so that calling handleUI again doesn't add duplicates.
        binding.typeContainer.removeAllViews()
        binding.typeHintTv.visibility = if (it.categoryNames.isEmpty()) View.VISIBLE else View.GONE
        binding.typeContainer.visibility = if (it.categoryNames.isNotEmpty()) View.VISIBLE else View.GONE
        it.categoryNames.forEach { name ->
            ItemHomeTypeBinding.inflate(layoutInflater).apply {
                selectNameTv.text = name
                val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                // An 8dp end margin is converted to pixels for the spacing between chips.
                params.marginEnd = ScreenUtils.dip2px(this@RadarBidListActivity, 8f)
                root.layoutParams = params
                binding.typeContainer.addView(root)
            }
        }
        // The tips show unless the user is both VIP and subscribed.
        binding.radarTipsContainer.visibility = if (!it.vip || !it.isSubscribe) View.VISIBLE else View.GONE
        //雷达描述
        if (it.vip) {
            binding.radar1Tv.text = getString(R.string.radar_text_3)
        } else {
            binding.radar1Tv.text = SpannableStringBuilder(getString(R.string.radar_text_1)).let {
                // The colour and size spans cover fixed character offsets 14–17 and 24–27 of
                // radar_text_1. Rewording that resource moves the emphasis.
                it.setSpan(ForegroundColorSpan(getColorById(R.color.colorPrimary)), 14, 17, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                it.setSpan(RelativeSizeSpan(1.4f), 14, 17, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                it.setSpan(ForegroundColorSpan(getColorById(R.color.colorPrimary)), 24, 27, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                it.setSpan(RelativeSizeSpan(1.4f), 24, 27, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                it
            }
        }
        binding.radar2Tv.visibility = if (!it.vip) View.VISIBLE else View.GONE
        binding.openVipBtn.visibility = binding.radar2Tv.visibility// 开通按钮跟随描述2的显隐
        binding.openVipBtn.setOnClickListener {
            TenderServiceActivity.start(this)
        }
        // The list only loads for VIP, subscribed users. The empty view shows its loading state
        // before the request.
        if (it.vip && it.isSubscribe) {
            binding.emptyView.setLoading().show()
            viewModel.getList(1)
        }
    }

    private fun setAreaView(it: RadarSettingsModel) {
        // Clears the old area chips and sets the hint or container visibility from whether
        // provinceNames is empty.
        binding.areaContainer.removeAllViews()
        binding.areaHintTv.visibility = if (it.provinceNames.isEmpty()) View.VISIBLE else View.GONE
        binding.areaContainer.visibility = if (it.provinceNames.isNotEmpty()) View.VISIBLE else View.GONE
        it.provinceNames.forEach { name ->
            ItemHomeTypeBinding.inflate(layoutInflater).apply {
                selectNameTv.text = name
                val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                params.marginEnd = ScreenUtils.dip2px(this@RadarBidListActivity, 8f)
                root.layoutParams = params
                binding.areaContainer.addView(root)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode is ignored, so any return from either picker fetches the rights again. That
        // new emission then rebuilds the screen.
        if (requestCode == REQ_EDIT_CATEGORY || requestCode == REQ_EDIT_PROVINCE) {
            viewModel.getAddValueRights()
        }
    }
}
