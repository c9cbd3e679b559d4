/*
 * Shows two payment tabs in a ViewPager2. Page 0 is the pay-plan fragment and page 1 is the paid
 * fragment, and the tab titles follow the same position rule. The pager adapter must be set before
 * attach, because TabLayoutMediator.attach throws when the pager has no adapter. A REFRESH
 * broadcast, or a result for REQ_REVOKE or REQ.DEFAULT, calls the inherited refreshData.
 * remindReview sends a reminder for a contract, keeps a loading dialog up until either callback
 * hides it, and reports the outcome in a toast.
 */
package com.selvetra.zhucaiapp.ui.me

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.app.ACTION
import com.selvetra.zhucaiapp.app.REQ
import com.selvetra.zhucaiapp.databinding.ActMyPaymentBinding
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.model.ContractModel
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.network.ApiFunc
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.utils.getErrorMsg
import com.selvetra.zhucaiapp.utils.startActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MyPaymentActivity : BaseBindingActivity<ActMyPaymentBinding>() {

    companion object {
        const val REQ_REVOKE = 1000
        fun start(activity: Activity) {
            // The application context only names the target class, and the launch itself goes
            // through the calling activity.
            val intent = Intent(activity.applicationContext, MyPaymentActivity::class.java)
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.contentPager.adapter = MyPaymentPagerAdapter(this)
        // Passing false turns off auto-refresh, so the tabs are built once at attach and are not
        // rebuilt on adapter changes.
        TabLayoutMediator(
            binding.tabLayout,
            binding.contentPager,
            false
        ) { tab, position ->
            tab.text = if (position == 0) getString(R.string.wait_pay_plan) else getString(R.string.actual_pay)
        }.attach()
    }

    private class MyPaymentPagerAdapter(fragmentActivity: FragmentActivity) :
        FragmentStateAdapter(fragmentActivity) {
        override fun createFragment(position: Int): Fragment {
            // Any position other than 0 gives the paid fragment, and getItemCount keeps positions
            // to 0 and 1.
            return if (position == 0) MyPayPlanFragment() else MyPayedFragment()
        }

        override fun getItemCount(): Int {
            return 2
        }
    }

    fun searchClick(view: View) {
        startActivity(MyContractSearchActivity::class.java)
    }

    //    催办
    private fun remindReview(model: ContractModel) {
        showLoadingDialog()
        val disposable = ApiClient.getApiService()
            .remindBidAudit(model.tid, 3)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({
                hideLoadingDialog()
                // If the response carries no message, a fixed success text is shown.
                ToastManager.show(this, it.message ?: "操作成功")
            }, { throwable ->
                hideLoadingDialog()
                ToastManager.show(this, getErrorMsg(throwable))
            })
        // Kept in the activity's composite so it can be cleared along with the other
        // subscriptions.
        compositeDisposable.add(disposable)
    }

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        if (intent.action == ACTION.REFRESH.value) {
            refreshData()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result code is ignored, so only the request code decides whether to refresh.
        if (requestCode == REQ_REVOKE || requestCode == REQ.DEFAULT.value) refreshData()
    }
}
