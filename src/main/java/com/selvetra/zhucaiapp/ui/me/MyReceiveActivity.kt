/*
 * Shows the supplier's two receivable tabs in a ViewPager2, as MyPaymentActivity does for the
 * purchaser's payments: page 0 is the receive-plan fragment and page 1 the received fragment. A
 * REFRESH broadcast, or a result for REQ.DEFAULT, calls the inherited refreshData.
 */
package com.selvetra.zhucaiapp.ui.me

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.app.ACTION
import com.selvetra.zhucaiapp.app.REQ
import com.selvetra.zhucaiapp.databinding.ActMyReceiveBinding
import com.selvetra.zhucaiapp.ui.BaseBindingActivity

/**
 * Builds the two pages lazily through FragmentStateAdapter and titles each tab by its position.
 * The data in those pages is refreshed only through the inherited refreshData.
 */
class MyReceiveActivity : BaseBindingActivity<ActMyReceiveBinding>() {

    companion object {
        fun start(activity: Activity) {
            // The application context serves only to name the component; the start itself runs on
            // the calling activity.
            activity.startActivity(Intent(activity.applicationContext, MyReceiveActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter must be set before the mediator attaches, because TabLayoutMediator.attach
        // throws when the ViewPager2 has no adapter.
        binding.contentPager.adapter = MyReceivePagerAdapter(this)
        // With autoRefresh set to false, the tabs are not rebuilt when the adapter's data changes.
        // This is fine because the page count is fixed.
        TabLayoutMediator(binding.tabLayout, binding.contentPager, false) { tab, position ->
            tab.text = if (position == 0) getString(R.string.wait_receive_plan) else getString(R.string.actual_receive)
        }.attach()
    }

    private class MyReceivePagerAdapter(fragmentActivity: FragmentActivity) :
        FragmentStateAdapter(fragmentActivity) {
        override fun createFragment(position: Int): Fragment {
            // Every position other than 0 gives the received fragment. With a count of 2, only
            // positions 0 and 1 ever occur.
            return if (position == 0) MyReceivePlanFragment() else MyReceivedFragment()
        }

        override fun getItemCount(): Int {
            // This count must match the two titles chosen by position in the mediator above.
            return 2
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        if (intent.action == ACTION.REFRESH.value) {
            refreshData()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The resultCode is not checked, so any result for this request refreshes the data,
        // including a cancelled one.
        if (requestCode == REQ.DEFAULT.value) refreshData()
    }
}
