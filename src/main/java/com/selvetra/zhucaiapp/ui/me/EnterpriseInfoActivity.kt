/*
 * Shows the enterprise information hub and routes taps to the matching sub-screens. The user model
 * is read once in onCreate, and its accountType decides two things: whether the level row is shown
 * (type 2) and whether the purchaser (1) or supplier (2) screens open. Every onResume either marks
 * authentication as incomplete when currentStep is 1, or fetches summary counts from
 * getEnterpriseInfo. Because the fetch runs on resume, the counts refresh after returning from any
 * sub-screen.
 */
package com.selvetra.zhucaiapp.ui.me

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.selvetra.zhucaiapp.databinding.ActEnterpriseInfoBinding
import com.selvetra.zhucaiapp.manager.AppManager
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.model.UserModel
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.ui.account.CorporateAccountActivity
import com.selvetra.zhucaiapp.ui.account.PurchaserAuthActivity
import com.selvetra.zhucaiapp.ui.account.PurchaserBaseInfoActivity
import com.selvetra.zhucaiapp.ui.account.SupplierAuthActivity
import com.selvetra.zhucaiapp.ui.account.SupplierBaseInfoActivity
import com.selvetra.zhucaiapp.utils.getErrorMsg
import com.selvetra.zhucaiapp.utils.request
import com.selvetra.zhucaiapp.utils.startActivity

class EnterpriseInfoActivity : BaseBindingActivity<ActEnterpriseInfoBinding>() {
    /**
     * Captured only in onCreate, so a later change to the stored user model is not seen until this
     * activity is recreated.
     */
    private var userModel:UserModel? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        userModel = AppManager.shared.userModel
        binding.levelItem.visibility = if (userModel?.accountType == 2) View.VISIBLE else View.GONE
    }

    override fun onResume() {
        super.onResume()
        // A null user model makes noAuth false, so the summary is still fetched.
        val noAuth = userModel?.currentStep == 1
        if(noAuth) {
            binding.authTv.text = "待完善"
        } else {
            getEnterpriseInfo()
        }
    }
    private fun getEnterpriseInfo() {
        showLoadingDialog()
        ApiClient.getApiService().getEnterpriseInfo().request(compositeDisposable, {
            hideLoadingDialog()
            binding.authTv.text = it.data?.companyAuth
            binding.baseInfoTv.text = it.data?.baseInfo
            // A null or zero count clears the text, and a positive count is shown with a unit
            // suffix: personBank 3 gives "3项". The picture count uses "张" instead.
            binding.levelTv.text = if ((it.data?.personBank ?: 0) > 0) "${it.data?.personBank}项" else null
            binding.honourTv.text = if ((it.data?.honorPicture ?: 0) > 0) "${it.data?.honorPicture}项" else null
            binding.photoTv.text = if ((it.data?.pictureBox ?: 0) > 0) "${it.data?.pictureBox}张" else null
            binding.invoiceTv.text = if ((it.data?.enterpriseBilling ?: 0) > 0) "${it.data?.enterpriseBilling}项" else null
        }, {
            hideLoadingDialog()
            ToastManager.show(this, it.getErrorMsg())
        })
    }
    fun authClick(view:View) {
        // Any accountType other than 1 or 2, including a null model, makes the tap do nothing.
        when(userModel?.accountType) {
            1 -> {
                startActivity(PurchaserAuthActivity::class.java)
            }
            2-> {
                startActivity(SupplierAuthActivity::class.java)
            }

        }
    }
    fun itemClick(view:View) {
        // This row has no screen yet; every tap shows the same fixed notice.
        ToastManager.show(this, "即将上线，暂请至网页端完善")
    }
    fun baseClick(view:View) {
        // Same routing as authClick: 1 opens the purchaser base-info screen, 2 the supplier one,
        // and any other value does nothing.
        when(userModel?.accountType) {
            1 -> {
                startActivity(PurchaserBaseInfoActivity::class.java)
            }
            2-> {
                startActivity(SupplierBaseInfoActivity::class.java)
            }

        }
    }
    fun corporateAccountClick(view: View) {
        startActivity(CorporateAccountActivity::class.java)
    }
    fun galleryClick(view: View) {
        EnterpriseGalleryActivity.start(this)
    }
    fun aptitudeClick(view: View) {
        EnterpriseAptitudeActivity.start(this)
    }
    fun honorClick(view: View) {
        EnterpriseHonorActivity.start(this)
    }
    companion object {
        fun start(activity:Activity) {
            activity.startActivity(EnterpriseInfoActivity::class.java)
        }
    }
}
