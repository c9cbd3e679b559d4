/*
 * First step of changing the bound phone number: it shows the account's current number, has the
 * view model send an SMS code to it, and opens the second step for a result once the server
 * accepts the typed code. Countdown values from the view model drive the code button's enabled
 * state and label. nextClick stores the number in phone before asking for verification, and the
 * verify observer reads it. When the second step reports RESULT_OK this screen finishes as well,
 * so both close together.
 */
package com.selvetra.zhucaiapp.ui.me

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer

import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.ActModifyPhone1Binding
import com.selvetra.zhucaiapp.manager.AppManager
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.ui.BaseBindingActivity

class ModifyPhoneFirstActivity : BaseBindingActivity<ActModifyPhone1Binding>() {

    companion object {

        /**
         * Request code passed to the second step and matched again in onActivityResult.
         */
        private const val REQ_NEXT = 0

        fun start(activity: Activity) {
            val intent = Intent(activity.applicationContext, ModifyPhoneFirstActivity::class.java)
            activity.startActivity(intent)
        }
    }

    private lateinit var viewModel: ModifyPhoneFirstViewModel

    private var phone: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = getViewModel(ModifyPhoneFirstViewModel::class.java)
        viewModel.countDown.observe(this, Observer {
            // Values are read as milliseconds: 45000 shows 45 in the retry label, and zero or less
            // re-enables the button.
            if (it > 0) {
                binding.codeBtn.isEnabled = false
                binding.codeBtn.text = getString(R.string.second_retry, it / 1000)
            } else {
                binding.codeBtn.setText(R.string.get_verify_code)
                binding.codeBtn.isEnabled = true
            }
        })
        viewModel.verifyResultData.observe(this, Observer {
            // Relies on nextClick having set phone before it called verifyCode; a value replayed to
            // a recreated screen, where phone is still null, is ignored.
            val verifiedPhone = phone ?: return@Observer
            ModifyPhoneSecondActivity.start(this, verifiedPhone, REQ_NEXT)
        })
        binding.mobileTv.text = AppManager.shared.userModel?.phone
    }

    fun codeClick(view: View) {
        val phone = AppManager.shared.userModel?.phone ?: ""
        // A missing user or number becomes an empty string, which fails this exact 11-character
        // check.
        if (phone.length != 11) {
            ToastManager.show(this, "当前账号绑定的号码不正确")
            return
        }
        viewModel.getSmsCode(phone)
    }

    fun nextClick(view: View) {
        val phone = AppManager.shared.userModel?.phone ?: ""
        if (phone.length != 11) {
            ToastManager.show(this, "当前账号绑定的号码不正确")
            return
        }
        val code = binding.codeInput.text.toString()
        if (code.isEmpty()) {
            ToastManager.show(this, R.string.code_need)
            return
        }
        this.phone = phone
        viewModel.verifyCode(code, phone)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQ_NEXT && resultCode == Activity.RESULT_OK) {
            finish()
        }
    }

}
