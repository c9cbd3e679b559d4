/*
 * Entry screen where the user chooses purchaser or supplier registration. Both buttons set
 * isPurchaser and then load the current policy info. If the combined user-agreement and
 * privacy-policy versions differ from the value stored under "g", the user must accept the policy
 * dialog first; otherwise the chosen registration screen opens directly. Results from the supplier
 * screen arrive through supplierRegLauncher, and REGISTER-coded results arrive through
 * onActivityResult. In both cases a RESULT_OK is passed on to this screen's caller and this screen
 * finishes.
 */
package com.selvetra.zhucaiapp.ui.account

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.style.ClickableSpan
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import com.selvetra.zhucaiapp.app.REQ
import com.selvetra.zhucaiapp.databinding.ActRegisterBinding
import com.selvetra.zhucaiapp.manager.SpManager
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.network.ApiFunc
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.ui.WebActivity
import com.selvetra.zhucaiapp.utils.StringUtil
import com.selvetra.zhucaiapp.utils.getErrorMsg
import com.selvetra.zhucaiapp.utils.startActivityForResult
import com.selvetra.zhucaiapp.widget.PolicyDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.selvetra.zhucaiapp.model.PolicyListModel

/**
 * 注册
 */
class RegisterActivity : BaseBindingActivity<ActRegisterBinding>() {

    /**
     * The chosen role is read later by both the direct path and the dialog's positive button, so
     * it must be set before getPolicyData runs.
     */
    private var isPurchaser = false
    /**
     * Holds the last loaded policy info, which showPolicyDialog and its link spans depend on.
     */
    private var policyListModel: PolicyListModel? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    companion object {
        /**
         * Callers that leave out req get REQ.REGISTER as the request code.
         */
        fun start(activity: Activity, req: REQ = REQ.REGISTER) {
            startActivityForResult(activity, RegisterActivity::class.java, req)
        }
    }

    fun purchaserClick(view: View) {
        isPurchaser = true
        getPolicyData(view)
    }

    fun supplierClick(view: View) {
        isPurchaser = false
        getPolicyData(view)
    }

    /**
     * Created as a property initializer so it is registered before the activity reaches STARTED,
     * as the Activity Result API requires. A cancelled supplier registration leaves this screen
     * open.
     */
    private val supplierRegLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, result.data)
            finish()
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles results delivered to the older callback with the REGISTER request code and
        // ignores other codes and non-OK results.
        if (requestCode == REQ.REGISTER.value && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }

    private fun getPolicyData(view: View) {
        // The loading dialog is hidden in both the success and error callbacks.
        showLoadingDialog()
        val disposable = ApiClient.getApiService().getUserPolicyInfo().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({ response ->
                hideLoadingDialog()
                // If data is null, the user stays on this screen with no message.
                response.data?.run {
                    policyListModel = this
                    // Inside SpManager.shared.run, this is the SpManager, so getString reads the
                    // stored key "g" and the activity has to be named as this@RegisterActivity.
                    SpManager.shared.run {
                        // For example, agreement version "3" and privacy version "5" give "3-5",
                        // and any other stored value shows the dialog. A missing policy entry
                        // throws at !!, and RxJava passes that to the error callback below.
                        if (policyListModel!!.AGREEMENT_OF_USER!!.version + "-" + policyListModel!!.POLICY_OF_PRIVACY!!.version != getString(
                                "g"
                            )
                        ) {
                            //显示协议弹框
                            showPolicyDialog()
                        } else {
                            if (isPurchaser) {
                                RegPurchaserActivity.start(this@RegisterActivity)
                            } else {
                                RegSupplierActivity.start(
                                    this@RegisterActivity,
                                    supplierRegLauncher
                                )
                            }
                        }
                    }
                }
            }, { t: Throwable ->
                hideLoadingDialog()
                // Errors show a toast and leave isPurchaser set for the next tap.
                ToastManager.show(this, getErrorMsg(t))
            })
        compositeDisposable.add(disposable)
    }

    private fun showPolicyDialog() {
        // Guards calls made before any policy data has loaded, such as the one from
        // showExitDialog.
        if (policyListModel == null) {
            return
        }
        val policyBuilder = PolicyDialog.Builder(this)
            .setNegativeButton { dialog, which -> dialog.dismiss() }
            .setPositiveButton { dialog, which ->
                dialog.dismiss()
                // Accepting follows the same branch as when the stored versions already match.
                if (isPurchaser) {
                    RegPurchaserActivity.start(this@RegisterActivity)
                } else {
                    RegSupplierActivity.start(this@RegisterActivity, supplierRegLauncher)
                }
            }
            .setUserClickableSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    WebActivity.start(
                        this@RegisterActivity,
                        "用户协议",
                        StringUtil.getFullResUrl(policyListModel!!.AGREEMENT_OF_USER!!.url)!!
                    )
                }
            })
            .setPolicyClickableSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    WebActivity.start(
                        this@RegisterActivity,
                        "隐私政策",
                        StringUtil.getFullResUrl(policyListModel!!.POLICY_OF_PRIVACY!!.url)!!
                    )
                }
            })
            .create()
        policyBuilder.show()
    }

    /**
     * Its positive button only reopens the policy dialog, which does nothing until policy info has
     * loaded.
     */
    fun showExitDialog() {
        val dialog: AlertDialog = AlertDialog.Builder(this)
            .setTitle("您需要同意才能继续使用筑材网")
            .setMessage("若您不同意用户协议及隐私政策，很遗憾我们将无法为您提供服务。")
            .setPositiveButton("再次查看") { dialog, which ->
                //弹协议框
                showPolicyDialog()
            }
            .setNegativeButton("退出应用") { dialog, which -> }
            .create()
        dialog.show()
    }


}
