/*
 * Redeems a promotion code, with an image verification code required. getCodeImage downloads the
 * verification image in the background, decodes it and posts the bitmap to the UI; tapping the
 * image loads a new one. submitClick checks both inputs, then sends them along with the optional
 * checkKey. On success it returns RESULT_OK to the caller and closes.
 */
package com.selvetra.zhucaiapp.ui.me

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.ActTsPromotionCodeBinding
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.network.ApiFunc
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.utils.getErrorMsg
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class TsPromotionCodeActivity : BaseBindingActivity<ActTsPromotionCodeBinding>() {

    /**
     * null means no key was given; launches without a key, or with a value of 0 or below, end up
     * here as null.
     */
    private var checkKey: Long? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // start adds the extra only for a non-null key, so a missing extra reads as 0 and becomes
        // null.
        checkKey = intent.getLongExtra("checkKey", 0).let { if (it > 0) it else null }

        binding.codeIv.setOnClickListener {
            getCodeImage()
        }
        getCodeImage()
    }

    private fun getCodeImage() {
        // There is no observeOn here, so both callbacks run on the io scheduler, which is why each
        // UI update goes through runOnUiThread.
        val d = ApiClient.apiService
            .getCodeImage()
            .subscribeOn(Schedulers.io())
            .subscribe({
                // A missing body or an image that cannot be decoded throws, so the failure reaches
                // the error callback below and is shown as a toast.
                val body = it.body() ?: throw Exception()
                val bm =
                    body.use { b -> BitmapFactory.decodeStream(b.byteStream()) }
                        ?: throw Exception()
                runOnUiThread {
                    binding.codeIv.setImageBitmap(bm)
                }
            }, {
                runOnUiThread {
                    ToastManager.show(this, it.getErrorMsg())
                }
            })
        compositeDisposable.add(d)
    }


    fun submitClick(view: View) {
        val promotionCode = binding.promotionCodeInput.text.toString()
        val code = binding.codeInput.text.toString()
        // The promotion code is checked before the verification code, and only the first empty
        // field is reported.
        if (promotionCode.isEmpty()) {
            ToastManager.show(this, R.string.hint_promotion_code)
            return
        }
        if (code.isEmpty()) {
            ToastManager.show(this, R.string.code_need)
            return
        }
        // The dialog is hidden in both the success and error callbacks, so it never stays up after
        // the request ends.
        showLoadingDialog()
        val d = ApiClient.apiService
            .usePromotionCode(checkKey = checkKey, validCode = code, promoCode = promotionCode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({
                hideLoadingDialog()
                ToastManager.show(this, it.message)
                // RESULT_OK tells the activity that used start's requestCode that the code was
                // accepted.
                setResult(RESULT_OK)
                finish()
            }, {
                hideLoadingDialog()
                ToastManager.show(this, it.getErrorMsg())
            })
        compositeDisposable.add(d)
    }

    companion object {
        fun start(activity: Activity, requestCode: Int, checkKey: Long? = null) {
            val intent = Intent(activity.applicationContext, TsPromotionCodeActivity::class.java)
            checkKey?.also {
                intent.putExtra("checkKey", checkKey)
            }
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
