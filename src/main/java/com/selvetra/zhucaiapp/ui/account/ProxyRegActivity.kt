/*
 * A registration screen that loads service details from ProxyRegViewModel, fills or locks its form
 * from them, and submits the entered details. The view model's three LiveData streams drive the
 * screen: serviceInfoData fills the form, serviceResultData refreshes it after a reload, and
 * regResultData fires after submission. On a registration result, a logged-in user goes to
 * ProxyRegPayActivity; otherwise the screen first logs in with the chosen user name. A successful
 * payment result swaps the form for a success message, and every activity result triggers a reload
 * of the service details.
 */
package com.selvetra.zhucaiapp.ui.account

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.google.gson.reflect.TypeToken
import com.selvetra.zhucaiapp.MainActivity
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.ActProxyRegBinding
import com.selvetra.zhucaiapp.manager.AppManager
import com.selvetra.zhucaiapp.manager.SpManager
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.model.ProxyRegModel
import com.selvetra.zhucaiapp.model.PushModel
import com.selvetra.zhucaiapp.model.UserModel
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.network.ApiParams
import com.selvetra.zhucaiapp.network.Result
import com.selvetra.zhucaiapp.network.ZcNetworkException
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.utils.GsonUtil
import com.selvetra.zhucaiapp.utils.StringUtil
import com.selvetra.zhucaiapp.utils.toJsonString
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.IOException

class ProxyRegActivity : BaseBindingActivity<ActProxyRegBinding>() {

