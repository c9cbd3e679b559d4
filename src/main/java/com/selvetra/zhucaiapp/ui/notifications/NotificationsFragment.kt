/*
 * Shows one text view whose content follows the text LiveData of a NotificationsViewModel from the
 * base fragment's getViewModel. The view model is fetched before inflation, and the observer is
 * attached before the root view is returned.
 */
package com.selvetra.zhucaiapp.ui.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.ui.BaseFragment

class NotificationsFragment : BaseFragment() {

    private lateinit var notificationsViewModel: NotificationsViewModel

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        notificationsViewModel =
                getViewModel(NotificationsViewModel::class.java)
        val root = inflater.inflate(R.layout.fragment_notifications, container, false)
        val textView: TextView = root.findViewById(R.id.text_notifications)
        // Observing with viewLifecycleOwner ties updates to the view's lifetime, so the captured
        // textView is not written after its view is destroyed.
        notificationsViewModel.text.observe(viewLifecycleOwner, Observer {
            textView.text = it
        })
        return root
    }
}
