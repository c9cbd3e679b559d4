/*
 * Second step: the user enters a new number and an SMS code sent to it, and the view model submits
 * the old number, new number and code together. The old number arrives as the "phone" extra, so
 * this screen must be opened through start. On success the new number is written into the shared
 * user model and saved. RESULT_OK is then set so the first step closes too.
 */
package com.selvetra.zhucaiapp.ui.me

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer

import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.ActModifyPhone2Binding
import com.selvetra.zhucaiapp.manager.AppManager
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.ui.BaseBindingActivity

class ModifyPhoneSecondActivity : BaseBindingActivity<ActModifyPhone2Binding>() {

    companion object {
        fun start(activity: Activity, phone: String, requestCode: Int) {
            val intent = Intent(activity.applicationContext, ModifyPhoneSecondActivity::class.java)
            intent.putExtra("phone", phone)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    private lateinit var viewModel: ModifyPhoneSecondViewModel

    private lateinit var oldPhone: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = getViewModel(ModifyPhoneSecondViewModel::class.java)
        // The !! makes a missing extra throw here, at creation, rather than later in nextClick.
        oldPhone = intent.getStringExtra("phone")!!
        viewModel.countDown.observe(this, Observer {
            if (it > 0) {
                binding.codeBtn.isEnabled = false
                binding.codeBtn.text = getString(R.string.second_retry, it / 1000)
            } else {
                binding.codeBtn.setText(R.string.get_verify_code)
                binding.codeBtn.isEnabled = true
            }
        })
        viewModel.resetResultData.observe(this, Observer {
            // it is the new number the view model posted on success. The user model is updated
            // before saveUserInfo runs, and the result is set before finish so the caller receives
            // it.
            AppManager.shared.userModel?.phone = it
            AppManager.shared.saveUserInfo()
            setResult(Activity.RESULT_OK)
            finish()
        })
    }

    fun nextClick(view: View) {
        val mobile = binding.mobileInput.text.toString()
        if (mobile.length != 11) {
            ToastManager.show(this, R.string.mobile_err)
            return
        }
        val code = binding.codeInput.text.toString()
        if (code.isEmpty()) {
            ToastManager.show(this, R.string.code_need)
            return
        }
        viewModel.modifyPhone(oldPhone, mobile, code)
    }

    fun codeClick(view: View) {
        val mobile = binding.mobileInput.text.toString()
        if (mobile.length != 11) {
            ToastManager.show(this, R.string.mobile_err)
            return
        }
        viewModel.getSmsCode(mobile)
    }

}
