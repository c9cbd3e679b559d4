/*
 * Shows a full-screen dialog that sums up a bond payment record: bid code, bank details, company,
 * other info, and the amounts due and already paid. The Builder stores each value and listener,
 * and create() inflates the view binding and copies the values into its text views. It wires only
 * the listeners that were set, so everything must be set before create().
 */
package com.selvetra.zhucaiapp.widget

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater

import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.DialogBondRecordBinding
import com.selvetra.zhucaiapp.utils.formatStr

class BondRecordDialog(context: Context) : Dialog(context, R.style.FullScreenDialog) {
    class Builder(private val context: Context) {
        private var bidCode: String? = null
        private var userName: String? = null
        private var bankName: String? = null
        private var bankAccount: String? = null
        private var companyName: String? = null
        private var otherInfo: String? = null
        /**
         * Both amounts are optional; when one is null, create() leaves the layout's own text in
         * that view instead of formatting a value.
         */
        private var needPayAmount: Double? = null
        private var hasPayAmount: Double? = null
        private var positiveButtonClickListener: DialogInterface.OnClickListener? = null
        private var negativeButtonClickListener: DialogInterface.OnClickListener? = null
        private var agreementClickListener: DialogInterface.OnClickListener? = null

        fun setBidCode(bidCode: String?) = apply {
            this.bidCode = bidCode
        }

        fun setUserName(userName: String?) = apply {
            this.userName = userName
        }

        fun setBankName(bankName: String?) = apply {
            this.bankName = bankName
        }

        fun setBankAccount(bankAccount: String?) = apply {
            this.bankAccount = bankAccount
        }

        fun setCompanyName(companyName: String?) = apply {
            this.companyName = companyName
        }

        fun setOtherInfo(otherInfo: String?) = apply {
            this.otherInfo = otherInfo
        }

        fun setNeedPayAmount(needPayAmount: Double?) = apply {
            this.needPayAmount = needPayAmount
        }

        fun setHasPayAmount(hasPayAmount: Double?) = apply {
            this.hasPayAmount = hasPayAmount
        }

        fun setPositiveButton(listener: DialogInterface.OnClickListener?) = apply {
            this.positiveButtonClickListener = listener
        }

        fun setNegativeButton(listener: DialogInterface.OnClickListener?) = apply {
            this.negativeButtonClickListener = listener
        }

        fun setAgreementButton(listener: DialogInterface.OnClickListener?) = apply {
            this.agreementClickListener = listener
        }

        fun create(): BondRecordDialog {
            val dialog = BondRecordDialog(context)
            val inflate = DialogBondRecordBinding.inflate(LayoutInflater.from(context))
            dialog.setContentView(inflate.root)
            // Only outside taps are disabled; setCancelable is not called, so the back key still
            // cancels the dialog.
            dialog.setCanceledOnTouchOutside(false)

            // A null text value shows as empty text, because TextView displays nothing for null;
            // only otherInfo gets a placeholder.
            inflate.bidNumTv.text = bidCode

            inflate.bankNameTv.text = bankName

            inflate.bankAccountTv.text = bankAccount

            inflate.companyNameTv.text = companyName

            // Null or empty otherInfo becomes "--", so that row never appears blank.
            inflate.otherInfoTv.text = if (otherInfo.isNullOrEmpty()) "--" else otherInfo
            if (needPayAmount != null) {
                // The two-decimal string from formatStr(2) is inserted into the yuan_x resource
                // string.
                inflate.needPayTv.text = context.getString(R.string.yuan_x, needPayAmount!!.formatStr(2))
            }
            if (hasPayAmount != null) {
                inflate.hasPayTv.text = context.getString(R.string.yuan_x, hasPayAmount!!.formatStr(2))
            }

            // Each button passes its own view id as the which argument, so one shared listener can
            // tell okBtn from cancelBtn. None of these handlers dismiss the dialog themselves.
            if (positiveButtonClickListener != null) {
                inflate.okBtn.setOnClickListener {
                    positiveButtonClickListener!!.onClick(dialog, R.id.okBtn)
                }
            }

            if (negativeButtonClickListener != null) {
                inflate.cancelBtn.setOnClickListener {
                    negativeButtonClickListener!!.onClick(dialog, R.id.cancelBtn)
                }
            }
            if (agreementClickListener != null) {
                inflate.agreementTv.setOnClickListener {
                    agreementClickListener!!.onClick(dialog, R.id.agreementTv)
                }
                // Both agreement texts report R.id.agreementTv, so the listener sees the same
                // which value whichever text was tapped.
                inflate.agreement1Tv.setOnClickListener {
                    agreementClickListener!!.onClick(dialog, R.id.agreementTv)
                }
            }
            return dialog
        }
    }
}
