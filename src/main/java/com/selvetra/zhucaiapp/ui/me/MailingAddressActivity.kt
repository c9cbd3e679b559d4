/*
 * Edits the user's mailing address. onCreate shows the loading dialog and getDetail fills the form
 * from the server. areaClick picks a province and city from a two-level picker, and submitClick
 * validates the form and saves it. provinceId and cityId are written both by the loaded data and
 * by the picker, and saving needs both set. Every request hides the loading dialog on success and
 * on failure, and registers with compositeDisposable.
 */
package com.selvetra.zhucaiapp.ui.me

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.selvetra.zhucaiapp.databinding.ActMailingAddressBinding
import com.selvetra.zhucaiapp.manager.AppManager
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.model.AreaModel
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.network.ApiParams
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.utils.getErrorMsg
import com.selvetra.zhucaiapp.utils.orEmpty
import com.selvetra.zhucaiapp.utils.request

/**
 * 实体邮寄地址
 */
class MailingAddressActivity : BaseBindingActivity<ActMailingAddressBinding>() {

    companion object {

        fun start(activity: Activity) {
            val intent = Intent(activity.applicationContext, MailingAddressActivity::class.java)
            activity.startActivity(intent)
        }
    }

    /**
     * Null until the loaded address or the picker supplies a value. submitClick refuses to save
     * while either id is null.
     */
    private var provinceId: Long? = null
    private var cityId: Long? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This dialog is hidden in both callbacks of getDetail.
        showLoadingDialog()
        getDetail()
    }

    fun getDetail() {
        ApiClient.getApiService()
            .getMailingAddress()
            .request(compositeDisposable, { result ->
                hideLoadingDialog()
                val data = result.data
                binding.receiverNameInput.setText(data?.receiveName)
                binding.phoneInput.setText(data?.receivePhone)
                binding.receiverAddressTv.text = data?.provinceCity
                binding.detailAddressInput.setText(data?.detailAddress)
                // When no data comes back, both ids stay null, so the user must pick an area
                // before saving.
                provinceId = data?.province
                cityId = data?.city
            }, { e ->
                hideLoadingDialog()
                ToastManager.show(this@MailingAddressActivity, e.getErrorMsg())
            })
    }

    fun areaClick(view: View) {
        hideKeyboard()
        val provinceList = AppManager.shared.provinceList
        val optionItems = ArrayList<List<AreaModel>>()
        // The city lists are built in provinceList order, so options1 indexes both lists. A
        // province with no children gets an empty city column.
        provinceList.forEach {
            optionItems.add(it.childList.orEmpty())
        }
        val pickerView =
            OptionsPickerBuilder(this) { options1, options2, _, _ ->
                val city = optionItems[options1].getOrNull(options2)
                binding.receiverAddressTv.text =
                    if (city != null) "${provinceList[options1].name}-${city.name}" else provinceList[options1].name
                // For example, picking the second province and its third city shows
                // "province-city" and stores provinceList[1].id and optionItems[1][2].id.
                provinceId = provinceList[options1].id
                cityId = city?.id
            }.build<AreaModel>()

        // Both levels must be passed in matching order for the picker callback's indexes to line
        // up.
        pickerView.setPicker(provinceList, optionItems)
        pickerView.show()
    }

    /**
     * Checks run in the order name, phone, area, then detail address. The first failure shows a
     * toast and returns before the loading dialog appears.
     */
    fun submitClick(view: View) {
        val receiverName = binding.receiverNameInput.text.toString()
        if (receiverName.isBlank()) {
            ToastManager.show(this@MailingAddressActivity, "请输入收货人姓名")
            return
        }
        val phone = binding.phoneInput.text.toString()
        if (phone.isBlank()) {
            ToastManager.show(this@MailingAddressActivity, "请输入手机号")
            return
        }
        // The area check looks at the stored ids, not at the label text.
        if (provinceId == null || cityId == null) {
            ToastManager.show(this@MailingAddressActivity, "请选择收货地址")
            return
        }
        val detailAddress = binding.detailAddressInput.text.toString()
        if (detailAddress.isBlank()) {
            ToastManager.show(this@MailingAddressActivity, "请输入详细地址")
            return
        }
        showLoadingDialog()
        val params = ApiParams.Builder()
            .addParam("receiveName", receiverName)
            .addParam("receivePhone", phone)
            .addParam("province", provinceId)
            .addParam("city", cityId)
            .addParam("detailAddress", detailAddress)
            .create()

        // Unlike the feedback screen, this screen stays open after a successful save.
        ApiClient.getApiService().saveMailingAddress(params)
            .request(compositeDisposable, { _ ->
                hideLoadingDialog()
                ToastManager.show(this@MailingAddressActivity, "地址保存成功")
            }, { e ->
                hideLoadingDialog()
                ToastManager.show(this@MailingAddressActivity, e.getErrorMsg())
            })
    }
}