    /**
     * Created on first access, which is the observer setup in onCreate.
     */
    private val viewModel by lazy { getViewModel(ProxyRegViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observers are attached before getServiceInfo is called, so the first response has a
        // receiver.
        with(viewModel) {
            serviceInfoData.observe(this@ProxyRegActivity, ::serviceInfoObserver)
            serviceResultData.observe(this@ProxyRegActivity, ::serviceResultObserver)
            getServiceInfo()
        }
        with(binding.nextBtn) {
            setOnClickListener { nextClick() }
        }
        binding.regTypeTv.setOnClickListener { typeClick() }
        // Starts at 0 if the extra is absent; both service observers later overwrite it with the
        // server's accountType.
        accountType = intent.getIntExtra("accountType", 0)
        viewModel.regResultData.observe(this, ::regResultObserver)
    }

    /**
     * Applies the same lock and visibility rules as serviceInfoObserver, but leaves the price and
     * field texts as they are.
     */
    private fun serviceResultObserver(data: ProxyRegModel) {
        // The inputs stay editable only while the server sends no user name; for example, userName
        // "abc" locks the type, user name and phone fields.
        val isEnable = data.userName.isNullOrEmpty()
        accountType = data.accountType
        binding.apply {
            regTypeTv.isEnabled = isEnable
            userNameInput.isEnabled = isEnable
            phoneInput.isEnabled = isEnable
            // When buyFlag is true, the form and next button are hidden and only the success text
            // is shown.
            regSuccessTv.visibility = if (data.buyFlag) View.VISIBLE else View.GONE
            infoContainer.visibility = if (data.buyFlag) View.GONE else View.VISIBLE
            nextBtn.visibility = if (data.buyFlag) View.GONE else View.VISIBLE
            amountTipsTv.visibility = if (data.activityText.isNullOrBlank()) View.GONE else View.VISIBLE
            // Visibility was set just above from the blank check, so the !! is reached only when
            // activityText is not blank.
            if (amountTipsTv.visibility == View.VISIBLE) {
                amountTipsTv.text = StringUtil.fromHtml(data.activityText!!)
            }
        }
    }

    private fun serviceInfoObserver(data: ProxyRegModel) {
        val isEnable = data.userName.isNullOrEmpty()
        accountType = data.accountType
        binding.apply {
            amountTv.text = data.servicePrice
            regTypeTv.isEnabled = isEnable
            userNameInput.isEnabled = isEnable
            phoneInput.isEnabled = isEnable
            if (!isEnable) {
                // accountType 2 shows the supplier label; any other value shows the purchaser
                // label.
                regTypeTv.setText(if (data.accountType == 2) R.string.supplier_type else R.string.purchaser_type)
                userNameInput.setText(data.userName)
                // The enterprise name comes from the logged-in user model, not from the service
                // response.
                enterpriseNameInput.setText(AppManager.shared.userModel?.enterpriseName)
                phoneInput.setText(data.phone)
                contactInput.setText(data.realName)
                // Removes the compound drawables on all four sides, since the type can no longer
                // be picked.
                regTypeTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            }
            regSuccessTv.visibility = if (data.buyFlag) View.VISIBLE else View.GONE
            infoContainer.visibility = if (data.buyFlag) View.GONE else View.VISIBLE
            nextBtn.visibility = if (data.buyFlag) View.GONE else View.VISIBLE
            amountTipsTv.visibility = if (data.activityText.isNullOrBlank()) View.GONE else View.VISIBLE
            if (amountTipsTv.visibility == View.VISIBLE) {
                amountTipsTv.text = StringUtil.fromHtml(data.activityText!!)
            }
        }
    }

    private fun typeClick() {
        // The list order fixes the index mapping in the callback: index 0 is purchaser and index 1
        // is supplier.
        val options = arrayListOf(getString(R.string.purchaser_type), getString(R.string.supplier_type))
        with(OptionsPickerBuilder(
            this
        ) { options1, _, _, _ ->
            binding.regTypeTv.text = options[options1]
            // first option is purchaser (1), second is supplier (2)
            accountType = if (options1 == 0) {
                1
            } else {
                2
            }
        }.build<String>()) {
            setPicker(options)
            show()
        }
    }

    /**
     * The success flag is not read; only the login state picks the next step.
     */
    private fun regResultObserver(success: Boolean) {
        if (AppManager.shared.isLogin) {
            // REQ_PAY lets onActivityResult recognise the payment screen's answer.
            ProxyRegPayActivity.start(this, REQ_PAY)
        } else {
            // userName was set by nextClick before updateRegInfo ran; the password is the user
            // name with "123" appended.
            login(userName!!, "${userName}123")
        }
    }

    /**
     * Fields are checked in screen order, and the first blank one shows a toast and stops the
     * submission.
     */
    private fun nextClick() {
        val enterpriseName = binding.enterpriseNameInput.text.toString()
        if (enterpriseName.isBlank()) {
            ToastManager.show(this, "请输入企业名称")
            return
        }
        userName = binding.userNameInput.text.toString()
        if (userName!!.isBlank()) {
            ToastManager.show(this, "请输入用户名")
            return
        }
        val phone = binding.phoneInput.text.toString()
        if (phone.isBlank()) {
            ToastManager.show(this, "请输入手机号")
            return
        }
        val contact = binding.contactInput.text.toString()
        if (contact.isBlank()) {
            ToastManager.show(this, "请输入联系人")
            return
        }
        // accountType 1 sends 1; any other value, including the initial 0, sends 2.
        val body = ApiParams.Builder()
            .addParam("accountType", if (accountType == 1) 1 else 2)
            .addParam("enterpriseName", enterpriseName)
            .addParam("userName", userName)
            .addParam("phone", phone)
            .addParam("realName", contact)
            .addParam("userId", AppManager.shared.userModel?.tId)
            .create()
        // Without a user model, the user must confirm in a dialog whose message shows the user
        // name twice; with one, the request is sent at once.
        if (AppManager.shared.userModel == null) {
            with(AlertDialog.Builder(this)) {
                setMessage(
                    getString(
                        R.string.proxy_reg_sure, userName,
                        userName
                    )
                )
                setNegativeButton(R.string.cancel, null)
                setPositiveButton(R.string.ok) { _, _ ->
                    showLoadingDialog()
                    viewModel.updateRegInfo(body)
                }
                create().show()
            }
        } else {
            showLoadingDialog()
            viewModel.updateRegInfo(body)
        }
    }

    private fun login(userName: String, password: String) {
        // The session is cleared before the request and is set again only after a successful login
        // with safeLevel other than 1.
        AppManager.shared.sessionId = null
        showLoadingDialog()
        val dis = ApiClient.apiService.login(ApiParams.login(userName, password))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                hideLoadingDialog()
                val cookie = response.headers()["Set-Cookie"]
                // In RxJava 2, an exception thrown in the success consumer is routed to the error
                // consumer below, which hides the dialog and shows a toast.
                if (cookie.isNullOrBlank()) throw ZcNetworkException(0, getString(R.string.net_error))
                // If reading the body fails, a null string is passed to the parser.
                val string = try {
                    response.body()?.string()
                } catch (e: IOException) {
                    e.printStackTrace()
                    null
                }
                // The TypeToken keeps the generic Result<UserModel> type for Gson.
                val type = object : TypeToken<Result<UserModel>>() {}.type
                val result: Result<UserModel>? = GsonUtil.getString2Cls(string, type)
                if (result == null) throw ZcNetworkException(0, getString(R.string.net_error))
                if (result.isSuccess) {
                    val userModel = result.data ?: throw Exception()
                    // With safeLevel 1, no cookie or session is stored, but the login history is
                    // still updated and MainActivity still opens.
                    if (userModel.safeLevel != 1) {
                        AppManager.shared.sessionId = cookie
                        SpManager.shared.put("b", cookie)
                        AppManager.shared.login(cookie, userModel)
                    }
                    AppManager.shared.updateLoginHistory(userName, password, userModel.accountType)
                    // Opens MainActivity with a push payload of code "1000" and then closes this
                    // screen.
                    MainActivity.start(applicationContext, PushModel("1000").toJsonString(), userModel)
                    finish()
                } else {
                    throw ZcNetworkException(result.code, result.message ?: "")
                }
            }, { e ->
                hideLoadingDialog()
                ApiClient.toastNetError(this, e)
            })
        // Keeping the subscription in compositeDisposable ties its disposal to the activity.
        compositeDisposable.add(dis)
    }

    /**
     * Set by nextClick and read by regResultObserver for the automatic login.
     */
    private var userName: String? = null
    /**
     * 1 is purchaser and 2 is supplier; the picker, the intent extra and the service observers all
     * write it.
     */
    private var accountType = 0

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK from the payment screen shows the success state right away.
        if (requestCode == REQ_PAY && resultCode == Activity.RESULT_OK) {
            binding.apply {
                regSuccessTv.visibility = View.VISIBLE
                infoContainer.visibility = View.GONE
                nextBtn.visibility = View.GONE
            }
        }
        // The service details are reloaded for any request code and result, with true as the
        // argument.
        viewModel.getServiceInfo(true)
    }

    companion object {
        const val REQ_PAY = 0
    }
}
