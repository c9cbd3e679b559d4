/*
 * Asks the supplier to accept the bond policy before paying a bond. The text names the bond
 * agreement; that name is a link (the span given to setAgreementButton), and so is the agreement
 * title beside the tick box (the listener given to setAgreementButton). The agree button works
 * only once the box is ticked. The dialog cannot be cancelled; the button listeners close it.
 */
package com.selvetra.zhucaiapp.widget

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater

import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.DialogBondPolicyBinding

class BondPolicyDialog(context: Context) : Dialog(context, R.style.FullScreenDialog) {
    class Builder(private val context: Context) {
        private var positiveButtonClickListener: DialogInterface.OnClickListener? = null
        private var negativeButtonClickListener: DialogInterface.OnClickListener? = null
        private var agreementClickListener: DialogInterface.OnClickListener? = null
        private var agreementClickableSpan: ClickableSpan? = null

        fun setPositiveButton(listener: DialogInterface.OnClickListener?) = apply {
            this.positiveButtonClickListener = listener
        }

        fun setNegativeButton(listener: DialogInterface.OnClickListener?) = apply {
            this.negativeButtonClickListener = listener
        }

        fun setAgreementButton(listener: DialogInterface.OnClickListener?) = apply {
            this.agreementClickListener = listener
        }

        fun setAgreementButton(clickableSpan: ClickableSpan?) = apply {
            this.agreementClickableSpan = clickableSpan
        }

        fun create(): BondPolicyDialog {
            val dialog = BondPolicyDialog(context)
            val binding = DialogBondPolicyBinding.inflate(LayoutInflater.from(context))
            dialog.setContentView(binding.root)
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)

            val content = binding.tvContent.text.toString()
            val start = content.indexOf(AGREEMENT_NAME)
            if (agreementClickableSpan != null && start >= 0) {
                val text = SpannableString(content)
                text.setSpan(agreementClickableSpan, start, start + AGREEMENT_NAME.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.tvContent.text = text
                binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
            }

            // the agree button shows faded while the box is not ticked
            binding.tvOkBtn.isEnabled = binding.agreeBtn.isChecked
            binding.tvOkBtn.alpha = if (binding.agreeBtn.isChecked) 1f else 0.5f
            binding.agreeBtn.setOnCheckedChangeListener { _, isChecked ->
                binding.tvOkBtn.isEnabled = isChecked
                binding.tvOkBtn.alpha = if (isChecked) 1f else 0.5f
            }

            // Each button passes its own view id as the which argument.
            if (positiveButtonClickListener != null) {
                binding.tvOkBtn.setOnClickListener {
                    if (binding.agreeBtn.isChecked) {
                        positiveButtonClickListener!!.onClick(dialog, R.id.tv_ok_btn)
                    }
                }
            }
            if (negativeButtonClickListener != null) {
                binding.tvCancelBtn.setOnClickListener {
                    negativeButtonClickListener!!.onClick(dialog, R.id.tv_cancel_btn)
                }
            }
            if (agreementClickListener != null) {
                binding.tvUserProtocol.setOnClickListener {
                    agreementClickListener!!.onClick(dialog, R.id.tv_user_protocol)
                }
            }
            return dialog
        }
    }

    companion object {
        private const val AGREEMENT_NAME = "《保证金协议》"
    }
}
