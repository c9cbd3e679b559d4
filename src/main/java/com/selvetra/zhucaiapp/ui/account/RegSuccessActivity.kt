/*
 * Shows the registration result for the user held by AppManager, choosing the title, an optional
 * gift dialog and the navigation by accountType. Type 1 gets the purchaser title and no gift
 * dialog; any other value, including no user, gets the supplier title.
 */
package com.selvetra.zhucaiapp.ui.account

import android.os.Bundle
import android.view.View

import com.selvetra.zhucaiapp.MainActivity
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.ActRegSuccessBinding
import com.selvetra.zhucaiapp.manager.AppManager
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.utils.startActivity
import com.selvetra.zhucaiapp.widget.GiftAlertDialog

class RegSuccessActivity : BaseBindingActivity<ActRegSuccessBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val user = AppManager.shared.userModel
        binding.titleBar.setTitle(if (user?.accountType == 1) R.string.purchaser_register else R.string.supplier_register)

        if (user?.accountType != 1) {
            val config = AppManager.shared.platformActivitySwitch

            // The dialog shows only when the switch map holds exactly true for "giftSwitch"; a
            // missing map or key skips it.
            if (config?.get("giftSwitch") == true) {
                GiftAlertDialog.Builder(this).setNegativeButton { dialog, which ->
                    dialog.dismiss()
                }.setPositiveButton { dialog, _ ->
                    ToastManager.show(this, "领取成功")
                    dialog.dismiss()
                }.create().show()
            }
        }

        binding.userNameTv.text = getString(R.string.user_name_mx, user?.username)
    }

    fun backClick(view: View) {
        val user = AppManager.shared.userModel
        // Purchasers only close this screen; other accounts also open MainActivity with the
        // current user.
        if (user?.accountType != 1) {
            MainActivity.start(applicationContext, null, AppManager.shared.userModel)
        }
        finish()
    }

    fun infoClick(view: View) {
        val user = AppManager.shared.userModel
        // Only type 2 goes to supplier verification; type 1, any other type or no user goes to
        // purchaser verification.
        if (user?.accountType == 2) {
            startActivity(SupplierAuthActivity::class.java)
        } else {
            startActivity(PurchaserAuthActivity::class.java)
        }
    }
}
