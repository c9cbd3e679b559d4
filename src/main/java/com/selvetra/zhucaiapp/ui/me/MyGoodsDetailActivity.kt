/*
 * Loads one goods item by the id passed in the intent and fills the detail screen with it.
 * onCreate reads the id and then calls getDetail, which shows the loading dialog and starts a
 * request tied to compositeDisposable. On success the result is stored in detailModel and handleUI
 * binds it to the views. The two picture click handlers read detailModel, so they do nothing until
 * that request has succeeded.
 */
package com.selvetra.zhucaiapp.ui.me

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.ActGoodsDetailBinding
import com.selvetra.zhucaiapp.databinding.ItemPropGoodsDBinding
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.model.GoodsDetailModel
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.ui.PhotoViewActivity
import com.selvetra.zhucaiapp.utils.getErrorMsg
import com.selvetra.zhucaiapp.utils.loadUrl
import com.selvetra.zhucaiapp.utils.request

class MyGoodsDetailActivity : BaseBindingActivity<ActGoodsDetailBinding>() {

    /**
     * Stays null until getDetail succeeds, and stays null if the request fails, so every reader
     * has to null-check it.
     */
    private var detailModel: GoodsDetailModel? = null
    private var id: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Falls back to 0 when the extra is missing, but start always puts one.
        id = intent.getLongExtra("id", 0)

        getDetail()
    }

    fun imagesClick(view: View) {
        // Only the first default picture opens in the viewer, as a one-element list.
        detailModel?.supplierproductdefaultpicList?.firstOrNull()?.let {
            PhotoViewActivity.start(this, arrayListOf(it.url))
        }
    }

    fun introImgClick(view: View){
        detailModel?.supplierproductpicList?.let {
            // Returns from introImgClick itself, because let is inline, so an empty list opens
            // nothing.
            if (it.isEmpty()) return
            val imgs = ArrayList<String>()
            it.forEach {
                imgs.add(it.url)
            }
            PhotoViewActivity.start(this, imgs)
        }

    }

    private fun getDetail() {
        showLoadingDialog()
        request(
            ApiClient.apiService.getGoodsDetail(id),
            compositeDisposable,
            onNext = {
                hideLoadingDialog()
                detailModel = it.data
                handleUI()
            },
            onError = {
                hideLoadingDialog()
                ToastManager.show(this, getErrorMsg(it))
            }
        )
    }

    private fun handleUI() {
        detailModel?.let { model ->
            Glide.with(this)
                .loadUrl(model.supplierproductdefaultpicList?.firstOrNull()?.url)
                .apply(RequestOptions().centerCrop())
                .into(binding.iconIv)
            binding.goodsNameTv.text = model.name
            // The string is formatted with the number of intro pictures, and that number is null
            // when the list is null.
            binding.aptitudePicTv.text = getString(R.string.xiang_s, model.supplierproductpicList?.size)
            binding.brandTv.text = model.brand
            binding.priceTv.text = model.price
            binding.priceUnitTv.text = model.priceUnits1
            binding.specTv.text = model.size
            // Rows are appended without clearing customAttrContainer, so each call to handleUI
            // adds a full set of rows.
            model.supplierProductPropertyList.forEach {
                // This local binding shadows the activity's binding, which is why the container
                // below is reached through this.binding.
                val binding = ItemPropGoodsDBinding.inflate(layoutInflater)
                binding.propNameTv.text = it.name
                binding.propValueTv.text = it.content
                this.binding.customAttrContainer.addView(binding.root)
            }

            binding.remarkTv.text = model.remark

            binding.goodsIntroTv.text = model.description
        }

    }

    companion object {
        fun start(activity: Activity, id: Long) {
            activity.startActivity(Intent(activity.applicationContext, MyGoodsDetailActivity::class.java).apply {
                putExtra("id", id)
            })
        }
    }
}
