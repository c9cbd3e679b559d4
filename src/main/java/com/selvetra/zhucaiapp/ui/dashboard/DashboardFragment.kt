/*
 * Shows the dashboard text: once the view exists, the fragment gets DashboardViewModel and copies
 * its text LiveData into the textDashboard view.
 */
package com.selvetra.zhucaiapp.ui.dashboard

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.selvetra.zhucaiapp.databinding.FragmentDashboardBinding
import com.selvetra.zhucaiapp.ui.BaseBindingFragment

class DashboardFragment : BaseBindingFragment<FragmentDashboardBinding>() {

    private lateinit var dashboardViewModel: DashboardViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dashboardViewModel = getViewModel(DashboardViewModel::class.java)

        val textView: TextView = binding.textDashboard
        // Observing with viewLifecycleOwner stops updates when the view is destroyed, so textView
        // is never written after the view is gone.
        dashboardViewModel.text.observe(viewLifecycleOwner) {
            textView.text = it
        }
    }

}
