/*
 * Shows the app version and opens the privacy policy or user agreement in a web page, fetching the
 * policy addresses from the server only on the first tap. protocolClick and getPolicyData call
 * each other. A tap with no cached model starts a request, and a successful request stores the
 * model and replays the same tap. unRegClick opens UnRegFirstActivity.
 */
package com.selvetra.zhucaiapp.ui.me

import android.os.Bundle
import android.view.View

import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.ActAboutUsBinding
import com.selvetra.zhucaiapp.manager.AppManager
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.model.PolicyListModel
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.network.ApiFunc
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.ui.WebActivity
import com.selvetra.zhucaiapp.ui.account.UnRegFirstActivity
import com.selvetra.zhucaiapp.utils.StringUtil
import com.selvetra.zhucaiapp.utils.getErrorMsg
import com.selvetra.zhucaiapp.utils.startActivity

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AboutUsActivity : BaseBindingActivity<ActAboutUsBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.versionTv.text = getString(R.string.v_x, AppManager.getPackageInfo(this).versionName)
    }

    /**
     * Cached after the first successful fetch; while it is null, every protocol tap triggers a new
     * request.
     */
    private var policyListModel: PolicyListModel? = null

    /**
     * Shows a loading dialog, runs the request on the io scheduler and handles the result on the
     * main thread. Both outcomes hide the dialog, and an error only shows a toast.
     */
    private fun getPolicyData(view: View){
        showLoadingDialog()
        val disposable = ApiClient.apiService
            .getUserPolicyInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({ result ->
                hideLoadingDialog()
                // When the response carries no data, the model stays null and no page opens.
                if (result.data != null) {
                    policyListModel = result.data
                    protocolClick(view)
                }
            }, { e->
                hideLoadingDialog()
                ToastManager.show(this, e.getErrorMsg())
            })

        compositeDisposable.add(disposable)
    }

    fun protocolClick(view: View) {
        if(policyListModel == null){
            getPolicyData(view)
            return
        }
        // The view id decides which policy entry is opened; any other id does nothing.
        when (view.id) {
            R.id.policyProtocolTV -> WebActivity.start(this, getString(R.string.privacy_policy), StringUtil.getFullResUrl(policyListModel!!.POLICY_OF_PRIVACY!!.url)!!)
            R.id.userProtocolTv -> WebActivity.start(this, getString(R.string.user_protocol), StringUtil.getFullResUrl(policyListModel!!.AGREEMENT_OF_USER!!.url)!!)
        }
    }

    fun unRegClick(view: View) {
        startActivity(UnRegFirstActivity::class.java)
    }
}
