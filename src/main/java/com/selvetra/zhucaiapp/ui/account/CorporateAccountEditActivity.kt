/*
 * Lets the user enter a new corporate bank account or view and edit an existing one, then saves it
 * to the server. The optional model passed to start fills the form in onCreate, and an audit
 * status of 4 makes every field read-only. bankClick opens the bank picker, and onActivityResult
 * writes the chosen bank name back into the form. addClick checks each field in order, sends the
 * save request, and on success returns RESULT_OK to the caller.
 */
package com.selvetra.zhucaiapp.ui.account

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.ActEditCorporateAccountBinding
import com.selvetra.zhucaiapp.manager.AppManager
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.model.BankModel
import com.selvetra.zhucaiapp.model.CorporateAccountModel
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.network.ApiParams
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.utils.getErrorMsg
import com.selvetra.zhucaiapp.utils.request
import com.selvetra.zhucaiapp.utils.startActivityForResult

class CorporateAccountEditActivity : BaseBindingActivity<ActEditCorporateAccountBinding>() {

    companion object {
        private val REQ_SELECT_BANK = 1000
        /**
         * Pass null to create a new account. The caller gets RESULT_OK under its own requestCode
         * only after a successful save.
         */
        fun start(activity: Activity, requestCode: Int, corporateModel: CorporateAccountModel? = null) {
            val intent = Intent(activity.applicationContext, CorporateAccountEditActivity::class.java)
            intent.putExtra("corporateModel", corporateModel)

            activity.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * Null when no model was passed in. Its id goes into the save request, so a saved account is
     * edited rather than added again.
     */
    private var corporateModel: CorporateAccountModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        corporateModel = intent.getParcelableExtra("corporateModel")


        binding.enterpriseNameTv.setText(AppManager.shared.userModel?.enterpriseName)

        // audit status 4 locks the account against editing
        val editable = (corporateModel?.audioStatus != 4)

        binding.apply {
            // With no saved holder name, the field starts with the enterprise name already shown
            // above it.
            bankNameInput.setText(corporateModel?.bankOpenName ?: enterpriseNameTv.getText())

            // The pls_select placeholder stands in for "no bank chosen"; addClick rejects this
            // exact text.
            val bankName = corporateModel?.bankName ?: getString(R.string.pls_select)
            openBankNameTv.setText(bankName)

            subBankNameInput.setText(corporateModel?.bankBrunch)

            bankAccountInput.setText(corporateModel?.bankNum)
            contactNameInput.setText(corporateModel?.treasurerName)
            contactPhoneInput.setText(corporateModel?.treasurerTel)

            bankNameInput.isEnabled = editable
            openBankNameContainer.isEnabled = editable
            subBankNameInput.isEnabled = editable
            bankAccountInput.isEnabled = editable
            bankAccountAgainInput.isEnabled = editable
            contactNameInput.isEnabled = editable
            contactPhoneInput.isEnabled = editable

            // The submit button is only hidden and keeps its space, while the confirmation row is
            // removed entirely, because a locked account has nothing to re-enter.
            submitBtn.setVisibility(if (editable) View.VISIBLE else View.INVISIBLE)
            bankAccountAgainContainer.setVisibility(if (!editable) View.GONE else View.VISIBLE)
        }

        if (editable) {
            binding.bankNameInput.requestFocus()
        }
    }

    fun addClick(view: View) {
        //开户名
        val bankOpenName = binding.bankNameInput.text.toString()
        if (bankOpenName.isEmpty()) {
            ToastManager.show(this, "请输入银行开户名")
            return
        }
        //开户银行
        val bankName = binding.openBankNameTv.text.toString()
        // Empty text covers a bank picker result with no bank. The placeholder covers a bank that
        // was never picked.
        if (bankName.isEmpty() || bankName == getString(R.string.pls_select)) {
            ToastManager.show(this, "请选择开户银行")
            return
        }
        //支行
        val bankBrunch = binding.subBankNameInput.text.toString()
        if (bankBrunch.isEmpty()) {
            ToastManager.show(this, "请输入开户行支行")
            return
        }
        //账号
        val bankNum = binding.bankAccountInput.text.toString()
        if (bankNum.isEmpty()) {
            ToastManager.show(this, "请输入银行账号")
            return
        }

        //账号二次输入
        val bankNumAgain = binding.bankAccountAgainInput.text.toString()
        // The two entries must match exactly, so "6222" and "6222 " count as different. The
        // confirmation field is not checked for emptiness on its own, since a match with a
        // non-empty account number already implies it.
        if(bankNum != bankNumAgain) {
            ToastManager.show(this, "两次输入的银行账号不一致")
            return
        }

        //联系人
        val treasurerName = binding.contactNameInput.text.toString()
        if (treasurerName.isEmpty()) {
            ToastManager.show(this, "请输入联系人姓名")
            return
        }
        //联系人电话
        val treasurerTel = binding.contactPhoneInput.text.toString()
        if (treasurerTel.isEmpty()) {
            ToastManager.show(this, "请输入联系人电话")
            return
        }

        // The request is built only after every check passes. The id comes from the passed-in
        // model, if there is one.
        val params = ApiParams.Builder()
            .addParam("bankOpenName", bankOpenName)
            .addParam("bankName", bankName)
            .addParam("bankBrunch", bankBrunch)
            .addParam("bankNum", bankNum)
            .addParam("bankNameEn", bankNum)
            .addParam("treasurerName", treasurerName)
            .addParam("treasurerTel", treasurerTel)
            .addParam("id", corporateModel?.id)
            .create()

        // Both callbacks hide the dialog, so it closes whether the save succeeds or fails.
        showLoadingDialog()
        request(ApiClient.apiService.saveCorporateAccount(params),
            compositeDisposable,
            onNext = {
                hideLoadingDialog()
                ToastManager.show(this, R.string.save_success)
                setResult(Activity.RESULT_OK)
                finish()
            },
            onError = {
                hideLoadingDialog()
                ToastManager.show(this, getErrorMsg(it))
            }
        )
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker or any other request code leaves the current bank text unchanged.
        if (requestCode == REQ_SELECT_BANK && Activity.RESULT_OK == resultCode) {
            val bankModel = data?.getParcelableExtra<BankModel>("bankModel")
            // If the result carries no BankModel, the field becomes empty, and addClick then asks
            // for a bank again.
            binding.openBankNameTv.setText(bankModel?.bankName)
        }
    }

    fun bankClick(view: View) {
        // The result comes back through onActivityResult, matched by REQ_SELECT_BANK.
        startActivityForResult(SelectBankActivity::class.java, REQ_SELECT_BANK)
    }
}
