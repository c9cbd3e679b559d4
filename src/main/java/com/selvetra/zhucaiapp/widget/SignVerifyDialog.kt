/*
 * Asks for an SMS code sent to the number in the "phone" argument. It shows that number masked,
 * with a code button driven by the view model's countdown. On OK, the entered code and the
 * logged-in user's phone go to the constructor callback before the dialog closes.
 */
package com.selvetra.zhucaiapp.widget

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.DialogSignVerifyBinding
import com.selvetra.zhucaiapp.manager.AppManager
import com.selvetra.zhucaiapp.manager.ToastManager

class SignVerifyDialog : BaseCenterDialog<DialogSignVerifyBinding> {

    private lateinit var phone: String
    private val viewModel: SignVerifyViewModel by lazy {
        ViewModelProvider(this).get(SignVerifyViewModel::class.java)
    }

    private var onClick: ((String, String) -> Unit)? = null

    constructor() : super()

    /**
     * Only this constructor sets onClick. When the dialog is built with the no-arg one, OK just
     * checks the code and dismisses.
     */
    constructor(onClick: (String, String) -> Unit) : this() {
        this.onClick = onClick
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        outCancelable = false
        setCancelable(false)

        binding.mobileInput.isEnabled = false
        phone = requireArguments().getString("phone", "")
        // Masks characters 4–7, so "12345678901" becomes "123****8901". A 7-character value ends
        // at the stars, and 6 or fewer show unmasked.
        binding.mobileInput.setText(if (phone.length > 6) phone.substring(0, 3) + "****" + phone.substring(7) else phone)
        binding.codeBtn.setOnClickListener {
            codeClick()
        }
        binding.cancelBtn.setOnClickListener {
            dismiss()
        }
        binding.okBtn.setOnClickListener {
            okClick()
        }

        // Values are read as milliseconds: 59000 shows 59 and keeps the button disabled, while
        // zero or less re-enables it.
        viewModel.countDown.observe(this) {
            if (it > 0) {
                binding.codeBtn.isEnabled = false
                binding.codeBtn.text = getString(R.string.second_retry, it / 1000)
            } else {
                binding.codeBtn.setText(R.string.get_verify_code)
                binding.codeBtn.isEnabled = true
            }
        }
    }

    private fun codeClick() {
        // Only an 11-character number is sent; any other length gets a toast and no request.
        if (phone.length != 11) {
            ToastManager.show(requireActivity(), R.string.mobile_err)
            return
        }
        viewModel.getSmsCode(phone)
    }

    private fun okClick() {
        val code = binding.codeInput.text.toString()
        if (code.isBlank()) {
            ToastManager.show(requireActivity(), "请输入验证码")
            return
        }
        // The second argument is the user model's phone, or empty when there is no user model.
        onClick?.invoke(code, AppManager.shared.userModel?.phone ?: "")
        dismiss()
    }
}
