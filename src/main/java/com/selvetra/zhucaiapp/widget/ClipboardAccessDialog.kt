/*
 * Asks whether the app may read the clipboard for a copied bid number. Allowing stores -1 under
 * "l", so the home page reads the clipboard from then on without asking, and runs onAllow; not
 * allowing stores the time, so the home page asks again only after 15 days.
 */
package com.selvetra.zhucaiapp.widget

import android.os.Bundle
import android.view.View

import com.selvetra.zhucaiapp.databinding.DialogClipboardAccessBinding
import com.selvetra.zhucaiapp.manager.SpManager

class ClipboardAccessDialog(private val onAllow: () -> Unit = {}) :
    BaseCenterDialog<DialogClipboardAccessBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.allowBtn.setOnClickListener {
            dismiss()
            SpManager.shared.put("l", -1L)
            onAllow()
        }
        binding.notAllowBtn.setOnClickListener {
            dismiss()
            SpManager.shared.put("l", System.currentTimeMillis())
        }
    }
}
